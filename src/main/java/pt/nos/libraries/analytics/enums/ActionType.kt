/*
 * Gives each analytics action the fixed string held in actionType, which is what gets reported
 * instead of the enum name. Most strings are lowercase snake_case copies of the constant name. The
 * strings impulse_buy, info_root and info_grid also appear in Panel, so a string on its own does
 * not tell which enum it came from.
 */
package pt.nos.libraries.analytics.enums

enum class ActionType(val actionType: String) {
    /**
     * N_A and FULL_SCREEN break the snake_case pattern: "não aplicável" has a space and accented
     * characters, and "full screen" has a space, so any consumer that expects plain snake_case
     * must allow for them.
     */
    N_A("não aplicável"), SEND_SMS("send_sms"), RESEND_SMS("resend_sms"), CODE_VALID("code_valid"), REGISTER("register"),
    LOGIN_PHONE("login_phone"), LOGIN_EMAIL("login_email"), SECTIONS_AREA("sections_area"), GRID("grid"),
    STARTOVER("startover"), PLAY("play"), PAUSE("pause"), FORWARD("forward"), REWIND("rewind"), MUTE("mute"), UNMUTE("unmute"),
    FULL_SCREEN("full screen"), WINDOWED("windowed"), BACK_APP("back_app"), SEEKING("seeking"), GO_LIVE("go_live"), VIDEO_QUALITY_SELECTOR("video_quality_selector"),
    VIDEO_QUALITY_AUTO("video_quality_auto"), VIDEO_QUALITY_HIGH("video_quality_high"), VIDEO_QUALITY_MEDIUM("video_quality_medium"),
    VIDEO_QUALITY_LOW("video_quality_low"), CHANNELS_LIST("channels_list"), AUDIO_ONLY_ON("audio_only_on"),
    AUDIO_ONLY_OFF("audio_only_off"), IMPULSE_BUY("impulse_buy"), START_WATCH_TOGETHER("start_watch_together"),
    WATCH_TOGETHER("watch_together"), CREATE_ROOM("create_room"), ROOM_START("room_start"), JOIN_ROOM("join_room"), ENTER_ROOM("enter_room"),
    LEAVE_ROOM("leave_room"), ROOM_END("room_end"), LEAVE_ROOM_KEEP_PLAYING("leave_room_keep_playing"), ROOM_END_KEEP_PLAYING("room_end_keep_playing"), SHOW_CAMERA_CONTROLS("show_camera_controls"),
    HIDE_CAMERA_CONTROLS("hide_camera_controls"), INVITE_FRIENDS("invite_friends"), CAMERA_ON("camera_on"),
    CAMERA_OFF("camera_off"), ROOM_VOLUME("room_volume"), DISMISS("dismiss"), SINGLE_ITEM("single_item"), PERSON_ENRICHED("person_enriched"),
    PERSON_NOTENRICHED("person_notenriched"), CONTENT_DETAIL("content_detail"), INFO_GRID("info_grid"), INFO_ROOT("info_root"), WATCH_NOW("watch_now"),
    SCHEDULE("schedule"), SET_FILTER("set_filter"), SET_DAY("set_day"), SELECT_PROFILE("select_profile"), CREATE_PROFILE("create_profile"),
    /**
     * CHANGE_PASSWORD, PERSONAL_AREA, MY_APPS and HELP send strings unlike their constant names,
     * so renaming one of them leaves the sent value unchanged, and searching for the name will not
     * find that value.
     */
    EDIT_PROFILE("edit_profile"), SET_TOP_BOX("set_top_box"), CHANGE_PASSWORD("nos_id_change_password_url"), PERSONAL_AREA("nos_id_personal_area_url"),
    MY_APPS("nos_id_my_applications_url"), HELP("help_page_url"), TERMS_CONDITIONS("terms_conditions"), INTELLECTUAL_PROPERTY("intellectual_property"),
    SWITCH_PROFILE("switch_profile"), MANAGE_DEVICES("manage_devices"), SHOW_POPUP("show_popup"), POSITIVE_RATING("positive_rating"), NEGATIVE_RATING("negative_rating"),
    NEUTRAL_RATING("neutral_rating"), DISMISS_FEEDBACK("dismiss_feedback"), SUBMIT_FEEDBACK("submit_feedback"), SUBMIT("submit")
}
