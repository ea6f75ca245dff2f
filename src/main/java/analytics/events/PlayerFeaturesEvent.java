/*
 * Exposes a player features model as an analytics event through the public event field, which
 * alone decides equality, hash and printed form.
 */
package analytics.events;

import analytics.event.PlayerFeaturesEventModel;
import java.util.Objects;

public final class PlayerFeaturesEvent extends AnalyticsEvent {
    public final PlayerFeaturesEventModel event;

    public PlayerFeaturesEvent(PlayerFeaturesEventModel event) {
        this.event = event;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlayerFeaturesEvent)) {
            return false;
        }
        PlayerFeaturesEvent other = (PlayerFeaturesEvent) o;
        // Objects.equals treats two null models as equal; hashCode, by contrast, requires a
        // non-null model.
        return Objects.equals(event, other.event);
    }

    @Override
    public final int hashCode() {
        return event.hashCode();
    }

    @Override
    public final String toString() {
        return "PlayerFeaturesEvent(event=" + event + ")";
    }
}
