package pt.nos.profiles.ui.load

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pt.nos.libraries.analytics.manager.AnalyticsManager
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile
import pt.nos.libraries.data_repository.localsource.entities.profile.toCurrentProfile
import pt.nos.libraries.data_repository.repositories.AuthDataRepository
import pt.nos.libraries.data_repository.repositories.CatalogRepository
import pt.nos.libraries.data_repository.repositories.ChannelsRepository
import pt.nos.libraries.data_repository.repositories.GuideRepository
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository
import pt.nos.libraries.data_repository.repositories.ProfileRepository
import pt.nos.onboarding.needOnboarding

/**
 * ViewModel used to perform the new profile loading
 */
class LoadProfileViewModel @Inject constructor(
    // Repositories
    private val catalogRepository: CatalogRepository,
    private val authDataRepository: AuthDataRepository,
    private val profileRepository: ProfileRepository,
    private val channelsRepository: ChannelsRepository,
    private val miscellaneousRepository: MiscellaneousRepository,
    private val guideRepository: GuideRepository,
    // Analytics
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    // Lifecycle job
    private val viewModelJob = Job()

    // Coroutine scope to UI
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    // Variable to check if the onboarding needs to be performed
    var needOnboarding = true

    // Variable to check if we come from the profile settings
    var cameFromSettings: Boolean = false
    // Live data used to inform the fragment about navigation events
    private val _loadProfileNavigationEvent = MutableLiveData<LoadProfileNavigationEvent>()
    val loadProfileNavigationEvent: LiveData<LoadProfileNavigationEvent>
        get() = _loadProfileNavigationEvent

    /**
     * Function used to check if there is a need to perform the onboarding
     */
    private fun checkIfNeedOnboarding() {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                // Stays true until this read completes.
                needOnboarding = miscellaneousRepository.needOnboarding()
            }
        }
    }

    /**
     * Update active profile functions
     *
     * @param profile Profile selected by the user
     */
    fun updateCurrentProfile(profile: Profile) {
        // A profile without an id is ignored and no navigation event is emitted.
        profile.profileId?.let { id ->
            uiScope.launch {
                withContext(Dispatchers.IO) {
                    // Check if there is a need to perform the onboarding
                    needOnboarding = miscellaneousRepository.needOnboarding()

                    // Update current profile
                    updateProfile(profile)

                    // Update Analytics profile id
                    analyticsManager.setUserProfileId(id)

                    // Navigation is emitted no sooner than one second after the profile update.
                    delay(1000)

                    // Navigate to either Onboarding or Menu
                    emitNavigationEvent(LoadProfileNavigationEvent.NavigateToOnboardingOrMenu)
                }
            }
        }
    }

    /**
     * Function used to update the active profile
     *
     * @param profile Profile selected by the user
     */
    private fun updateProfile(profile: Profile) {
        profile.profileId?.let { profileId ->
            val time = Date().time

            catalogRepository.deleteAllNodeItems()

            // Set profile as active
            profileRepository.updateCurrentProfile(profile.toCurrentProfile())

            authDataRepository.activeOtherProfileInSameAccount(profileId)
            miscellaneousRepository.setLastTimeProfileSelection(time)

            // Channel lists and the guide selector are cleared after the new profile is set as
            // current.
            channelsRepository.deleteChannels()
            channelsRepository.deleteChannelsCategoryList()

            guideRepository.deleteGuideSelectorChannel()
        }
    }

    /**
     * Reset the navigation event to None.
     */
    fun navigationCompleted() {
        // LiveData replays its last value to new observers, so resetting to None stops a
        // re-subscribing fragment from handling the same navigation twice.
        _loadProfileNavigationEvent.value = LoadProfileNavigationEvent.None
    }

    /**
     * Used to notify the fragment of navigation events
     *
     * @param action Event to notify the fragment to navigate
     */
    private suspend fun emitNavigationEvent(action: LoadProfileNavigationEvent) {
        // LiveData.value may only be set on the main thread, and callers run on Dispatchers.IO.
        withContext(Dispatchers.Main) {
            _loadProfileNavigationEvent.value = action
        }
    }

    /**
     * Cancel the coroutine job
     */
    override fun onCleared() {
        // Cancel this lifecycle job
        viewModelJob.cancel()
        // Cancelling viewModelJob also cancels coroutines still waiting in delay, so no event is
        // emitted after clearing.
        super.onCleared()
    }
}
