package pt.nos.player.ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.BatteryManager
import android.system.ErrnoException
import androidx.fragment.app.b0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.a0_2
import androidx.lifecycle.n0_2
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.drm.MediaDrmCallbackException
import com.google.android.exoplayer2.upstream.HttpDataSource.InvalidResponseCodeException
import com.dorsafen.das.sdk.DasApi
import app.media.h_2
import d6.d0_2
import device.AppConfigSource
import app.player.dialog.TrackSelectionListener
import app.player.error.PlayerError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.o_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import nd.g_2
import org.threeten.bp.Duration
import app.player.events.PlayerEvent
import app.player.events.PlayerServiceConnection
import pt.nos.core.domain.AuthStatusUseCase
import pt.nos.libraries.data_repository.InteractWithPlayer
import pt.nos.libraries.data_repository.api.error.DorsafenErrorBody
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.domain.GetChannelsRelatedInfoUseCase
import pt.nos.libraries.data_repository.domain.models.VideoPathWithDrm
import pt.nos.libraries.data_repository.enums.LicenseProviderType
import pt.nos.libraries.data_repository.enums.toDtoValue
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapVideoThumbnails
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.getSendToTvAction
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.remotedevices.RemoteDevice
import pt.nos.libraries.data_repository.localsource.entities.watchtogether.WatchTogetherResponse
import pt.nos.libraries.data_repository.netdetector.manager.NetworkManager
import pt.nos.libraries.data_repository.netdetector.retry.CheckConnectivityRetryableExecutor
import pt.nos.libraries.data_repository.netdetector.retry.ExponentialRetryDelayProvider
import pt.nos.libraries.data_repository.repositories.ActionRepository
import pt.nos.libraries.data_repository.repositories.AuthDataRepository
import pt.nos.player.PlayerService
import pt.nos.player.listener.PlayerChannelListFragmentListener
import pt.nos.player.ui.sendtotv.RemoteDeviceListDialogListener
import y5.j2_2

