/*
 * Lite builder for the SimulcastCodecInfo model, starting from its default instance and typed as
 * SimulcastCodecInfoOrBuilder.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import livekit.LivekitModels;

public final class SimulcastCodecInfoMessage extends GeneratedMessageLite.Builder implements SimulcastCodecInfoOrBuilder {
    public SimulcastCodecInfoMessage() {
        super(LivekitModels.SimulcastCodecInfo.DEFAULT_INSTANCE);
    }
}
