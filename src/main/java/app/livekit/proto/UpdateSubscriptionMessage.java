/*
 * Lite builder for the RTC UpdateSubscription message, starting from its default instance so unset
 * fields keep protobuf defaults.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import livekit.LivekitRtc;

public final class UpdateSubscriptionMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UpdateSubscriptionMessage() {
        super(LivekitRtc.UpdateSubscription.DEFAULT_INSTANCE);
    }
}
