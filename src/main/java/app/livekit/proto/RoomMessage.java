/*
 * Lite builder for the Room model, seeded with its default instance and typed as RoomOrBuilder.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import livekit.LivekitModels;

public final class RoomMessage extends GeneratedMessageLite.Builder implements RoomOrBuilder {
    public RoomMessage() {
        super(LivekitModels.Room.DEFAULT_INSTANCE);
    }
}
