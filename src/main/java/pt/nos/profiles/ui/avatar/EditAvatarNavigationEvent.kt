/*
 * Navigation event that returns the chosen avatar to profile creation.
 */
package pt.nos.profiles.ui.avatar

import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar

sealed class EditAvatarNavigationEvent {
    data class ReturnToCreateProfile(val avatar: Avatar): EditAvatarNavigationEvent()
}
