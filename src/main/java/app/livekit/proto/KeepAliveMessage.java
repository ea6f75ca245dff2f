/*
 * Lite builder for the internal KeepAlive message, starting from its default instance so unset
 * fields stay default.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import livekit.LivekitInternal;

public final class KeepAliveMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public KeepAliveMessage() {
        super(LivekitInternal.KeepAlive.DEFAULT_INSTANCE);
    }
}
