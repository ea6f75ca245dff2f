package pt.nos.menu

import pt.nos.libraries.data_repository.localsource.entities.GuideMenuChecker

/**
 * Set to know in GuideMenu if the user is opening the Guide menu for the first time or not
 */
fun MenuViewModel.setIsFirstTimeOpeningGuideMenuBody() {
    if (profileId == null) {
        profileId = authDataRepository.getProfileId()
    }

    // Unlike the channels checker, this stores isFirstTime as true and mirrors it in memory.
    miscellaneousRepository.insertGuideMenuChecker(
        GuideMenuChecker(
            profileId = profileId!!,
            hasOpenedGuideMenu = true
        )
    )

    _isFirstTimeOpenGuideMenu = true
}
