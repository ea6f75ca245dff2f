/*
 * Reports whether a wire number names a known NodeState constant, so the lite runtime can flag
 * unknown enum values.
 */
package app.livekit.proto;

import com.google.protobuf.Internal;
import livekit.LivekitInternal;

public final class NodeStateVerifier implements Internal.EnumVerifier {
    /**
     * One shared verifier serves every caller, since the check depends only on its argument.
     */
    public static final NodeStateVerifier INSTANCE = new NodeStateVerifier();

    @Override
    public final boolean isInRange(int number) {
        return LivekitInternal.NodeState.forNumber(number) != null;
    }
}
