package app.valmero;

import functional.types.ClickCallback;

/**
 * Member whose current value can be read with {@link #get()}.
 */
public interface ValueProvider extends app.valmero.BaseMember, ClickCallback {
    /**
     * Returned as Object, so callers cast to the member's type.
     */
    abstract Object get();
}
