/*
 * Lite builder for the internal Node message, starting from its default instance so unset fields
 * keep defaults.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import livekit.LivekitInternal;

public final class NodeMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public NodeMessage() {
        super(LivekitInternal.Node.DEFAULT_INSTANCE);
    }
}
