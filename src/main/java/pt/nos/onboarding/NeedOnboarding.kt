package pt.nos.onboarding

import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository

// MiscellaneousRepository keeps no "need onboarding" flag (the miscellaneous table has no column for it), so the flag
// lives for the run: onboarding is needed until the onboarding screen has been shown once.
@Volatile
private var needOnboardingFlag = true

fun MiscellaneousRepository.needOnboarding(): Boolean = needOnboardingFlag

fun MiscellaneousRepository.setNeedOnboarding(needOnboarding: Boolean) {
    needOnboardingFlag = needOnboarding
}
