package pt.nos.player.ui

import android.graphics.Canvas

import androidx.activity.result.b_2
import androidx.fragment.app.b0_2
import androidx.lifecycle.a0_2
import androidx.lifecycle.h1_2
import androidx.lifecycle.n0_2

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.drm.MediaDrmCallbackException
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import com.dorsafen.das.sdk.DasApi

import d6.d0_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.k_2
import kotlinx.coroutines.launch

import nb.isValidJson
import nd.PlayerController

import pt.nos.core.domain.AuthStatusUseCase
import pt.nos.libraries.data_repository.InteractWithPlayer
import pt.nos.libraries.data_repository.api.error.DorsafenErrorBody
import pt.nos.libraries.data_repository.domain.BookmarkContentUseCase
import pt.nos.libraries.data_repository.domain.BuildMageUseCase
import pt.nos.libraries.data_repository.domain.WatchTogetherRelatedInfoUseCase
import pt.nos.libraries.data_repository.enums.ErrorType
import pt.nos.libraries.data_repository.netdetector.manager.NetworkManager
import pt.nos.libraries.data_repository.repositories.ActionRepository
import pt.nos.libraries.data_repository.repositories.AuthDataRepository
import pt.nos.player.listener.PlayerChannelListFragmentListener
import pt.nos.player.ui.sendtotv.RemoteDeviceListDialogListener
import logging.Logger
import app.drm.DrmManager
import y5.j2_2
import app.player.dialog.TrackSelectionListener
import app.core2.Delegate

