/*
 * Same shape as CurrentLastPair: an immutable previous and current value with value-based
 * equality. FlowMapCollector emits this type for every mode other than 0.
 */
package app.core;

import androidx.annotation.NonNull;

public final class LastCurrentPair {
    public final Object last;
    public final Object current;

    public LastCurrentPair(Object last, Object current) {
        this.last = last;
        this.current = current;
    }

    @NonNull
    public String toString() {
        // Prints current before last, each on its own tab-indented line.
        return LastCurrentPair.class.getSimpleName() + "(\n\tcurrent=" + this.current + ", \n\tlast=" + this.last + "\n)";
    }

    public int hashCode() {
        Object lastValue = this.last;
        // Null counts as 0; e.g. a null last with current hashing to 7 gives 0*31+7 = 7.
        return ((lastValue == null ? 0 : lastValue.hashCode()) * 31) + (this.current == null ? 0 : this.current.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LastCurrentPair)) {
            return false;
        } else {
            LastCurrentPair pair = (LastCurrentPair)other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.last, pair.last)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.current, pair.current);
            }
        }
    }
}
