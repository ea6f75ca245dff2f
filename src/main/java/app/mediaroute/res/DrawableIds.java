/*
 * Holds integer identifiers for drawable resources as public static fields, so callers can refer
 * to an image by field name instead of by number. Plain icons come in dark and light pairs. The
 * numbered families form ordered frame sequences: connecting and connected button frames run 00 to
 * 30 per theme, and group collapse and expand frames run 00 to 15. The fields share no state
 * beyond their own values, need no call order, and are all set when the class initialises.
 */
package app.mediaroute.res;

/**
 * The fields are static but not final, so they are ordinary variables rather than compile-time
 * constants. A switch case label cannot name them, and any code that assigns one changes it for
 * every later reader.
 */
public final class DrawableIds
{
    /**
     * The private constructor blocks instances, so the class serves only as a namespace for the
     * fields.
     */
    private DrawableIds() { }

    /**
     * Position in this file does not follow numeric order. For example, mr_dialog_close_light,
     * listed further down at 0x7f0802bc, falls between mr_dialog_close_dark here (0x7f0802bb) and
     * mr_dialog_material_background_dark (0x7f0802bd). Together the 28 mr_ fields cover 0x7f0802ad
     * to 0x7f0802c8 with each value used once.
     */
    public static int mr_dialog_close_dark = 0x7f0802bb;
    public static int mr_dialog_material_background_dark = 0x7f0802bd;
    public static int mr_dialog_material_background_light = 0x7f0802be;
    public static int mr_group_collapse = 0x7f0802bf;
    public static int mr_group_expand = 0x7f0802c0;
    public static int mr_media_pause_dark = 0x7f0802c1;
    public static int mr_media_pause_light = 0x7f0802c2;
    public static int mr_media_play_dark = 0x7f0802c3;
    public static int mr_media_play_light = 0x7f0802c4;
    public static int mr_media_stop_dark = 0x7f0802c5;
    public static int mr_media_stop_light = 0x7f0802c6;

    /**
     * ic_mr_button_grey is listed among the mr_cast fields, but its value 0x7f08021f continues the
     * ic_mr_button run directly after the disabled and disconnected pairs.
     */
    public static int ic_mr_button_grey = 0x7f08021f;
    public static int mr_cast_checkbox = 0x7f0802b5;
    public static int mr_cast_group_seekbar_track = 0x7f0802b6;
    public static int mr_cast_mute_button = 0x7f0802b7;
    public static int mr_cast_route_seekbar_track = 0x7f0802b8;
    public static int mr_cast_stop = 0x7f0802b9;
    public static int mr_cast_thumb = 0x7f0802ba;

    public static int mr_vol_type_audiotrack_dark = 0x7f0802c7;
    public static int mr_vol_type_audiotrack_light = 0x7f0802c8;
    /**
     * Each mr_button state has a dark and a light id one apart, from 0x7f0802ad for connected dark
     * to 0x7f0802b4 for light static. The static variants have their own ids, distinct from
     * mr_button_dark and mr_button_light.
     */
    public static int mr_button_connected_dark = 0x7f0802ad;
    public static int mr_button_connected_light = 0x7f0802ae;
    public static int mr_button_connecting_dark = 0x7f0802af;
    public static int mr_button_connecting_light = 0x7f0802b0;
    public static int mr_button_dark = 0x7f0802b1;
    public static int mr_button_dark_static = 0x7f0802b2;
    public static int mr_button_light = 0x7f0802b3;
    public static int mr_button_light_static = 0x7f0802b4;
    public static int mr_dialog_close_light = 0x7f0802bc;

    /**
     * The ic_ values here are spread between 0x7f08011c and 0x7f080254 with gaps. No two fields in
     * the class share a value, so comparing a stored id against one field matches a single image.
     */
    public static int ic_audiotrack_dark = 0x7f08011c;
    public static int ic_checked_checkbox = 0x7f080135;
    public static int ic_dialog_close_dark = 0x7f08014d;
    public static int ic_dialog_close_light = 0x7f08014e;
    /**
     * The ic_media pause, play and stop ids run from 0x7f080198 to 0x7f08019d in dark/light pairs.
     * The mr_media fields above use different ids, 0x7f0802c1 to 0x7f0802c6, so the ic_ and mr_
     * versions of the same action never compare equal.
     */
    public static int ic_media_pause_dark = 0x7f080198;
    public static int ic_media_pause_light = 0x7f080199;
    public static int ic_media_play_dark = 0x7f08019a;
    public static int ic_media_play_light = 0x7f08019b;
    public static int ic_media_stop_dark = 0x7f08019c;
    public static int ic_media_stop_light = 0x7f08019d;
    public static int ic_mr_button_disabled_dark = 0x7f08021b;
    public static int ic_mr_button_disabled_light = 0x7f08021c;
    public static int ic_unchecked_checkbox = 0x7f08024a;
    public static int ic_vol_mute = 0x7f08024d;
    /**
     * Dark and light are not always one apart: ic_vol_type_speaker_dark is 0x7f08024e, but
     * ic_vol_type_speaker_light is 0x7f080251, with the two speaker_group ids between them. Look
     * up a light field by name rather than adding one to the dark value.
     */
    public static int ic_vol_type_speaker_dark = 0x7f08024e;
    public static int ic_vol_type_speaker_group_dark = 0x7f08024f;
    public static int ic_vol_type_speaker_group_light = 0x7f080250;
    public static int ic_vol_type_speaker_light = 0x7f080251;
    public static int ic_vol_type_tv_dark = 0x7f080252;
    public static int ic_vol_type_tv_light = 0x7f080253;
    public static int ic_vol_unmute = 0x7f080254;
    /**
     * This field is listed after ic_vol_unmute, yet its value 0x7f08011d comes directly after
     * ic_audiotrack_dark at 0x7f08011c.
     */
    public static int ic_audiotrack_light = 0x7f08011d;