class PlayerViewModel(
    private val getChannelsRelatedInfoUseCase: GetChannelsRelatedInfoUseCase,
    private val coreDomain: AuthStatusUseCase,
    private val authDataRepository: AuthDataRepository,
    private val networkManager: NetworkManager,
    private val context: Context,
    private val fragmentManager: b0_2,
    private val actionRepository: ActionRepository,
    private val batteryInfo: AppConfigSource
) : ViewModel(), j2_2, a0_2, PlayerChannelListFragmentListener, RemoteDeviceListDialogListener, TrackSelectionListener,
    InteractWithPlayer, d0_2 {

    companion object {

        fun describePlaybackError(
                viewModel: PlayerViewModel,
                exception: PlaybackException? = null,
                drmException: MediaDrmCallbackException? = null
        ): String {
            var errorDescription = "wifiRssi: ${viewModel.networkManager.getWifiRssi()}"
            val batteryPercentage = viewModel.batteryInfo.batteryPercentage()
            errorDescription += " batteryPercentage: $batteryPercentage"
            // Passing a null receiver only reads the sticky battery intent and registers nothing.
            // A null intent counts as not charging.
            val isCharging = viewModel.batteryInfo.context.registerReceiver(
                    null,
                    IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            )?.run {
                // A missing status extra gives -1, which counts as not charging. A full battery is
                // reported as charging.
                val status = getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
            } ?: false
            errorDescription += " isCharging: $isCharging"

            val exoErrorCodeName = exception?.errorCodeName
            errorDescription += " exoErrorCodeName: $exoErrorCodeName"

            val errorMessage = exception?.message
            errorDescription += " errorMessage: $errorMessage"

            val cause = if ((exception?.cause.toString()).isNotEmpty()) exception?.cause else null
            errorDescription += " cause: ${cause.toString()}"

            if (exception != null) {
                // Only appended when a third-level cause exists. It logs null when that cause is
                // not an ErrnoException.
                exception.cause?.cause?.cause?.let { deepCause ->
                    val errnoException = (deepCause as? ErrnoException)?.message
                    errorDescription += " errnoException: $errnoException"
                }
            } else if (drmException != null) {
                val drmErrorMessage = drmException.message
                errorDescription += " errorMessage: $drmErrorMessage"

                val drmCause = drmException.cause
                errorDescription += " cause: ${drmCause.toString()}"
            }

            Logger.d("etido", "errorDescription: $errorDescription")
            return errorDescription
        }

        fun startWatchTogetherTimer(viewModel: PlayerViewModel) {
            viewModel.setWtEventDelayMillis(Duration.b(0, 3L))
        }

        fun createNosError(
                name: String?,
                qoe: String?,
                errorType: String?,
                exception: PlaybackException?,
                drmException: MediaDrmCallbackException?,
                errorBody: DorsafenErrorBody?
        ): NosError {
            val nosError = NosError(name, qoe, errorType)
            errorBody?.let { nosError.message = it.message }

            // PlaybackException takes precedence. The DRM exception is only inspected when no
            // playback exception is given.
            if (exception != null) {

                nosError.exoError = exception.errorCodeName

                try {
                    // The response code is first looked for on the direct cause. A null or
                    // differently typed cause makes the cast throw, and the catch then falls back
                    // to the cause three levels down.
                    val invalidResponseCodeException = exception.cause as InvalidResponseCodeException
                    val edgeServer = getEdgeHost(invalidResponseCodeException)
                    val httpCode = invalidResponseCodeException.responseCode.toString()
                    val pathRequest = getMediaPathFromException(invalidResponseCodeException)
                    nosError.httpcode = httpCode
                    nosError.pathRequest = pathRequest
                    nosError.edgeServer = edgeServer
                } catch (e: Exception) {
                    try {
                        // The deeper match sets only httpcode and pathRequest, and edgeServer
                        // stays unset. If this cast also fails, the error keeps just its name,
                        // qoe, type, message and exoError.
                        val invalidResponseCodeException =
                                exception.cause?.cause?.cause as InvalidResponseCodeException
                        val httpCode = invalidResponseCodeException.responseCode.toString()
                        val pathRequest = getMediaPathFromException(invalidResponseCodeException)
                        nosError.httpcode = httpCode
                        nosError.pathRequest = pathRequest
                    } catch (e2: Exception) {
                    }
                }
            } else if (drmException != null) {

                try {
                    val invalidResponseCodeException = drmException.cause as InvalidResponseCodeException
                    val edgeServer = getEdgeHost(invalidResponseCodeException)
                    val httpCode = invalidResponseCodeException.responseCode.toString()
                    val pathRequest = getMediaPathFromException(invalidResponseCodeException)
                    nosError.httpcode = httpCode
                    nosError.pathRequest = pathRequest
                    nosError.edgeServer = edgeServer
                } catch (e: Exception) {
                    try {
                        val invalidResponseCodeException =
                                drmException.cause?.cause?.cause as InvalidResponseCodeException
                        val httpCode = invalidResponseCodeException.responseCode.toString()
                        val pathRequest = getMediaPathFromException(invalidResponseCodeException)
                        nosError.httpcode = httpCode
                        nosError.pathRequest = pathRequest
                    } catch (e2: Exception) {
                    }
                }
            }
            return nosError
        }

        /** Start auto-retries to play the video. */
        fun startPlayerAutoRetries(
                viewModel: PlayerViewModel,
                errorCode: PlayerError,
                nosError: NosError,
                videoPathRetry: String? = null,
                errorBody: DorsafenErrorBody? = null,
                newSession: Boolean = false,
                useVideoPathRetry: Boolean = false,
                drmPathRetry: String? = null
        ) {
            Logger.d("Saldanha", "inside emitError")
            viewModel.viewModelScope.launch(Dispatchers.IO) {
            }

            val retryCount = viewModel.retryCount
            // One attempt on the first retry, two on the following ones
            viewModel.bandwidthSample = if (retryCount == 0) 1 else 2

            // Only one executor runs at a time. While one is stored, later calls start no new
            // retries, and the new arguments are dropped.
            if (viewModel.connectivityRetryExecutor == null) {
                val executor = CheckConnectivityRetryableExecutor(
                        Dispatchers.IO,
                        viewModel.networkManager,
                        ExponentialRetryDelayProvider(viewModel.bandwidthSample, 500L),
                        viewModel.bandwidthSample,
                        PlaybackRetryCallback(
                                viewModel,
                                useVideoPathRetry,
                                nosError,
                                videoPathRetry,
                                errorBody,
                                newSession,
                                drmPathRetry,
                                errorCode
                        )
                )
                viewModel.connectivityRetryExecutor = executor
                executor.execute()
            }
        }

        /** Send error to Dorsafen with error details. */
        fun emitDorsafenError(
                viewModel: PlayerViewModel,
                message: String?,
                errorBody: DorsafenErrorBody? = null,
                exception: PlaybackException? = null,
                drmException: MediaDrmCallbackException? = null
        ) {
            // Runs on scopeIO, which must already be assigned. Errors reported here never mark
            // playback as pending.
            viewModel.scopeIO.launch {
                viewModel.processDorsafenError(
                    description = message,
                    errorBody = errorBody,
                    exception = exception,
                    drmException = drmException,
                    isPlaybackPending = false
                )
            }
        }
    }

    var retryCount = 0
    var watchTogetherResponse: WatchTogetherResponse? = null
    var isWatchTogetherHost = false
    var sessionId: String? = null
    var currentNodeItem: NodeItem? = null
    var isLinear = false
    var isTrailer = false
    var thumbnailBitmap: Bitmap? = null
    var canvas: Canvas? = null
    var videoThumbnails: BootstrapVideoThumbnails? = null

    var bookmarkPosition = 0L

    var channelList: List<Channel>? = null
        private set

    var playerController: g_2? = null
        private set

    var isDrmEnabled = false

    var videoPath: VideoPathWithDrm? = null
    private lateinit var contentId: String

    private lateinit var currentUrl: String

    private lateinit var licenseProvider: LicenseProviderType

    private lateinit var scopeIO: CoroutineScope

    private lateinit var eventFlow: EventFlow

    private var playbackRetryCount = 0
    private var delayMillis = 0L
    private var bandwidthSample = 0

    private var connectivityRetryExecutor: CheckConnectivityRetryableExecutor? = null

    private var connectionStateFlow: o_2<*>? = null

    private lateinit var connectivityListener: PlayerServiceConnection

    private lateinit var uiModel: n0_2<PlayerEvent>

    var dasApi: DasApi? = null

    suspend fun emitUiModel(event: PlayerEvent) {
        // The assignment runs on the main dispatcher, so this can be called from IO coroutines.
        withContext(Dispatchers.Main) { uiModel.value = event }
    }

    /** Stop player service and unbind player. */
    fun stopPlayerService() {
        Logger.d("AudioOnly", "PlayerViewModel stopPlayerService")
        // If unbinding throws, for example because the service was never bound, the service is not
        // stopped either.
        try {
            context.unbindService(connectivityListener)
            val playerService = Intent(context, PlayerService::class.java)
            context.stopService(playerService)
        } catch (e: Exception) {
        }
    }

    /** Send the current content's send-to-TV action to a device. */
    fun executeSendToTvAction(device: RemoteDevice) {
        try {
            val sendToTvAction =
                    currentNodeItem?.content?.actions?.getSendToTvAction(isTrailer)
            val actionSubmitParams = sendToTvAction?.submitAction?.parameters

            // Update parameters from action submit.
            actionSubmitParams?.firstOrNull { it.name == "DeviceId" }
                    ?.value = device.deviceId
            actionSubmitParams?.firstOrNull { it.name == "DeviceType" }
                    ?.value = device.productType?.toDtoValue()

            // One UiRemoteMessage is emitted per value the submit flow yields. Failures inside the
            // coroutine are dropped without a UI message.
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    actionRepository.executeSubmitAction(
                            actionSubmitParams,
                            sendTo = "TV",
                            deviceName = device.deviceName
                    ).collect { emitUiModel(UiRemoteMessage(device)) }
                } catch (e: Exception) {}
            }
        } catch (e: Exception) {
            // Only failures before the launch reach this branch, and they emit a message with a
            // null second argument.
            viewModelScope.launch {
                emitUiModel(UiRemoteMessage(device, null))
            }
        }
    }

    /** Report error to Youbora, only when it is enabled. */
    fun reportErrorToYoubora(code: String?, msg: String?, level: String?) {
        try {
            val isYouboraAuthenticatedBoolean = isYouboraEnabled()
            // Nothing is reported when it is disabled or when playerController is null.
            if (!isYouboraAuthenticatedBoolean) return
            playerController?.P0(h_2.r(msg, code, level, "error"))
        } catch (e: Exception) {}
    }

    fun getAllChannelsLiveContent(filterCarousel: Boolean) {
        // Picks the service ids whose live content is fetched. With filterCarousel and a non-empty
        // list, every channel is taken. Otherwise it takes a window around the current channel: up
        // to 15 channels before it, the channel itself, and up to 15 after it. For example, with
        // 40 channels and the current one at index 20, it takes indices 5..35, which is 31 ids.
        val channelIds = mutableListOf<String>().apply {
            when {
                filterCarousel && !channelList.isNullOrEmpty() -> {
                    channelList!!.forEach {
                        // Every channel must have a serviceId, or the !! throws.
                        add(it.serviceId!!)
                    }
                }

                channelList.isNullOrEmpty() -> return@apply

                else -> {
                    val channels = channelList!!
                    // With no airing serviceId the window starts at index 0. If the serviceId is
                    // not in the list, indexOfFirst gives -1 and no ids are collected.
                    val currentChannelIndex =
                            if (currentNodeItem?.content?.airingChannel?.serviceId != null) {
                                channels.indexOfFirst {
                                    it.serviceId == currentNodeItem?.content?.airingChannel?.serviceId!!
                                }
                            } else {
                                0
                            }

                    if (currentChannelIndex !in channels.indices) {
                        return@apply
                    }

                    when (currentChannelIndex) {
                        0 -> {
                            // At the first channel only the following ones count, so this takes
                            // the first 16 channels, or fewer if the list is shorter.
                            repeat(16) {
                                if (channelList!!.size > it) {
                                    add(channelList!![it].serviceId!!)
                                }
                            }
                        }

                        channelList!!.lastIndex -> {
                            val list = mutableListOf<String>()
                            // Walks backwards from the current index and stops at 0. For example,
                            // index 3 gives 3, 2, 1, 0.
                            for (i in currentChannelIndex downTo currentChannelIndex - 15) {
                                if (i < 0) break
                                list.add(channelList!![i].serviceId!!)
                            }
                            // Reversed so the ids keep the channel list's ascending order.
                            addAll(list.reversed())
                        }

                        else -> {
                            val list = mutableListOf<String>()
                            for (i in currentChannelIndex downTo currentChannelIndex - 15) {
                                if (i < 0) break
                                list.add(channelList!![i].serviceId!!)
                            }
                            addAll(list.reversed())

                            // Stops at the end of the list, so a current index near the end yields
                            // fewer than 15 following ids.
                            for (j in currentChannelIndex + 1..currentChannelIndex + 15) {
                                if (j >= channelList!!.size) break
                                add(channelList!![j].serviceId!!)
                            }
                        }
                    }
                }
            }
        }

        // No request is made when no ids were collected, which covers a null or empty list and an
        // unknown current channel.
        if (channelIds.isEmpty()) return

        // scopeIO is lateinit and must be assigned before this runs.
        scopeIO.launch {
            getChannelsRelatedInfoUseCase.getAllChannelsLiveContent(channelIds)
        }
    }

    fun wtFeatureEnabled(): Boolean {
        val channel = getCurrentChannel()
        Logger.d(
                "etido",
                "inside wtFeatureEnabled currentChannel?.isWatchTogetherEnabled: ${channel?.isWatchTogetherEnabled}"
        )
        // Watch together needs a video path. Linear content needs both the bootstrap flag and the
        // channel flag, while other content needs only wtNoLinear. A null flag counts as disabled.
        val videoPath = videoPath ?: return false
        return (isLinear && videoPath.bootstrapStreamingInfo.wtLinear == true &&
                getCurrentChannel()?.isWatchTogetherEnabled == true) ||
                (!isLinear && videoPath.bootstrapStreamingInfo.wtNoLinear == true)
    }

    suspend fun getChannelById(channelId: String): Channel? =
            getChannelsRelatedInfoUseCase.getBy(channelId).dataOrNull()
}
