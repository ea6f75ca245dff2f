/*
 * Two integer-resource identifiers, numbered consecutively from 0x7a060000.
 */
package resources.ids;

public final class IntegerIds {
    public static int provider_limit = 0x7a060000;

    public static int version_grid_count = 0x7a060001;

    private IntegerIds() {

    }
}
