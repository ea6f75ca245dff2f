/*
 * A NetworkState that hands its online check to a probe given at construction. Equality and hash
 * depend only on the class, so every instance counts as the same key. There is no toString
 * override, so Object's default applies.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;
import functional.types.ErrorConsumer;

public final class CellularState implements NetworkState {

    public final ErrorConsumer probe;

    public CellularState(ErrorConsumer probe) {
        this.probe = probe;
    }

    @Nullable
    @Override
    public Object isOnline(@NonNull Continuation continuation) {
        // Whatever the probe returns, a suspension marker included, goes back to the caller
        // unchanged.
        return probe.invoke(continuation);
    }

    // All instances are equal, whatever their probe.
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Class<?> otherClass = other != null ? other.getClass() : null;
        // Exact class comparison; since the class is final, this rejects only null and other
        // types.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(CellularState.class, otherClass)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed hash keeps it consistent with equals, which ignores the probe.
        return 231242324;
    }
}
