/*
 * Holds the NO_ID constant, 0, and builds a LambdaGroup when the class is loaded.
 */
package app.catalog.sections;

import lambdas.LambdaGroup;

public abstract class CatalogSectionsNavIds {

    public static final int NO_ID = 0;

    static {
        new LambdaGroup(6, 0);
    }
}
