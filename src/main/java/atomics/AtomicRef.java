/*
 * Wraps a volatile Object reference given to the constructor, which may be null. set overwrites it
 * with a volatile write, and getAndSet swaps it atomically through the static field updater. Both
 * build an event text only when the tracer is not the shared no-op instance.
 */
package atomics;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.atomicfu.TraceBase;

public final class AtomicRef {
    public final TraceBase tracer = NoopTracer.INSTANCE;
    // Looked up by name through the field updater below.
    public volatile Object a;
    public static final AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(AtomicRef.class, Object.class, "a");

    public AtomicRef(Object a) {
        this.a = a;
    }

    public final void set(Object update) {
        this.a = update;
        if (this.tracer != NoopTracer.INSTANCE) {
            String event = "set(" + update + ")";
            Objects.requireNonNull(this.tracer);
            Intrinsics.checkNotNullParameter(event, "event");
        }

    }

    /**
     * Returns the previous value and stores the new one in one atomic step: with a holding "x",
     * getAndSet("y") returns "x", leaves "y" stored, and builds the text "getAndSet(y):x".
     */
    public final Object getAndSet(Object update) {
        Object old = updater.getAndSet(this, update);
        if (this.tracer != NoopTracer.INSTANCE) {
            String event = "getAndSet(" + update + "):" + old;
            Objects.requireNonNull(this.tracer);
            Intrinsics.checkNotNullParameter(event, "event");
        }

        return old;
    }

    @Override
    public String toString() {
        // The value is typed as Object, so String.valueOf takes its Object overload and prints
        // "null" for a null reference.
        Object value = this.a;
        return String.valueOf(value);
    }
}
