/*
 * Lite builder for the egress StreamOutput message, seeded with its default instance and exposed
 * through StreamOutputOrBuilder.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import livekit.LivekitEgress;

public final class StreamOutputMessage extends GeneratedMessageLite.Builder implements StreamOutputOrBuilder {
    public StreamOutputMessage() {
        super(LivekitEgress.StreamOutput.DEFAULT_INSTANCE);
    }
}