    /**
     * This pair, 0x7f08021d and 0x7f08021e, follows the disabled pair and comes just before
     * ic_mr_button_grey.
     */
    public static int ic_mr_button_disconnected_dark = 0x7f08021d;
    public static int ic_mr_button_disconnected_light = 0x7f08021e;

    /**
     * There are thirty-one frames per theme, numbered 00 to 30, and each frame's dark and light
     * ids are adjacent. Frame n dark is 0x7f0801dd + 2n and light is one more, so frame 30 dark is
     * 0x7f0801dd + 60 = 0x7f080219 and light is 0x7f08021a. Step through frames in this 00-to-30
     * order. Any arithmetic on the values holds only while they stay as listed.
     */
    public static int ic_mr_button_connecting_00_dark = 0x7f0801dd;
    public static int ic_mr_button_connecting_00_light = 0x7f0801de;
    public static int ic_mr_button_connecting_01_dark = 0x7f0801df;
    public static int ic_mr_button_connecting_01_light = 0x7f0801e0;
    public static int ic_mr_button_connecting_02_dark = 0x7f0801e1;
    public static int ic_mr_button_connecting_02_light = 0x7f0801e2;
    public static int ic_mr_button_connecting_03_dark = 0x7f0801e3;
    public static int ic_mr_button_connecting_03_light = 0x7f0801e4;
    public static int ic_mr_button_connecting_04_dark = 0x7f0801e5;
    public static int ic_mr_button_connecting_04_light = 0x7f0801e6;
    public static int ic_mr_button_connecting_05_dark = 0x7f0801e7;
    public static int ic_mr_button_connecting_05_light = 0x7f0801e8;
    public static int ic_mr_button_connecting_06_dark = 0x7f0801e9;
    public static int ic_mr_button_connecting_06_light = 0x7f0801ea;
    public static int ic_mr_button_connecting_07_dark = 0x7f0801eb;
    public static int ic_mr_button_connecting_07_light = 0x7f0801ec;
    public static int ic_mr_button_connecting_08_dark = 0x7f0801ed;
    public static int ic_mr_button_connecting_08_light = 0x7f0801ee;
    public static int ic_mr_button_connecting_09_dark = 0x7f0801ef;
    public static int ic_mr_button_connecting_09_light = 0x7f0801f0;
    public static int ic_mr_button_connecting_10_dark = 0x7f0801f1;
    public static int ic_mr_button_connecting_10_light = 0x7f0801f2;
    public static int ic_mr_button_connecting_11_dark = 0x7f0801f3;
    public static int ic_mr_button_connecting_11_light = 0x7f0801f4;
    public static int ic_mr_button_connecting_12_dark = 0x7f0801f5;
    public static int ic_mr_button_connecting_12_light = 0x7f0801f6;
    public static int ic_mr_button_connecting_13_dark = 0x7f0801f7;
    public static int ic_mr_button_connecting_13_light = 0x7f0801f8;
    public static int ic_mr_button_connecting_14_dark = 0x7f0801f9;
    public static int ic_mr_button_connecting_14_light = 0x7f0801fa;
    public static int ic_mr_button_connecting_15_dark = 0x7f0801fb;
    public static int ic_mr_button_connecting_15_light = 0x7f0801fc;
    public static int ic_mr_button_connecting_16_dark = 0x7f0801fd;
    public static int ic_mr_button_connecting_16_light = 0x7f0801fe;
    public static int ic_mr_button_connecting_17_dark = 0x7f0801ff;
    public static int ic_mr_button_connecting_17_light = 0x7f080200;
    public static int ic_mr_button_connecting_18_dark = 0x7f080201;
    public static int ic_mr_button_connecting_18_light = 0x7f080202;
    public static int ic_mr_button_connecting_19_dark = 0x7f080203;
    public static int ic_mr_button_connecting_19_light = 0x7f080204;
    public static int ic_mr_button_connecting_20_dark = 0x7f080205;
    public static int ic_mr_button_connecting_20_light = 0x7f080206;
    public static int ic_mr_button_connecting_21_dark = 0x7f080207;
    public static int ic_mr_button_connecting_21_light = 0x7f080208;
    public static int ic_mr_button_connecting_22_dark = 0x7f080209;
    public static int ic_mr_button_connecting_22_light = 0x7f08020a;
    public static int ic_mr_button_connecting_23_dark = 0x7f08020b;
    public static int ic_mr_button_connecting_23_light = 0x7f08020c;
    public static int ic_mr_button_connecting_24_dark = 0x7f08020d;
    public static int ic_mr_button_connecting_24_light = 0x7f08020e;
    public static int ic_mr_button_connecting_25_dark = 0x7f08020f;
    public static int ic_mr_button_connecting_25_light = 0x7f080210;
    public static int ic_mr_button_connecting_26_dark = 0x7f080211;
    public static int ic_mr_button_connecting_26_light = 0x7f080212;
    public static int ic_mr_button_connecting_27_dark = 0x7f080213;
    public static int ic_mr_button_connecting_27_light = 0x7f080214;
    public static int ic_mr_button_connecting_28_dark = 0x7f080215;
    public static int ic_mr_button_connecting_28_light = 0x7f080216;
    public static int ic_mr_button_connecting_29_dark = 0x7f080217;
    public static int ic_mr_button_connecting_29_light = 0x7f080218;
    public static int ic_mr_button_connecting_30_dark = 0x7f080219;
    public static int ic_mr_button_connecting_30_light = 0x7f08021a;

