/*
 * Maps fifty lb_-prefixed names to int values in public static fields of a final class whose only
 * constructor is private. Callers read them as Drawables.name and never create or subclass the
 * class. The values climb by exactly one, from 0x7f08025b to 0x7f08028c, in the same order as the
 * names sort alphabetically, with no gaps or repeats.
 */
package app.leanback.styles;

public final class Drawables {
    /**
     * Private and empty, so no instance can be made; the class has no instance members either.
     */
    private Drawables() {
    }
    /**
     * The fields are not final, so each is a plain variable that any code may assign, and later
     * reads see the new value. It is also not a constant expression, so it cannot serve as a
     * switch case label.
     */
    public static int lb_action_bg=0x7f08025b;
    public static int lb_action_bg_focused=0x7f08025c;
    public static int lb_background=0x7f08025d;
    public static int lb_card_foreground=0x7f08025e;
    public static int lb_card_shadow_focused=0x7f08025f;
    public static int lb_card_shadow_normal=0x7f080260;
    public static int lb_control_button_primary=0x7f080261;
    public static int lb_control_button_secondary=0x7f080262;
    public static int lb_headers_right_fading=0x7f080263;
    /**
     * The 28 lb_ic_ names that follow take consecutive values 0x7f080264 through 0x7f08027f. For
     * example, lb_ic_play is thirteen entries later, at 0x7f080264 + 13 = 0x7f080271.
     */
    public static int lb_ic_actions_right_arrow=0x7f080264;
    public static int lb_ic_cc=0x7f080265;
    public static int lb_ic_fast_forward=0x7f080266;
    public static int lb_ic_fast_rewind=0x7f080267;
    public static int lb_ic_guidedactions_item_chevron=0x7f080268;
    public static int lb_ic_hq=0x7f080269;
    public static int lb_ic_in_app_search=0x7f08026a;
    public static int lb_ic_loop=0x7f08026b;
    public static int lb_ic_loop_one=0x7f08026c;
    public static int lb_ic_more=0x7f08026d;
    public static int lb_ic_nav_arrow=0x7f08026e;
    public static int lb_ic_pause=0x7f08026f;
    public static int lb_ic_pip=0x7f080270;
    public static int lb_ic_play=0x7f080271;
    public static int lb_ic_play_fit=0x7f080272;
    public static int lb_ic_playback_loop=0x7f080273;
    public static int lb_ic_replay=0x7f080274;
    public static int lb_ic_sad_cloud=0x7f080275;
    public static int lb_ic_search_mic=0x7f080276;
    public static int lb_ic_search_mic_out=0x7f080277;
    public static int lb_ic_shuffle=0x7f080278;
    public static int lb_ic_skip_next=0x7f080279;
    public static int lb_ic_skip_previous=0x7f08027a;
    public static int lb_ic_stop=0x7f08027b;
    public static int lb_ic_thumb_down=0x7f08027c;
    public static int lb_ic_thumb_down_outline=0x7f08027d;
    public static int lb_ic_thumb_up=0x7f08027e;
    public static int lb_ic_thumb_up_outline=0x7f08027f;
    public static int lb_in_app_search_bg=0x7f080280;
    public static int lb_in_app_search_shadow_focused=0x7f080281;
    public static int lb_in_app_search_shadow_normal=0x7f080282;
    public static int lb_onboarding_start_button_background=0x7f080283;
    public static int lb_playback_now_playing_bar=0x7f080284;
    public static int lb_playback_progress_bar=0x7f080285;
    /**
     * Qualifier.lb_search_orb_size and ProfileNavigationEvent.lb_search_orb_focused_zoom share
     * this name stem, but each class keeps its own range, so the class name decides which value a
     * read returns.
     */
    public static int lb_search_orb=0x7f080286;
    public static int lb_selectable_item_rounded_rect=0x7f080287;
    public static int lb_speech_orb=0x7f080288;
    public static int lb_text_dot_one=0x7f080289;
    public static int lb_text_dot_one_small=0x7f08028a;
    public static int lb_text_dot_two=0x7f08028b;
    public static int lb_text_dot_two_small=0x7f08028c;
}
