/*
 * Lite builder for the RTC SessionDescription message, seeded with its default instance so unset
 * fields keep protobuf defaults.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import livekit.LivekitRtc;

public final class SessionDescriptionMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SessionDescriptionMessage() {
        super(LivekitRtc.SessionDescription.DEFAULT_INSTANCE);
    }
}
