/*
 * Serializable callbacks that receive a profile together with the PIN typed for it, or a chosen
 * avatar.
 */
package pt.nos.libraries.commons_profiles.listener;

import java.io.Serializable;

import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar;
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile;

public interface InsertPinListener extends Serializable {
    void onPinEntered(Profile profile, String pin);

    void onAvatarSelected(Avatar avatar);
}
