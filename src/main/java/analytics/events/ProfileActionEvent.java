/*
 * Wraps a profile action model as an analytics event; the model alone defines equality and
 * hashing, and the string form embeds it.
 */
package analytics.events;

import analytics.event.ProfileActionEventModel;
import java.util.Objects;

public final class ProfileActionEvent extends AnalyticsEvent {
    public final ProfileActionEventModel profileActionEventModel;

    public ProfileActionEvent(ProfileActionEventModel profileActionEventModel) {
        // Stores the reference as passed, with no null check, though hashCode later calls into it.
        this.profileActionEventModel = profileActionEventModel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfileActionEvent)) {
            return false;
        }
        ProfileActionEvent other = (ProfileActionEvent) o;
        // Delegates to the model's equals, and Objects.equals tolerates null on either side.
        return Objects.equals(profileActionEventModel, other.profileActionEventModel);
    }

    @Override
    public final int hashCode() {
        return profileActionEventModel.hashCode();
    }

    @Override
    public final String toString() {
        return "ProfileActionEvent(profileActionEventModel=" + profileActionEventModel + ")";
    }
}
