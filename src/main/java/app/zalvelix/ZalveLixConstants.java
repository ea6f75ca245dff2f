/*
 * Holds a zero constant; loading the class builds one ActionFactory.
 */
package app.zalvelix;

import util.ActionFactory;

public abstract class ZalveLixConstants {
    public static final int INITIAL_VALUE = 0;

    static {
        new ActionFactory(23, 0);
    }
}
