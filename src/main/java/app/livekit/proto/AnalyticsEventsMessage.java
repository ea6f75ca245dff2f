/*
 * Lite builder for the AnalyticsEvents batch message, starting from that message's default
 * instance before any field is set.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import livekit.LivekitAnalytics;

public final class AnalyticsEventsMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AnalyticsEventsMessage() {
        super(LivekitAnalytics.AnalyticsEvents.DEFAULT_INSTANCE);
    }
}
