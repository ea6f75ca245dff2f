/*
 * Lite builder for the internal ICEConfig message, seeded with that message's default instance
 * before any fields are set.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import livekit.LivekitInternal;

public final class IceConfigMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public IceConfigMessage() {
        super(LivekitInternal.ICEConfig.DEFAULT_INSTANCE);
    }
}
