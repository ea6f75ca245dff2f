/*
 * Value event that carries what a day-tabbed guide screen needs: a required channel, an optional
 * content, the deque of days and the tab to open first. Equality, hashing and the text form cover
 * all four fields in that order.
 */
package app.deeplink;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentLinkedDeque;

import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content;
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel;

public final class DaysOfWeekReady extends DeeplinkEvent {
    public final Channel channel;
    public final Content content;
    public final ConcurrentLinkedDeque daysOfWeek;
    public final int startingTabIndex;

    public DaysOfWeekReady(Channel channel, Content content, ConcurrentLinkedDeque daysOfWeek, int startingTabIndex) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        // Content is the one field allowed to be null; channel and daysOfWeek throw here when
        // null.
        Intrinsics.checkNotNullParameter(daysOfWeek, "daysOfWeek");
        this.channel = channel;
        this.content = content;
        this.daysOfWeek = daysOfWeek;
        this.startingTabIndex = startingTabIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DaysOfWeekReady)) {
            return false;
        }
        DaysOfWeekReady daysOfWeekReady = (DaysOfWeekReady) obj;
        // ConcurrentLinkedDeque keeps Object's identity equality, so two events match only when
        // they hold the same deque instance.
        if (!Intrinsics.areEqual(this.channel, daysOfWeekReady.channel) || !Intrinsics.areEqual(this.content, daysOfWeekReady.content) || !Intrinsics.areEqual(this.daysOfWeek, daysOfWeekReady.daysOfWeek) || this.startingTabIndex != daysOfWeekReady.startingTabIndex) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int contentHash;
        int channelHash = this.channel.hashCode() * 31;
        Content content = this.content;
        if (content == null) {
            contentHash = 0;
        } else {
            contentHash = content.hashCode();
        }
        // Example: channel hash 1, null content, deque hash 2 and index 3 give (1*31 + 0)*31 =
        // 961, then (961 + 2)*31 = 29853, then 29856.
        return ((this.daysOfWeek.hashCode() + ((channelHash + contentHash) * 31)) * 31) + this.startingTabIndex;
    }

    @Override
    public final String toString() {
        return "DaysOfWeekReady(channel=" + this.channel + ", content=" + this.content + ", daysOfWeek=" + this.daysOfWeek + ", startingTabIndex=" + this.startingTabIndex + ")";
    }
}
