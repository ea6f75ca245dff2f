package functional.types;

import kotlin.Function;

/**
 * A function of no arguments (a click or completion callback).
 */
public interface ClickCallback extends Function<Object> {
    Object invoke();
}
