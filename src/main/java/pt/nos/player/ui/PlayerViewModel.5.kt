package pt.nos.player.ui

import actions.ImpulseBuyAction
import app.actions.PrinoZoEvent
import actions.PlayerActionType
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.a0_2
import androidx.lifecycle.n0_2
import androidx.lifecycle.viewModelScope
import callbacks.PlayerCallback
import controller.PlayerController
import analytics.event.PrinoZoActionEventModel
import analytics.event.PlayerActionEventModel
import flowutils.stateFlowOf
import io.livekit.android.audio.a_2
import io.livekit.android.room.c_2
import io.livekit.android.room.track.DataPublishReliability
import io.livekit.android.room.track.VideoPreset169
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import livestream.LivestreamAction
import logging.debugLog
import playback.PlayerListener
import playbackanalytics.PlaybackAnalyticsListener
import app.player.events.PlayerDismissed
import app.player.events.PlayerMuteEvent
import app.player.events.PlayerPauseEvent
import app.player.events.ReloadPlayerAction
import app.player.events.ToastTextCommand
import pt.nos.core.domain.CoreDomain
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.ExceptionType
import pt.nos.libraries.analytics.enums.UserActionType
import pt.nos.libraries.data_repository.InteractWithPlayer
import pt.nos.libraries.data_repository.api.error.DorsafenErrorBody
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.api.error.isAccessTokenAndIdTokenExpired
import pt.nos.libraries.data_repository.domain.BookmarkContentUseCase
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.data_repository.domain.WatchTogetherRelatedInfoUseCase
import pt.nos.libraries.data_repository.domain.models.VideoPathWithDrm
import pt.nos.libraries.data_repository.enums.LicenseProviderType
import pt.nos.libraries.data_repository.enums.WtMessageType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionary
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getError
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getErrorTitleAndMessage
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getExceptionId
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getMessage
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getServerCode
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapVideoThumbnails
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.channels.getChannelIdForAnalytics
import pt.nos.libraries.data_repository.localsource.entities.videopath.VideoPath
import pt.nos.libraries.data_repository.localsource.entities.watchtogether.WatchTogetherResponse
import pt.nos.libraries.data_repository.netdetector.manager.NetworkManager
import pt.nos.libraries.data_repository.netdetector.retry.CheckConnectivityRetryableExecutor
import pt.nos.libraries.data_repository.parsers.webvtt.vtt.VttObject
import pt.nos.libraries.data_repository.repositories.ActionRepository
import pt.nos.libraries.data_repository.repositories.AuthDataRepository
import pt.nos.libraries.data_repository.repositories.BootstrapRepository
import pt.nos.libraries.data_repository.repositories.DeviceManagementRepository
import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.player.listener.PlayerChannelListFragmentListener
import pt.nos.player.ui.sendtotv.RemoteDeviceListDialogListener
import publishoptions.VideoPublishDefaults
import roomsetup.RoomFactory
import roomsetup.RoomOptions
import roomsetup.RoomOverrides
import tracking.AnalyticsTracker
import analytics.events.EmptyEvent
import analytics.events.EmptyEventC
import analytics.events.PrinoZoActionEvent
import analytics.events.PlayerActionEvent
import uievents.PlayerUiEvent
import videooptions.VideoCaptureOptions
import videooptions.VideoEncoding

