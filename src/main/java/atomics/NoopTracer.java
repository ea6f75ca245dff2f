/*
 * Shared singleton tracer. Tracer fields compare against INSTANCE by identity.
 */
package atomics;

import kotlinx.atomicfu.TraceBase;

public final class NoopTracer extends TraceBase {
    public static final NoopTracer INSTANCE = new NoopTracer();
}
