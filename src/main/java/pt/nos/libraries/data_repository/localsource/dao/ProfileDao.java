/*
 * Caches all profiles, the avatars, the current profile and the profile info. Each group pairs an
 * insert with a delete, and its default update runs the delete first so the new data replaces the
 * old instead of being added to it. getCurrentProfileOrNull and hasCurrentProfile are suspend
 * functions that take a Continuation, while getCurrentProfile is a blocking read.
 */
package pt.nos.libraries.data_repository.localsource.dao;

import java.util.List;

import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar;
import pt.nos.libraries.data_repository.localsource.entities.profile.CurrentProfile;
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile;
import pt.nos.libraries.data_repository.localsource.entities.profile.ProfileInfo;

import kotlin.coroutines.Continuation;

public interface ProfileDao {

    ///////////////////////////////////////////All Profiles///////////////////////////////////////////

    List<Profile> getAllProfiles();

    void insertAllProfiles(List<Profile> profiles);

    void deleteAllProfiles();

    /**
     * An empty list clears every stored profile. updateAvatars below behaves the same way for
     * avatars.
     */
    default void updateProfiles(List<Profile> profiles) {
        deleteAllProfiles();
        insertAllProfiles(profiles);
    }

    ///////////////////////////////////////Current Profile///////////////////////////////////////

    void insertCurrentProfile(CurrentProfile currentProfile);

    CurrentProfile getCurrentProfile();

    Object getCurrentProfileOrNull(Continuation<? super CurrentProfile> continuation);

    void deleteCurrentProfile();

    default void updateCurrentProfile(CurrentProfile profile) {
        deleteCurrentProfile();
        insertCurrentProfile(profile);
    }

    Object hasCurrentProfile(Continuation<? super Boolean> continuation);

    ///////////////////////////////////////All Avatars///////////////////////////////////////

    List<Avatar> getAllAvatars();

    void insertAllAvatars(List<Avatar> avatars);

    void deleteAllAvatars();

    default void updateAvatars(List<Avatar> avatars) {
        deleteAllAvatars();
        insertAllAvatars(avatars);
    }


    ///////////////////////////////////////ProfileInfo///////////////////////////////////////

    void insertProfileInfo(ProfileInfo profileInfo);

    ProfileInfo getProfileInfo();

    void deleteProfileInfo();

    default void updateProfileInfo(ProfileInfo profileInfo) {
        deleteProfileInfo();
        insertProfileInfo(profileInfo);
    }

    void updateProfilePin(String pin);

    /**
     * No profile id is passed here, so the caller does not choose which profile the limit is read
     * for.
     */
    int getContentRatingLimitByProfileId();

    String getCurrentProfileNickName();
}
