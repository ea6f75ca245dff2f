/*
 * Seeds the voice-call and music sliders of the watch-together container from the view model's
 * current ratios, then shows the slider panel so both open at the present levels.
 */
package pt.nos.player.ui

internal class OpenVolumeSliders(private val fragment: PlayerFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.binding?.watchTogetherMediaManagementContainer?.let {
            it.volumeSlider.value = fragment.playerViewModel.getVoiceCallVolumeRatio().toFloat()
        }
        fragment.binding?.watchTogetherMediaManagementContainer?.let {
            it.playerVolumeSlider.value = fragment.playerViewModel.getMusicVolumeRatio().toFloat()
        }
        fragment.binding?.watchTogetherMediaManagementContainer?.showVolumeSlider()
    }
}
