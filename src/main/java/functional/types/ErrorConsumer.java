package functional.types;

import kotlin.Function;

/**
 * A function of one argument (an observer's or error handler's callback).
 */
public interface ErrorConsumer extends Function<Object> {
    Object invoke(Object value);
}
