/*
 * UI event delivering the list of avatars the screen can show.
 */
package pt.nos.profiles.ui.avatar

import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar

sealed class EditAvatarUiEvent {
    data class AvatarsReceived(val avatars: List<Avatar>) : EditAvatarUiEvent()
}
