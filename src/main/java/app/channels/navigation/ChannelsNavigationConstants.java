/*
 * Defines NONE as 0 and builds an ActionFactory during class loading.
 */
package app.channels.navigation;

import util.ActionFactory;

public abstract class ChannelsNavigationConstants {
    public static final int NONE;

    static {
        NONE = 0;
        new ActionFactory(6, 0);
    }
}
