/*
 * Holds the catalog's default index, 0, as a shared constant.
 */
package app.catalog2;

import util.ActionFactory;

public abstract class CatalogConstants {

    public static final int defaultIndex = 0;

    static {
        new ActionFactory(5, 0);
    }
}
