/*
 * Holds six named int values as static, non-final fields in a class that cannot be instantiated.
 */
package app.resources5;

public final class LayoutRes {

    public static int activity_main = 2131623966;
    public static int mr_chooser_dialog = 2131624107;
    public static int mr_chooser_list_item = 2131624108;
    public static int mr_controller_material_dialog_b = 2131624109;
    public static int mr_playback_control = 2131624114;
    public static int mr_volume_control = 2131624115;


    private LayoutRes() {
    }
}
