/*
 * Sealed hierarchy of two singleton cases, so a `when` over it needs no else branch.
 */
package pt.nos.libraries.commons_profiles.event

sealed class InsertProfilePinNavigationEvent {
    object NavigateToLoadProfile : InsertProfilePinNavigationEvent()
    object None : InsertProfilePinNavigationEvent()

}
