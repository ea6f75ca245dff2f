/*
 * Lite builder for AnalyticsStat, seeded with its default instance and exposed through
 * AnalyticsStatOrBuilder.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import livekit.LivekitAnalytics;

public final class AnalyticsStatMessage extends GeneratedMessageLite.Builder implements AnalyticsStatOrBuilder {
    public AnalyticsStatMessage() {
        super(LivekitAnalytics.AnalyticsStat.DEFAULT_INSTANCE);
    }
}
