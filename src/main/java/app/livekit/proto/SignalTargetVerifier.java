/*
 * Reports whether a wire number maps to a known SignalTarget constant, so unrecognized numbers are
 * treated as out of range.
 */
package app.livekit.proto;

import com.google.protobuf.Internal;
import livekit.LivekitRtc;

public final class SignalTargetVerifier implements Internal.EnumVerifier {
    /**
     * Shared verifier instance; the check reads no fields, so one object serves all callers.
     */
    public static final SignalTargetVerifier INSTANCE = new SignalTargetVerifier();

    @Override
    public final boolean isInRange(int number) {
        return LivekitRtc.SignalTarget.forNumber(number) != null;
    }
}
