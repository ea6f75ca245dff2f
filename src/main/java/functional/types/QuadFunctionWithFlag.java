/*
 * Kotlin Function type whose apply takes four Objects and a Boolean.
 */
package functional.types;

import kotlin.Function;

public interface QuadFunctionWithFlag extends Function {

    Object apply(Object p1, Object p2, Object p3, Object p4, Boolean p5);
}
