/*
 * Holds one volatile int used as a boolean flag: it starts at 0, markTrue stores 1 with a plain
 * volatile write, and toString prints true once the value is nonzero.
 */
package atomics;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.atomicfu.TraceBase;

public final class AtomicFlag {
    public final TraceBase tracer = NoopTracer.INSTANCE;
    // Looked up by name through the field updater below.
    public volatile int a;

    static {
        // newUpdater throws during class initialization if the field a is renamed, loses volatile,
        // or stops being an int.
        AtomicIntegerFieldUpdater.newUpdater(AtomicFlag.class, "a");
    }

    public AtomicFlag() {
        this.a = 0;
    }

    public final void markTrue() {
        this.a = 1;
        if (this.tracer != NoopTracer.INSTANCE) {
        }
    }

    @Override
    public String toString() {
        return String.valueOf(a != 0);
    }
}
