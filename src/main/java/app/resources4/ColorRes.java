/*
 * Holds a flat table of named int values in a class with no behaviour: each public static field
 * carries a fixed number, and callers read it by name. The private constructor blocks instances,
 * so the fields are only reached statically.
 */
package app.resources4;

public final class ColorRes {

    /**
     * Private and empty, so no code outside this class can create an instance; every member is
     * static and needs none.
     */
    private ColorRes() { }

    /**
     * These fields are static but not final, so an assignment anywhere in the program changes the
     * value every later reader sees, and the compiler cannot inline them as constants. The numbers
     * are not contiguous (2131099676 is followed by 2131099697), so code must not derive one field
     * from another by adding an offset.
     */
    public static int action_item_button_text_color = 2131099676;
    public static int button_text_color_tv = 2131099697;
    public static int color_states_materialbutton = 2131099729;
    public static int common_views_inputbox_color = 2131099758;
    public static int input_selector_text_color_tv = 2131099808;
    public static int leanback_primary_btn_bg = 2131099861;
    public static int nos_black_000000 = 2131100502;
    public static int nos_black_000000_20_opacity = 2131100503;
    public static int nos_black_000000_40_opacity = 2131100504;
    public static int nos_black_000000_60_opacity = 2131100505;
    public static int nos_black_000000_70_opacity = 2131100506;
    public static int nos_black_000000_80_opacity = 2131100507;
    public static int nos_black_000000_90_opacity = 2131100508;
    public static int nos_black_121418 = 2131100509;
    public static int nos_black_121418_0_opacity = 2131100510;
    public static int nos_black_121418_40_opacity = 2131100511;
    public static int nos_black_4D000000 = 2131100512;
    public static int nos_black_66000000 = 2131100513;
    public static int nos_black_80000000 = 2131100514;
    public static int nos_black_99000000 = 2131100515;
    public static int nos_black_B2000000 = 2131100516;
    public static int nos_black_a3 = 2131100517;
    public static int nos_black_a5 = 2131100518;
    /**
     * Declaration order differs from numeric order here: this field holds 2131100520 while the
     * next one holds 2131100519, so sorting by declaration and sorting by value give different
     * sequences.
     */
    public static int nos_black_shadow_cc = 2131100520;
    public static int nos_black_shadow = 2131100519;
    public static int nos_black_transparent = 2131100521;
    public static int nos_blue_26386e = 2131100522;
    public static int nos_blue_4f60d2 = 2131100523;
    public static int nos_browser_toolbar_black = 2131100524;
    public static int nos_button_enable = 2131100525;
    public static int nos_custom_commuter_audio_color = 2131100526;
    public static int nos_green_4D7807 = 2131100527;
    public static int nos_green_6ea514 = 2131100528;
    public static int nos_green_6ea60a = 2131100529;
    public static int nos_green_8fa60a = 2131100530;
    public static int nos_green_a7c209 = 2131100531;
    public static int nos_grey_121418 = 2131100532;
    public static int nos_grey_191e1f27 = 2131100533;
    public static int nos_grey_1e1f27 = 2131100534;
    public static int nos_grey_25252B = 2131100535;
    public static int nos_grey_2a2a34 = 2131100536;
    public static int nos_grey_31323a = 2131100537;
    public static int nos_grey_33333c = 2131100538;
    public static int nos_grey_35363e = 2131100539;
    public static int nos_grey_403f48 = 2131100540;
    public static int nos_grey_403f48_20_opacity = 2131100541;
    public static int nos_grey_5b5c64 = 2131100542;
    public static int nos_grey_6F707D = 2131100543;
    public static int nos_grey_74757d = 2131100544;
    public static int nos_grey_9190a6 = 2131100545;
    /**
     * No field holds 2131100546; the value jumps from 2131100545 on the line above to 2131100547
     * here, another reason not to step through these numbers arithmetically.
     */
    public static int nos_grey_9796a5 = 2131100547;
    public static int nos_grey_DBDBE7 = 2131100548;
    public static int nos_grey_FFFFFF_80_opacity = 2131100549;
    public static int nos_grey_bbbcc4 = 2131100550;
    public static int nos_grey_cc403f48 = 2131100551;
    public static int nos_grey_cccccc = 2131100552;
    public static int nos_grey_dddee3 = 2131100553;
    public static int nos_grey_e5e5e5 = 2131100554;
    public static int nos_grey_ebebeb = 2131100555;
    public static int nos_grey_efeff1 = 2131100556;
    public static int nos_lime_bad80a = 2131100557;
    public static int nos_red_e04232 = 2131100558;
    public static int nos_red_ff4337 = 2131100559;
    public static int nos_turquoise_4bdbc5 = 2131100560;
    public static int nos_white_FFFFFF = 2131100561;
    public static int nos_white_FFFFFF_10_opacity = 2131100562;
    public static int nos_white_FFFFFF_40_opacity = 2131100563;
    public static int nos_white_FFFFFF_4_opacity = 2131100564;
    public static int nos_white_FFFFFF_5_opacity = 2131100565;
    public static int nos_white_FFFFFF_60_opacity = 2131100566;
    public static int nos_white_FFFFFF_70_opacity = 2131100567;
    public static int nos_white_FFFFFF_80_opacity = 2131100568;
    public static int nos_yellow_e4b702 = 2131100569;
    public static int nos_yellow_fcd200 = 2131100570;
    public static int red = 2131100582;
    public static int sub_menu_text_color = 2131100591;
    public static int tv_progress_bar_color = 2131100600;
}
