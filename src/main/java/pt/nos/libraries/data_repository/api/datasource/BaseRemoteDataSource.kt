/*
 * Builds the HTTP header maps, query maps and URLs that remote data sources attach to API
 * requests, from session data that ApiRequestUseCase supplies on each call. Most header builders
 * start from buildCustomHeaders or repeat its core keys (API key, bearer token, device id, app
 * version), then add or drop entries for one endpoint family. Each call builds a fresh map, so no
 * state is kept between requests. Device brand and model come from android.os.Build, except for
 * device sign-in and the signed video path, which take them from arguments or a stored response.
 */
package pt.nos.libraries.data_repository.api.datasource

import android.net.Uri
import android.os.Build.BRAND
import android.os.Build.MODEL
import java.util.Locale
import java.util.TimeZone
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase
import pt.nos.libraries.data_repository.domain.models.ApiRequestInfo
import pt.nos.libraries.data_repository.localsource.entities.devicemanagement.DeviceManagementInfoResponse
import pt.nos.libraries.data_repository.localsource.entities.login.UserInfo

/**
 * Open so that endpoint-specific data sources can inherit these builders and call them with the
 * same ApiRequestUseCase.
 */
open class BaseRemoteDataSource(private val apiRequestUseCase: ApiRequestUseCase) {

    //function for build custom header for leanback home screen channels
    suspend fun buildCustomHeaderForLeanbackHomeScreenChannels(): Map<String, String> {
        // When no nickname is returned, both the nickname and the time zone headers are skipped,
        // so the result matches buildCustomHeaders.
        val activeProfileNickname = apiRequestUseCase.getActiveProfileNickName()

        val updateHeaders = buildCustomHeaders().toMutableMap()

        if (activeProfileNickname != null) {
            updateHeaders.apply {
                // Uri.encode percent-escapes the nickname so that spaces or accented letters stay
                // valid in a header, e.g. "my kid" becomes "my%20kid".
                put("X-Core-ProfileNickname", Uri.encode(activeProfileNickname))
                //for get the timezone of the user
                put(
                    "X-Core-TimeZoneOffset", (TimeZone.getDefault().getOffset(
                    java.util.Calendar.getInstance().time.time)).toString())
            }
        }

        return updateHeaders.toMap()
    }
//function for build custom header with timezone offset
    suspend fun buildCustomHeaderWithTimeZoneOffset(): Map<String, String> {
        // The offset is in milliseconds and includes daylight saving time, so a device at UTC+1 in
        // summer sends "7200000".
        val updateHeaders = buildCustomHeaders().toMutableMap()

            updateHeaders.apply {
                //for get the timezone of the user
                put(
                    "X-Core-TimeZoneOffset", (TimeZone.getDefault().getOffset(
                        java.util.Calendar.getInstance().time.time)).toString())
            }

        return updateHeaders.toMap()
    }

    //function to build custom header
    suspend fun buildCustomHeaders(): MutableMap<String, String> {
        val apiRequestInfo = apiRequestUseCase.getInterceptorInfo()
        // A device id from device sign-in takes precedence; the id from the general request info
        // is only a fallback.
        val deviceId = apiRequestInfo.deviceIdFromDeviceSignIn ?: apiRequestInfo.deviceId
        // This map is the base that the language, time zone and watch-together builders copy or
        // return.
        return mutableMapOf(
            "x-apikey" to apiRequestInfo.appClientId,
            "Authorization" to apiRequestInfo.bearerAccessToken,
            "X-Core-DeviceId" to deviceId,
            "X-Core-ProfileId" to apiRequestInfo.profileId,
            "X-Core-AppVersion" to apiRequestInfo.xCoreAppVersion,
            "X-Core-ContentRatingLimit" to apiRequestInfo.contentRatingLimit,
            "X-Core-DeviceBrandId" to BRAND,
            "X-Core-DeviceModelId" to MODEL
        )
    }

    //function to build custom header for app dictionary
    fun buildCustomHeadersForAppDictionary(): Map<String, String> {
        // Not suspending and reads no session data: only a client id from its own lookup plus the
        // Build brand and model, with no token or device id.
        return mapOf(
            "x-apikey" to apiRequestUseCase.getClientIdForAppDictionaryRequest(),
            "X-Core-DeviceBrandId" to BRAND,
            "X-Core-DeviceModelId" to MODEL
        )
    }

    suspend fun buildCustomHeadersForDeviceSignIn(deviceType: String,
                                  deviceSubType: String,
                                  deviceBrandId: String,
                                  deviceModelId: String,
                                  deviceName: String,
                                  userAgent: String,): Map<String, String>{
        val apiRequestInfo = apiRequestUseCase.getInterceptorInfo()
        // Brand, model, type and name come from the arguments rather than android.os.Build, and no
        // profile id or content rating is sent.
        return mapOf(
            "x-apikey" to apiRequestInfo.appClientId,
            "Authorization" to apiRequestInfo.bearerAccessToken,
            "X-Core-DeviceId" to (apiRequestInfo.deviceIdFromDeviceSignIn ?: apiRequestInfo.deviceId),
            "X-Core-AppVersion" to apiRequestInfo.xCoreAppVersion,
            "X-Core-DeviceType" to deviceType,
            "X-Core-DeviceSubType" to deviceSubType,
            "X-Core-DeviceBrandId" to deviceBrandId,
            "X-Core-DeviceModelId" to deviceModelId,
            "X-Core-DeviceName" to deviceName,
            "User-Agent" to userAgent
        )
    }

