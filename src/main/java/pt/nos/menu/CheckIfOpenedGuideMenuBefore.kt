/*
 * Stores whether the profile has opened the guide menu, or null when no checker is stored.
 */
package pt.nos.menu

internal suspend fun MenuViewModel.checkIfOpenedGuideMenuBefore() {
    if (profileId == null) {
        profileId = authDataRepository.getProfileId()
    }
    _isFirstTimeOpenGuideMenu =
        miscellaneousRepository.getGuideMenuChecker(profileId!!)?.hasOpenedGuideMenu
}
