package pt.nos.menu

import pt.nos.libraries.data_repository.localsource.entities.ChannelsOnboardingChecker
import pt.nos.menu.utils.MenuNavigationEvent

/**
 * Set to know if the user is opening the channels menu for the first time or not
 */
suspend fun MenuViewModel.setIsFirstTimeOpeningChannelsBody() {
    if (profileId == null) {
        profileId = authDataRepository.getProfileId()
    }

    // Records for this profile that channels onboarding was seen, then updates the in-memory flag
    // and navigates.
    miscellaneousRepository.insertChannelsOnboardingChecker(
        ChannelsOnboardingChecker(
            profileId = profileId!!,
            isFirstTime = false
        )
    )
    _isFirstTimeOpenChannelsMenu = false
    emitNavigationEvent(MenuNavigationEvent.NavigateToChannelsOnBoarding)
}
