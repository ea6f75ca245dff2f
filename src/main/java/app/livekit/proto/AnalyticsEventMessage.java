/*
 * Lite builder for AnalyticsEvent, seeded with its default instance and typed as
 * AnalyticsEventOrBuilder for callers.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import livekit.LivekitAnalytics;

public final class AnalyticsEventMessage extends GeneratedMessageLite.Builder implements AnalyticsEventOrBuilder {
    public AnalyticsEventMessage() {
        super(LivekitAnalytics.AnalyticsEvent.DEFAULT_INSTANCE);
    }
}
