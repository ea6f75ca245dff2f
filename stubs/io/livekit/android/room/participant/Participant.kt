// Stand-in for the LiveKit Android SDK (not served here): only the members the app calls.
// Participants of rooms connected to the same URL in this process see each other (see Room.kt).
package io.livekit.android.room.participant

import android.content.Intent
import io.livekit.android.room.Room
import io.livekit.android.room.track.DataPublishReliability
import io.livekit.android.room.track.LocalAudioTrack
import io.livekit.android.room.track.LocalScreencastVideoTrack
import io.livekit.android.room.track.LocalVideoTrack
import io.livekit.android.room.track.LocalVideoTrackOptions
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.TrackPublication
import io.livekit.android.room.track.VideoEncoding

enum class ConnectionQuality { EXCELLENT, GOOD, POOR, UNKNOWN }

data class VideoTrackPublishDefaults @JvmOverloads constructor(
    val videoEncoding: VideoEncoding? = null,
    val simulcast: Boolean = true,
)

abstract class Participant(sid: String, identity: String?, name: String?) {
    var sid: String = sid
        internal set
    var identity: String? = identity
        internal set
    var name: String? = name
        internal set
    var metadata: String? = null
        internal set
    /** 0 to 1; no audio is decoded here, so it stays 0. */
    var audioLevel: Float = 0f
        internal set
    var isSpeaking: Boolean = false
        internal set
    var connectionQuality: ConnectionQuality = ConnectionQuality.UNKNOWN
        internal set

    abstract val trackPublications: Map<String, TrackPublication>

    fun getTrackPublication(source: Track.Source): TrackPublication? =
        trackPublications.values.firstOrNull { it.source == source }

    fun isMicrophoneEnabled(): Boolean = getTrackPublication(Track.Source.MICROPHONE)?.muted == false

    fun isCameraEnabled(): Boolean = getTrackPublication(Track.Source.CAMERA)?.muted == false

    override fun toString(): String = "Participant(sid=$sid, identity=$identity)"
}

/** This device's participant in a room. */
class LocalParticipant internal constructor(
    internal val room: Room,
    sid: String,
    identity: String?,
    name: String?,
) : Participant(sid, identity, name) {
    internal val publications = LinkedHashMap<String, TrackPublication>()

    override val trackPublications: Map<String, TrackPublication>
        get() = synchronized(publications) { LinkedHashMap(publications) }

    /** The first enabling publishes a microphone track; later calls mute or unmute it. */
    suspend fun setMicrophoneEnabled(enabled: Boolean) {
        setSourceEnabled(Track.Source.MICROPHONE, enabled) { LocalAudioTrack("microphone") }
    }

    /** The first enabling publishes a camera track; later calls mute or unmute it. */
    suspend fun setCameraEnabled(enabled: Boolean) {
        setSourceEnabled(Track.Source.CAMERA, enabled) {
            LocalVideoTrack("camera", LocalVideoTrackOptions()).also { it.startCapture() }
        }
    }

    private fun setSourceEnabled(source: Track.Source, enabled: Boolean, create: () -> Track) {
        val existing = getTrackPublication(source)
        if (existing != null) {
            if (existing.muted == enabled) {
                existing.muted = !enabled
                existing.track?.enabled = enabled
                room.onLocalTrackMuted(existing, !enabled)
            }
        } else if (enabled) {
            publish(create(), source)
        }
    }

    fun createScreencastTrack(name: String = "", mediaProjectionPermissionResultData: Intent): LocalScreencastVideoTrack =
        LocalScreencastVideoTrack(name, LocalVideoTrackOptions(isScreencast = true), mediaProjectionPermissionResultData)

    suspend fun publishVideoTrack(track: LocalVideoTrack) {
        publish(track, if (track is LocalScreencastVideoTrack) Track.Source.SCREEN_SHARE else Track.Source.CAMERA)
    }

    suspend fun publishAudioTrack(track: LocalAudioTrack) {
        publish(track, Track.Source.MICROPHONE)
    }

    private fun publish(track: Track, source: Track.Source): TrackPublication {
        val publication = TrackPublication(track, source)
        track.sid = publication.sid
        synchronized(publications) { publications[publication.sid] = publication }
        room.onLocalTrackPublished(publication, true)
        return publication
    }

    fun unpublishTrack(track: Track, stopOnUnpublish: Boolean = true) {
        val publication = synchronized(publications) {
            val entry = publications.entries.firstOrNull { it.value.track === track } ?: return
            publications.remove(entry.key)
        } ?: return
        if (stopOnUnpublish) {
            track.stop()
        }
        room.onLocalTrackPublished(publication, false)
    }

    /**
     * Sends data to the participants of the room whose sid is in destination (all of them when it
     * is null or empty). No server: delivered in-process to the other rooms connected to the same URL.
     */
    suspend fun publishData(
        data: ByteArray,
        reliability: DataPublishReliability = DataPublishReliability.RELIABLE,
        destination: List<String>? = null,
    ) {
        room.sendData(data, destination)
    }
}

/** Another participant of the room, as this device sees it. */
class RemoteParticipant internal constructor(internal val source: LocalParticipant) :
    Participant(source.sid, source.identity, source.name) {

    override val trackPublications: Map<String, TrackPublication>
        get() = source.trackPublications
}
