/*
 * Works out how often a home-screen channel should refresh, in milliseconds, taking the browsable
 * or non-browsable interval according to the flag.
 */
package pt.nos.libraries.data_repository.localsource.entities.leanbackhomescreen;

import kotlin.jvm.internal.Intrinsics;

public final class LeanbackHomeScreenChannelKt {
    public static final long getRefreshRateInMillis(LeanbackHomeScreenChannel leanbackHomeScreenChannel, boolean isBrowsable) {
        Intrinsics.checkNotNullParameter(leanbackHomeScreenChannel, "<this>");
        Long refreshRateBrowsableInSeconds = isBrowsable ? leanbackHomeScreenChannel.getRefreshRateBrowsableInSeconds() : leanbackHomeScreenChannel.getRefreshRateNonBrowsableInSeconds();
        // A null interval falls back to 600 seconds, so 30 gives 30000 ms and null gives 600000
        // ms.
        return (refreshRateBrowsableInSeconds != null ? refreshRateBrowsableInSeconds.longValue() : 600L) * 1000;
    }
}
