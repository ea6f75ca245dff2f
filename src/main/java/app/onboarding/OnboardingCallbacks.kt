package app.onboarding

/**
 * The onboarding screen as its pager adapter sees it: the adapter reports page changes back to it.
 */
interface OnboardingCallbacks
