/*
 * Sealed set of navigation targets for the create-or-edit profile screen; only
 * NavigateToLoadProfile carries data (the Profile to load), and the other four are singleton
 * objects.
 */
package pt.nos.profiles.ui.create

import pt.nos.libraries.data_repository.localsource.entities.profile.Profile

sealed class CreateNewOrEditProfileNavigationEvent {

    object NavigateToEditAvatar : CreateNewOrEditProfileNavigationEvent()

    object ReturnFromEditProfile : CreateNewOrEditProfileNavigationEvent()

    data class NavigateToLoadProfile(val profile: Profile) : CreateNewOrEditProfileNavigationEvent()

    object NavigateToLoginScreen : CreateNewOrEditProfileNavigationEvent()

    object None : CreateNewOrEditProfileNavigationEvent()
}
