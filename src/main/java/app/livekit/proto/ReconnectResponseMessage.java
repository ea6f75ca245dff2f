/*
 * Lite builder for the RTC ReconnectResponse message, beginning from its default instance so
 * fields start at protobuf defaults.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import livekit.LivekitRtc;

public final class ReconnectResponseMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ReconnectResponseMessage() {
        super(LivekitRtc.ReconnectResponse.DEFAULT_INSTANCE);
    }
}