    /**
     * There are sixteen frames, 00 to 15, with consecutive values 0x7f080168 to 0x7f080177. The
     * expand frames continue straight on, so collapse frame n and expand frame n differ by 16. For
     * example, ic_group_collapse_05 is 0x7f08016d and ic_group_expand_05 is 0x7f08017d.
     */
    public static int ic_group_collapse_00 = 0x7f080168;
    public static int ic_group_collapse_01 = 0x7f080169;
    public static int ic_group_collapse_02 = 0x7f08016a;
    public static int ic_group_collapse_03 = 0x7f08016b;
    public static int ic_group_collapse_04 = 0x7f08016c;
    public static int ic_group_collapse_05 = 0x7f08016d;
    public static int ic_group_collapse_06 = 0x7f08016e;
    public static int ic_group_collapse_07 = 0x7f08016f;
    public static int ic_group_collapse_08 = 0x7f080170;
    public static int ic_group_collapse_09 = 0x7f080171;
    public static int ic_group_collapse_10 = 0x7f080172;
    public static int ic_group_collapse_11 = 0x7f080173;
    public static int ic_group_collapse_12 = 0x7f080174;
    public static int ic_group_collapse_13 = 0x7f080175;
    public static int ic_group_collapse_14 = 0x7f080176;
    public static int ic_group_collapse_15 = 0x7f080177;

    /**
     * This set matches the collapse set frame for frame, 00 to 15, so both sequences have the same
     * length. ic_group_expand_00 is 0x7f080178, one past ic_group_collapse_15.
     */
    public static int ic_group_expand_00 = 0x7f080178;
    public static int ic_group_expand_01 = 0x7f080179;
    public static int ic_group_expand_02 = 0x7f08017a;
    public static int ic_group_expand_03 = 0x7f08017b;
    public static int ic_group_expand_04 = 0x7f08017c;
    public static int ic_group_expand_05 = 0x7f08017d;
    public static int ic_group_expand_06 = 0x7f08017e;
    public static int ic_group_expand_07 = 0x7f08017f;
    public static int ic_group_expand_08 = 0x7f080180;
    public static int ic_group_expand_09 = 0x7f080181;
    public static int ic_group_expand_10 = 0x7f080182;
    public static int ic_group_expand_11 = 0x7f080183;
    public static int ic_group_expand_12 = 0x7f080184;
    public static int ic_group_expand_13 = 0x7f080185;
    public static int ic_group_expand_14 = 0x7f080186;
    public static int ic_group_expand_15 = 0x7f080187;

