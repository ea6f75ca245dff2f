/*
 * Wraps an exception model as an analytics event and defers equals, hashCode and toString to that
 * model, so equal models give interchangeable events.
 */
package analytics.events;

import analytics.event.ExceptionEventModel;
import java.util.Objects;

public final class ExceptionEvent extends AnalyticsEvent {
    public final ExceptionEventModel exceptionEventModel;

    public ExceptionEvent(ExceptionEventModel exceptionEventModel) {
        this.exceptionEventModel = exceptionEventModel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Since the class is final, this test accepts only ExceptionEvent, so a comparison with
        // any other event wrapper yields false.
        if (!(o instanceof ExceptionEvent)) {
            return false;
        }
        ExceptionEvent other = (ExceptionEvent) o;
        return Objects.equals(exceptionEventModel, other.exceptionEventModel);
    }

    @Override
    public final int hashCode() {
        return exceptionEventModel.hashCode();
    }

    @Override
    public final String toString() {
        return "ExceptionEvent(exceptionEventModel=" + exceptionEventModel + ")";
    }
}
