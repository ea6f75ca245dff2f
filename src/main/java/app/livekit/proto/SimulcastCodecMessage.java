/*
 * Lite builder for the RTC SimulcastCodec message, seeded with its default instance and exposed
 * through SimulcastCodecOrBuilder.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import livekit.LivekitRtc;

public final class SimulcastCodecMessage extends GeneratedMessageLite.Builder implements SimulcastCodecOrBuilder {
    public SimulcastCodecMessage() {
        super(LivekitRtc.SimulcastCodec.DEFAULT_INSTANCE);
    }
}
