/*
 * Persisted onboarding state; default version -1 makes the V0 migration apply.
 */
package pt.nos.libraries.data_repository.datastore.model.onboarding

data class OnBoardingPreference(
    val byPassForThisDevice: Boolean = false,
    val items: Set<OnBoardingItemPreference> = emptySet(),
    val version: Int = -1
)