    //function for build custom headers videopath v2 endpoint
    suspend fun buildCustomHeadersVideoPathV2(deviceManagementInfoResponse: DeviceManagementInfoResponse?, deviceSignature: String, authorizationTime: String): Map<String, String> {
        val apiRequestInfo = apiRequestUseCase.getInterceptorInfo()
        // Adds the client IP from the stored user info, which the other builders never send.
        val userInfo = apiRequestUseCase.getUserInfo()
        val headers = mutableMapOf("x-apikey" to apiRequestInfo.appClientId,
            "Authorization" to apiRequestInfo.bearerAccessToken,
            "X-Core-DeviceId" to (apiRequestInfo.deviceIdFromDeviceSignIn ?: apiRequestInfo.deviceId),
            "X-Core-AppVersion" to apiRequestInfo.xCoreAppVersion,
            "X-Core-ProfileId" to apiRequestInfo.profileId,
            "X-Core-ClientIp" to userInfo.clientIP,
            "X-Core-DeviceBrandId" to BRAND
        )
        // With a null response, the base headers are returned on their own and authorizationTime
        // and deviceSignature are not used; the model header is only ever set here.
        deviceManagementInfoResponse?.let {
            headers.apply {
                put("X-Core-DeviceType", it.deviceType)
                put("X-Core-DeviceSubType", it.deviceSubType)
                put("X-Core-DeviceName", it.deviceName)
                put("X-Core-DeviceModelId", it.deviceModelId)
                put("X-Core-AuthorizationTime", authorizationTime)
                put("User-Agent", it.userAgent)

                // The sign key and algorithm are optional in the stored response and are added
                // only when present.
                it.encryptedSignKey?.let {
                    put("X-Core-SignKey", it)
                }

                it.signAlgo?.let {
                    put("X-Core-SignAlgo", it)
                }

                // An empty signature adds no header, so callers can pass "" when they have nothing
                // to sign.
                if (deviceSignature.isNotEmpty()) {
                    put("X-Core-Signature", deviceSignature)
                }
            }
        }

        return headers
    }

    //function to build custom header with language
    suspend fun buildCustomHeadersWithLanguage(): Map<String, String> {
        val updateHeaders = buildCustomHeaders().toMutableMap()
        // Only the language code of the default locale is sent, e.g. "pt" for pt-PT, without the
        // country.
        val language = Locale.getDefault().language
        updateHeaders["X-Core-Language"] = language
        return updateHeaders
    }

    //function to build custom header without device id
    suspend fun buildCustomHeadersWithoutDeviceId(): Map<String, String> {
        // Same as the base headers without the device id and profile id.
        val apiRequestInfo = apiRequestUseCase.getInterceptorInfo()
        return mapOf(
            "x-apikey" to apiRequestInfo.appClientId,
            "Authorization" to apiRequestInfo.bearerAccessToken,
            "X-Core-AppVersion" to apiRequestInfo.xCoreAppVersion,
            "X-Core-ContentRatingLimit" to apiRequestInfo.contentRatingLimit,
            "X-Core-DeviceBrandId" to BRAND,
            "X-Core-DeviceModelId" to MODEL
        )
    }

    //function to build custom header without profile id
    suspend fun buildCustomHeadersWithoutProfileId(): Map<String, String> {
        val apiRequestInfo = apiRequestUseCase.getInterceptorInfo()
        // Keeps the device id fallback and drops both the profile id and the content rating limit.
        val deviceId = apiRequestInfo.deviceIdFromDeviceSignIn ?: apiRequestInfo.deviceId
        return mapOf(
            "x-apikey" to apiRequestInfo.appClientId,
            "Authorization" to apiRequestInfo.bearerAccessToken,
            "X-Core-DeviceId" to deviceId,
            "X-Core-AppVersion" to apiRequestInfo.xCoreAppVersion,
            "X-Core-DeviceBrandId" to BRAND,
            "X-Core-DeviceModelId" to MODEL
        )
    }

    //function to build custom queries
    suspend fun buildCustomQueries(): Map<String, String> {
        // Sends the raw access token, not the bearer form used in the Authorization header.
        val apiRequestInfo = apiRequestUseCase.getInterceptorInfo()
        return mapOf(
            "client_id" to apiRequestInfo.appClientId,
            "access_token" to apiRequestInfo.accessToken
        )
    }

    //function to build custom queries for videopath v2 endpoint
    suspend fun buildCustomQueriesTestVideoPathV2(): Map<String, String> {
        // Builds the same pair as buildCustomQueries from the same request info.
        val apiRequestInfo = apiRequestUseCase.getInterceptorInfo()
        return mapOf(
            "client_id" to apiRequestInfo.appClientId,
            "access_token" to apiRequestInfo.accessToken
        )
    }

//function for building url of api
    suspend fun buildUrl(url: String?): String {
        val baseUrl = apiRequestUseCase.getInterceptorInfo()
        // The path is appended with no separator, so either the base URL or the path must supply
        // the slash.
        return baseUrl.apiBaseUrl + url
    }

    /**
     * The extension compiles to the same JVM signature as buildUrl(String), so it needs a
     * different JVM name to avoid a clash.
     */
    @JvmName("buildUrlOf")
    suspend fun String.buildUrl(): String = buildUrl(this)

    //function for building url of app dictionary
    suspend fun buildAppDictionaryUrl(url: String): String {
        // The app dictionary URL is resolved by the use case and not built from apiBaseUrl.
        return apiRequestUseCase.getAppDictionaryUrl(url)
    }

    /**
     * Delegates to buildCustomHeaders with no extra entries.
     */
    suspend fun buildCustomHeadersForWatchTogether(): Map<String, String> {
        return buildCustomHeaders()
    }

}
