/*
 * Event for arrival through a watch-together deep link. It carries the deep link data and the
 * watch-together response as one pair. Both values are required to be non-null at construction,
 * and equality and hashing are by value over the pair.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.domain.models.deeplink.WatchTogetherDeeplink;
import pt.nos.libraries.data_repository.localsource.entities.watchtogether.WatchTogetherResponse;

public final class CameFromWatchTogetherDeepLink extends Event {
    public final WatchTogetherDeeplink deepLinkInfo;

    public final WatchTogetherResponse watchTogetherResponse;

    public CameFromWatchTogetherDeepLink(WatchTogetherDeeplink deepLinkInfo,
            WatchTogetherResponse watchTogetherResponse) {
        // Each check throws NullPointerException naming the parameter. These checks are what let
        // hashCode below call both hashCode methods without null guards.
        Intrinsics.checkNotNullParameter(deepLinkInfo, "deepLinkInfo");
        Intrinsics.checkNotNullParameter(watchTogetherResponse, "watchTogetherResponse");
        this.deepLinkInfo = deepLinkInfo;
        this.watchTogetherResponse = watchTogetherResponse;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameFromWatchTogetherDeepLink)) {
            return false;
        }
        CameFromWatchTogetherDeepLink that = (CameFromWatchTogetherDeepLink) other;
        if (!Intrinsics.areEqual(deepLinkInfo, that.deepLinkInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.watchTogetherResponse, that.watchTogetherResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as 31 * the deepLinkInfo hash + the response hash. Because of the multiplier,
        // swapping the hashes of the two fields changes the result.
        int result = deepLinkInfo.hashCode();
        result = 31 * result + watchTogetherResponse.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "CameFromWatchTogetherDeepLink(deepLinkInfo=" + deepLinkInfo + ", watchTogetherResponse=" + watchTogetherResponse + ")";
    }
}
