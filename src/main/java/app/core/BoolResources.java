/*
 * Exposes the isTablet boolean resource id as a static int field.
 */
package app.core;

import pt.nos.iris.online.R;

public final class BoolResources {
    public static int isTablet = R.bool.isTablet;

    private BoolResources() {
    }
}
