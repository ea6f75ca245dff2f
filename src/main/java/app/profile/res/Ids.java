/*
 * Gives each view of the profile screens a distinct int identifier through static fields on a
 * holder class with no instances. Values start at 0x77030000 and rise by one per field, 81 fields
 * in all, in the ASCII order of their names. The class shares its simple name with
 * app.login.res.Ids, so code that needs both must fully qualify one of them.
 */
package app.profile.res;

public final class Ids {
    /**
     * The fields are static but not final, so assigning one anywhere changes the value every later
     * reader sees.
     */
    public static int avatar = 0x77030000;
    public static int avatar_container = 0x77030001;
    public static int avatar_list = 0x77030002;
    public static int avatar_list_container = 0x77030003;
    public static int bottom_container_shadow = 0x77030004;
    public static int bottom_space = 0x77030005;
    public static int btn_and_loading_container = 0x77030006;
    public static int btn_and_logout_container = 0x77030007;
    public static int btn_back = 0x77030008;
    public static int btn_close = 0x77030009;
    /**
     * The plain and _tablet names hold two different numbers, so code must pick the variant it
     * needs.
     */
    public static int btn_create_or_edit_new_profile = 0x7703000A;
    public static int btn_create_or_edit_new_profile_tablet = 0x7703000B;
    public static int btn_logout = 0x7703000C;
    public static int btn_manage_profiles = 0x7703000D;
    /**
     * The delete-profile buttons and their tablet variant take five consecutive values because
     * their names share the button_delete_profile prefix.
     */
    public static int button_delete_profile = 0x7703000E;
    public static int button_delete_profile_cancel = 0x7703000F;
    public static int button_delete_profile_delete = 0x77030010;
    public static int button_delete_profile_dismiss = 0x77030011;
    public static int button_delete_profile_tablet = 0x77030012;
    public static int container_view_delete_profile = 0x77030013;
    public static int create_new_profile_message = 0x77030014;
    public static int create_profile_progress_bar = 0x77030015;
    public static int drawer = 0x77030016;
    public static int edit_avatar = 0x77030017;
    public static int editar_avatar_name = 0x77030018;
    /**
     * errorScreen follows editar_avatar_name and precedes the gdl fields because ASCII order
     * compares names character by character: r comes after d, and e comes before g.
     */
    public static int errorScreen = 0x77030019;
    /**
     * Camel-case names such as gdlAvatarListEnd sort before gdl_avatar_top because uppercase
     * letters come before the underscore in ASCII, so the camel-case pair takes the two lowest
     * values of this run.
     */
    public static int gdlAvatarListEnd = 0x7703001A;
    public static int gdlAvatarListStart = 0x7703001B;
    public static int gdl_avatar_top = 0x7703001C;
    public static int gdl_avatars_top = 0x7703001D;
    public static int gdl_btn_end = 0x7703001E;
    public static int gdl_btn_start = 0x7703001F;
    public static int gdl_create_profile_message_top = 0x77030020;
    public static int gdl_description_top = 0x77030021;
    public static int gdl_insert_pin_box_end = 0x77030022;
    public static int gdl_insert_pin_box_start = 0x77030023;
    public static int gdl_insert_pin_btn_end = 0x77030024;
    public static int gdl_insert_pin_btn_start = 0x77030025;
    public static int gdl_main_container_end = 0x77030026;
    public static int gdl_main_container_start = 0x77030027;
    public static int gdl_modal_bottom = 0x77030028;
    public static int gdl_modal_end = 0x77030029;
    public static int gdl_modal_start = 0x7703002A;
    public static int gdl_modal_top = 0x7703002B;
    public static int gdl_name_and_pin_container_top = 0x7703002C;
    public static int gdl_profile_list_end = 0x7703002D;
    public static int gdl_profile_list_start = 0x7703002E;
    public static int gdl_profile_name_layout_top = 0x7703002F;
    public static int left_space = 0x77030030;
    public static int linearlayout_buttons = 0x77030031;
    public static int load_profile_avatar_top = 0x77030032;
    public static int logout = 0x77030033;
    public static int logout_textview = 0x77030034;
    public static int main_container = 0x77030035;
    public static int name_info = 0x77030036;
    public static int nav_view = 0x77030037;
    public static int nav_view_fragment_container = 0x77030038;
    public static int pin_code = 0x77030039;
    public static int pin_container = 0x7703003A;
    public static int pin_error_message = 0x7703003B;
    public static int pin_info = 0x7703003C;
    public static int pin_layout = 0x7703003D;
    public static int profile_list = 0x7703003E;
    /**
     * profile_name_and_pin_container and progress_bar also appear in app.login.res.Ids, where they
     * hold 0x7E040024 and 0x7E040025 instead of these values.
     */
    public static int profile_name_and_pin_container = 0x7703003F;
    public static int profile_name_error_message = 0x77030040;
    public static int profile_name_layout = 0x77030041;
    public static int profile_name_text = 0x77030042;
    public static int profile_name_text_view = 0x77030043;
    public static int progress_bar = 0x77030044;
    public static int relative_root_layout = 0x77030045;
    public static int right_space = 0x77030046;
    public static int root_layout_create_or_edit_profile = 0x77030047;
    public static int select_profile_text = 0x77030048;
    public static int selected_avatar_view = 0x77030049;
    public static int switch_pin_code = 0x7703004A;
    public static int switch_text = 0x7703004B;
    public static int textview_delete_profile_subtitle = 0x7703004C;
    public static int textview_delete_profile_title = 0x7703004D;
    public static int third_level_navigation_view = 0x7703004E;
    public static int top_bar_container = 0x7703004F;
    public static int top_bar_title = 0x77030050;

    /**
     * Private so the holder cannot be instantiated, since it exists only for its static fields.
     */
    private Ids() {
    }
}
