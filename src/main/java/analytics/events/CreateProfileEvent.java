/*
 * Pairs a create-profile model with an AnalyticsContexts value; both fields take part in equals,
 * hashCode and toString.
 */
package analytics.events;

import analytics.event.CreateProfileEventModel;
import java.util.Objects;
import pt.nos.libraries.analytics.enums.AnalyticsContexts;

public final class CreateProfileEvent extends AnalyticsEvent {
    public final CreateProfileEventModel createProfileEventModel;
    public final AnalyticsContexts currentAnalyticsContexts;

    /**
     * Arguments arrive context first and model second, the reverse of the field order, so callers
     * must pass them in this order.
     */
    public CreateProfileEvent(AnalyticsContexts currentAnalyticsContexts, CreateProfileEventModel createProfileEventModel) {
        this.createProfileEventModel = createProfileEventModel;
        this.currentAnalyticsContexts = currentAnalyticsContexts;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreateProfileEvent)) {
            return false;
        }
        CreateProfileEvent other = (CreateProfileEvent) o;
        if (!Objects.equals(createProfileEventModel, other.createProfileEventModel)) {
            return false;
        }
        // The context is compared with ==, so equal contexts must be the same instance.
        return currentAnalyticsContexts == other.currentAnalyticsContexts;
    }

    @Override
    public final int hashCode() {
        // Model hash times 31 plus context hash, wrapping on int overflow; for example, hashes 2
        // and 5 give 2*31+5=67.
        int result = createProfileEventModel.hashCode() * 31;
        return currentAnalyticsContexts.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "CreateProfileEvent(createProfileEventModel=" + createProfileEventModel + ", currentAnalyticsContexts=" + currentAnalyticsContexts + ")";
    }
}
