// Stand-in for the LiveKit Android SDK (not served here): only the members the app calls.
// Frames are not captured or decoded: tracks carry their state (published, muted, enabled) only.
package io.livekit.android.room.track

import android.content.Intent
import org.webrtc.VideoSink
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

abstract class Track(name: String, val kind: Kind) {
    enum class Kind { AUDIO, VIDEO, UNKNOWN }
    enum class Source { CAMERA, MICROPHONE, SCREEN_SHARE, UNKNOWN }

    var name: String = name
        internal set
    var sid: String? = null
        internal set
    var enabled: Boolean = true

    open fun stop() {
        enabled = false
    }

    internal companion object {
        private val ids = AtomicInteger()
        fun nextSid() = "TR_" + ids.incrementAndGet()
    }
}

open class AudioTrack(name: String) : Track(name, Kind.AUDIO)

open class VideoTrack(name: String) : Track(name, Kind.VIDEO) {
    internal val sinks = CopyOnWriteArrayList<VideoSink>()

    open fun addRenderer(renderer: VideoSink) {
        sinks.addIfAbsent(renderer)
    }

    open fun removeRenderer(renderer: VideoSink) {
        sinks.remove(renderer)
    }
}

class LocalAudioTrack(name: String) : AudioTrack(name)

/** A camera or screen track of this device; capture runs between startCapture and stopCapture. */
open class LocalVideoTrack(name: String, val options: LocalVideoTrackOptions) : VideoTrack(name) {
    var isCapturing: Boolean = false
        private set

    fun startCapture() {
        isCapturing = true
    }

    fun stopCapture() {
        isCapturing = false
    }

    override fun stop() {
        stopCapture()
        super.stop()
    }
}

/** A screen-share track, made from the MediaProjection permission result. */
class LocalScreencastVideoTrack(
    name: String,
    options: LocalVideoTrackOptions,
    val mediaProjectionPermissionResultData: Intent,
) : LocalVideoTrack(name, options)

/** A track as published in a room, with its source and mute state. */
open class TrackPublication(track: Track?, val source: Track.Source) {
    var track: Track? = track
        internal set
    val sid: String = track?.sid ?: Track.nextSid()
    val name: String get() = track?.name ?: ""
    val kind: Track.Kind get() = track?.kind ?: Track.Kind.UNKNOWN
    var muted: Boolean = false
        internal set
}

enum class DataPublishReliability { RELIABLE, LOSSY }

data class VideoCaptureParameter(val width: Int, val height: Int, val maxFps: Int)

data class VideoEncoding(val maxBitrate: Int, val maxFps: Int)

enum class VideoPreset169(val capture: VideoCaptureParameter, val encoding: VideoEncoding) {
    QVGA(VideoCaptureParameter(320, 180, 15), VideoEncoding(125_000, 15)),
}

data class LocalVideoTrackOptions @JvmOverloads constructor(
    val isScreencast: Boolean = false,
    val deviceId: String? = null,
    val captureParams: VideoCaptureParameter = VideoPreset169.QVGA.capture,
)
