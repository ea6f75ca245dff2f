/*
 * Lite builder for the room MuteRoomTrackResponse message, seeded with its default instance before
 * any field is assigned.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import livekit.LivekitRoom;

public final class MuteRoomTrackResponseMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MuteRoomTrackResponseMessage() {
        super(LivekitRoom.MuteRoomTrackResponse.DEFAULT_INSTANCE);
    }
}
