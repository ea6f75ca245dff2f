/*
 * PlayerEvent carrying the url for the PrinoZo background image. Equality uses the null-safe
 * areEqual.
 */
package app.player.events;

import kotlin.jvm.internal.Intrinsics;

public final class PrinoZoBackgroundCommand extends PlayerEvent {
    public final String url;

    public PrinoZoBackgroundCommand(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrinoZoBackgroundCommand)) {
            return false;
        }
        PrinoZoBackgroundCommand that = (PrinoZoBackgroundCommand) other;
        if (!Intrinsics.areEqual(url, that.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This dereferences url, so hashing needs a non-null url even though equals accepts null.
        return url.hashCode();
    }

    @Override
    public String toString() {
        return "LoadPrinoZoBackgroundImage(url=" + url + ")";
    }
}
