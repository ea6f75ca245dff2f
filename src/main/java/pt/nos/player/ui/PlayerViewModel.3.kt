package pt.nos.player.ui

import android.graphics.Canvas

import app.player.error.PlayerError
import androidx.fragment.app.b0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.a0_2
import androidx.lifecycle.n0_2
import logging.Logger
import com.google.android.exoplayer2.upstream.HttpDataSource.InvalidResponseCodeException
import com.dorsafen.das.sdk.DasApi
import com.dorsafen.das.sdk.DasClientException

import d6.d0_2

import app.injection.AppDictionaryErrorResolver
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.k_2
import kotlinx.coroutines.flow.o_2
import kotlinx.coroutines.launch

import pt.nos.core.domain.AuthStatusUseCase
import pt.nos.libraries.data_repository.InteractWithPlayer
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.domain.BookmarkContentUseCase
import pt.nos.libraries.data_repository.domain.GetChannelsRelatedInfoUseCase
import pt.nos.libraries.data_repository.enums.ErrorType
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.enums.LicenseProviderType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionary
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getErrorTitleAndMessage
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapVideoThumbnails
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.getAggregationImageAssetMobile
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.retrieveAssetId
import pt.nos.libraries.data_repository.localsource.entities.devicemanagement.AuthenticationData
import pt.nos.libraries.data_repository.localsource.entities.devicemanagement.DeviceManagementInfoResponse
import pt.nos.libraries.data_repository.netdetector.manager.NetworkManager
import pt.nos.libraries.data_repository.parsers.webvtt.vtt.VttObject
import pt.nos.libraries.data_repository.repositories.ActionRepository
import pt.nos.libraries.data_repository.repositories.AuthDataRepository
import pt.nos.libraries.data_repository.repositories.BootstrapRepository
import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.libraries.data_repository.repositories.SettingsRepository
import pt.nos.player.listener.PlayerChannelListFragmentListener
import pt.nos.player.ui.sendtotv.RemoteDeviceListDialogListener
import y5.j2_2

