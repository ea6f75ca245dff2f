/*
 * Collects view ids from the generated R class as static fields, for lookups such as findViewById.
 * Each value is an R id copied when the class initializes. The fields are not final, and the
 * private constructor makes the class static-only.
 */
package app.resources3;

import pt.nos.iris.online.R;

public final class ViewIds {
    private ViewIds() {}

    /**
     * These integer ids only match views inside a hierarchy inflated from a layout that declares
     * them; findViewById in any other hierarchy returns null.
     */
    public static int avatar = pt.nos.iris.online.R.id.avatar;
    public static int bottom_space = pt.nos.iris.online.R.id.bottom_space;
    public static int btn_create_new_profile =
            pt.nos.iris.online.R.id.btn_create_new_profile;
    public static int button_edit_profile =
            pt.nos.iris.online.R.id.button_edit_profile;
    /**
     * Field names repeat the R id names unchanged, so searching for a field's name finds the
     * layout entry it refers to.
     */
    public static int gdl_forgot_pin_layout_top =
            pt.nos.iris.online.R.id.gdl_forgot_pin_layout_top;
    public static int gdl_insert_pin_avatar_top =
            pt.nos.iris.online.R.id.gdl_insert_pin_avatar_top;
    public static int gdl_insert_pin_box_end =
            pt.nos.iris.online.R.id.gdl_insert_pin_box_end;
    public static int gdl_insert_pin_box_start =
            pt.nos.iris.online.R.id.gdl_insert_pin_box_start;
    public static int gdl_insert_pin_btn_end =
            pt.nos.iris.online.R.id.gdl_insert_pin_btn_end;
    public static int gdl_insert_pin_btn_start =
            pt.nos.iris.online.R.id.gdl_insert_pin_btn_start;
    public static int gdl_insert_pin_btn_top =
            pt.nos.iris.online.R.id.gdl_insert_pin_btn_top;
    public static int gdl_insert_pin_pin_layout_top =
            pt.nos.iris.online.R.id.gdl_insert_pin_pin_layout_top;
    public static int gdl_modal_bottom = pt.nos.iris.online.R.id.gdl_modal_bottom;
    public static int gdl_modal_end = pt.nos.iris.online.R.id.gdl_modal_end;
    public static int gdl_modal_start = pt.nos.iris.online.R.id.gdl_modal_start;
    public static int gdl_modal_top = pt.nos.iris.online.R.id.gdl_modal_top;
    /**
     * Each field reads R directly, so renaming or removing one of these ids in a layout breaks
     * compilation here until the field is updated.
     */
    public static int insert_pin = pt.nos.iris.online.R.id.insert_pin;
    public static int insert_pin_layout =
            pt.nos.iris.online.R.id.insert_pin_layout;
    public static int insert_pin_top_bar =
            pt.nos.iris.online.R.id.insert_pin_top_bar;
    public static int insert_profile_pin_root =
            pt.nos.iris.online.R.id.insert_profile_pin_root;
    public static int lock_background = pt.nos.iris.online.R.id.lock_background;
    public static int pin_error_message =
            pt.nos.iris.online.R.id.pin_error_message;
    public static int profile_avatar = pt.nos.iris.online.R.id.profile_avatar;
    public static int profile_lock_container =
            pt.nos.iris.online.R.id.profile_lock_container;
    public static int profile_name = pt.nos.iris.online.R.id.profile_name;
    public static int profile_name_text =
            pt.nos.iris.online.R.id.profile_name_text;
    public static int relative_root_layout =
            pt.nos.iris.online.R.id.relative_root_layout;
    public static int reset_pin = pt.nos.iris.online.R.id.reset_pin;
    public static int third_level_navigation_view =
            pt.nos.iris.online.R.id.third_level_navigation_view;
}
