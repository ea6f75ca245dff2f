/*
 * Profile helpers: a PIN check, and a copy into a CurrentProfile, the reverse of
 * CurrentProfileKt.toProfile.
 */
package pt.nos.libraries.data_repository.localsource.entities.profile;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileKt {
    public static final boolean hasPin(Profile profile) {
        Intrinsics.checkNotNullParameter(profile, "<this>");
        CharSequence pin = profile.getPin();
        // A null PIN and an empty PIN both count as no PIN, so a PIN of "" returns false.
        return !(pin == null || pin.length() == 0);
    }

    public static final CurrentProfile toCurrentProfile(Profile profile) {
        Intrinsics.checkNotNullParameter(profile, "<this>");
        return new CurrentProfile(0L, profile.getProfileId(), profile.getType(), profile.getAvatar(), profile.getNickname(), profile.getPin(), profile.getBirthDate(), profile.getFavouriteChannels(), profile.isMigrated(), profile.getLockedChannels(), profile.getUserId(), profile.getContentRatingLimit(), profile.getFtu());
    }
}
