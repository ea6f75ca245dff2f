/*
 * Kotlin Function type declaring a four-argument apply returning Object.
 */
package functional.types;

import kotlin.Function;

public interface QuadFunction extends Function {

    Object apply(Object p1, Object p2, Object p3, Object p4);
}
