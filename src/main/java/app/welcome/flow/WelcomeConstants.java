/*
 * Sets defaultValue to 0 and constructs a Logger when the class loads.
 */
package app.welcome.flow;

import logging.Logger;

public abstract class WelcomeConstants {

    public static final int defaultValue;

    static {
        defaultValue = 0;
        new Logger(27, 0);
    }

}