class PlayerViewModel(
    val drmManager: DrmManager,
    val networkManager: NetworkManager,
    private val analytics: Delegate,
    private val bookmarkContentUseCase: BookmarkContentUseCase,
    private val coreDomain: AuthStatusUseCase,
    private val watchTogetherRelatedInfoUseCase: WatchTogetherRelatedInfoUseCase,
    private val fragmentManager: b0_2,
    private val buildMageUseCase: BuildMageUseCase,
    private val viewModelScope: CoroutineScope,
) : h1_2(), j2_2, a0_2, PlayerChannelListFragmentListener,
    RemoteDeviceListDialogListener, TrackSelectionListener, InteractWithPlayer, d0_2 {

    private val _eventChannel = k_2<PlayerEvent>()
    private val actionRepository: ActionRepository = ActionRepository.instance
    private val authDataRepository: AuthDataRepository = AuthDataRepository.getInstance()

    lateinit var playerController: PlayerController
    private lateinit var activityResultLauncher: b_2

    private val _channelState = n0_2<MutableMap<String, VodAsset?>>(hashMapOf())

    private var bookmarkPosition = 0L

    private var delayMillis: Long = 0

    private var canvas: Canvas? = null
    private var isPending: Boolean = false
    private var itemList: ArrayList<Any?>? = null
    private var dasApi: DasApi? = null

    // maps the Dorsafen error codes to the codes reported by the server
    lateinit var errorCodeToServerCodeMapping: HashMap<String, String>

    // variables related to error handling
    private var isDroppingFrames: Boolean = false
    private var retryCount = 0
    private var handlingDrmError: Boolean = false

    // Turns a DRM failure from the player or from the license callback into a server error code
    fun handleDrmDorsafenError(
        playbackException: ExoPlaybackException? = null,
        mediaDrmException: MediaDrmCallbackException? = null,
    ) {
        // This flag is set on entry and is never cleared here, not even on the early returns.
        handlingDrmError = true
        var drmErrorCode: DorsafenErrorBody
        var failingUrl = ""
        val errorCode: String

        try {
            val gson = Gson()
            val type = object : TypeToken<DorsafenErrorBody>() {}.type

            // The Dorsafen failure is expected three causes deep. If that cause is not an
            // InvalidResponseCodeException, the cast throws and the catch below reports NTV11.
            if (playbackException?.cause?.cause?.cause != null) {
                val actualDorsafenError =
                    playbackException?.cause?.cause?.cause as HttpDataSource.InvalidResponseCodeException

                failingUrl = actualDorsafenError.dataSpec.uri.toString()
                // A body that is not valid JSON yields an empty DorsafenErrorBody, so the later code
                // checks fall back to the HTTP status.
                drmErrorCode = actualDorsafenError.responseBody.let {
                    String(it, Charsets.UTF_8)
                }.let { body ->
                    if (body.isValidJson()) gson.fromJson<DorsafenErrorBody>(body, type)!! else
                        DorsafenErrorBody()
                }

                // When the body gives no usable httpCode ("-1" or empty), the HTTP response status
                // is used instead, so the 4xx/5xx dispatch still has a number.
                if (drmErrorCode.httpCode.isNullOrEmpty() || drmErrorCode.httpCode.equals("-1")) {
                    drmErrorCode.httpCode = actualDorsafenError.responseCode.toString()
                }
            } else if (mediaDrmException != null) {
                drmErrorCode = when (val actualDorsafenError = mediaDrmException.cause) {
                    is HttpDataSource.InvalidResponseCodeException -> {
                        actualDorsafenError.responseBody.let { String(it) }.let { body ->
                            if (body.isValidJson()) gson.fromJson<DorsafenErrorBody>(body, type)!! else
                                DorsafenErrorBody()
                        }.apply {
                            if (httpCode.isNullOrEmpty() || httpCode.equals("-1")) {
                                this.httpCode = actualDorsafenError.responseCode.toString()
                            }
                        }
                    }
                    is HttpDataSource.HttpDataSourceException -> {
                        Logger.d(
                            "etido",
                            "handleDrmDorsafenError after 3${mediaDrmException.dataSpecForUri?.uri?.toString()}"
                        )
                        DorsafenErrorBody()
                    }
                    else -> {
                        Logger.d("etido", "handleDrmDorsafenError after 4${mediaDrmException.cause}")
                        DorsafenErrorBody()
                    }
                }
            } else {
                drmErrorCode = DorsafenErrorBody()
            }
            errorCode = drmErrorCode.errorCode
        } catch (e: Exception) {
            emitDorsafenError(
                "${ErrorType.NTV11.errorType}",
                playbackException = playbackException,
                mediaDrmException = mediaDrmException
            )
            return
        }

        try {
            when (errorCode) {
                "1007", "4008", "4044", "4104" -> {
                    // reported without trying to recover
                    val errorCodeGenerated =
                        errorCodeToServerCodeMapping[drmErrorCode.errorCode]
                            ?: ErrorType.NTV11.errorType
                    emitDorsafenError(
                        errorCodeGenerated,
                        drmErrorCode,
                        playbackException,
                        mediaDrmException
                    )
                    return
                }

                "1003", "1004", "1006", "1012", "2001", "3002", "4006" -> {
                    // the first failure reopens the content once, later ones release the player
                    if (retryCount == 0) {
                        // For 1003 the content is reopened without calling e() on the license
                        // request.
                        if (drmErrorCode.errorCode != "1003") {
                            drmManager.licenseRequest?.e()
                        }
                        retryCount++
                        openContentWithDefaults()
                        // The URL from the license callback is preferred so that 1004 can tell a
                        // renew from a license fetch.
                        failingUrl = mediaDrmException?.dataSpecForUri?.uri?.toString() ?: failingUrl
                    } else if (mediaDrmException != null) {
                        releasePlayerInMainThread()
                        failingUrl = mediaDrmException.dataSpecForUri.uri.toString()
                    }

                    // For 1004 the mapping key depends on the URL. For example, a URL containing
                    // "Renew" looks up RENEW_1004, and any other URL looks up GET_LICENSE_1004.
                    val errorCodeGenerated = if (drmErrorCode.errorCode == "1004") {
                        val operationFailed =
                            if (failingUrl.contains("renew", ignoreCase = true)) "RENEW_1004"
                            else "GET_LICENSE_1004"
                        errorCodeToServerCodeMapping[operationFailed] ?: ErrorType.NTV11.errorType
                    } else {
                        errorCodeToServerCodeMapping[drmErrorCode.errorCode]
                            ?: ErrorType.NTV11.errorType
                    }
                    emitDorsafenError(
                        errorCodeGenerated,
                        drmErrorCode,
                        playbackException,
                        mediaDrmException
                    )
                    return
                }
            }

            // The switch to offline happens once. A second 4400 while forceOffline is already true
            // falls through to the HTTP status handling.
            if (drmErrorCode.errorCode == "4400" && !drmManager.forceOffline) {
                drmManager.forceOffline = true
                viewModelScope.launch {
                    openContentWithDefaults()
                }
                return
            }

            // A null httpCode throws here, and so does a non-numeric one. Both end in the outer
            // catch and are reported as NTV11.
            when (drmErrorCode.httpCode!!.toInt()) {
                in 400..499 -> {
                    if (mediaDrmException != null) {
                        releasePlayerInMainThread()
                        failingUrl = mediaDrmException.dataSpecForUri.uri.toString()
                    }

                    // The substrings are checked in order, so a URL containing both "setup" and
                    // "renew" maps to SETUP_4XX.
                    val errorCodeGenerated = when {
                        failingUrl.contains("setup", ignoreCase = true) ->
                            errorCodeToServerCodeMapping["SETUP_4XX"] ?: ErrorType.NTV11.errorType

                        // Only the license and renew failures call e(). A setup failure does not.
                        failingUrl.contains("contentlicenseservice", ignoreCase = true) -> {
                            drmManager.licenseRequest?.e()
                            errorCodeToServerCodeMapping["GET_LICENSE_4XX"] ?: ErrorType.NTV11.errorType
                        }

                        failingUrl.contains("renew", ignoreCase = true) -> {
                            drmManager.licenseRequest?.e()
                            errorCodeToServerCodeMapping["RENEW_4XX"] ?: ErrorType.NTV11.errorType
                        }

                        else -> ErrorType.NTV11.errorType
                    }

                    emitDorsafenError(
                        errorCodeGenerated,
                        drmErrorCode,
                        playbackException,
                        mediaDrmException
                    )
                    return
                }

                in 500..599 -> {
                    // consider error on webserver, tear down the session
                    try {
                        drmManager.licenseRequest?.e()
                    } catch (e: Exception) {
                        Logger.d(
                            "Tavares",
                            "error tearing down session in handleDrmDorsafenError"
                        )
                    }

                    // Without a callback exception, the URL parsed from the player's nested
                    // exception is kept.
                    failingUrl = mediaDrmException?.dataSpecForUri?.uri?.toString() ?: failingUrl

                    val errorCodeGenerated = when {
                        failingUrl.contains("setup", ignoreCase = true) ->
                            errorCodeToServerCodeMapping["SETUP_5XX"] ?: ErrorType.NTV11.errorType

                        failingUrl.contains("contentlicenseservice", ignoreCase = true) -> {
                            drmManager.licenseRequest?.e()
                            errorCodeToServerCodeMapping["GET_LICENSE_5XX"] ?: ErrorType.NTV11.errorType
                        }

                        failingUrl.contains("renew", ignoreCase = true) -> {
                            drmManager.licenseRequest?.e()
                            errorCodeToServerCodeMapping["RENEW_5XX"] ?: ErrorType.NTV11.errorType
                        }

                        else -> ErrorType.NTV11.errorType
                    }

                    emitDorsafenError(
                        errorCodeGenerated,
                        drmErrorCode,
                        playbackException,
                        mediaDrmException
                    )
                }

                else -> {
                    // Any other status, such as a 3xx or a 2xx taken from the body, uses the 5XX
                    // mapping keys. Here no e() is called and the player is not released.
                    failingUrl = mediaDrmException?.dataSpecForUri?.uri?.toString() ?: failingUrl

                    val errorCodeGenerated = when {
                        failingUrl.contains("setup", ignoreCase = true) ->
                            errorCodeToServerCodeMapping["SETUP_5XX"] ?: ErrorType.NTV11.errorType

                        failingUrl.contains("contentlicenseservice", ignoreCase = true) ->
                            errorCodeToServerCodeMapping["GET_LICENSE_5XX"] ?: ErrorType.NTV11.errorType

                        failingUrl.contains("renew", ignoreCase = true) ->
                            errorCodeToServerCodeMapping["RENEW_5XX"] ?: ErrorType.NTV11.errorType

                        else -> ErrorType.NTV11.errorType
                    }

                    emitDorsafenError(
                        errorCodeGenerated,
                        drmErrorCode,
                        playbackException,
                        mediaDrmException
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure while mapping or reacting, including a missing key in
            // errorCodeToServerCodeMapping's lateinit, falls back to NTV11.
            emitDorsafenError(
                "${ErrorType.NTV11.errorType}",
                playbackException = playbackException,
                mediaDrmException = mediaDrmException
            )
        }
    }
}
