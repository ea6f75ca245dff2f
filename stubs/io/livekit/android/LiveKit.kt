// Stand-in for the LiveKit Android SDK (not served here): only the members the app calls.
// No room server: rooms of one URL meet in this process (see room/Room.kt).
package io.livekit.android

import android.content.Context
import io.livekit.android.audio.AudioHandler
import io.livekit.android.room.Room
import io.livekit.android.room.participant.VideoTrackPublishDefaults
import io.livekit.android.room.track.LocalVideoTrackOptions
import io.livekit.android.util.LoggingLevel

object LiveKit {
    @JvmStatic
    var loggingLevel: LoggingLevel = LoggingLevel.OFF

    @JvmStatic
    @JvmOverloads
    fun create(
        appContext: Context,
        options: RoomOptions = RoomOptions(),
        overrides: LiveKitOverrides = LiveKitOverrides(),
    ): Room = Room(appContext.applicationContext ?: appContext, options, overrides)
}

data class RoomOptions @JvmOverloads constructor(
    val adaptiveStream: Boolean = false,
    val dynacast: Boolean = false,
    val videoTrackCaptureDefaults: LocalVideoTrackOptions? = null,
    val videoTrackPublishDefaults: VideoTrackPublishDefaults? = null,
)

data class LiveKitOverrides @JvmOverloads constructor(
    val audioHandler: AudioHandler? = null,
)

data class ConnectOptions @JvmOverloads constructor(
    val autoSubscribe: Boolean = true,
    val audio: Boolean = false,
    val video: Boolean = false,
)
