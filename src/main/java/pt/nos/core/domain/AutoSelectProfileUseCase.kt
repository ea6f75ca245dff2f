/*
 * Picks a profile automatically from the stored profile list and makes it the current one.
 * selectProfile fetches all profiles and passes the list to getProfileWithoutPin to choose one. If
 * a profile is chosen, updateProfile saves it as current, activates it within the same account
 * when it has an id, and records when the selection happened. If no profile is chosen, nothing is
 * changed.
 */
package pt.nos.core.domain

import android.util.Log

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.delay

import pt.nos.libraries.data_repository.localsource.entities.profile.Profile
import pt.nos.libraries.data_repository.localsource.entities.profile.toCurrentProfile
import pt.nos.libraries.data_repository.repositories.AuthDataRepository
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository
import pt.nos.libraries.data_repository.repositories.ProfileRepository
import pt.nos.libraries.data_repository.repositories.RepoResult

class AutoSelectProfileUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val authDataRepository: AuthDataRepository,
    private val miscellaneousRepository: MiscellaneousRepository
) {

    /**
     * Success and Saved both choose from the returned list. Any other result waits 1.5 seconds and
     * calls selectProfile again.
     */
    suspend fun selectProfile() {
        when (val profileList = profileRepository.getAllProfiles()) {
            is RepoResult.Success -> {
                val profile = getProfileWithoutPin(profileList.data)
                profile?.let { updateProfile(profile = it) }
            }

            is RepoResult.Saved -> {
                val profile = getProfileWithoutPin(profileList.data)
                profile?.let { updateProfile(profile = it) }
            }

            else -> {
                Log.d("jdoe", "profileRepository.getAllProfiles()")
                delay(1500)
                selectProfile()
            }
        }
    }

    /**
     * Checks nicknames in a fixed order and takes the first match: "Android TV", then "Doe", then
     * the first profile whose pin is null or empty. A nickname match wins even if that profile has
     * a pin. For example, in [A(pin "1234"), B(nickname "Doe", pin "9")], B is returned.
     */
    private fun getProfileWithoutPin(profileList: List<Profile>) =
        profileList.filter { it.nickname == "Android TV" }
            .let {
                if (it.isNotEmpty()) {
                    it[0]
                } else {
                    val namedProfiles = profileList.filter { it.nickname == "Doe" }
                    if (namedProfiles.isNotEmpty()) {
                        namedProfiles[0]
                    } else {
                        // Returns null when the list is empty or every profile has a pin, so
                        // selectProfile makes no update.
                        profileList.firstOrNull { profile ->
                            profile.pin.isNullOrEmpty()
                        }
                    }
                }
            }

    private fun updateProfile(profile: Profile) {
        Log.d("jdoe", "Selected profile: ${profile.nickname}")

        // The epoch-millisecond time is taken before the repository writes, so the recorded time
        // is when this call began.
        val lastTimeProfileSelected = Date().time
        profileRepository.updateCurrentProfile(profile.toCurrentProfile())
        // A profile with a null id still becomes current and still gets a timestamp, but no
        // account activation happens.
        profile.profileId?.let { profileId ->
            authDataRepository.activeOtherProfileInSameAccount(otherProfileId = profileId)
        }
        miscellaneousRepository.setLastTimeProfileSelection(lastTimeProfileSelected)
    }
}
