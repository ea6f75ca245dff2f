/*
 * Wraps a channels action model as an analytics event; equality, hashing and the string form all
 * pass through to that model.
 */
package analytics.events;

import analytics.event.ChannelsActionEventModel;
import java.util.Objects;

public final class ChannelsActionEvent extends AnalyticsEvent {
    public final ChannelsActionEventModel channelsActionEventModel;

    /**
     * The reference is kept as passed, with no null check, and hashCode later dereferences it.
     */
    public ChannelsActionEvent(ChannelsActionEventModel channelsActionEventModel) {
        this.channelsActionEventModel = channelsActionEventModel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChannelsActionEvent)) {
            return false;
        }
        ChannelsActionEvent other = (ChannelsActionEvent) o;
        return Objects.equals(channelsActionEventModel, other.channelsActionEventModel);
    }

    @Override
    public final int hashCode() {
        return channelsActionEventModel.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text like ChannelsActionEvent(channelsActionEventModel=...), with the model's
        // own toString inside.
        return "ChannelsActionEvent(channelsActionEventModel=" + channelsActionEventModel + ")";
    }
}
