/*
 * Lite builder for the room UpdateParticipantRequest message, starting from its default instance
 * so every field begins at protobuf defaults.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import livekit.LivekitRoom;

public final class UpdateParticipantRequestMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UpdateParticipantRequestMessage() {
        super(LivekitRoom.UpdateParticipantRequest.DEFAULT_INSTANCE);
    }
}
