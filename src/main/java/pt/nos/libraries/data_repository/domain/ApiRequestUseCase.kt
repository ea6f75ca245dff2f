/*
 * Gathers the values that API requests need: the base URL and client data come from the bootstrap
 * repository, the token and profile from the auth repository, and the device id from the device
 * manager. getInterceptorInfo first fetches the auth info and stores it in a field, and each value
 * that depends on it reads that stored copy. Two string helpers make the base URL end in a slash
 * and give the token a Bearer prefix.
 */
package pt.nos.libraries.data_repository.domain

import pt.nos.libraries.data_repository.api.manager.DeviceManager
import pt.nos.libraries.data_repository.domain.models.ApiRequestInfo
import pt.nos.libraries.data_repository.domain.models.AuthInterceptorInfo
import pt.nos.libraries.data_repository.localsource.entities.login.UserInfo
import pt.nos.libraries.data_repository.repositories.AuthDataRepository
import pt.nos.libraries.data_repository.repositories.BootstrapRepository
import java.io.Serializable

class ApiRequestUseCase(
    private val authDataRepository: AuthDataRepository,
    private val bootstrapRepository: BootstrapRepository,
    private val deviceManager: DeviceManager
) : Serializable {

    /**
     * Replaced on each getInterceptorInfo call, so the profile id, tokens and device lookup in one
     * call all read the same snapshot.
     */
    private var authInterceptorInfo: AuthInterceptorInfo? = null

    suspend fun getInterceptorInfo(): ApiRequestInfo {
        // Throws IllegalStateException with the message below when no base URL is stored, so no
        // request info is built without a host.
        val baseUrl = checkNotNull(bootstrapRepository.getApiBaseUrl()) {
            "The bootstrap url is null"
        }.validateSlash()
        authInterceptorInfo = authDataRepository.getAuthInterceptorInfo()
        val hierarchy = authDataRepository.getContentRatingLimit().toString()
        val serial = authDataRepository.getDeviceManagementDeviceId()
        val vub = bootstrapRepository.getClientId()
        val uid = authInterceptorInfo!!.profileId
        val securityToken = authInterceptorInfo!!.accessToken
        // Same token as accessToken but prefixed, so "abc" becomes "Bearer abc".
        val xAuth = authInterceptorInfo!!.accessToken.validateBearer()
        // A missing device id becomes an empty string instead of null.
        val deviceId = deviceManager.getDeviceId(authInterceptorInfo!!.uid) ?: ""
        val xAppVersion = bootstrapRepository.getXCoreAppVersion().toString()

        return ApiRequestInfo(
            appClientId = vub,
            profileId = uid,
            accessToken = securityToken,
            bearerAccessToken = xAuth,
            deviceId = deviceId,
            deviceIdFromDeviceSignIn = serial,
            apiBaseUrl = baseUrl,
            xCoreAppVersion = xAppVersion,
            contentRatingLimit = hierarchy
        )
    }

    suspend fun getAppDictionaryUrl(skipUrl: String?): String {
        val baseUrl = checkNotNull(bootstrapRepository.getApiBaseUrl()) {
            "The bootstrap url is null"
        }

        return baseUrl.validateSlash().plus(skipUrl)
    }


    fun getActiveProfileNickName(): String {
        return authDataRepository.getCurrentProfileNickName()
    }

    fun getClientIdForAppDictionaryRequest(): String {
        return bootstrapRepository.getClientId()
    }

    suspend fun getUserInfo() : UserInfo {
        return authDataRepository.getUserInfo()
    }

    private fun String.validateSlash(): String {
        val lastChar = this[length - 1]

        if (lastChar != '/') {
            return plus("/")
        }

        return this
    }

    private fun String.validateBearer(): String {
        if (!startsWith("Bearer ")) {
            return "${"Bearer "}$this"
        }

        return this
    }


}
