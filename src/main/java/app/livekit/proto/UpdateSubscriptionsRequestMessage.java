/*
 * Lite builder for the room UpdateSubscriptionsRequest message, seeded with its default instance
 * so every field begins at protobuf defaults.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import livekit.LivekitRoom;

public final class UpdateSubscriptionsRequestMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UpdateSubscriptionsRequestMessage() {
        super(LivekitRoom.UpdateSubscriptionsRequest.DEFAULT_INSTANCE);
    }
}
