/*
 * Carries one cast model as an analytics event, so two events built from equal models compare
 * equal and hash alike, and can collapse into one entry in sets or map keys.
 */
package analytics.events;

import java.util.Objects;

/**
 * Wraps one analytics.event.CastEvent; equality and hashing delegate entirely to that model.
 */
public final class CastEvent extends AnalyticsEvent {
    public final analytics.event.CastEvent castEventModel;

    public CastEvent(analytics.event.CastEvent castEventModel) {
        this.castEventModel = castEventModel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because the class is final, instanceof here admits only CastEvent itself, which keeps
        // equals symmetric.
        if (!(o instanceof CastEvent)) {
            return false;
        }
        CastEvent other = (CastEvent) o;
        return Objects.equals(castEventModel, other.castEventModel);
    }

    @Override
    public final int hashCode() {
        return castEventModel.hashCode();
    }

    @Override
    public final String toString() {
        return "CastEvent(castEventModel=" + castEventModel + ")";
    }
}
