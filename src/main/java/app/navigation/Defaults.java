package app.navigation;

import actions.ActionFactory;

public abstract class Defaults {
    /**
     * This is assigned in the static block, so it is not a compile-time constant. Reading it
     * triggers that block.
     */
    public static final int defaultValue;

    static {
        defaultValue = 0;
        // Created only for its side effects; the instance is not kept.
        new ActionFactory(17, 0);
    }
}
