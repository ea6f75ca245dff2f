package atomics;

import tracing.Tracer;

/**
 * Shared sentinel. The atomics compare their tracer to INSTANCE by identity.
 */
public final class NoopTracer extends Tracer {
    public static final NoopTracer INSTANCE = new NoopTracer();
}
