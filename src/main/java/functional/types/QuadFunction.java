package functional.types;

import lambdas.Lambda;

/**
 * Four-argument callback; the arguments and the result are untyped Objects.
 */
public interface QuadFunction extends Lambda {

    Object apply(Object p1, Object p2, Object p3, Object p4);
}
