/*
 * Lite builder for the internal EndSession message, beginning from that message's default instance
 * before any fields are assigned.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import livekit.LivekitInternal;

public final class EndSessionMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EndSessionMessage() {
        super(LivekitInternal.EndSession.DEFAULT_INSTANCE);
    }
}
