/*
 * Lite builder for the egress StreamInfoList message, starting from its default instance so every
 * field begins at protobuf defaults.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import livekit.LivekitEgress;

public final class StreamInfoListMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public StreamInfoListMessage() {
        super(LivekitEgress.StreamInfoList.DEFAULT_INSTANCE);
    }
}
