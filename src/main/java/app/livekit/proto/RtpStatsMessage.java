/*
 * Lite builder for the RTPStats model message, starting from its default instance so every field
 * begins default.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import livekit.LivekitModels;

public final class RtpStatsMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RtpStatsMessage() {
        super(LivekitModels.RTPStats.DEFAULT_INSTANCE);
    }
}
