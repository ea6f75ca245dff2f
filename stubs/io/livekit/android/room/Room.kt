// Stand-in for the LiveKit Android SDK (not served here): only the members the app calls.
// There is no room server: every Room connected to the same URL (and room name, when the token
// names one) in this process joins one in-process room, where participants, track states and
// data messages pass between them. Frames are not carried.
package io.livekit.android.room

import android.content.Context
import android.util.Base64
import io.livekit.android.ConnectOptions
import io.livekit.android.LiveKitOverrides
import io.livekit.android.RoomOptions
import io.livekit.android.events.EventListenable
import io.livekit.android.events.RoomEvent
import io.livekit.android.renderer.TextureViewRenderer
import io.livekit.android.room.participant.LocalParticipant
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.participant.RemoteParticipant
import io.livekit.android.room.track.TrackPublication
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.json.JSONObject
import org.webrtc.EglBase
import org.webrtc.GlRectDrawer
import org.webrtc.RendererCommon
import java.util.concurrent.atomic.AtomicInteger

class Room internal constructor(
    val context: Context,
    val options: RoomOptions,
    val overrides: LiveKitOverrides,
) {
    /**
     * This stub never sets RECONNECTING, as there is no connection to lose, and CONNECTING lasts
     * only inside connect.
     */
    enum class State { CONNECTING, CONNECTED, DISCONNECTED, RECONNECTING }

    var state: State = State.DISCONNECTED
        private set
    var sid: String? = null
        private set
    var name: String? = null
        private set
    var metadata: String? = null
        private set

    var localParticipant: LocalParticipant = LocalParticipant(this, "", null, null)
        private set

    private val remotes = LinkedHashMap<String, RemoteParticipant>()

    /** Keyed by participant sid. */
    val remoteParticipants: Map<String, RemoteParticipant>
        get() = synchronized(remotes) { LinkedHashMap(remotes) }

    /** Nobody's audio is heard here, so no one is ever speaking. */
    val activeSpeakers: List<Participant>
        get() = emptyList()

    private val eventFlow = MutableSharedFlow<RoomEvent>(extraBufferCapacity = 256)

    /** Counts the changes of the room's participants and their tracks (what `::remoteParticipants.flow` follows). */
    internal val changes = MutableStateFlow(0)

    private fun changed() = changes.update { it + 1 }

    val events: EventListenable<RoomEvent> = object : EventListenable<RoomEvent> {
        override val events: SharedFlow<RoomEvent> = eventFlow.asSharedFlow()
    }

    private val eglBase: EglBase by lazy { EglBase.create() }
    private var hub: Hub? = null

    suspend fun connect(url: String, token: String, options: ConnectOptions = ConnectOptions()) {
        if (state != State.DISCONNECTED) {
            disconnect()
        }
        state = State.CONNECTING
        // The token is decoded here without any check, only to read the room name, sub and name
        // claims; in LiveKit the server reads it.
        val claims = tokenClaims(token)
        val roomName = claims?.optJSONObject("video")?.optString("room")?.takeIf { it.isNotEmpty() }
        // Participant and room sids are numbered in this process, where the LiveKit server would
        // assign them: the third connect here gets PA_3 and, with no sub claim, identity
        // participant-3.
        val number = participantNumbers.incrementAndGet()
        localParticipant = LocalParticipant(
            this,
            "PA_$number",
            claims?.optString("sub")?.takeIf { it.isNotEmpty() } ?: "participant-$number",
            claims?.optString("name")?.takeIf { it.isNotEmpty() },
        )
        val joined = synchronized(hubs) { hubs.getOrPut(url + "#" + (roomName ?: "")) { Hub("RM_" + (hubs.size + 1)) } }
        hub = joined
        sid = joined.sid
        name = roomName
        metadata = joined.metadata
        state = State.CONNECTED
        overrides.audioHandler?.start()
        eventFlow.tryEmit(RoomEvent.Connected(this))
        joined.join(this)
        changed()
    }

    fun disconnect() {
        val left = hub ?: return
        hub = null
        left.leave(this)
        synchronized(remotes) { remotes.clear() }
        state = State.DISCONNECTED
        sid = null
        changed()
        overrides.audioHandler?.stop()
        eventFlow.tryEmit(RoomEvent.Disconnected(this, null))
    }

    /** Disconnects and frees the renderers' shared GL context. */
    fun release() {
        disconnect()
        eglBase.release()
    }

    /** Prepares a renderer to draw this room's video tracks. */
    fun initVideoRenderer(viewRenderer: TextureViewRenderer) {
        viewRenderer.init(eglBase.eglBaseContext, null, EglBase.CONFIG_PLAIN, GlRectDrawer())
        viewRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
        viewRenderer.setEnableHardwareScaler(false)
    }

    internal fun sendData(data: ByteArray, destination: List<String>?) {
        val current = hub ?: throw IllegalStateException("Room is not connected")
        current.send(this, data, destination)
    }

    internal fun onLocalTrackPublished(publication: TrackPublication, published: Boolean) {
        hub?.trackPublished(this, publication, published)
        changed()
    }

    internal fun onLocalTrackMuted(publication: TrackPublication, muted: Boolean) {
        hub?.trackMuted(this, publication, muted)
        changed()
    }

    private fun remoteFor(participant: LocalParticipant): RemoteParticipant? =
        synchronized(remotes) { remotes[participant.sid] }

    private class Hub(val sid: String) {
        val members = mutableListOf<Room>()
        /**
         * Always null here, so every room's metadata stays null; LiveKit takes room metadata from
         * the server.
         */
        val metadata: String? = null

        fun others(room: Room): List<Room> = synchronized(this) { members.filter { it !== room } }

        fun join(room: Room) {
            val others = synchronized(this) { members.toList().also { members.add(room) } }
            for (other in others) {
                val joining = RemoteParticipant(room.localParticipant)
                synchronized(other.remotes) { other.remotes[joining.sid] = joining }
                other.changed()
                other.eventFlow.tryEmit(RoomEvent.ParticipantConnected(other, joining))
                val existing = RemoteParticipant(other.localParticipant)
                synchronized(room.remotes) { room.remotes[existing.sid] = existing }
                room.changed()
                room.eventFlow.tryEmit(RoomEvent.ParticipantConnected(room, existing))
            }
        }

        fun leave(room: Room) {
            val others = synchronized(this) { members.remove(room); members.toList() }
            for (other in others) {
                val gone = synchronized(other.remotes) { other.remotes.remove(room.localParticipant.sid) } ?: continue
                other.changed()
                other.eventFlow.tryEmit(RoomEvent.ParticipantDisconnected(other, gone))
            }
        }

        fun send(from: Room, data: ByteArray, destination: List<String>?) {
            for (other in others(from)) {
                if (destination.isNullOrEmpty() || other.localParticipant.sid in destination) {
                    other.eventFlow.tryEmit(RoomEvent.DataReceived(other, data.copyOf(), other.remoteFor(from.localParticipant)))
                }
            }
        }

        fun trackPublished(from: Room, publication: TrackPublication, published: Boolean) {
            for (other in others(from)) {
                val participant = other.remoteFor(from.localParticipant) ?: continue
                other.changed()
                other.eventFlow.tryEmit(
                    if (published) RoomEvent.TrackPublished(other, publication, participant)
                    else RoomEvent.TrackUnpublished(other, publication, participant)
                )
            }
        }

        fun trackMuted(from: Room, publication: TrackPublication, muted: Boolean) {
            for (other in others(from)) {
                val participant = other.remoteFor(from.localParticipant) ?: continue
                other.changed()
                other.eventFlow.tryEmit(
                    if (muted) RoomEvent.TrackMuted(other, publication, participant)
                    else RoomEvent.TrackUnmuted(other, publication, participant)
                )
            }
        }
    }

    private companion object {
        val hubs = HashMap<String, Hub>()
        val participantNumbers = AtomicInteger()

        /** The claims of a JWT access token, or null when the token is not one. */
        fun tokenClaims(token: String): JSONObject? {
            val parts = token.split('.')
            if (parts.size != 3) return null
            return try {
                JSONObject(String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)))
            } catch (e: Exception) {
                null
            }
        }
    }
}
