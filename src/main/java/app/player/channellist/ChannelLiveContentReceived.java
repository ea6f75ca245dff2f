/*
 * Value event that pairs a channel's live content with a list position; equality, hashing and the
 * text form all use both fields.
 */
package app.player.channellist;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent;

public final class ChannelLiveContentReceived extends ChannelListEvent {
    public final ChannelLiveContent channelLiveContent;
    public final int position;

    public ChannelLiveContentReceived(ChannelLiveContent channelLiveContent, int i) {
        super();
        // Rejects a null content object at construction, which keeps the later hashCode call on
        // channelLiveContent from failing.
        Intrinsics.checkNotNullParameter(channelLiveContent, "channelLiveContent");
        this.channelLiveContent = channelLiveContent;
        this.position = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelLiveContentReceived)) {
            return false;
        }
        ChannelLiveContentReceived other = (ChannelLiveContentReceived)obj;
        ChannelLiveContent channelLiveContent = other.channelLiveContent;
        // Intrinsics.areEqual is null-tolerant and otherwise defers to the content's own equals,
        // so two events match only when the content is equal and the positions are the same.
        if (!Intrinsics.areEqual(this.channelLiveContent, channelLiveContent)) {
            return false;
        }
        return this.position == other.position;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combine: a content hash of 100 and position 3 give 3103; large
        // values wrap around in int arithmetic.
        return this.channelLiveContent.hashCode() * 31 + this.position;
    }

    @Override
    public final String toString() {
        return "ChannelLiveContentReceived(channelLiveContent=" + this.channelLiveContent + ", position=" + this.position + ")";
    }
}
