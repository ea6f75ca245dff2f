/*
 * Lite builder for the RTC RoomUpdate message, seeded with its default instance before any field
 * is set.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import livekit.LivekitRtc;

public final class RoomUpdateMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RoomUpdateMessage() {
        super(LivekitRtc.RoomUpdate.DEFAULT_INSTANCE);
    }
}
