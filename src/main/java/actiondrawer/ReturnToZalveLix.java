/*
 * Event holding a single closeZalveLix flag, on which equality, hash and text form depend.
 */
package actiondrawer;

public final class ReturnToZalveLix extends ZalveLixEvent {

    public final boolean closeZalveLix;

    public ReturnToZalveLix(boolean closeZalveLix) {
        this.closeZalveLix = closeZalveLix;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReturnToZalveLix)) return false;
        ReturnToZalveLix returnToZalveLix = (ReturnToZalveLix) other;

        if (closeZalveLix != returnToZalveLix.closeZalveLix) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Maps the flag to 1 for true and 0 for false, so only two hash values exist and equal
        // flags always hash alike.
        int result = closeZalveLix ? 1 : 0;
        return result;
    }

    @Override
    public final String toString() {
        return "ReturnToZalveLix(closeZalveLix=" + closeZalveLix + ")";
    }
}
