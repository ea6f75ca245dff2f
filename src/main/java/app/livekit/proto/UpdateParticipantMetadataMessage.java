/*
 * Lite builder for the RTC UpdateParticipantMetadata message, seeded with its default instance so
 * unset fields keep protobuf defaults.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import livekit.LivekitRtc;

public final class UpdateParticipantMetadataMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UpdateParticipantMetadataMessage() {
        super(LivekitRtc.UpdateParticipantMetadata.DEFAULT_INSTANCE);
    }
}
