/*
 * Single-method callback for a profile click, where both the profile and the avatar URL may be
 * null.
 */
package pt.nos.libraries.commons_profiles.listener

import pt.nos.libraries.data_repository.localsource.entities.profile.Profile

interface ProfileListener {
    fun onProfileClicked(isSettingsMenu: Boolean, profile: Profile?, avatarUrl: String?)
}