class PlayerViewModel(
val authDataRepository: AuthDataRepository,
val coreDomain: CoreDomain,
val analytics: AnalyticsTracker,
private val actionRepository: ActionRepository,
private val bookmarkContentUseCase: BookmarkContentUseCase,
private val bootstrapRepository: BootstrapRepository,
private val deviceManagementRepository: DeviceManagementRepository,
private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
private val watchTogetherRelatedInfoUseCase: WatchTogetherRelatedInfoUseCase,
private val activity: FragmentActivity,
private val networkManager: NetworkManager,
private val mediaControlChannel: String
) : ViewModel(), PlayerListener, a0_2, PlayerChannelListFragmentListener,
RemoteDeviceListDialogListener, PlayerCallback, InteractWithPlayer, PlaybackAnalyticsListener {

    private val eventLiveData = n0_2<PlayerUiEvent>()

    val playerModeFlow: MutableStateFlow<Any?>

    var isCasting = false
    var hasSentFirstReady = false

    var videoPath : VideoPathWithDrm? = null
    var currentUrl: String? = null
    var currentId: String? = null

    var currentNodeItem : NodeItem? = null
    var channelItems: ArrayList<NodeItem>? = null

    var vttObject : VttObject? = null

    var isLinear = false
    var videoThumbnails: BootstrapVideoThumbnails? = null
    var isDroppingFrames: Boolean = false

    private var bandwidthSample = 0

    var clmToken = ""
        private set

    private var licenseProvider = LicenseProviderType.DRM_TODAY

    var bookmarkPosition: Long = 0
        private set

    private var playerController: PlayerController? = null

    private val maxRetries: Int

    var connectivityRetryExecutor: CheckConnectivityRetryableExecutor? = null


    var appDictionary: AppDictionary? = null

    val audioDevices: List<Any?>
    lateinit var audioHandler: a_2
    var liveKitRoom: c_2
    lateinit var castSession: Flow<Boolean>
    lateinit var connectionState: MutableStateFlow<Any?>
    lateinit var connectionStateFlow: MutableStateFlow<Any?>
    lateinit var activeSpeakersFlow: StateFlow<*>

    private suspend fun sendDataMessage(text:String, to:String?, messageType: String) {

        if (liveKitRoom.i() == null) return
        try {

            // The type match ignores case, and for HELLO and ANNOUNCE the `to` argument is never
            // used.
            if (messageType.equals(WtMessageType.HELLO.value, ignoreCase = true) ||
                messageType.equals(WtMessageType.ANNOUNCE.value, ignoreCase = true)) {

                // Hello and announce messages go to the first participant other than the local one
                val participant =
                    liveKitRoom.f().values
                        .sortedWith(compareBy { it.a })
                        .firstOrNull { it.a != liveKitRoom.q.a }


                // If no participant other than the local one is present, nothing is sent and no
                // error is logged.
                participant?.let {
                    // An empty participant identifier is passed as null rather than as a
                    // one-element list holding an empty string.
                    liveKitRoom.q.s(
                        text.toByteArray(),
                        DataPublishReliability.LOSSY,
                        if (it.a.isNotEmpty()) listOf(it.a) else null
                    )
                }
            } else {

                // A null or empty `to` is passed as null, never as a list containing an empty
                // string.
                liveKitRoom.q.s(
                    text.toByteArray(),
                    DataPublishReliability.LOSSY,
                    if (!to.isNullOrEmpty()) listOf(to) else null
                )
            }
        } catch (e: Exception) {
            debugLog("etido", "inside sendMessage: " + e.message)
        }
    }

    companion object {

        @JvmStatic
        fun initWatchTogether(model: PlayerViewModel) {
            val application = model.activity.application
            val audioHandler = a_2(application).also { it.b = model.audioDevices }
            // This must run before RoomOptions is built below, because RoomOverrides reads the
            // lateinit audioHandler and would throw if it were still unset.
            model.audioHandler = audioHandler

            // These two calls go to the room held before it is replaced with the one built below.
            model.liveKitRoom.c()

            model.liveKitRoom.r(null)

            // Each streaming flag falls back to false when videoPath or its bootstrapStreamingInfo
            // is null. Capture is fixed at the QVGA preset, with encoding capped at 125000 max
            // bitrate and 15 fps.
            val roomOptions = RoomFactory.create(
                model.activity.application,
                RoomOptions(
                    adaptiveStream = model.videoPath?.bootstrapStreamingInfo?.wtAdaptiveStream ?: false,
                    dynacast = model.videoPath?.bootstrapStreamingInfo?.wtDynacast ?: false,
                    videoTrackCaptureDefaults = VideoCaptureOptions(false, captureParams = VideoPreset169.QVGA.capture),
                    videoTrackPublishDefaults = VideoPublishDefaults(
                        videoEncoding = VideoEncoding(
                            maxBitrate = 125000,
                            maxFps = 15
                        ), simulcast = model.videoPath?.bootstrapStreamingInfo?.wtSimulcast ?: false
                    )),

                RoomOverrides(
                    model.audioHandler
                ))

            model.liveKitRoom = roomOptions

            // The lambda captures this local val rather than the var, so castSession keeps reading
            // the room created here even if liveKitRoom is reassigned later.
            val room = model.liveKitRoom
            model.castSession = stateFlowOf { room.f() }.map { it.isNotEmpty() }

            model.connectionState = MutableStateFlow(null)
            // Both properties point to the same MutableStateFlow, so a value set through either is
            // seen through the other.
            model.connectionStateFlow = model.connectionState
            MutableStateFlow<Any?>(null)

            // Captured for the same reason as the room above, so activeSpeakersFlow stays bound to
            // this instance.
            val currentRoom = model.liveKitRoom
            model.activeSpeakersFlow = stateFlowOf { currentRoom.i() }

            // The timer runs in viewModelScope, so clearing the ViewModel cancels it.
            model.viewModelScope.launch {
               startWatchTogetherTimer(model)
            }
        }

        @JvmStatic
        fun reportError(
            model: PlayerViewModel,
            noserror: NosError,
            msgError: String? = null,
            dorsafenError: DorsafenErrorBody? = null,
            sendReply: Boolean = false,
            exceptionType: ExceptionType? = null
        ) {
            val exceptionId = model.appDictionary.getExceptionId(
                noserror,
                model.networkManager.isOnline()
            )
            val errorCode = model.appDictionary.getServerCode(
                noserror,
                model.networkManager.isOnline()
            )
            val errorTitleAndMessage = model.appDictionary.getErrorTitleAndMessage(
                errorCode,
                noserror.httpcode,
                model.networkManager.isOnline()
            )
            val channelId = model.currentNodeItem?.content?.airingChannel?.getChannelIdForAnalytics()
            val channelName = model.currentNodeItem?.content?.airingChannel?.name
            val contentId = model.currentNodeItem?.content?.contentId
            val contentTitle = model.currentNodeItem?.content?.metadata?.title
            model.sendAnalyticsEventUseCase.sendExceptionEvent(
                analyticsContext = AnalyticsContexts.PLAYER,
                channelId = channelId,
                channelName = channelName,
                contentId = contentId,
                contentTitle = contentTitle,
                exceptionType = exceptionType ?: if (sendReply) ExceptionType.INTERNAL_ERROR else ExceptionType.SCREEN_ERROR,
                exceptionId = exceptionId,
                exceptionInfo = errorTitleAndMessage.second,
                errorCode = noserror.code,
                errorInfo = noserror.correlationId,
                httpCode = noserror.httpcode,
                descErrorInfo = noserror.message,
                msgError = noserror.pathRequest,
                exoError = noserror.exoError,
                dorsafenError = dorsafenError?.errorCode,
                nosErrorBody = msgError ?: noserror.rawResponse
            )
            // Expired-token errors emit EmptyEvent in addition. EmptyEventC is emitted last in
            // every case.
            if (noserror.isAccessTokenAndIdTokenExpired()) {
                model.emitAnalytics(EmptyEvent)
            }
            model.emitAnalytics(EmptyEventC)
        }

        @JvmStatic
        fun sendPrinoZoEvent(model: PlayerViewModel, action: Action?= null, livestreamAction: LivestreamAction? = null, prinoZoAction: PrinoZoEvent? = null) {
            // The airing channel's serviceId is preferred over the current channel's. A
            // non-numeric serviceId becomes null, and so does a missing one.
            val currentChannel = model.currentNodeItem?.content?.airingChannel?.serviceId?.toIntOrNull() ?: model.getCurrentChannel()?.serviceId?.toIntOrNull()
            // contentId is set only for livestream actions.
            val contentId = if(livestreamAction != null) "impulse_buy" else null
            model.eventLiveData.j(PrinoZoActionEvent(
                PrinoZoActionEventModel(
                    serviceId = currentChannel,
                    contentId = contentId,
                    prinoZoId = action?.action ?: if (prinoZoAction != null) PrinoZoEvent.CLOSE_BUTTON else null
                )
            ))
            // As in sendUserAction and reportError, each event is followed by EmptyEventC.
            model.eventLiveData.j(EmptyEventC)
        }

        @JvmStatic
        fun applyVideoPath(model: PlayerViewModel, videoPath: VideoPath) {
            // A missing sessionControl means false, a missing provider means DRM_TODAY, and a
            // missing token means an empty string. A VideoPath without these fields therefore
            // resets earlier values instead of keeping them.
            model.isDroppingFrames = videoPath.sessionControl ?: false
            model.licenseProvider = videoPath.licenseProvider ?: LicenseProviderType.DRM_TODAY
            model.clmToken = videoPath.clmToken ?: ""
        }

        @JvmStatic
        fun sendUserAction(
            model: PlayerViewModel,
            actionType: PlayerActionType,
            timer: String? = null,
            vodPercent: Int? = null,
            timeSpentWatchContent: Long? = null,
            prinoZoAction: ImpulseBuyAction? = null,
            ctaType: UserActionType? = null
        ) {
            val playerEvent: PlayerActionEventModel = createPlayerEvent(
                model,
                actionType = actionType,
                timer = timer,
                vodPercent = vodPercent,
                timeSpentWatchContent = timeSpentWatchContent,
                prinoZoAction =  prinoZoAction,
                ctaType = ctaType
            )
            model.eventLiveData.j(PlayerActionEvent(playerEvent))
            model.eventLiveData.j(EmptyEventC)
        }
    }

    private suspend fun joinRoom() {
        // A join is attempted only while liveKitRoom.i() yields null. Otherwise the player is
        // muted instead.
        if (liveKitRoom.i() == null) {
            // With no currentUrl, the function returns before any event is emitted.
            val url = currentUrl ?: return

            emitState(PlayerPauseEvent)

            // launch does not wait for room setup, so initWatchTogether and the join request below
            // are not ordered with respect to each other.
            viewModelScope.launch(Dispatchers.Main) {
                initWatchTogether(this@PlayerViewModel)
            }

            when (val repoResult = watchTogetherRelatedInfoUseCase.joinRoom(url)) {

                is RepoResult.Success<*> -> {
                    repoResult.data.run {
                        // Any other success payload type throws ClassCastException here.
                        this as WatchTogetherResponse
                        applyWatchTogetherResponse(this, showConfigureToast = true)
                        // The reload is emitted only after the response has been applied.
                        emitUiModel(ReloadPlayerAction.INSTANCE)
                    }
                }
                is RepoResult.Error -> {

                    // Join failures are reported as WARNING, and the player is dismissed whether
                    // or not a message is found.
                    reportError(
                        this@PlayerViewModel,
                        noserror = (repoResult as RepoResult.Error).noserror,
                        exceptionType = ExceptionType.WARNING
                    )
                    emitState(PlayerDismissed)

                    // The toast and the timer restart both happen only when the dictionary yields
                    // a message for this error. Without one, the timer is not restarted.
                    appDictionary?.getError(repoResult.noserror)?.getMessage()?.let {
                        emitState(ToastTextCommand(it))
                        startWatchTogetherTimer(this@PlayerViewModel)
                    }
                }
            }
        } else {
            emitState(PlayerMuteEvent)
        }
    }
}
