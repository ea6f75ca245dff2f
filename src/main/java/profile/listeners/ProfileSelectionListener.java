/*
 * Single-method callback that hands an implementer the chosen Profile.
 */
package profile.listeners;

import pt.nos.libraries.data_repository.localsource.entities.profile.Profile;

public interface ProfileSelectionListener {

    void onProfileSelected(Profile chosenProfile);
}
