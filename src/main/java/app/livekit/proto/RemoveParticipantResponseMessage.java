/*
 * Lite builder for the room RemoveParticipantResponse message, starting from its default instance
 * so every field begins at protobuf defaults.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import livekit.LivekitRoom;

public final class RemoveParticipantResponseMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RemoveParticipantResponseMessage() {
        super(LivekitRoom.RemoveParticipantResponse.DEFAULT_INSTANCE);
    }
}
