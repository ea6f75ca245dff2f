package pt.nos.player.ui

internal class PlayerFragmentSetupWatchTogetherUi4(private val fragment: PlayerFragment) :
    () -> Unit {
    /**
     * Both sliders take the view model's current ratios before the volume panel is shown.
     */
    override fun invoke() {
        fragment.binding?.watchTogetherContainer?.let {
            it.wtSlider.value = fragment.playerViewModel.voiceCallVolumeRatio.toFloat()
        }
        fragment.binding?.watchTogetherContainer?.let {
            it.wtPlayerSlider.value = fragment.playerViewModel.musicVolumeRatio.toFloat()
        }
        fragment.binding?.watchTogetherContainer?.showVolumeSlider()
    }
}
