/*
 * Converts a CurrentProfile into a Profile by copying all twelve of its fields in order, with the
 * first constructor argument fixed at 0L. ProfileKt.toCurrentProfile does the same copy in the
 * other direction.
 */
package pt.nos.libraries.data_repository.localsource.entities.profile;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentProfileKt {
    public static final Profile toProfile(CurrentProfile currentProfile) {
        Intrinsics.checkNotNullParameter(currentProfile, "<this>");
        return new Profile(0L, currentProfile.getProfileId(), currentProfile.getType(), currentProfile.getAvatar(), currentProfile.getNickname(), currentProfile.getPin(), currentProfile.getBirthDate(), currentProfile.getFavouriteChannels(), currentProfile.isMigrated(), currentProfile.getLockedChannels(), currentProfile.getUserId(), currentProfile.getContentRatingLimit(), currentProfile.getFtu());
    }
}
