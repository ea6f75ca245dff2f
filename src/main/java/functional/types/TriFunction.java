/*
 * Kotlin Function type declaring a three-argument invoke returning Object.
 */
package functional.types;

import kotlin.Function;

public interface TriFunction extends Function {

    Object invoke(Object p1, Object p2, Object p3);
}
