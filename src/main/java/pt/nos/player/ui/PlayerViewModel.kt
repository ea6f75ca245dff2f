package pt.nos.player.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.livekit.android.room.participant.b_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import pt.nos.libraries.data_repository.enums.WtMessageType
import pt.nos.libraries.data_repository.localsource.entities.LiveKitDataMessage
import pt.nos.libraries.data_repository.localsource.entities.livekit.WatchTogetherActionType
import watchtogether.EmptyRoomEvent
import y5.b3_2
import y5.f_2
import y5.j0_2

class PlayerViewModel : ViewModel() {

    suspend fun stopScreenCapture() {
        viewModelScope.launch {
            audioTrack?.let { track ->
                track.c()
                liveKitRoom.q.y(track, true)
                _channelState.k(audioTrack?.m?.enabled() ?: false)
            }
        }
    }

    private suspend fun startWtPeriodicSync() {
        viewModelScope.launch {
            if (player == null) return@launch

            // The loop ends only once liveKitRoom.i() returns null, so announces keep going for as
            // long as that value exists.
            while (liveKitRoom.i() != null) {
                // isInForeground serves as a skip flag here: a SYNC or ACKSYNC clears it, and this
                // tick sets it back instead of announcing.
                if (!isInForeground) {
                    // One announce is skipped right after a sync was sent
                    isInForeground = true
                } else {
                    val localParticipants = listOf(liveKitRoom.q)
                    val remoteParticipants = liveKitRoom.f().keys
                        .sortedWith(compareBy<String> { it })
                        .mapNotNull { liveKitRoom.f()[it] }
                    // Remote and local participants are ranked together by a. This participant
                    // announces only when the first-ranked one is not itself.
                    val firstParticipant = (remoteParticipants + localParticipants)
                        .sortedWith(compareBy<b_2> { it.a })
                        .firstOrNull()

                    if (firstParticipant == null || firstParticipant.a != liveKitRoom.q.a) {
                        syncWatchTogetherPlayers(
                            messageType = WtMessageType.ANNOUNCE.value,
                            officialized = true,
                        )
                    }
                }

                // Announce interval from the streaming info, 20 seconds otherwise
                delay(videoPathWithDrm?.bootstrapStreamingInfo?.wtAnnounceInterval ?: 20000L)
            }
        }
    }

    fun syncWatchTogetherPlayers(
        actionType: WatchTogetherActionType? = null,
        isPlaying: Boolean? = null,
        messageType: String,
        destination: String? = null,
        officialized: Boolean,
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // A hello is answered after two seconds
                if (messageType.equals(WtMessageType.HELLO.value, ignoreCase = true)) {
                    delay(2000L)
                }
                if (messageType.equals(WtMessageType.SYNC.value, ignoreCase = true) ||
                    messageType.equals(WtMessageType.ACKSYNC.value, ignoreCase = true)
                ) {
                    // Clearing the flag makes the next periodic tick skip its announce.
                    isInForeground = false
                }

                val currentPlayer = player
                if (currentPlayer != null) {
                    // The position and timestamp are read together, before the slower
                    // live-position work.
                    val position = (currentPlayer as j0_2).G()
                    val timestamp = System.currentTimeMillis()

                    val livePosition: Long? = if (!isLive) {
                        0L
                    } else {
                        try {
                            val timeline = (player as j0_2?)?.I()
                            val window = b3_2()
                            val windowStartMs = if (timeline != null) {
                                val currentWindow = timeline.m((player as f_2?)?.d() ?: 0, window)
                                if (currentWindow != null && currentWindow.d is x6.j_2) currentWindow.f else window.f
                            } else {
                                0L
                            }
                            Logger.d("jdoe", "windowStartTimeMs: " + window.f)
                            // Worked example: with a window start of 1,000,000 ms and a position
                            // of 5,000 ms, the result is 1,005,000 ms.
                            var timePosition = windowStartMs + ((player as j0_2?)?.G() ?: 0L)
                            // The dashLiveOffset is subtracted only when window.d is a w6.c_2.
                            if (window.d is w6.c_2) {
                                videoPathWithDrm?.bootstrapStreamingInfo?.dashLiveOffset?.let {
                                    timePosition -= it
                                }
                            }
                            // A negative value is clamped to zero, so it is never sent.
                            if (timePosition < 0L) {
                                timePosition = 0L
                            }
                            Logger.d("jdoe", "timePos: $timePosition")
                            timePosition
                        } catch (e: Exception) {
                            // Fallback when the timeline path throws: the current time minus L()
                            // plus G().
                            var timePosition = System.currentTimeMillis() - ((player as j0_2?)?.L() ?: 0L) +
                                ((player as j0_2?)?.G() ?: 0L)
                            videoPathWithDrm?.bootstrapStreamingInfo?.dashLiveOffset?.let {
                                timePosition -= liveOffsetMs.toLong()
                            }
                            timePosition
                        }
                    }

                    val livePositionMs = livePosition ?: 0L
                    // Only a type exactly equal to ACKSYNC, case included, sends a zero offset.
                    val syncOffset = if (messageType != WtMessageType.ACKSYNC.value) wtSyncOffsetMs else 0L

                    val message = LiveKitDataMessage(
                        1L,
                        "androidsmartphone",
                        messageType,
                        isLive,
                        timestamp,
                        position,
                        livePositionMs,
                        syncOffset,
                        isPlaying ?: true,
                        liveKitRoom.q.a ?: "",
                        "",
                        actionType,
                        officialized,
                    )
                    // If serialization returns null, an empty string is sent.
                    val json = jsonSerializer.j(message) ?: ""

                    // An EmptyRoomEvent is raised, and nothing is sent, only when d() is non-null
                    // and empty and f() is empty.
                    if (liveKitRoom.d()?.isEmpty() == true && liveKitRoom.f().isEmpty()) {
                        onWatchTogetherEvent(EmptyRoomEvent)
                    } else {
                        sendDataMessage(json, destination, messageType)
                    }
                }
            }
        }
    }
}
