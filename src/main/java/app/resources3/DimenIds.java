/*
 * Exposes dimension resource ids from the generated R class as static fields, so code in this
 * package can refer to them through one small class. The fields are not final; each copies its R
 * value when the class is initialized, and the private constructor stops instances.
 */
package app.resources3;

public final class DimenIds {
    private DimenIds() {}

    public static int avatar_settings_height_width_active =
            pt.nos.iris.online.R.dimen.avatar_settings_height_width_active;
    public static int avatar_settings_height_width_not_active =
            pt.nos.iris.online.R.dimen.avatar_settings_height_width_not_active;
    public static int profile_item_container_width =
            pt.nos.iris.online.R.dimen.profile_item_container_width;
    public static int profile_item_image_height =
            pt.nos.iris.online.R.dimen.profile_item_image_height;
    public static int profile_item_image_width =
            pt.nos.iris.online.R.dimen.profile_item_image_width;
    public static int select_profile_avatar_spacing =
            pt.nos.iris.online.R.dimen.select_profile_avatar_spacing;
    public static int select_profile_avatar_width_height =
            pt.nos.iris.online.R.dimen.select_profile_avatar_width_height;
}
