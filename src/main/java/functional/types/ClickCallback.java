package functional.types;

import lambdas.Lambda;

/**
 * A function of no arguments (a click or completion callback).
 */
public interface ClickCallback extends Lambda {
    Object invoke();
}
