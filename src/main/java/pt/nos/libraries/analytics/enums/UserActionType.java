/*
 * User actions for analytics, covering back, side panel, swipe, remote direction, login and
 * navigation. getType() returns each constant's name in lowercase, e.g. SWIPE_LEFT gives
 * swipe_left and REMOTE_UP gives remote_up.
 */
package pt.nos.libraries.analytics.enums;

public enum UserActionType {
    BACK("back"),
    HIDE_SIDE_PANEL("hide_side_panel"),
    SHOW_SIDE_PANEL("show_side_panel"),
    BACK_DEVICE("back_device"),
    BACK_APP("back_app"),
    CLOSE("close"),
    MENU_BAR("menu_bar"),
    SKIP("skip"),
    NEXT("next"),
    SWIPE_LEFT("swipe_left"),
    SWIPE_RIGHT("swipe_right"),
    LOGIN_EMAIL("login_email"),
    REGISTER("register"),
    NETWORK_AUTH("network_auth"),
    PASSWORDLESS_AUTH("passwordless_auth"),
    SWIPE_UP("swipe_up"),
    SWIPE_DOWN("swipe_down"),
    REMOTE_DOWN("remote_down"),
    REMOTE_UP("remote_up"),
    REMOTE_LEFT("remote_left"),
    REMOTE_RIGHT("remote_right"),
    /**
     * Same time_out string as Method.TIME_OUT, so only the enum type tells them apart.
     */
    TIME_OUT("time_out"),
    SEARCH_BUTTON("search_button"),
    AUTO("auto"),
    MORE_INFO("more_info"),
    CHECK("check"),
    FORWARD("forward");

    private final String type;

    UserActionType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }
}
