/*
 * Event wrapping a generic menu deep link. Its value equality and its hash depend only on
 * deepLinkInfo, which the constructor requires to be non-null.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.domain.models.deeplink.GenericMenuDeeplink;

public final class CameFromZalveLixDeepLink extends Event {
    public final GenericMenuDeeplink deepLinkInfo;

    public CameFromZalveLixDeepLink(GenericMenuDeeplink deepLinkInfo) {
        Intrinsics.checkNotNullParameter(deepLinkInfo, "deepLinkInfo");
        this.deepLinkInfo = deepLinkInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameFromZalveLixDeepLink)) {
            return false;
        }
        CameFromZalveLixDeepLink that = (CameFromZalveLixDeepLink) other;
        if (!Intrinsics.areEqual(this.deepLinkInfo, that.deepLinkInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // No null guard is needed here, because the constructor rejects a null deepLinkInfo with a
        // NullPointerException.
        return this.deepLinkInfo.hashCode();
    }

    @Override
    public String toString() {
        return "CameFromZalveLixDeepLink(deepLinkInfo=" + deepLinkInfo + ")";
    }
}
