/*
 * Serializable callbacks for the end of a profile create or edit flow: a saved profile with its
 * deletion flag and avatar string, or leaving it.
 */
package pt.nos.libraries.commons_profiles.listener;

import java.io.Serializable;

import pt.nos.libraries.data_repository.localsource.entities.profile.Profile;

public interface CreateOrEditProfileNavigationListener extends Serializable {
    void onProfileSaved(Profile profileChanged, boolean isDeletedProfile, String localSelectedAvatar);
    void onBack();
    void onDismiss();
}
