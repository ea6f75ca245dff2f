package functional.types;

import lambdas.Lambda;

/**
 * Four untyped arguments plus a boxed Boolean flag, which may be null.
 */
public interface QuadFunctionWithFlag extends Lambda {

    Object apply(Object p1, Object p2, Object p3, Object p4, Boolean p5);
}
