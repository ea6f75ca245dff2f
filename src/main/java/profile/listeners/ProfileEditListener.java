package profile.listeners;

import pt.nos.libraries.data_repository.localsource.entities.profile.Profile;

/**
 * Interface to return Profile changes.
 */

public interface ProfileEditListener {

    /**
     * Receives the saved profile together with a url string passed alongside it.
     */
    void onProfileSaved(Profile chosenProfile, String url);
}
