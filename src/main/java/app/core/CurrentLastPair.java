/*
 * Immutable holder of a value and its predecessor, with value-based equality, hashing and a
 * multi-line toString. FlowMapCollector emits it when its mode is 0.
 */
package app.core;

import androidx.annotation.NonNull;

public final class CurrentLastPair {
    public final Object last;
    public final Object current;

    /**
     * Arguments come in last-then-current order, the reverse of the order toString prints them in.
     */
    public CurrentLastPair(Object last, Object current) {
        this.last = last;
        this.current = current;
    }

    @NonNull
    public String toString() {
        return CurrentLastPair.class.getSimpleName() + "(\n\tcurrent=" + this.current + ", \n\tlast=" + this.last + "\n)";
    }

    public int hashCode() {
        Object lastValue = this.last;
        // Null counts as 0; e.g. last hashing to 2 and current hashing to 5 gives 2*31+5 = 67.
        return ((lastValue == null ? 0 : lastValue.hashCode()) * 31) + (this.current == null ? 0 : this.current.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CurrentLastPair)) {
            return false;
        } else {
            CurrentLastPair pair = (CurrentLastPair)other;
            // Intrinsics.areEqual is null-safe, so two null fields compare equal.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.last, pair.last)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.current, pair.current);
            }
        }
    }
}
