/*
 * PlayerEvent carrying a url that may be null. Equality compares urls through the null-safe
 * Intrinsics.areEqual, so two commands with null urls are equal.
 */
package app.player.events;

import kotlin.jvm.internal.Intrinsics;

public final class OpenUrlCommand extends PlayerEvent {
    public final String url;

    public OpenUrlCommand(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenUrlCommand)) {
            return false;
        }
        OpenUrlCommand that = (OpenUrlCommand) other;
        if (!Intrinsics.areEqual(url, that.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null url hashes to 0, which matches equals treating two nulls as equal.
        return url != null ? url.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "OpenUrl(url=" + url + ")";
    }
}
