/*
 * Event carrying a synopsis string, equal to another when the strings match.
 */
package actiondrawer;

import kotlin.jvm.internal.Intrinsics;

public final class SynopsisReceived extends ZalveLixEvent {
    public final String synopsis;

    public SynopsisReceived(String synopsis) {
        this.synopsis = synopsis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SynopsisReceived)) return false;
        SynopsisReceived synopsisReceived = (SynopsisReceived) other;

        // areEqual also counts two null synopses as equal.
        if (!Intrinsics.areEqual(synopsis, synopsisReceived.synopsis)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Returns the String hash directly, so it requires a non-null synopsis even though equals
        // accepts null.
        return synopsis.hashCode();
    }

    @Override
    public final String toString() {
        return "SynopsisReceived(synopsis=" + synopsis + ")";
    }
}
