/*
 * Gathers drawable resource ids from the generated R class into static fields, with names covering
 * avatar, lock and scrollbar artwork. Each field is copied from R when the class is first
 * initialized. Because the fields are not final, an assignment elsewhere would change what later
 * readers get. The private constructor keeps the class static-only.
 */
package app.resources3;

public final class DrawableIds {
    private DrawableIds() {}

    public static int ic_active_profile_check_tv =
            pt.nos.iris.online.R.drawable.ic_active_profile_check_tv;
    public static int ic_active_profile_indicator =
            pt.nos.iris.online.R.drawable.ic_active_profile_indicator;
    public static int ic_lock = pt.nos.iris.online.R.drawable.ic_lock;
    public static int new_avatar_placeholder_grey =
            pt.nos.iris.online.R.drawable.new_avatar_placeholder_grey;
    public static int profile_diagonal_cut =
            pt.nos.iris.online.R.drawable.profile_diagonal_cut;
    public static int tv_scrollbar_shape_focused =
            pt.nos.iris.online.R.drawable.tv_scrollbar_shape_focused;
    public static int tv_scrollbar_shape_not_focused =
            pt.nos.iris.online.R.drawable.tv_scrollbar_shape_not_focused;
    public static int tv_scrollbar_shape_selector =
            pt.nos.iris.online.R.drawable.tv_scrollbar_shape_selector;
    public static int tv_scrollbar_track_shape =
            pt.nos.iris.online.R.drawable.tv_scrollbar_track_shape;
}
