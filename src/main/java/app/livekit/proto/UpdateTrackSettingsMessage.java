/*
 * Lite builder for the RTC UpdateTrackSettings message, starting from its default instance so
 * unset fields keep protobuf defaults.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import livekit.LivekitRtc;

public final class UpdateTrackSettingsMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UpdateTrackSettingsMessage() {
        super(LivekitRtc.UpdateTrackSettings.DEFAULT_INSTANCE);
    }
}
