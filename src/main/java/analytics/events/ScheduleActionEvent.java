/*
 * Turns a schedule action model into an analytics event that equals, hashes and prints exactly as
 * its model does.
 */
package analytics.events;

import analytics.event.ScheduleActionEventModel;
import java.util.Objects;

public final class ScheduleActionEvent extends AnalyticsEvent {
    public final ScheduleActionEventModel scheduleActionEventModel;

    public ScheduleActionEvent(ScheduleActionEventModel scheduleActionEventModel) {
        this.scheduleActionEventModel = scheduleActionEventModel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false without touching
        // the model.
        if (!(o instanceof ScheduleActionEvent)) {
            return false;
        }
        ScheduleActionEvent other = (ScheduleActionEvent) o;
        return Objects.equals(scheduleActionEventModel, other.scheduleActionEventModel);
    }

    @Override
    public final int hashCode() {
        // Stays consistent with equals by hashing only the model.
        return scheduleActionEventModel.hashCode();
    }

    @Override
    public final String toString() {
        // Puts the model's toString inside the event name.
        return "ScheduleActionEvent(scheduleActionEventModel=" + scheduleActionEventModel + ")";
    }
}
