/*
 * Lite builder for the RoomEgress message, seeded with its default instance so unset fields keep
 * their defaults.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import livekit.LivekitRoom;

public final class RoomEgressMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RoomEgressMessage() {
        super(LivekitRoom.RoomEgress.DEFAULT_INSTANCE);
    }
}
