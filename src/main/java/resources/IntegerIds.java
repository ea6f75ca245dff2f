/*
 * Holds the num_columns integer resource id as a non-final static field.
 */
package resources;

public final class IntegerIds {
    public static int num_columns = 1963130880;

    private IntegerIds() {
    }
}
