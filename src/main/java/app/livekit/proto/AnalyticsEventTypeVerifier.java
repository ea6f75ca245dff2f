/*
 * Tells the protobuf lite runtime whether a raw wire number names a known AnalyticsEventType
 * constant; unknown numbers come back false.
 */
package app.livekit.proto;

import com.google.protobuf.Internal;
import livekit.LivekitAnalytics;

public final class AnalyticsEventTypeVerifier implements Internal.EnumVerifier {
    /**
     * Shared stateless instance; the check keeps no state, so one object serves every caller.
     */
    public static final AnalyticsEventTypeVerifier INSTANCE = new AnalyticsEventTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
        return LivekitAnalytics.AnalyticsEventType.forNumber(number) != null;
    }
}
