/*
 * Checks a wire number against SegmentedFileSuffix; forNumber returning null for an unknown number
 * makes isInRange return false.
 */
package app.livekit.proto;

import com.google.protobuf.Internal;
import livekit.LivekitEgress;

public final class SegmentedFileSuffixVerifier implements Internal.EnumVerifier {
    /**
     * Single shared verifier; it keeps no state, so every caller can use this one object.
     */
    public static final SegmentedFileSuffixVerifier INSTANCE = new SegmentedFileSuffixVerifier();

    @Override
    public final boolean isInRange(int number) {
        return LivekitEgress.SegmentedFileSuffix.forNumber(number) != null;
    }
}
