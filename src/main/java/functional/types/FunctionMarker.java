/*
 * Marker interface extending Kotlin's Function and declaring no methods.
 */
package functional.types;

import kotlin.Function;

public interface FunctionMarker extends Function {

}
