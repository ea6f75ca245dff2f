/*
 * Exposes two layout resource ids from the generated R class as static fields.
 */
package app.resources3;

public final class LayoutIds {
    private LayoutIds() {}

    public static int fragment_insert_profile_pin =
            pt.nos.iris.online.R.layout.fragment_insert_profile_pin;
    public static int profile_item = pt.nos.iris.online.R.layout.profile_item;
}
