/*
 * Exposes a single integer resource id from the generated R class.
 */
package app.resources3;

public final class IntegerIds {
    private IntegerIds() {}

    public static int grid_column_count =
            pt.nos.iris.online.R.integer.grid_column_count;
}
