/*
 * Drives a second LiveKit participant from text commands given to step. "join" searches the
 * activity's fragment tree for the PlayerFragment and asks its view model's use case to join the
 * player's room. It then connects a new Room with the returned token and the watch-together URL,
 * printing room events as they arrive. "send", "print" and "leave" act on the room held in the
 * room field, so "join" must run first.
 */
package start

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.livekit.android.LiveKit
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.Room
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.player.ui.PlayerFragment

/** The start's second participant (another device in the room): joins the room of the player on screen on the token its join answers, prints what reaches it, sends data messages, leaves. */
object Guest {
    /**
     * Set by join just before connect and cleared by leave; a second join overwrites it.
     */
    private var room: Room? = null

    fun step(activity: FragmentActivity, args: String) {
        // Splits at the first run of whitespace. For example, "send hello there" gives "send" and
        // "hello there", while a lone "print" gives an empty rest.
        val (what, rest) = args.split(Regex("\\s+"), 2).let { it[0] to it.getOrElse(1) { "" } }
        when (what) {
            "join" -> {
                val vm = player(activity.supportFragmentManager.fragments)?.playerViewModel ?: error("no player on screen")
                val roomId = vm.watchTogetherData?.roomId ?: error("the player is in no room")
                // Blocks the test thread on IO until the join answer arrives. Anything but a
                // RepoResult.Success carrying a token ends in error, with the answer in the
                // message.
                val join = runBlocking(Dispatchers.IO) { vm.watchTogetherRelatedInfoUseCase.joinRoom(roomId) }
                val token = (join as? RepoResult.Success)?.data?.token ?: error("join refused: $join")
                val guest = LiveKit.create(activity).also { room = it }
                // Collection starts before connect on Unconfined, so it runs in the launching
                // thread up to its first suspension. It is therefore already subscribed when
                // connect emits events; events not listed are ignored.
                GlobalScope.launch(Dispatchers.Unconfined) {
                    guest.events.events.collect { e ->
                        when (e) {
                            is RoomEvent.DataReceived -> println("[start] guest received: " + String(e.data))
                            is RoomEvent.ParticipantConnected -> println("[start] guest sees " + e.participant.identity + " join")
                            is RoomEvent.ParticipantDisconnected -> println("[start] guest sees " + e.participant.identity + " leave")
                            is RoomEvent.TrackPublished -> println("[start] guest sees " + e.participant.identity + "'s " + e.publication.source + " published")
                            is RoomEvent.TrackUnpublished -> println("[start] guest sees " + e.participant.identity + "'s " + e.publication.source + " unpublished")
                            is RoomEvent.TrackMuted -> println("[start] guest sees " + e.participant.identity + "'s " + e.publication.source + " muted")
                            is RoomEvent.TrackUnmuted -> println("[start] guest sees " + e.participant.identity + "'s " + e.publication.source + " unmuted")
                            else -> Unit
                        }
                    }
                }
                // Blocks until connected; throws if videoPath or its wtUrl is null.
                runBlocking { guest.connect(vm.videoPath!!.bootstrapStreamingInfo.wtUrl!!, token) }
                println("[start] guest " + guest.localParticipant.identity + " joined room " + roomId)
            }
            "send" -> runBlocking { room!!.localParticipant.publishData(rest.toByteArray()) }
            "print" -> room!!.remoteParticipants.values.forEach { println("[start] guest's room: " + it.identity + " (" + it.sid + ") microphone " + it.isMicrophoneEnabled() + ", camera " + it.isCameraEnabled()) }
            "leave" -> room?.release().also { room = null }
            else -> throw IllegalArgumentException("unknown guest step: $args")
        }
    }

    /**
     * Searches depth-first, checking each fragment and then its child fragments. Returns the first
     * PlayerFragment found, or null when there is none.
     */
    private fun player(fragments: List<Fragment>): PlayerFragment? =
        fragments.firstNotNullOfOrNull { it as? PlayerFragment ?: player(it.childFragmentManager.fragments) }
}
