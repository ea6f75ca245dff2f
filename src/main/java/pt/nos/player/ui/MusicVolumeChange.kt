/*
 * Applies a volume-slider move to the device music stream, then resyncs the player volume slider
 * from the view model and keeps the slider panel visible.
 */
package pt.nos.player.ui

import android.content.Context
import android.media.AudioManager
import com.google.android.material.slider.Slider

internal class MusicVolumeChange(private val fragment: PlayerFragment) :
    (Slider, Float, Boolean) -> Unit {
    override fun invoke(slider: Slider, value: Float, fromUser: Boolean) {
        val audioManager =
            fragment.playerViewModel.context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The slider value scales the stream maximum and toInt truncates, so a maximum of 15 and a
        // value of 0.5 give 7.5, which is set as 7.
        val round = (audioManager.getStreamMaxVolume(
            AudioManager.STREAM_MUSIC
        ).toDouble() * value).toInt()
        // Flags of 0 ask the platform for no volume UI or sound.
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            round,
            0
        )
        // The slider then takes the view model's ratio rather than the raw drag position.
        fragment.binding?.watchTogetherMediaManagementContainer?.let {
            it.playerVolumeSlider.value =
                fragment.playerViewModel.getMusicVolumeRatio().toFloat()
        }
        fragment.binding?.watchTogetherMediaManagementContainer?.showVolumeSlider()
    }
}
