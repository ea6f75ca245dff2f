/*
 * Keeps user profiles and avatars from a remote source cached in a local DAO, and uses
 * last-request stores to decide whether the cache is fresh. The read methods compare the age of
 * the last fetch with a TTL. If the cache is fresh they return DAO rows wrapped as Saved; if not,
 * they fetch remotely, store the result on success and return it as Success. The remote-only
 * operations turn ApiResult into RepoResult and pass the exception and noserror through on
 * failure. deleteProfiles backdates the profile timestamp so the next getAllProfiles call goes to
 * the remote source.
 */
package pt.nos.libraries.data_repository.repositories

import logging.Logger
import java.util.Calendar
import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.NoContent
import pt.nos.libraries.data_repository.api.datasource.ProfileRemoteDataSource
import pt.nos.libraries.data_repository.api.dto.profile.AvatarDto
import pt.nos.libraries.data_repository.api.dto.profile.FavChannelDto
import pt.nos.libraries.data_repository.api.dto.profile.ProfileCreate
import pt.nos.libraries.data_repository.api.dto.profile.ProfileDto
import pt.nos.libraries.data_repository.api.dto.profile.ProfilePinUpdateDto
import pt.nos.libraries.data_repository.api.dto.profile.ProfileUpdateDto
import pt.nos.libraries.data_repository.api.dto.profile.toAvatarEntityList
import pt.nos.libraries.data_repository.api.dto.profile.toProfileEntity
import pt.nos.libraries.data_repository.api.dto.profile.toProfileEntityList
import pt.nos.libraries.data_repository.localsource.dao.ProfileDao
import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar
import pt.nos.libraries.data_repository.localsource.entities.profile.CurrentProfile
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.AvatarLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.ProfileLastRequestStore

