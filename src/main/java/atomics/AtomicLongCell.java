/*
 * Wraps a volatile long that starts at 0 and is changed through compareAndSet, which goes through
 * the static field updater so the check and the store happen as one atomic step across threads.
 */
package atomics;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlinx.atomicfu.TraceBase;

public final class AtomicLongCell {
    public final TraceBase tracer = NoopTracer.INSTANCE;
    // Looked up by name through the field updater below.
    public volatile long a;
    public static final AtomicLongFieldUpdater updater = AtomicLongFieldUpdater.newUpdater(AtomicLongCell.class, "a");

    public AtomicLongCell() {
        this.a = 0L;
    }

    /**
     * Stores update and returns true only if the value equals expected at that moment: with a at
     * 5, compareAndSet(5, 7) returns true and a becomes 7, then compareAndSet(5, 9) returns false
     * and a stays 7.
     */
    public final boolean compareAndSet(long expected, long update) {
        boolean updated = updater.compareAndSet(this, expected, update);
        if (updated && this.tracer != NoopTracer.INSTANCE) {
            String event = "CAS(" + expected + ", " + update + ")";
            Objects.requireNonNull(this.tracer);
            Intrinsics.checkNotNullParameter(event, "event");
        }
        return updated;
    }

    @Override
    public String toString() {
        // Assigning to Object boxes the long, so String.valueOf prints it in decimal, for example
        // "7".
        Object value = this.a;
        return String.valueOf(value);
    }
}
