/*
 * Lite builder for the egress StopEgressRequest message, seeded with its default instance so unset
 * fields keep protobuf defaults.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import livekit.LivekitEgress;

public final class StopEgressRequestMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public StopEgressRequestMessage() {
        super(LivekitEgress.StopEgressRequest.DEFAULT_INSTANCE);
    }
}
