/*
 * State carrying the loaded profile list, with equality handed over to the list.
 */
package app.profiles.select;

import java.util.List;
import java.util.Objects;

public final class ProfilesReceived implements ChannelsUriEvent {

    public final List profiles;

    public ProfilesReceived(List profiles) {
        this.profiles = profiles;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ProfilesReceived)) {
            return false;
        } else {
            ProfilesReceived evt = (ProfilesReceived) obj;
            // Uses List.equals, so two events are equal when they hold the same elements in the
            // same order.
            return Objects.equals(this.profiles, evt.profiles);
        }
    }

    public int hashCode() {
        // The list must be non-null here, even though equals accepts null.
        return this.profiles.hashCode();
    }

    public String toString() {
        return "ProfilesReceived(profiles=" + this.profiles + ")";
    }
}
