/*
 * Returns true only when ReconnectReason.forNumber finds a constant for the number, so unknown
 * wire values read as out of range.
 */
package app.livekit.proto;

import com.google.protobuf.Internal;
import livekit.LivekitModels;

public final class ReconnectReasonVerifier implements Internal.EnumVerifier {
    /**
     * Shared singleton; the verifier holds no state, so one instance is reused everywhere.
     */
    public static final ReconnectReasonVerifier INSTANCE = new ReconnectReasonVerifier();

    @Override
    public final boolean isInRange(int number) {
        return LivekitModels.ReconnectReason.forNumber(number) != null;
    }
}
