/*
 * Lite builder for the RTC SpeakersChanged message, starting from its default instance so fields
 * begin at protobuf defaults.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import livekit.LivekitRtc;

public final class SpeakersChangedMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SpeakersChangedMessage() {
        super(LivekitRtc.SpeakersChanged.DEFAULT_INSTANCE);
    }
}
