/*
 * Tells the lite runtime whether a wire number names a known StreamState constant; unknown numbers
 * make isInRange return false.
 */
package app.livekit.proto;

import com.google.protobuf.Internal;
import livekit.LivekitRtc;

public final class StreamStateVerifier implements Internal.EnumVerifier {
    /**
     * Shared stateless instance, since the result depends only on the argument.
     */
    public static final StreamStateVerifier INSTANCE = new StreamStateVerifier();

    @Override
    public final boolean isInRange(int number) {
        return LivekitRtc.StreamState.forNumber(number) != null;
    }
}
