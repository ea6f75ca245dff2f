/*
 * Lite builder for the internal NodeStats message, seeded with that message's default instance
 * before fields are set.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import livekit.LivekitInternal;

public final class NodeStatsMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public NodeStatsMessage() {
        super(LivekitInternal.NodeStats.DEFAULT_INSTANCE);
    }
}
