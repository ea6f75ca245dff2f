/*
 * One mutable static int constant in a class with no instances.
 */
package app.res;

public final class Integers {
    public static int num_columns = 1979973632;

    private Integers() {
    }
}