    /**
     * Connected frames are listed by theme, but their values interleave the themes. Dark frame n
     * is 0x7f08019f + 2n, and light frame n below is one higher. For example, frame 10 dark is
     * 0x7f08019f + 20 = 0x7f0801b3 and light is 0x7f0801b4.
     */
    public static int ic_mr_button_connected_00_dark = 0x7f08019f;
    public static int ic_mr_button_connected_01_dark = 0x7f0801a1;
    public static int ic_mr_button_connected_02_dark = 0x7f0801a3;
    public static int ic_mr_button_connected_03_dark = 0x7f0801a5;
    public static int ic_mr_button_connected_04_dark = 0x7f0801a7;
    public static int ic_mr_button_connected_05_dark = 0x7f0801a9;
    public static int ic_mr_button_connected_06_dark = 0x7f0801ab;
    public static int ic_mr_button_connected_07_dark = 0x7f0801ad;
    public static int ic_mr_button_connected_08_dark = 0x7f0801af;
    public static int ic_mr_button_connected_09_dark = 0x7f0801b1;
    public static int ic_mr_button_connected_10_dark = 0x7f0801b3;
    public static int ic_mr_button_connected_11_dark = 0x7f0801b5;
    public static int ic_mr_button_connected_12_dark = 0x7f0801b7;
    public static int ic_mr_button_connected_13_dark = 0x7f0801b9;
    public static int ic_mr_button_connected_14_dark = 0x7f0801bb;
    public static int ic_mr_button_connected_15_dark = 0x7f0801bd;
    public static int ic_mr_button_connected_16_dark = 0x7f0801bf;
    public static int ic_mr_button_connected_17_dark = 0x7f0801c1;
    public static int ic_mr_button_connected_18_dark = 0x7f0801c3;
    public static int ic_mr_button_connected_19_dark = 0x7f0801c5;
    public static int ic_mr_button_connected_20_dark = 0x7f0801c7;
    public static int ic_mr_button_connected_21_dark = 0x7f0801c9;
    public static int ic_mr_button_connected_22_dark = 0x7f0801cb;
    public static int ic_mr_button_connected_23_dark = 0x7f0801cd;
    public static int ic_mr_button_connected_24_dark = 0x7f0801cf;
    public static int ic_mr_button_connected_25_dark = 0x7f0801d1;
    public static int ic_mr_button_connected_26_dark = 0x7f0801d3;
    public static int ic_mr_button_connected_27_dark = 0x7f0801d5;
    public static int ic_mr_button_connected_28_dark = 0x7f0801d7;
    public static int ic_mr_button_connected_29_dark = 0x7f0801d9;
    public static int ic_mr_button_connected_30_dark = 0x7f0801db;

    /**
     * There are thirty-one light frames. The last, 0x7f0801dc, is directly followed by
     * ic_mr_button_connecting_00_dark at 0x7f0801dd, so the connected and connecting families form
     * one unbroken run of ids.
     */
    public static int ic_mr_button_connected_00_light = 0x7f0801a0;
    public static int ic_mr_button_connected_01_light = 0x7f0801a2;
    public static int ic_mr_button_connected_02_light = 0x7f0801a4;
    public static int ic_mr_button_connected_03_light = 0x7f0801a6;
    public static int ic_mr_button_connected_04_light = 0x7f0801a8;
    public static int ic_mr_button_connected_05_light = 0x7f0801aa;
    public static int ic_mr_button_connected_06_light = 0x7f0801ac;
    public static int ic_mr_button_connected_07_light = 0x7f0801ae;
    public static int ic_mr_button_connected_08_light = 0x7f0801b0;
    public static int ic_mr_button_connected_09_light = 0x7f0801b2;
    public static int ic_mr_button_connected_10_light = 0x7f0801b4;
    public static int ic_mr_button_connected_11_light = 0x7f0801b6;
    public static int ic_mr_button_connected_12_light = 0x7f0801b8;
    public static int ic_mr_button_connected_13_light = 0x7f0801ba;
    public static int ic_mr_button_connected_14_light = 0x7f0801bc;
    public static int ic_mr_button_connected_15_light = 0x7f0801be;
    public static int ic_mr_button_connected_16_light = 0x7f0801c0;
    public static int ic_mr_button_connected_17_light = 0x7f0801c2;
    public static int ic_mr_button_connected_18_light = 0x7f0801c4;
    public static int ic_mr_button_connected_19_light = 0x7f0801c6;
    public static int ic_mr_button_connected_20_light = 0x7f0801c8;
    public static int ic_mr_button_connected_21_light = 0x7f0801ca;
    public static int ic_mr_button_connected_22_light = 0x7f0801cc;
    public static int ic_mr_button_connected_23_light = 0x7f0801ce;
    public static int ic_mr_button_connected_24_light = 0x7f0801d0;
    public static int ic_mr_button_connected_25_light = 0x7f0801d2;
    public static int ic_mr_button_connected_26_light = 0x7f0801d4;
    public static int ic_mr_button_connected_27_light = 0x7f0801d6;
    public static int ic_mr_button_connected_28_light = 0x7f0801d8;
    public static int ic_mr_button_connected_29_light = 0x7f0801da;
    public static int ic_mr_button_connected_30_light = 0x7f0801dc;
}
