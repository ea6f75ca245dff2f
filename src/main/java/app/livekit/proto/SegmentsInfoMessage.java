/*
 * Lite builder for the egress SegmentsInfo message, seeded with its default instance and exposed
 * through SegmentsInfoOrBuilder.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import livekit.LivekitEgress;

public final class SegmentsInfoMessage extends GeneratedMessageLite.Builder implements SegmentsInfoOrBuilder {
    public SegmentsInfoMessage() {
        super(LivekitEgress.SegmentsInfo.DEFAULT_INSTANCE);
    }
}
