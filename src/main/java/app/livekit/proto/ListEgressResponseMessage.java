/*
 * Lite builder for the egress ListEgressResponse message, starting from its default instance so
 * every field begins at protobuf defaults.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import livekit.LivekitEgress;

public final class ListEgressResponseMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ListEgressResponseMessage() {
        super(LivekitEgress.ListEgressResponse.DEFAULT_INSTANCE);
    }
}
