/*
 * Immutable screen event carrying a share link string, with value equality on the text.
 */
package app.player.events;

import kotlin.jvm.internal.Intrinsics;

public final class ShareLink implements PlayerScreenEvent {
    public final String shareLink;

    public ShareLink(String str) {
        this.shareLink = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareLink)) {
            return false;
        }
        return Intrinsics.areEqual(this.shareLink, ((ShareLink) obj).shareLink);
    }

    public final int hashCode() {
        // Uses the string's own hash, so equal links always give equal hashes.
        return this.shareLink.hashCode();
    }

    public final String toString() {
        return "ShareLink(shareLink=" + this.shareLink + ")";
    }
}
