/*
 * Wraps a received list of profiles as the only kind of select-profile UI event.
 */
package pt.nos.profiles.ui.select

import pt.nos.libraries.data_repository.localsource.entities.profile.Profile

sealed class SelectProfileUiEvent {
    data class ProfilesReceived(val profiles: List<Profile>) : SelectProfileUiEvent()
}
