/*
 * Adapts a channel selection model into the analytics event hierarchy; the wrapper adds no state,
 * so every comparison and hash comes straight from the held model.
 */
package analytics.events;

import java.util.Objects;

/**
 * Holds the channel selection model; equal models make equal events and equal hashes.
 */
public final class ChannelSelectionEvent extends AnalyticsEvent {
    public final analytics.event.ChannelSelectionEvent channelSelectionEventModel;

    public ChannelSelectionEvent(analytics.event.ChannelSelectionEvent channelSelectionEventModel) {
        this.channelSelectionEventModel = channelSelectionEventModel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChannelSelectionEvent)) {
            return false;
        }
        ChannelSelectionEvent other = (ChannelSelectionEvent) o;
        // Objects.equals lets two events with null models count as equal, whereas hashCode below
        // calls the model directly and so needs it non-null.
        return Objects.equals(channelSelectionEventModel, other.channelSelectionEventModel);
    }

    @Override
    public final int hashCode() {
        return channelSelectionEventModel.hashCode();
    }

    @Override
    public final String toString() {
        return "ChannelSelectionEvent(channelSelectionEventModel=" + channelSelectionEventModel + ")";
    }
}
