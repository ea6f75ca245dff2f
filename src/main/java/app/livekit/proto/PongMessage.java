/*
 * Lite builder for the RTC Pong message, starting from its default instance so every field begins
 * default.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import livekit.LivekitRtc;

public final class PongMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PongMessage() {
        super(LivekitRtc.Pong.DEFAULT_INSTANCE);
    }
}
