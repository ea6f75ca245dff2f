/*
 * Sealed set of UI events for the create-or-edit profile screen; ProfileReceived and
 * ShowErrorScreen carry data, and the remaining four are singleton objects compared by identity.
 */
package pt.nos.profiles.ui.create

import pt.nos.libraries.data_repository.localsource.entities.profile.Profile

sealed class CreateNewOrEditProfileUiEvent {

    data class ProfileReceived(val profile: Profile, val avatarUrl: String) : CreateNewOrEditProfileUiEvent()

    object LoadAvatar : CreateNewOrEditProfileUiEvent()

    object ShowLoading : CreateNewOrEditProfileUiEvent()

    object HideLoading : CreateNewOrEditProfileUiEvent()

    /**
     * Title and retry button text may be null, while the error message is always required.
     */
    data class ShowErrorScreen(
        val errorTitle: String?,
        val errorMessage: String,
        val showRetryBtn: Boolean,
        val retryBtnText: String?,
    ) : CreateNewOrEditProfileUiEvent()

    object HideErrorScreen : CreateNewOrEditProfileUiEvent()
}
