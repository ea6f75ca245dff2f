/*
 * A MiveMexResult that carries an error message. Two errors are equal when their messages are
 * equal, and a null message is allowed in equals, hashCode and toString.
 */
package app.mivemex.navigation;

import kotlin.jvm.internal.Intrinsics;

public final class MiveMexError extends MiveMexResult {
    public final String errorMessage;

    public MiveMexError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MiveMexError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, ((MiveMexError) other).errorMessage)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.errorMessage;
        // A null message hashes to 0, which fits equals, since equals also treats two null
        // messages as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        return "MiveMexError(errorMessage=" + this.errorMessage + ")";
    }
}
