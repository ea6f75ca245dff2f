/*
 * Lite builder for the room RoomParticipantIdentity message, starting from its default instance so
 * fields begin at protobuf defaults.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import livekit.LivekitRoom;

public final class RoomParticipantIdentityMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RoomParticipantIdentityMessage() {
        super(LivekitRoom.RoomParticipantIdentity.DEFAULT_INSTANCE);
    }
}
