/*
 * A ProfileUiEvent pairing a Profile with an avatar URL; equals, hashCode and toString cover both
 * fields.
 */
package app.profiles;

import pt.nos.libraries.data_repository.localsource.entities.profile.Profile;

public final class ProfileReceived extends ProfileUiEvent {

    public final Profile profile;
    public final String avatarUrl;

    public ProfileReceived(Profile profile, String avatarUrl) {
        this.profile = profile;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public final boolean equals(Object any) {
        if (this == any) {
            return true;
        }
        if (!(any instanceof ProfileReceived)) {
            return false;
        }
        ProfileReceived profileReceived = (ProfileReceived) any;
        // Intrinsics.areEqual treats two nulls as equal, so equals accepts null fields on both
        // sides.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.profile, profileReceived.profile)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.avatarUrl, profileReceived.avatarUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes profile hash × 31 plus URL hash. Example: hashes 2 and 5 give 2·31 + 5 = 67.
        return this.avatarUrl.hashCode() + (this.profile.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ProfileReceived(profile=" + this.profile + ", avatarUrl=" + this.avatarUrl + ")";
    }
}
