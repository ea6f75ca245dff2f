/*
 * A schedule state carrying only an int liveContentIndex and no content list; equality and hashing
 * depend on that int alone.
 */
package app.lifecycle;

public final class RefreshLiveContentInfo extends ScheduleState
{
    public final int liveContentIndex;
    
    public RefreshLiveContentInfo(final int liveContentIndex) {
        this.liveContentIndex = liveContentIndex;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RefreshLiveContentInfo)) {
            return false;
        }
        final RefreshLiveContentInfo refreshLiveContentInfo = (RefreshLiveContentInfo)o;
        return this.liveContentIndex == refreshLiveContentInfo.liveContentIndex;
    }
    
    @Override
    public final int hashCode() {
        // The int is its own hash, so index 3 hashes to 3, and equal indexes always give equal
        // hashes.
        return this.liveContentIndex;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("RefreshLiveContentInfo(liveContentIndex=");
        sb.append(this.liveContentIndex);
        sb.append(')');
        return sb.toString();
    }
}
