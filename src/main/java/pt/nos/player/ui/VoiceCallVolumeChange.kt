/*
 * Applies a slider move to the device voice-call stream volume, then resyncs the voice slider from
 * the view model and keeps the slider panel visible.
 */
package pt.nos.player.ui

import android.content.Context
import android.media.AudioManager
import com.google.android.material.slider.Slider

internal class VoiceCallVolumeChange(private val fragment: PlayerFragment) :
    (Slider, Float, Boolean) -> Unit {
    override fun invoke(slider: Slider, value: Float, fromUser: Boolean) {
        val audioManager =
            fragment.playerViewModel.context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The scaled value is truncated, so a stream maximum of 5 and a slider value of 0.7 give
        // 3.5, which is set as 3.
        val round = (value.toDouble() * audioManager.getStreamMaxVolume(
            AudioManager.STREAM_VOICE_CALL
        )).toInt()
        // Flags of 0 ask the platform for no volume UI or sound.
        audioManager.setStreamVolume(
            AudioManager.STREAM_VOICE_CALL,
            round,
            0
        )
        fragment.binding?.watchTogetherMediaManagementContainer?.let {
            // The slider then takes the view model's ratio rather than the raw drag position.
            it.volumeSlider.value =
                fragment.playerViewModel.getVoiceCallVolumeRatio().toFloat()
        }
        fragment.binding?.watchTogetherMediaManagementContainer?.showVolumeSlider()
    }
}
