package pt.nos.menu

import pt.nos.libraries.data_repository.localsource.entities.ChannelsOnboardingChecker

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
            shouldShowChannelsOnboarding = false
        )
    )
    _isFirstTimeOpenChannelsMenu = false
    emitNavigationEvent(app.navigation2.NavigateHomeEvent.INSTANCE)
}
