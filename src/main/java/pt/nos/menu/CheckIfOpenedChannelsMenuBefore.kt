/*
 * Stores whether channels onboarding should show for the profile, or null when the repository has
 * no checker.
 */
package pt.nos.menu

internal suspend fun MenuViewModel.checkIfOpenedChannelsMenuBefore() {
    if (profileId == null) {
        profileId = authDataRepository.getProfileId()
    }
    _isFirstTimeOpenChannelsMenu =
        miscellaneousRepository.getOnboardingChannelsChecker(profileId!!)?.shouldShowChannelsOnboarding
}
