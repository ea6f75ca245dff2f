package functional.types;

import lambdas.Lambda;

/**
 * Declares no method of its own; it adds only the Lambda supertype.
 */
public interface FunctionMarker extends Lambda {

}
