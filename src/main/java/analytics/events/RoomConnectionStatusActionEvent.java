/*
 * Wraps a RoomConnectionStatusEvent from the room status package as an analytics event; that
 * value, held in the field playerActionEventModel, is the event's only state.
 */
package analytics.events;

import java.util.Objects;
import room.status.RoomConnectionStatusEvent;

public final class RoomConnectionStatusActionEvent extends AnalyticsEvent {
    public final RoomConnectionStatusEvent playerActionEventModel;

    public RoomConnectionStatusActionEvent(RoomConnectionStatusEvent playerActionEventModel) {
        this.playerActionEventModel = playerActionEventModel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RoomConnectionStatusActionEvent)) {
            return false;
        }
        RoomConnectionStatusActionEvent other = (RoomConnectionStatusActionEvent) o;
        // Equality and hash both come from the held RoomConnectionStatusEvent, so equal status
        // events yield equal wrappers.
        return Objects.equals(playerActionEventModel, other.playerActionEventModel);
    }

    @Override
    public final int hashCode() {
        return playerActionEventModel.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label uses the field name playerActionEventModel.
        return "RoomConnectionStatusActionEvent(playerActionEventModel=" + playerActionEventModel + ")";
    }
}
