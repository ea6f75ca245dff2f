// Stand-in for the LiveKit Android SDK (not served here): only the members the app calls.
package io.livekit.android.audio

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.twilio.audioswitch.AudioDevice
import com.twilio.audioswitch.AudioSwitch

/** Audio routing for a room: started when the room connects and stopped when it disconnects. */
interface AudioHandler {
    fun start()
    fun stop()
}

/** Routes call audio through Twilio's AudioSwitch (served), preferring the devices in preferredDeviceList. */
class AudioSwitchHandler(private val context: Context) : AudioHandler {
    var preferredDeviceList: List<Class<out AudioDevice>>? = null
    private var audioSwitch: AudioSwitch? = null
    private val handler = Handler(Looper.getMainLooper())

    val availableAudioDevices: List<AudioDevice>
        get() = audioSwitch?.availableAudioDevices ?: emptyList()

    val selectedAudioDevice: AudioDevice?
        get() = audioSwitch?.selectedAudioDevice

    override fun start() {
        handler.post {
            if (audioSwitch == null) {
                val preferred = preferredDeviceList
                val switch = if (preferred != null) {
                    AudioSwitch(context, false, { }, preferred)
                } else {
                    AudioSwitch(context, false, { })
                }
                audioSwitch = switch
                switch.start { _, _ -> }
                switch.activate()
            }
        }
    }

    override fun stop() {
        handler.post {
            audioSwitch?.stop()
            audioSwitch = null
        }
    }

    fun selectDevice(audioDevice: AudioDevice?) {
        audioSwitch?.selectDevice(audioDevice)
    }
}
