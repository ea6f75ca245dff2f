/*
 * Feeds one flow into the player view model, choosing by mode between room events and
 * watch-together errors. Room metadata goes to connectionState, and data payloads are decoded as
 * text and emitted on loadingStateFlow. The loudest active speaker is focused, and a disconnect
 * dismisses the player. A metadata update for the local participant builds a connection-status
 * analytics event from battery, camera and microphone state, network transport, participant count
 * and per-participant signal quality. Errors that carry a message show a dictionary toast, start
 * the watch-together timer and are reported as warnings.
 */
package pt.nos.player.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import io.livekit.android.room.participant.ConnectionQuality
import io.livekit.android.room.track.Track
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import pt.nos.libraries.analytics.enums.ExceptionType
import pt.nos.libraries.commons_utils.model.enums.NetworkConnection
import pt.nos.libraries.commons_utils.model.enums.SignalStrength
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.enums.ErrorType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getErrorTitleAndMessage
import app.player.events.FocusActiveSpeaker
import app.player.events.PlayerDismissed
import app.player.events.ToastTextCommand
import analytics.events.RoomConnectionStatusActionEvent
import io.livekit.android.events.RoomEvent
import io.livekit.android.events.RoomEvent.ActiveSpeakersChanged
import io.livekit.android.events.RoomEvent.DataReceived
import io.livekit.android.events.RoomEvent.ParticipantMetadataChanged as ParticipantUpdated
import io.livekit.android.events.RoomEvent.Disconnected as RoomDisconnected
import io.livekit.android.events.RoomEvent.RoomMetadataChanged
import pt.nos.libraries.commons_utils.getBatteryPercentage
import room.status.RoomConnectionStatusEvent

/**
 * mode is fixed per instance, so each collector expects one kind of value. A value of the other
 * type, or null when mode is nonzero, makes the cast in emit throw.
 */
