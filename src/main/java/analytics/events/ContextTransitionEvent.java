/*
 * Presents a context transition model as an analytics event; the single event field decides
 * equality and hash, and toString prints it inside parentheses.
 */
package analytics.events;

import analytics.event.ContextTransitionEventModel;
import java.util.Objects;

public final class ContextTransitionEvent extends AnalyticsEvent {
    public final ContextTransitionEventModel event;

    public ContextTransitionEvent(ContextTransitionEventModel event) {
        this.event = event;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContextTransitionEvent)) {
            return false;
        }
        ContextTransitionEvent other = (ContextTransitionEvent) o;
        // Two events match when their models match by the model's equals, or when both models are
        // null.
        return Objects.equals(event, other.event);
    }

    @Override
    public final int hashCode() {
        return event.hashCode();
    }

    @Override
    public final String toString() {
        return "ContextTransitionEvent(event=" + event + ")";
    }
}