class PlayerViewModel(
    val actionRepository: ActionRepository,
    val fragmentHost: b0_2,
    val authDataRepository: AuthDataRepository,
    val coreDomain: AuthStatusUseCase,
    val service: za.b_2,
    val bookmarkContentUseCase: BookmarkContentUseCase,
    val bootstrapRepository: BootstrapRepository,
    val getChannelsRelatedInfoUseCase: GetChannelsRelatedInfoUseCase,
    val dataSource: AppDictionaryErrorResolver,
    val settingsRepository: SettingsRepository,
    val networkManager: NetworkManager,
    val scope: CoroutineScope,
    val eventsFlow: k_2,
    val stateFlow: o_2,
    val stateLiveData: n0_2,
    val updatesFlow: k_2,
) : ViewModel(), j2_2, a0_2, PlayerChannelListFragmentListener, RemoteDeviceListDialogListener, yk.b_2,
    InteractWithPlayer, d0_2 {

    var roomTrack: io.livekit.android.room.track.a_2? = null
    var lastNodeItem: NodeItem? = null
    var nodeItem: NodeItem? = null
    var action: Action? = null
    var isDisney: Boolean = false
    var isTrailer: Boolean = false
    var isSingleImageAsset: Boolean = false

    var channelList: List<*>? = null
    var channelCategories: ArrayList<*>? = null
    var canvas: Canvas? = null
    var videoThumbnails: BootstrapVideoThumbnails? = null
    var vttObject: VttObject? = null
    var contentId: String? = null
    var isCasting: Boolean = false
    var castEnabled: Boolean = true
    var droppedFramesCount: Int = 0
    var progressTime: Long = 0L
    var appDictionary: AppDictionary? = null
    /**
     * It is assigned in each error path before being read. Reading it before any assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var titleAndMessage: Pair<String, String>
    var errorCodeMap: HashMap<String, String>? = null
    var lastTimestamp: Long = 0L
    var licenseProviderType: LicenseProviderType? = null
    var dasApi: DasApi? = null

    // Signs the authorization time with the DAS sign key; the signature is returned as comma-separated unsigned bytes.
    fun generateSignatureForVid(
        authenticationData: AuthenticationData?,
        deviceManagementInfo: DeviceManagementInfoResponse?,
        authorizationTime: String,
    ): String {
        val customSettingByName = bootstrapRepository.getCustomSettingByName("device_registration_enabled")
        // Signing happens only when device registration is enabled and every key, algorithm and
        // session field is present. Otherwise the result is "".
        if ((customSettingByName?.toBoolean() ?: false) && deviceManagementInfo != null &&
            deviceManagementInfo.signKeyId != null && deviceManagementInfo.encryptedSignKey != null &&
            deviceManagementInfo.dasEncryptedKey != null && deviceManagementInfo.signAlgo != null &&
            authenticationData != null && authenticationData.authSession != null
        ) {
            val authSession = authenticationData.authSession
            // A malformed signKeyId throws IllegalArgumentException here, before the try. The
            // catch below handles only DasClientException.
            val signKeyId = UUID.fromString(deviceManagementInfo.signKeyId)
            Logger.d("playerdebug", "authSession = $authSession ; signKeyId = $signKeyId ; byte = $authorizationTime")
            try {
                Logger.d(
                    "generateSignatureForVid",
                    "authSession: " + authenticationData.authSession + "   ---   signKeyId: " +
                        deviceManagementInfo.signKeyId + "   ---   authorizationTime: " +
                        authorizationTime.toByteArray()
                )
                val signature = dasApi?.sign(
                    authenticationData.authSession,
                    UUID.fromString(deviceManagementInfo.signKeyId),
                    authorizationTime.toByteArray(),
                )
                Logger.d("generateSignatureForVid", "afterSign")
                val builder = StringBuilder()
                // The elvis applies to the whole range, so a null signature (dasApi unset) yields
                // the empty range 0 until 0 and the loop is skipped.
                for (index in signature?.indices ?: 0 until 0) {
                    // Masking with 0xff turns each signed byte into 0..255, so bytes {12, -1, 0}
                    // become "12,255,0,".
                    builder.append("${signature?.get(index)?.toInt()?.and(0xff)},")
                }
                if (builder.isNotEmpty()) {
                    // Drops the trailing comma. An empty or missing signature falls through and
                    // returns "".
                    return builder.substring(0, builder.toString().length - 1)
                }
            } catch (e: DasClientException) {
                Logger.d("generateSignatureForVid", "exception in Sign")
                Logger.d("playerdebug", "exception -> $e")
                // The exception is rethrown after logging, so callers never receive "" for a
                // signing failure.
                throw e
            }
        }
        return ""
    }

    // Maps Dorsafen SDK and license server error identifiers to the app's error codes.
    fun initErrorCodeMap() {
        // The null check makes this run once. If getAppDictionaryDb returns null, the next call
        // repeats the lookup and rebuilds the map.
        if (appDictionary == null) {
            appDictionary = settingsRepository.getAppDictionaryDb()
            // Keys are SDK error names, bare server codes, or codes prefixed with a phase. The
            // same server code 1004 maps differently under RENEW and GET_LICENSE. The 4XX/5XX keys
            // cover HTTP status ranges per phase.
            errorCodeMap = hashMapOf(
                "DECRYPTION_FAILED" to "DORSAFEN_SDK_AND_01",
                "ENCRYPTION_FAILED" to "DORSAFEN_SDK_AND_02",
                "ERROR_INIT_DRM" to "DORSAFEN_SDK_AND_03",
                "ILLEGAL_INTERNAL_STATE" to "DORSAFEN_SDK_AND_04",
                "ILLEGAL_IV_SIZE" to "DORSAFEN_SDK_AND_05",
                "ILLEGAL_PAYLOAD_SIZE" to "DORSAFEN_SDK_AND_06",
                "ILLEGAL_SIGNATURE_SIZE" to "DORSAFEN_SDK_AND_07",
                "OPEN_SESSION_ERROR" to "DORSAFEN_SDK_AND_08",
                "SIGN_FAILED" to "DORSAFEN_SDK_AND_09",
                "VERIFY_FAILED" to "DORSAFEN_SDK_AND_10",

                "1007" to "DORSAFEN_SSM_SETUP_01",
                "1003" to "DORSAFEN_SSM_SETUP_02",
                "SETUP_4XX" to "DORSAFEN_SSM_SETUP_03",
                "SETUP_5XX" to "DORSAFEN_SSM_SETUP_04",

                "1006" to "DORSAFEN_SSM_RENEW_WV_01",
                "1012" to "DORSAFEN_SSM_RENEW_WV_02",
                "RENEW_1004" to "DORSAFEN_SSM_RENEW_WV_03",
                "3002" to "DORSAFEN_SSM_RENEW_WV_04",
                "RENEW_4XX" to "DORSAFEN_SSM_RENEW_WV_05",
                "RENEW_5XX" to "DORSAFEN_SSM_RENEW_WV_06",

                "GET_LICENSE_1004" to "DORSAFEN_CLM_WV_01",
                "2001" to "DORSAFEN_CLM_WV_02",
                "4006" to "DORSAFEN_CLM_WV_03",
                "4008" to "DORSAFEN_CLM_WV_04",
                "4104" to "DORSAFEN_CLM_WV_05",
                "4044" to "DORSAFEN_CLM_WV_06",
                "GET_LICENSE_4XX" to "DORSAFEN_CLM_WV_07",
                "GET_LICENSE_5XX" to "DORSAFEN_CLM_WV_08",
            )
        }
    }

    // Returns the path of the failing request, starting at "/media/" or "/NOS".
    fun getInvalidResponsePath(invalidResponseException: InvalidResponseCodeException): String {
        val uri = invalidResponseException.dataSpec.uri.toString()
        return if (uri.contains("/media/", false)) {
            "/media/" + uri.split("media/", "?")[1]
        } else {
            "/NOS" + uri.split("/NOS")[1]
        }
    }

    suspend fun getChannelCategories() {
        // An error result clears any previously loaded categories to null.
        channelCategories = when (val result = getChannelsRelatedInfoUseCase.getChannelsCategory()) {
            is RepoResult.Success -> addDefaultCategories(result.data)
            is RepoResult.Saved -> addDefaultCategories(result.data)
            is RepoResult.Error -> null
        }
    }

    suspend fun getChannelsForcingRemote() {
        // Unlike categories, an error here keeps the previous channel list.
        when (val result = getChannelsRelatedInfoUseCase.getChannelsForcingRemote()) {
            is RepoResult.Success -> channelList = result.data
            is RepoResult.Saved -> channelList = result.data
            is RepoResult.Error -> {}
        }
    }

    fun getVideoPathToCast() {
        val content = nodeItem?.content
        if (content == null) {
            titleAndMessage = appDictionary.getErrorTitleAndMessage(
                ErrorType.NTV01.errorType,
                null,
                networkManager.isOnline(),
            )
            val castError = PlayerError(
                titleAndMessage.first,
                titleAndMessage.second,
                ErrorType.NTV01.errorType,
                null
            )
            // A missing content or asset id is reported as NTV01 and handed to the auto-retry path
            // rather than failing silently.
            startPlayerAutoRetries(
                castError,
                NosError(castError.id, castError.title, castError.message)
            )
        } else if (networkManager.isOnline()) {
            Logger.d("castdebug", "Player getVideoPath")
            val assetId = retrieveAssetId(nodeItem!!.content!!, null, isDisney, isTrailer, action)

            if (assetId == null) {
                titleAndMessage = appDictionary.getErrorTitleAndMessage(
                    ErrorType.NTV01.errorType,
                    null,
                    networkManager.isOnline(),
                )
                val castError = PlayerError(
                    titleAndMessage.first,
                    titleAndMessage.second,
                    ErrorType.NTV01.errorType,
                    null
                )
                startPlayerAutoRetries(
                    castError,
                    NosError(castError.id, castError.title, castError.message)
                )
            } else {
                // The path loads asynchronously, so this method returns before the cast path is
                // known.
                scope.launch {
                    loadVideoPathToCast(assetId)
                }
            }
        }
    }

    fun getThumbnailUrl(): String? {
        val imageAsset = nodeItem?.getAggregationImageAssetMobile(true)
        val url = imageAsset?.url
        val thumbnailUrl = if (imageAsset != null && url != null) {
            // An asset type that ImageAssetType does not recognise falls back to EPG_COVER. With
            // no asset or no url, the result is null.
            getImageUrlWithDefaults(url, ImageAssetType.getValue(imageAsset.type) ?: ImageAssetType.EPG_COVER)
        } else {
            null
        }
        return thumbnailUrl
    }
}
