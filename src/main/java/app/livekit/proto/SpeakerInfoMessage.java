/*
 * Lite builder for the SpeakerInfo model, seeded with its default instance and typed as
 * SpeakerInfoOrBuilder.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import livekit.LivekitModels;

public final class SpeakerInfoMessage extends GeneratedMessageLite.Builder implements SpeakerInfoOrBuilder {
    public SpeakerInfoMessage() {
        super(LivekitModels.SpeakerInfo.DEFAULT_INSTANCE);
    }
}
