/*
 * Adapts a PrinoZoActionEventModel into the analytics event hierarchy; the public field is the
 * only state, and equals, hashCode and toString all read it.
 */
package analytics.events;

import analytics.event.PrinoZoActionEventModel;
import java.util.Objects;

/**
 * Wraps an PrinoZoActionEventModel; events are equal exactly when their models are equal.
 */
public final class PrinoZoActionEvent extends AnalyticsEvent {
    public final PrinoZoActionEventModel prinoZoActionEventModel;

    public PrinoZoActionEvent(PrinoZoActionEventModel prinoZoActionEventModel) {
        this.prinoZoActionEventModel = prinoZoActionEventModel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Rejects null and every other type, including other AnalyticsEvent subclasses that wrap
        // an equal model.
        if (!(o instanceof PrinoZoActionEvent)) {
            return false;
        }
        PrinoZoActionEvent other = (PrinoZoActionEvent) o;
        return Objects.equals(prinoZoActionEventModel, other.prinoZoActionEventModel);
    }

    @Override
    public final int hashCode() {
        // Reuses the model's hash, so equal models land in the same hash bucket.
        return prinoZoActionEventModel.hashCode();
    }

    @Override
    public final String toString() {
        return "PrinoZoActionEvent(prinoZoActionEventModel=" + prinoZoActionEventModel + ")";
    }
}
