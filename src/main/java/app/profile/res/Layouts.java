/*
 * Names the six profile module layouts, from the delete-profile bottom sheet to profile selection,
 * with consecutive int identifiers on a class that has no instances.
 */
package app.profile.res;

public final class Layouts {
    public static int bottom_sheet_delete_profile = 0x77050000;
    public static int edit_avatar_item = 0x77050001;
    public static int fragment_create_new_profile = 0x77050002;
    public static int fragment_edit_avatar = 0x77050003;
    public static int fragment_load_profile = 0x77050004;
    public static int fragment_select_profile = 0x77050005;

    private Layouts() {
    }
}