class ProfileRepository(
    private val profileRemoteDataSource: ProfileRemoteDataSource,
    private val profileLastRequestStore: ProfileLastRequestStore,
    private val avatarLastRequestStore: AvatarLastRequestStore,
    private val profileDao: ProfileDao,
) {
    companion object {
        /**
         * A single fixed id tracks one timestamp for the whole avatar list, not one timestamp per
         * avatar.
         */
        const val AVATAR_LAST_REQUEST_ID = 0L
        const val AVATAR_TTL = 24 * 60 * 60 * 1000L // 1 day in milliseconds

        /**
         * As with avatars, one timestamp under id 0 covers the entire profile list.
         */
        const val PROFILE_LAST_REQUEST_ID = 0L
        const val PROFILES_TTL = 30 * 60 * 1000L // 30 mins in milliseconds

    }

    /**
     * Returns true while the last avatar fetch is within AVATAR_TTL, by negating isRequestExpired.
     */
    private suspend fun areAvatarsValid(): Boolean {
        return avatarLastRequestStore.isRequestExpired(
            entityId = AVATAR_LAST_REQUEST_ID,
            validity = AVATAR_TTL,
        ).not()
    }

    /**
     * The ttl parameter lets getAllProfiles callers widen or narrow the freshness window instead
     * of using the 30-minute default.
     */
    private suspend fun areProfilesValid(ttl: Long = PROFILES_TTL): Boolean {
        return profileLastRequestStore.isRequestExpired(
            entityId = PROFILE_LAST_REQUEST_ID,
            validity = ttl,
        ).not()
    }

    private suspend fun getAvatarsRemote(): ApiResult<List<AvatarDto>> {
        // The original result is returned unchanged. Only a Success result is saved, so an error
        // leaves both the cache and its timestamp as they were.
        return profileRemoteDataSource.getAvatars().also { result ->
            if (result is ApiResult.Success) {
                saveAvatars(result.data.toAvatarEntityList())
            }
        }
    }

    private suspend fun saveAvatars(avatars: List<Avatar>) {
        // The timestamp is recorded before the rows are written to the DAO.
        avatarLastRequestStore.updateLastRequest(AVATAR_LAST_REQUEST_ID)
        updateAvatars(avatars)
    }

    private suspend fun saveProfiles(profiles: List<Profile>) {
        profileLastRequestStore.updateLastRequest(PROFILE_LAST_REQUEST_ID)
        updateProfiles(profiles)
    }

    suspend fun changeProfilePin(profilePinUpdate: ProfilePinUpdateDto, profileId: String): RepoResult<Void> {
        // Only the remote source is called here; the locally stored PIN is changed separately
        // through updateProfilePinInDb.
        return when (val result = profileRemoteDataSource.changeProfilePin(profilePinUpdate, profileId)) {
            is ApiResult.Success -> RepoResult.Success(result.data)
            is ApiResult.Error -> RepoResult.Error(result.exception, noserror = result.noserror)
        }
    }

    suspend fun createNewProfile(newProfile: ProfileCreate): RepoResult<Profile> {
        return when (val result = profileRemoteDataSource.createProfile(newProfile)) {
            is ApiResult.Success -> RepoResult.Success(result.data.toProfileEntity())
            is ApiResult.Error -> RepoResult.Error(result.exception, noserror = result.noserror)
        }
    }

    suspend fun deleteCurrentProfile(): RepoResult<Unit> {
        // Wraps the DAO call's Unit result; this method has no error branch.
        return RepoResult.Success(profileDao.deleteCurrentProfile())
    }

    suspend fun deleteProfile(profileId: String): RepoResult<Void> {
        return when (val result = profileRemoteDataSource.deleteProfile(profileId)) {
            is ApiResult.Success -> {
                // Refetches all profiles so the cache and its timestamp reflect the deletion. The
                // refetch result is ignored, so a failed refetch still returns Success for the
                // delete.
                getAllProfilesRemote()
                RepoResult.Success(result.data)
            }

            is ApiResult.Error -> RepoResult.Error(result.exception, noserror = result.noserror)
        }
    }

    suspend fun deleteProfiles() {
        // Subtracts 700 days from the current date.
        val sevenHundredDaysAgo = Calendar.getInstance().apply {
            add(Calendar.DATE, -700)
        }.time

        // Stamping the last request 700 days in the past makes the profile cache count as expired
        // for any TTL shorter than that. With the 30-minute default, for example, the next
        // getAllProfiles call fetches remotely.
        profileLastRequestStore.updateLastRequest(PROFILE_LAST_REQUEST_ID, sevenHundredDaysAgo)
        // Clears the profile rows and the current profile; cached avatars and the avatar timestamp
        // are kept.
        profileDao.deleteAllProfiles()
        profileDao.deleteCurrentProfile()
    }


    suspend fun getAllProfiles(ttl: Long = PROFILES_TTL): RepoResult<List<Profile>> {
        // Saved marks data served from the cache, while Success from the remote path marks freshly
        // fetched data.
        return if (areProfilesValid(ttl)) {
            val savedProfiles = profileDao.getAllProfiles()
            RepoResult.Saved(savedProfiles)
        } else {
            getAllProfilesRemote()
        }
    }

    suspend fun getAllProfilesRemote(): RepoResult<List<Profile>> {
        return when (val result = profileRemoteDataSource.getAllProfiles()) {
            is ApiResult.Error -> RepoResult.Error(result.exception, result.noserror)
            is ApiResult.Success -> {
                val profileDTOS: MutableList<ProfileDto> = mutableListOf()
                // Keeps only profiles that have an avatar with a non-null avatarId. For example,
                // among three profiles where one has no avatar and one has an avatar without an
                // id, only the third is stored and returned.
                result.data.forEach { profileDto ->
                    val avatar: AvatarDto? = profileDto.avatar
                    if (avatar != null) {
                        val avatarId = avatar.avatarId
                        if (avatarId != null) {
                            profileDTOS.add(profileDto)
                        }
                    }
                }

                val profiles = profileDTOS.toProfileEntityList()
                // Only the filtered list is stamped, persisted and returned; dropped profiles
                // never reach the DAO.
                saveProfiles(profiles)
                RepoResult.Success(profiles)
            }
        }
    }

    suspend fun getAvatars(): RepoResult<List<Avatar>> {
        return if (areAvatarsValid()) {
            RepoResult.Saved(profileDao.getAllAvatars())
        } else {
            // getAvatarsRemote has already saved the avatars on success, so this branch only
            // converts the DTOs again for the caller.
            when (val result = getAvatarsRemote()) {
                is ApiResult.Success -> RepoResult.Success(result.data.toAvatarEntityList())
                is ApiResult.Error -> RepoResult.Error(result.exception, noserror = result.noserror)
            }
        }
    }

    suspend fun setProfileFavouriteChannelsRemote(
        profileId: String,
        channelsList: ArrayList<FavChannelDto>
    ): ApiResult<NoContent> {
        Logger.d("Torvane", "Setting favChannels")
        // The result is returned unchanged; the branches below only log, and the local cache is
        // not touched.
        return profileRemoteDataSource.setProfileFavouriteChannels(profileId, channelsList)
            .also { result ->
                if (result is ApiResult.Success) {
                    // Handle the success response
                    Logger.d("Torvane", "Success setting favourite channels")
                } else if (result is ApiResult.Error) {
                    Logger.d("Torvane", "Error setting favourite channels")
                }
                Logger.d("Torvane", "Setting favChannels done")

            }
    }

    fun updateCurrentProfile(profile: CurrentProfile) {
        // Writes locally without any remote call.
        profileDao.updateCurrentProfile(profile)
    }

    suspend fun updateProfile(
        profile: ProfileUpdateDto,
        profileId: String
    ): RepoResult<Profile> {
        // The updated profile is converted and returned but not written to the DAO. The cached
        // list keeps its old values until a remote refetch.
        return when (val result =
            profileRemoteDataSource.updateProfile(profile, profileId)) {
            is ApiResult.Success -> RepoResult.Success(result.data.toProfileEntity())
            is ApiResult.Error -> RepoResult.Error(result.exception, noserror = result.noserror)
        }
    }

    private fun updateAvatars(avatars: List<Avatar>) {
        profileDao.updateAvatars(avatars)

    }


    private fun updateProfiles(profiles: List<Profile>) {
        profileDao.updateProfiles(profiles)
    }


    /**
     * Unlike getCurrentProfileOrNull, this call is not suspending.
     */
    fun getCurrentProfile() = profileDao.getCurrentProfile()
    suspend fun getCurrentProfileOrNull() = profileDao.getCurrentProfileOrNull()

    fun getProfileListSize(): Int {
        // Counts the cached rows whatever their age; it never triggers a remote fetch.
        return profileDao.getAllProfiles().size
    }

    suspend fun hasCurrentProfile(): Boolean {
        return profileDao.hasCurrentProfile()
    }

    fun updateProfilePinInDb(pin: String) {
        // Updates the PIN only in the DAO; the remote change is made by changeProfilePin.
        profileDao.updateProfilePin(pin)
    }


}
