/*
 * Collects string resource ids as static fields copied from the generated R class; the resource
 * names cover profile creation, editing, selection and PIN prompts. The values are ids, not text:
 * pass one to Context.getString or a similar resources call to get the localized string. The
 * fields are non-final and set at class initialization, and the private constructor blocks
 * instantiation.
 */
package app.resources3;

public final class StringIds {
    private StringIds() {}

    public static int activate_pin_code =
            pt.nos.iris.online.R.string.activate_pin_code;
    public static int create_new_profile =
            pt.nos.iris.online.R.string.create_new_profile;
    public static int create_new_profile_message =
            pt.nos.iris.online.R.string.create_new_profile_message;
    public static int create_profile =
            pt.nos.iris.online.R.string.create_profile;
    public static int create_update_profile_name_hint =
            pt.nos.iris.online.R.string.create_update_profile_name_hint;
    public static int edit_avatar = pt.nos.iris.online.R.string.edit_avatar;
    public static int edit_profile =
            pt.nos.iris.online.R.string.edit_profile;
    public static int forgot_pin_2 = pt.nos.iris.online.R.string.forgot_pin_2;
    public static int forgot_pin_hint =
            pt.nos.iris.online.R.string.forgot_pin_hint;
    public static int insert_pin = pt.nos.iris.online.R.string.insert_pin;
    public static int name = pt.nos.iris.online.R.string.name;
    public static int new_profile = pt.nos.iris.online.R.string.new_profile;
    public static int pin_code_optional =
            pt.nos.iris.online.R.string.pin_code_optional;
    public static int select_a_profile =
            pt.nos.iris.online.R.string.select_a_profile;
    public static int wrong_pin_message =
            pt.nos.iris.online.R.string.wrong_pin_message;
}
