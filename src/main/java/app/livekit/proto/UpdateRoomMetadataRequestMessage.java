/*
 * Lite builder for the room UpdateRoomMetadataRequest message, seeded with its default instance so
 * fields start at protobuf defaults.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import livekit.LivekitRoom;

public final class UpdateRoomMetadataRequestMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UpdateRoomMetadataRequestMessage() {
        super(LivekitRoom.UpdateRoomMetadataRequest.DEFAULT_INSTANCE);
    }
}
