package functional.types;

import lambdas.Lambda;

/**
 * A function of one argument (an observer's or error handler's callback).
 */
public interface ErrorConsumer extends Lambda {
    Object invoke(Object value);
}
