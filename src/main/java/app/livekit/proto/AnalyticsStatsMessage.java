/*
 * Lite builder for the AnalyticsStats message, starting from its default instance so every field
 * begins at protobuf defaults.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import livekit.LivekitAnalytics;

public final class AnalyticsStatsMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AnalyticsStatsMessage() {
        super(LivekitAnalytics.AnalyticsStats.DEFAULT_INSTANCE);
    }
}
