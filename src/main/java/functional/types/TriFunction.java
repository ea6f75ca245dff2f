package functional.types;

import lambdas.Lambda;

/**
 * Three-argument callback; the arguments and the result are untyped Objects.
 */
public interface TriFunction extends Lambda {

    Object invoke(Object p1, Object p2, Object p3);
}
