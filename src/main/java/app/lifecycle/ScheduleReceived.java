/*
 * A schedule state holding a received list of contents plus an int liveContentIndex; equality
 * compares the list through List.equals, element by element, and the index by value.
 */
package app.lifecycle;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ScheduleReceived extends ScheduleState
{
    public final List contents;
    public final int liveContentIndex;
    
    public ScheduleReceived(final int liveContentIndex, final List contents) {
        // Rejects a null list up front, so equals and hashCode can rely on contents; the index is
        // not range-checked against the list.
        Intrinsics.checkNotNullParameter(contents, "contents");
        this.contents = contents;
        this.liveContentIndex = liveContentIndex;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScheduleReceived)) {
            return false;
        }
        final ScheduleReceived scheduleReceived = (ScheduleReceived)o;
        return Intrinsics.areEqual(this.contents, scheduleReceived.contents) && this.liveContentIndex == scheduleReceived.liveContentIndex;
    }
    
    @Override
    public final int hashCode() {
        // Computed as contents * 31 + index, so a list hash of 10 and index 2 give 312.
        return this.liveContentIndex + this.contents.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ScheduleReceived(contents=");
        sb.append(this.contents);
        sb.append(", liveContentIndex=");
        sb.append(this.liveContentIndex);
        sb.append(')');
        return sb.toString();
    }
}
