/*
 * Navigation event carrying a URL, with equality, hash and text form all based on that one field.
 */
package app.settings.navigation;

import kotlin.jvm.internal.Intrinsics;

public final class BrowserNavigation extends ZalveLixEvent {
    public final String url;
    /**
     * The URL is not null-checked, so an event may carry a null URL.
     */
    public BrowserNavigation(String url) {
        super();
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BrowserNavigation)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.url, ((BrowserNavigation) other).url);
        }
    }

    @Override
    public final int hashCode() {
        String url = this.url;
        // A null URL hashes to 0, and two null-URL events compare equal, so equals and hashCode
        // stay consistent.
        return url == null ? 0 : url.hashCode();
    }

    @Override
    public final String toString() {
        return "BrowserNavigation(url=" + this.url + ")";
    }
}
