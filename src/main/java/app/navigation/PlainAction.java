/*
 * Offers two shared, field-free action instances, first and second, each built once when the class
 * loads.
 */
package app.navigation;

public final class PlainAction extends Action2 {
    public static final PlainAction first = new PlainAction();
    public static final PlainAction second = new PlainAction();
}
