/*
 * Event for choosing a profile that has a PIN, carrying the profile and the mode to open it in,
 * with equality based on those two values.
 */
package app.profiles.select;

import java.util.Objects;

import pt.nos.libraries.commons_profiles.ProfileMode;
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile;

public final class ProfileWithPinSelected extends ProfileUiEvent {
    public final Profile profile;
    public final ProfileMode mode;

    public ProfileWithPinSelected(Profile profile, ProfileMode mode) {
        super();
        this.profile = profile;
        this.mode = mode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ProfileWithPinSelected)) {
            return false;
        }

        ProfileWithPinSelected evt = (ProfileWithPinSelected) obj;
        // Two events are equal when both fields match, so repeating the same selection yields an
        // equal event.
        return Objects.equals(this.profile, evt.profile) && Objects.equals(this.mode, evt.mode);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which tolerates nulls, this calls profile and mode directly, so both must
        // be non-null before the event is hashed.
        int result = profile.hashCode();
        result = 31 * result + mode.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ProfileWithPinSelected(profile=" + profile + ", mode=" + mode + ")";
    }
}
