/*
 * Lite builder for the AnalyticsClientMeta message; the super call seeds it with that message's
 * default instance, so unset fields keep their protobuf defaults.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import livekit.LivekitAnalytics;

public final class AnalyticsClientMetaMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AnalyticsClientMetaMessage() {
        super(LivekitAnalytics.AnalyticsClientMeta.DEFAULT_INSTANCE);
    }
}
