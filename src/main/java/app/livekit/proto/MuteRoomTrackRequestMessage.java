/*
 * Lite builder for the room MuteRoomTrackRequest message, starting from its default instance so
 * fields begin at protobuf defaults.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import livekit.LivekitRoom;

public final class MuteRoomTrackRequestMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MuteRoomTrackRequestMessage() {
        super(LivekitRoom.MuteRoomTrackRequest.DEFAULT_INSTANCE);
    }
}
