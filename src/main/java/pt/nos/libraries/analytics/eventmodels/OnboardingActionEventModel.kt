/*
 * Onboarding action event data: panel, user action and step, each optional.
 */
package pt.nos.libraries.analytics.eventmodels

data class OnboardingActionEventModel (
    val panel: String? = null,
    val userAction: String? = null,
    val step: Int? = null
)