class PlayerRoomEventCollector(
    private val viewModel: PlayerViewModel,
    private val mode: Int,
) : FlowCollector<Any?> {

    // Mode 0 collects watch together errors, any other mode collects room events.
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> handleError(value as Throwable?)
            else -> handleRoomEvent(value as RoomEvent)
        }
    }

    private suspend fun handleRoomEvent(roomEvent: RoomEvent) {
        Logger.d("devlog", "roomEvent: $roomEvent")
        val room = viewModel.liveKitRoom
        Logger.d("devlog", "roomEvent room.sid: ${room.sid} room.metadata: ${room.metadata}")
        when (roomEvent) {
            is RoomMetadataChanged -> {
                viewModel.connectionState.value = roomEvent.newMetadata
            }

            is DataReceived -> {
                // Kotlin's String(ByteArray) decodes the payload as UTF-8.
                val msgString = String(roomEvent.data)
                viewModel.loadingStateFlow.emit(msgString)
            }

            is ActiveSpeakersChanged -> {
                // maxByOrNull keeps the first speaker with the highest level, so levels 0.2, 0.7,
                // 0.7 pick the second speaker. An empty speaker list gives null, and nothing is
                // emitted.
                val loudestSpeaker = roomEvent.speakers.maxByOrNull { it.audioLevel }
                loudestSpeaker?.let {
                    Logger.d("devlog", "louder guy is: ${it.identity}")
                    viewModel.emitState(FocusActiveSpeaker(it))
                }
            }

            is ParticipantUpdated -> {
                // Only updates whose participant identity matches the local participant's, ignoring case, build a
                // status report; all others are dropped.
                if (viewModel.liveKitRoom.localParticipant.identity.equals(
                        roomEvent.participant.identity, true)
                ) {
                    // The local participant is listed first and then the remote ones, so participantCount
                    // includes the local participant.
                    val participants =
                        buildList {
                            add(viewModel.liveKitRoom.localParticipant)
                            addAll(viewModel.liveKitRoom.remoteParticipants.values)
                        }
                    // The battery level is read from the view model's context at the moment of the
                    // update, not cached.
                    val batteryLevel = getBatteryPercentage(viewModel.context)
                    // A missing track makes `?: true` apply, so after negation video is false.
                    // With a track present, the value is the negation of its muted flag.
                    val video =
                        !(viewModel.liveKitRoom.localParticipant.getTrackPublication(Track.Source.CAMERA)?.muted ?: true)
                    val audio =
                        !(viewModel.liveKitRoom.localParticipant.getTrackPublication(Track.Source.MICROPHONE)?.muted ?: true)
                    val context = viewModel.context
                    // getSystemService(Class) and activeNetwork exist only from API 23. Below
                    // that, the service is fetched by name and the first of all networks is used,
                    // which need not be the active one.
                    val connectivityManager =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
                        } else {
                            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        }
                    val activeNetwork: Network? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            connectivityManager.activeNetwork
                        } else {
                            connectivityManager.allNetworks.firstOrNull()
                        }
                    val networkCapabilities =
                        activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
                    val networkType =
                        when {
                            networkCapabilities == null -> NetworkConnection.UNKNOWN
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> NetworkConnection.BLUETOOTH
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkConnection.ETHERNET
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_USB) -> NetworkConnection.USB
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> NetworkConnection.VPN
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkConnection.WIFI
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkConnection.CELLULAR
                            else -> NetworkConnection.UNKNOWN
                        }
                    val participantCount = participants.size
                    // associate keeps the last value for a repeated key. Every participant whose
                    // sid is null maps to "", so the map can hold fewer entries than
                    // participantCount.
                    val signalStrengthMap = participants.associate {
                        // The when is exhaustive over ConnectionQuality, and LiveKit's UNKNOWN
                        // quality is reported as UNRECOGNIZED.
                        it.sid to when (it.connectionQuality) {
                            ConnectionQuality.EXCELLENT -> SignalStrength.EXCELLENT
                            ConnectionQuality.GOOD -> SignalStrength.GOOD
                            ConnectionQuality.POOR -> SignalStrength.POOR
                            ConnectionQuality.UNKNOWN -> SignalStrength.UNRECOGNIZED
                        }
                    }

                    // The LinkedHashMap copy keeps insertion order, so the local participant's
                    // entry comes first unless a later participant shares its sid.
                    val event = RoomConnectionStatusEvent(
                        batteryLevel,
                        video,
                        audio,
                        networkType,
                        participantCount,
                        viewModel.contentId.orEmpty(),
                        viewModel.currentUrl.takeIf { it.isNotEmpty() }?.let { UUID.fromString(it) } ?: UUID(0L, 0L),
                        LinkedHashMap(signalStrengthMap)
                    )

                    // postValue delivers the event to LiveData observers asynchronously on the
                    // main thread.
                    viewModel.eventLiveData.postValue(RoomConnectionStatusActionEvent(event))
                }
            }

            is RoomDisconnected -> {
                viewModel.emitState(PlayerDismissed.INSTANCE)
            }
            else -> {

            }
        }
    }

    private suspend fun handleError(throwable: Throwable?) {
        // A null throwable, or one whose message is null, is ignored completely, with no toast, no
        // timer and no report.
        throwable?.also { error ->
            error.message?.also { errorMessage ->
                viewModel.titleAndMessage =
                    viewModel.appDictionary.getErrorTitleAndMessage(
                        ErrorType.LKT_01_000.errorType,
                        isOnline = viewModel.networkManager.isOnline()
                    )
                viewModel.emitState(ToastTextCommand(viewModel.titleAndMessage.second))
                PlayerViewModel.startWatchTogetherTimer(viewModel)
                // The reported error uses the raw exception message as both title and message,
                // while the user sees the dictionary text in the toast. The report is classed as
                // WARNING.
                PlayerViewModel.reportError(
                    viewModel,
                    NosError(
                        ErrorType.LKT_01_000.errorType,
                        errorMessage,
                        errorMessage
                    ),
                    exceptionType = ExceptionType.WARNING
                )
            }
        }
    }

}
