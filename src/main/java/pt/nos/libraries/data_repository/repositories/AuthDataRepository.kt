package pt.nos.libraries.data_repository.repositories

import kotlinx.coroutines.flow.Flow
import pt.nos.libraries.data_repository.domain.models.AuthInterceptorInfo
import pt.nos.libraries.data_repository.localsource.dao.AuthDataDao
import pt.nos.libraries.data_repository.localsource.dao.DeviceManagementDao
import pt.nos.libraries.data_repository.localsource.dao.ProfileDao
import pt.nos.libraries.data_repository.localsource.entities.login.AuthData
import pt.nos.libraries.data_repository.localsource.entities.login.UserInfo

/**
 * Auth data and user info are each stored under one fixed key, so there is a single current row of
 * each.
 */
class AuthDataRepository(
    private val authDataDao: AuthDataDao,
    private val profileDao: ProfileDao,
    private val deviceManagementDao: DeviceManagementDao
) {

    fun getAuthInterceptorInfo() : AuthInterceptorInfo {
        return authDataDao.getAuthInterceptorInfo(FIXED_AUTH_DATA_ID, FIXED_USER_INFO_ID)
    }

    fun getContentRatingLimit() : Int {
        return profileDao.getContentRatingLimitByProfileId()
    }

    fun getCurrentProfileNickName(): String {
        return profileDao.getCurrentProfileNickName()
    }

    fun getProfileId(): String {
        // The profile id is read from the user info row at FIXED_USER_INFO_ID.
        return authDataDao.getUserInfo(FIXED_USER_INFO_ID).userProfileId
    }

    fun getProfileIdStream(): Flow {
        return authDataDao.getProfileIdStream(FIXED_AUTH_DATA_ID)
    }

    fun getUserId(): String {
        return authDataDao.getUserId(FIXED_USER_INFO_ID)
    }

    fun getUserSA(): String {
        return authDataDao.getUserSA(FIXED_USER_INFO_ID)
    }

    fun getUserInfo(): UserInfo {
        return authDataDao.getUserInfo(FIXED_USER_INFO_ID)
    }

    fun getDeviceManagementDeviceId(): String? {
        // An empty device id becomes null, so callers only need a null check.
        return deviceManagementDao.getDeviceManagementDeviceId()?.takeIf { it.isNotEmpty() }
    }

   fun saveAuthData(accessToken: String, refreshToken: String) {
        // Always writes under FIXED_AUTH_DATA_ID, so each save targets the same single row.
        saveAuthData(AuthData(FIXED_AUTH_DATA_ID, accessToken, refreshToken))
    }

    fun saveAccessToken(accessToken: String) {
        authDataDao.updateAccessToken(accessToken, FIXED_AUTH_DATA_ID)
    }

    fun getAccessToken(): String{
        // Returns an empty string when no auth row exists; the row is looked up twice.
        return if (authDataDao.getAuthData(FIXED_AUTH_DATA_ID) != null) authDataDao.getAuthData(FIXED_AUTH_DATA_ID).accessToken else ""
    }

    private fun saveAuthData(authData: AuthData) {
        authDataDao.insertAuthData(authData)
    }

    fun saveUserInfo(uid: String,
                      username: String,
                      userCA: String,
                      userSA: String,
                      userDisplayName: String,
                      userPictureUrl: String,
                      userProfileId: String,
                      clientIP: String) {
        saveUserInfo(
            UserInfo(
                id = FIXED_USER_INFO_ID,
                uid = uid,
                userName = username,
                userCA = userCA,
                userSA = userSA,
                userDisplayName = userDisplayName,
                userPictureUrl = userPictureUrl,
                userProfileId = userProfileId,
                clientIP = clientIP
            )
        )
    }

    fun activeOtherProfileInSameAccount(otherProfileId: String) {
        authDataDao.activeOtherProfileInSameAccount(otherProfileId)
    }

    private fun saveUserInfo(userInfo: UserInfo) {
        authDataDao.insertUserInfo(userInfo)
    }

    fun hasValidAuthData(): Boolean {
        // True only when the access token is both non-null and non-empty; an empty token counts as
        // not authenticated.
        return (this.getAuthInterceptorInfo()?.accessToken != null && this.getAuthInterceptorInfo().accessToken.isNotEmpty())
    }

    companion object {
        /**
         * Both ids are 0, which is the key every read and write in this class uses.
         */
        const val FIXED_AUTH_DATA_ID = 0L
        const val FIXED_USER_INFO_ID = 0L
    }
}
