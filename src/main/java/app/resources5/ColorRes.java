/*
 * Holds named int values as static fields that other code reads by name, in a class that cannot be
 * instantiated.
 */
package app.resources5;

public final class ColorRes {

    /**
     * The fields are static but not final, so they are not compile-time constants: each read
     * happens at run time, and none can serve as a switch case label.
     */
    public static int nos_black_000000 = 2131100502;
    public static int nos_black_4D000000 = 2131100512;
    public static int nos_black_66000000 = 2131100513;
    public static int nos_black_80000000 = 2131100514;
    public static int nos_black_99000000 = 2131100515;
    public static int nos_black_B2000000 = 2131100516;
    /**
     * Fields are not listed in value order: this one is 2131100521 while the next, nos_black_a3,
     * is 2131100517, so nothing may rely on position or on neighbouring values.
     */
    public static int nos_black_transparent = 2131100521;
    public static int nos_black_a3 = 2131100517;
    public static int nos_black_a5 = 2131100518;
    public static int nos_black_shadow = 2131100519;
    public static int nos_black_shadow_cc = 2131100520;
    public static int nos_blue_4f60d2 = 2131100523;
    public static int nos_browser_toolbar_black = 2131100524;
    public static int nos_green_6ea514 = 2131100528;
    public static int nos_grey_191e1f27 = 2131100533;
    public static int nos_grey_1e1f27 = 2131100534;
    public static int nos_grey_2a2a34 = 2131100536;
    public static int nos_grey_31323a = 2131100537;
    public static int nos_grey_33333c = 2131100538;
    public static int nos_grey_35363e = 2131100539;
    public static int nos_grey_5b5c64 = 2131100542;
    public static int nos_grey_74757d = 2131100544;
    public static int nos_grey_94959d = 2131100546;
    public static int nos_white_FFFFFF_40_opacity = 2131100563;
    public static int nos_white_FFFFFF = 2131100561;
    public static int nos_grey_bbbcc4 = 2131100550;
    public static int nos_grey_cccccc = 2131100552;
    public static int nos_grey_dddee3 = 2131100553;
    public static int nos_grey_e5e5e5 = 2131100554;
    public static int nos_grey_efeff1 = 2131100556;
    public static int nos_lime_bad80a = 2131100557;
    public static int nos_red_e04232 = 2131100558;
    public static int nos_turquoise_4bdbc5 = 2131100560;
    public static int nos_yellow_fcd200 = 2131100570;
    public static int red = 2131100582;


    /**
     * Private, so no instance is ever created and only the static fields are used.
     */
    private ColorRes() {
    }
}
