/*
 * Checks whether a wire number maps to a known ICECandidateType constant, letting the lite runtime
 * tell recognized values from unknown ones.
 */
package app.livekit.proto;

import com.google.protobuf.Internal;
import livekit.LivekitInternal;

public final class IceCandidateTypeVerifier implements Internal.EnumVerifier {
    /**
     * Single shared verifier; isInRange reads no fields, so reusing this instance is enough.
     */
    public static final IceCandidateTypeVerifier INSTANCE = new IceCandidateTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
        return LivekitInternal.ICECandidateType.forNumber(number) != null;
    }
}
