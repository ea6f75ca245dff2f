/*
 * A NetworkState that delegates its online check to a probe passed at construction. Equality and
 * hash ignore the probe, so all instances are equal to each other.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;
import functional.types.ErrorConsumer;

public final class EthernetState implements NetworkState {

    public final ErrorConsumer probe;

    public EthernetState(ErrorConsumer probe) {
        this.probe = probe;
    }

    @NonNull
    @Override
    public String toString() {
        // Includes the probe's own toString, so two instances that are equal can still print
        // differently.
        return "Ethernet(online=" + probe + ')';
    }

    @Nullable
    @Override
    public Object isOnline(@NonNull Continuation continuation) {
        // Returns the probe's result as it is, including any suspension marker.
        return probe.invoke(continuation);
    }

    // All instances are equal, whatever their probe.
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Class<?> otherClass = other != null ? other.getClass() : null;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(EthernetState.class, otherClass)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed hash stays consistent with the class-only equals.
        return 234567887;
    }

}
