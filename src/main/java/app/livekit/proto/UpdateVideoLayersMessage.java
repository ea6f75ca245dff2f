/*
 * Lite builder for the RTC UpdateVideoLayers message, seeded with its default instance so every
 * field begins at protobuf defaults.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import livekit.LivekitRtc;

public final class UpdateVideoLayersMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UpdateVideoLayersMessage() {
        super(LivekitRtc.UpdateVideoLayers.DEFAULT_INSTANCE);
    }
}
