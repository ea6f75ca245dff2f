/*
 * Lets the lite runtime test a wire number against SegmentedFileProtocol: true when forNumber
 * finds a constant, false for unknown numbers.
 */
package app.livekit.proto;

import com.google.protobuf.Internal;
import livekit.LivekitEgress;

public final class SegmentedFileProtocolVerifier implements Internal.EnumVerifier {
    /**
     * Stateless shared instance, reused because the answer depends only on the number passed in.
     */
    public static final SegmentedFileProtocolVerifier INSTANCE = new SegmentedFileProtocolVerifier();

    @Override
    public final boolean isInRange(int number) {
        return LivekitEgress.SegmentedFileProtocol.forNumber(number) != null;
    }
}
