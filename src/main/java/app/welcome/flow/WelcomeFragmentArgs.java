/*
 * Holds the welcome screen's four string arguments. fromBundle reads them through the screen's own
 * args class and copies them into this one; equals compares all four with null-safe checks, and
 * hashCode combines them in field order.
 */
package app.welcome.flow;

import android.os.Bundle;

public final class WelcomeFragmentArgs implements androidx.navigation.NavArgs {
    public final String menuid;
    public final String subnodeitemsnavlink;
    public final String contentid;
    public final String roomId;

    public WelcomeFragmentArgs(String menuid, String subnodeitemsnavlink, String contentid, String roomId) {
        this.menuid = menuid;
        this.subnodeitemsnavlink = subnodeitemsnavlink;
        this.contentid = contentid;
        this.roomId = roomId;
    }

    /**
     * Starts from the hash of menuid times 31, passes subnodeitemsnavlink and then contentid to
     * hashStep along with the running value and 31, and adds the hash of roomId last with no
     * further multiply.
     */
    @Override
    public final int hashCode() {
        int hash = menuid.hashCode() * 31;
        int hash2 = android.support.v4.media.DataClassHelpers.hashStep(subnodeitemsnavlink, hash, 31);
        int hash3 = android.support.v4.media.DataClassHelpers.hashStep(this.contentid, hash2, 31);
        return roomId.hashCode() + hash3;
    }

    /**
     * Lists the four fields by name in declaration order, passing roomId and the closing
     * parenthesis to endToString.
     */
    @Override
    public final String toString() {
        return android.support.v4.media.DataClassHelpers.endToString(new StringBuilder("WelcomeFragmentArgs(menuid=").append(menuid)
                .append(", subnodeitemsnavlink=").append(subnodeitemsnavlink).append(", contentid=").append(contentid).append(", roomId="), roomId,
                ")");
    }

    /**
     * Parsing is delegated to the screen's Kotlin args, so key names and defaults live there.
     */
    public static final WelcomeFragmentArgs fromBundle(Bundle bundle) {
        pt.nos.welcome.ui.WelcomeFragmentArgs args = pt.nos.welcome.ui.WelcomeFragmentArgs.Companion.fromBundle(bundle);
        // The four getters are passed in constructor order; all four are Strings, so swapping two
        // of them here would still compile but would mix up the values.
        return new WelcomeFragmentArgs(args.getMenuid(), args.getSubnodeitemsnavlink(), args.getContentid(), args.getRoomId());
    }

    /**
     * Returns false at the first differing field, checking menuid, subnodeitemsnavlink, contentid
     * and roomId in that order.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WelcomeFragmentArgs)) {
            return false;
        }
        WelcomeFragmentArgs other = (WelcomeFragmentArgs) o;
        String otherMenuid = other.menuid;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.menuid, otherMenuid)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(subnodeitemsnavlink, other.subnodeitemsnavlink)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(contentid, other.contentid)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(roomId, other.roomId)) {
            return false;
        }
        return true;
    }
}
