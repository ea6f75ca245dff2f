/*
 * A ChannelNavigationAction carrying a non-null Content and a closePreviousPi flag. Two instances
 * are equal only when both the content and the flag match.
 */
package app.channels.navigation;

import kotlin.jvm.internal.Intrinsics;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content;

public final class NavigateToGuide extends ChannelNavigationAction {
    public final Content content;
    public final boolean closePreviousPi;

    public NavigateToGuide(Content content, boolean closePreviousPi) {
        super();
        // A null content is rejected here, which lets hashCode use content.hashCode() directly.
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
        this.closePreviousPi = closePreviousPi;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof NavigateToGuide)) {
            return false;
        } else {
            NavigateToGuide other = (NavigateToGuide) object;
            return Intrinsics.areEqual(this.content, other.content) && this.closePreviousPi == other.closePreviousPi;
        }
    }

    public int hashCode() {
        int contentHash = this.content.hashCode();
        int closeFlag = this.closePreviousPi ? 1 : 0;

        // For example, a content hash of 10 with the flag true gives 10 * 31 + 1 = 311, and with
        // the flag false it gives 310, so the flag alone changes the hash.
        return contentHash * 31 + closeFlag;
    }

    public String toString() {
        return "NavigateToGuide(content=" + this.content + ", closePreviousPi=" + this.closePreviousPi + ")";
    }
}
