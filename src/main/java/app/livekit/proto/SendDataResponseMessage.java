/*
 * Lite builder for the room SendDataResponse message, starting from its default instance so fields
 * begin at protobuf defaults.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import livekit.LivekitRoom;

public final class SendDataResponseMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SendDataResponseMessage() {
        super(LivekitRoom.SendDataResponse.DEFAULT_INSTANCE);
    }
}
