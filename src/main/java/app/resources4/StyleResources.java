/*
 * Holds int ids for style and theme resources as public static fields of a final class that cannot
 * be instantiated; code elsewhere reads a field and hands the id to whatever applies the style.
 * Names are declared in character-code order, so digits and capital letters come before an
 * underscore, while in a few places the values follow a different order. The values therefore
 * cannot be derived from position, and every id should be read by name. The fields are not final,
 * so none is a compile-time constant, and any assignment changes what every later reader gets.
 */
package app.resources4;

/**
 * Resource styles.
 */
@SuppressWarnings("ALL")
public final class StyleResources {

    /**
     * Private and empty, so the class is used through its static fields and never as an object.
     */
    private StyleResources() {
    }

    /**
     * First and lowest value, 2132148233; the next field holds 2132148234, but the one after jumps
     * to 2132148247, so a value cannot be inferred from its neighbours.
     */
    public static int AppBottomSheetDialogTheme = 2132148233;

    public static int AppModalStyle = 2132148234;

    /**
     * Begins four styles sharing this name as a prefix, with consecutive values 2132148247 to
     * 2132148250; the longer names sort after it because, when one string is a prefix of another,
     * the shorter ranks first.
     */
    public static int Base_Nos_Theme = 2132148247;

    public static int Base_Nos_Theme_Drawer = 2132148248;

    public static int Base_Nos_Theme_MaterialThemeBuilder = 2132148249;

    public static int Base_Nos_Theme_MaterialThemeBuilder_With_No_Splash = 2132148250;

    /**
     * The value jumps from 2132148250 on the previous field to 2132148519 here, a gap of 269, so
     * nothing should iterate over a numeric range of style ids.
     */
    public static int CustomCastExpandedController = 2132148519;

    public static int CustomCastIntroOverlay = 2132148520;

    public static int CustomCastMiniController = 2132148521;

    /**
     * Holds 2132148523 while the field before holds 2132148521; no field in this class holds
     * 2132148522, so a lookup by that number finds no match here.
     */
    public static int CustomTextAppearanceCastMiniControllerSubTitle = 2132148523;

    public static int CustomTextAppearanceCastMiniControllerTitle = 2132148524;

    public static int CustomThemeOverlay_AppCompat_Dark_ActionBar = 2132148525;

    public static int DialogFragmentAnimation = 2132148526;

    public static int ErrorTextAppearance = 2132148527;

    public static int FullScreenDialogStylePhone = 2132148528;

    public static int FullScreenDialogStylePhoneFavourites = 2132148529;

    public static int GuideSelectorDialog = 2132148530;

    public static int LongPressDialog = 2132148531;

    /**
     * Jumps from 2132148531 on the previous field to 2132148566; none of the 34 values in between
     * is held by a field of this class.
     */
    public static int Nos = 2132148566;

    public static int Nos_Animation_BottomSheet_Modal = 2132148567;

    public static int Nos_Leanback = 2132148568;

    public static int Nos_Leanback_Shimmer = 2132148569;

    public static int Nos_Leanback_Shimmer_Button = 2132148570;

    /**
     * The digits in names like this one compare as text, so Button_176w34h (2132148571) is
     * declared and numbered before Button_72w34h (2132148572): the character 1 ranks below 7,
     * whatever the numbers are.
     */
    public static int Nos_Leanback_Shimmer_Button_176w34h = 2132148571;

    public static int Nos_Leanback_Shimmer_Button_72w34h = 2132148572;

    public static int Nos_Leanback_Shimmer_Card = 2132148573;

    public static int Nos_Leanback_Shimmer_Card_118w168h = 2132148574;

    public static int Nos_Leanback_Shimmer_Card_130w184h = 2132148575;

    public static int Nos_Leanback_Shimmer_Card_160w120h = 2132148576;

    public static int Nos_Leanback_Shimmer_Card_186w138h = 2132148577;

    public static int Nos_Leanback_Shimmer_Card_280w104h = 2132148578;

    /**
     * Last of the card shimmer styles at 2132148579 even though its name starts with 98, because 9
     * ranks above every other leading digit among the card names; the next field jumps to
     * 2132148584, so no field here holds 2132148580 through 2132148583.
     */
    public static int Nos_Leanback_Shimmer_Card_98w138h = 2132148579;

    public static int Nos_Leanback_Shimmer_Section = 2132148584;

    public static int Nos_Leanback_Shimmer_Text = 2132148585;

    public static int Nos_Leanback_Shimmer_Text_112w25h = 2132148586;

    public static int Nos_Leanback_Shimmer_Text_120w16h = 2132148587;

    public static int Nos_Leanback_Shimmer_Text_126w25h = 2132148588;

    public static int Nos_Leanback_Shimmer_Text_130w32h = 2132148589;

    public static int Nos_Leanback_Shimmer_Text_148w12h = 2132148590;

    public static int Nos_Leanback_Shimmer_Text_172w12h = 2132148591;

    public static int Nos_Leanback_Shimmer_Text_280w12h = 2132148592;

    public static int Nos_Leanback_Shimmer_Text_280w20h = 2132148593;

    public static int Nos_Leanback_Shimmer_Text_355w20h = 2132148594;

    public static int Nos_Leanback_Shimmer_Text_430w12h = 2132148595;

    public static int Nos_Leanback_Shimmer_Text_505w12h = 2132148596;

    /**
     * Text_80w20h (2132148597) comes after Text_505w12h (2132148596) for the same reason: as
     * characters, 8 ranks above 5.
     */
    public static int Nos_Leanback_Shimmer_Text_80w20h = 2132148597;

    public static int Nos_Leanback_Shimmer_Text_88w12h = 2132148598;

    /**
     * Values resume one step above the last shimmer text style (2132148598 to 2132148599) and stay
     * consecutive through the text appearances up to 2132148625.
     */
    public static int Nos_Leanback_TextAppearance = 2132148599;

    public static int Nos_Leanback_TextAppearance_CheckoutTitle = 2132148600;

    public static int Nos_Leanback_TextAppearance_CredentialsError = 2132148601;

    public static int Nos_Leanback_TextAppearance_DeviceCode = 2132148602;

    public static int Nos_Leanback_TextAppearance_DeviceCodeExpired = 2132148603;

    public static int Nos_Leanback_TextAppearance_Hyper = 2132148604;

    public static int Nos_Leanback_TextAppearance_Large = 2132148605;

    public static int Nos_Leanback_TextAppearance_Large_Medium = 2132148606;

    public static int Nos_Leanback_TextAppearance_Mega = 2132148607;

    public static int Nos_Leanback_TextAppearance_NodeItemBookmarkWatching = 2132148608;

    public static int Nos_Leanback_TextAppearance_Normal = 2132148609;

    public static int Nos_Leanback_TextAppearance_Normal_Bold = 2132148610;

    public static int Nos_Leanback_TextAppearance_Normal_Grayscale = 2132148611;

    public static int Nos_Leanback_TextAppearance_Normal_Medium = 2132148612;

    public static int Nos_Leanback_TextAppearance_ZalveLixGridTitle = 2132148613;

    public static int Nos_Leanback_TextAppearance_Small = 2132148614;

    public static int Nos_Leanback_TextAppearance_Small_Bold = 2132148615;

    public static int Nos_Leanback_TextAppearance_Small_Medium = 2132148616;

    /**
     * Focused and NotFocused variants sit in adjacent pairs (2132148617 and 2132148618 here,
     * 2132148619 and 2132148620 for the tab pair); they are separate ids, and nothing in this
     * class chooses between them.
     */
    public static int Nos_Leanback_TextAppearance_SubMenu_Focused = 2132148617;

    public static int Nos_Leanback_TextAppearance_SubMenu_NotFocused = 2132148618;

    public static int Nos_Leanback_TextAppearance_Tab_Focused = 2132148619;

    public static int Nos_Leanback_TextAppearance_Tab_NotFocused = 2132148620;

    public static int Nos_Leanback_TextAppearance_Tiny = 2132148621;

    public static int Nos_Leanback_TextAppearance_Ultra = 2132148622;

    public static int Nos_Leanback_TextAppearance_UnderLinedTextView_Focused = 2132148623;

    public static int Nos_Leanback_TextAppearance_UnderLinedTextView_NotFocused = 2132148624;

    public static int Nos_Leanback_TextAppearance_WhatsNewSubTitle = 2132148625;

    public static int Nos_Leanback_Widget = 2132148626;

    public static int Nos_Leanback_Widget_Button = 2132148627;

    /**
     * Declared before Button_130 but numbered after every Button_ style: Button2 holds 2132148640,
     * while Button_130 through Button_Square, declared below it, hold 2132148628 to 2132148639.
     * The declaration order ranks the character 2 before the underscore, and the values do the
     * reverse, so code must not assume values rise down the file.
     */
    public static int Nos_Leanback_Widget_Button2 = 2132148640;

    public static int Nos_Leanback_Widget_Button_130 = 2132148628;

    public static int Nos_Leanback_Widget_Button_160 = 2132148629;

    public static int Nos_Leanback_Widget_Button_176 = 2132148630;

    public static int Nos_Leanback_Widget_Button_192 = 2132148631;

    public static int Nos_Leanback_Widget_Button_205 = 2132148632;

    /**
     * Button_36 (2132148633) follows Button_205 (2132148632) in both name and value order, because
     * 3 ranks above 2 when the digits are compared as characters.
     */
    public static int Nos_Leanback_Widget_Button_36 = 2132148633;

    public static int Nos_Leanback_Widget_Button_72 = 2132148634;

    public static int Nos_Leanback_Widget_Button_90 = 2132148635;

    public static int Nos_Leanback_Widget_Button_Dialog = 2132148636;

    public static int Nos_Leanback_Widget_Button_PlayerTray = 2132148637;

    public static int Nos_Leanback_Widget_Button_Small = 2132148638;

    public static int Nos_Leanback_Widget_Button_Square = 2132148639;

    public static int Nos_Leanback_Widget_CatalogRowHeaderDock = 2132148641;

    public static int Nos_Leanback_Widget_ConfirmationDialog = 2132148642;

    public static int Nos_Leanback_Widget_EditText = 2132148643;

    public static int Nos_Leanback_Widget_NodeItemBookmarkWatching = 2132148644;

    public static int Nos_Leanback_Widget_ProgressBar = 2132148645;

    public static int Nos_Leanback_Widget_ProgressBar_Small = 2132148646;

    public static int Nos_Leanback_Widget_TextView = 2132148647;

    /**
     * Value order departs from declaration order again: TextViewRailLive holds 2132148650, above
     * TextView_Breadcrumb (2132148648) and TextView_TitleWithBreadcrumb (2132148649), which are
     * declared after it.
     */
    public static int Nos_Leanback_Widget_TextViewRailLive = 2132148650;

    public static int Nos_Leanback_Widget_TextView_Breadcrumb = 2132148648;

    public static int Nos_Leanback_Widget_TextView_TitleWithBreadcrumb = 2132148649;

    /**
     * Value order matches declaration order again here at 2132148651, one above the highest
     * TextView value.
     */
    public static int Nos_Leanback_Widget_TimeProgressBar = 2132148651;

    public static int Nos_ShapeAppearance_LargeComponent = 2132148652;

    public static int Nos_ShapeAppearance_MediumComponent = 2132148653;

    public static int Nos_ShapeAppearance_SmallComponent = 2132148654;

    public static int Nos_ShapeAppearance_SmallComponent_Rounded = 2132148655;

    public static int Nos_StopCasting_Button = 2132148656;

    public static int Nos_TextAppearance_Button = 2132148657;

    public static int Nos_TextAppearance_Caption = 2132148658;

    public static int Nos_TextAppearance_Headline1 = 2132148659;

    public static int Nos_TextAppearance_Headline2 = 2132148660;

    public static int Nos_TextAppearance_Headline3 = 2132148661;

    public static int Nos_TextAppearance_Headline4 = 2132148662;

    public static int Nos_TextAppearance_Headline5 = 2132148663;

    public static int Nos_TextAppearance_Headline6 = 2132148664;

    public static int Nos_TextAppearance_Overline = 2132148665;

    public static int Nos_TextAppearance_Subtitle1 = 2132148666;

    public static int Nos_TextAppearance_Subtitle2 = 2132148667;

    public static int Nos_TextAppearance_TabLayout_Bold = 2132148668;

    public static int Nos_TextAppearance_TextInputEditText = 2132148669;

    public static int Nos_TextAppearance_TextView = 2132148670;

    public static int Nos_TextAppearance_TextView_Bold = 2132148671;

    public static int Nos_TextAppearance_TextView_Bold_20 = 2132148672;

    public static int Nos_TextAppearance_TextView_Grey = 2132148673;

    /**
     * Grey1 holds 2132148677, after the Grey_12, Grey_14 and Grey_16 values (2132148674 to
     * 2132148676) declared below it; Grey1 and Grey1_12 (2132148677, 2132148678) stay consecutive
     * as a pair.
     */
    public static int Nos_TextAppearance_TextView_Grey1 = 2132148677;

    public static int Nos_TextAppearance_TextView_Grey1_12 = 2132148678;

    public static int Nos_TextAppearance_TextView_Grey_12 = 2132148674;

    public static int Nos_TextAppearance_TextView_Grey_14 = 2132148675;

    public static int Nos_TextAppearance_TextView_Grey_16 = 2132148676;

    /**
     * Resumes at 2132148679, directly after Grey1_12, and from here on the values rise one by one
     * with declaration order up to 2132148729.
     */
    public static int Nos_TextAppearance_TextView_Medium = 2132148679;

    public static int Nos_TextAppearance_TextView_Medium_12 = 2132148680;

    public static int Nos_TextAppearance_TextView_Medium_16 = 2132148681;

    public static int Nos_TextAppearance_TextView_Small = 2132148682;

    public static int Nos_TextAppearance_TextView_White_14 = 2132148683;

    public static int Nos_TextAppearance_TextView_White_14_Bold = 2132148684;

    public static int Nos_TextAppearance_TextView_White_14_Medium = 2132148685;

    public static int Nos_TextAppearance_TextView_White_16 = 2132148686;

    public static int Nos_TextAppearance_TextView_White_AreaTitle = 2132148687;

    public static int Nos_TextAppearance_TextView_White_ContentTitle = 2132148688;

    public static int Nos_TextAppearance_TextView_White_ContentTitle_14 = 2132148689;

    public static int Nos_TextAppearance_TextView_White_ContentTitle_24 = 2132148690;

    public static int Nos_TextAppearance_TextView_White_ContentTitle_32 = 2132148691;

    public static int Nos_TextAppearance_TextView_White_LongTextRegular = 2132148692;

    public static int Nos_TextAppearance_ToolbarTitle = 2132148693;

    /**
     * The Size suffixes order as text, so Size10 through Size20 hold 2132148694 to 2132148699 in
     * that order; in the Regular group, Size24 (2132148712) comes last because, after the shared
     * 2, the character 4 ranks above 0.
     */
    public static int Nos_TextView_White_Bold_Size10 = 2132148694;

    public static int Nos_TextView_White_Bold_Size12 = 2132148695;

    public static int Nos_TextView_White_Bold_Size14 = 2132148696;

    public static int Nos_TextView_White_Bold_Size16 = 2132148697;

    public static int Nos_TextView_White_Bold_Size18 = 2132148698;

    public static int Nos_TextView_White_Bold_Size20 = 2132148699;

    public static int Nos_TextView_White_Medium_Size10 = 2132148700;

    public static int Nos_TextView_White_Medium_Size12 = 2132148701;

    public static int Nos_TextView_White_Medium_Size14 = 2132148702;

    public static int Nos_TextView_White_Medium_Size16 = 2132148703;

    public static int Nos_TextView_White_Medium_Size18 = 2132148704;

    public static int Nos_TextView_White_Medium_Size20 = 2132148705;

    public static int Nos_TextView_White_Regular_Size10 = 2132148706;

    public static int Nos_TextView_White_Regular_Size12 = 2132148707;

    public static int Nos_TextView_White_Regular_Size14 = 2132148708;

    public static int Nos_TextView_White_Regular_Size16 = 2132148709;

    public static int Nos_TextView_White_Regular_Size18 = 2132148710;

    public static int Nos_TextView_White_Regular_Size20 = 2132148711;

    public static int Nos_TextView_White_Regular_Size24 = 2132148712;

    public static int Nos_Theme = 2132148713;

    public static int Nos_Theme_Leanback = 2132148714;

    /**
     * Not the same field as Third_Level_Toolbar further down, which holds 2132149236; the two
     * names differ only in prefix and underscores, so check which one is meant before changing
     * either.
     */
    public static int Nos_ThirdLevel_Toolbar = 2132148715;

    public static int Nos_Widget_Button_Icon = 2132148716;

    public static int Nos_Widget_Button_Primary = 2132148717;

    public static int Nos_Widget_Button_Primary_Disabled = 2132148718;

    public static int Nos_Widget_Button_Secondary = 2132148719;

    public static int Nos_Widget_Button_Secondary_Rounded = 2132148720;

    public static int Nos_Widget_Button_Text = 2132148721;

    public static int Nos_Widget_NavigationView = 2132148722;

    /**
     * LiveButton, LiveButton_Live and LiveButton_NotLive are three distinct ids (2132148723 to
     * 2132148725); reassigning one changes it for every reader and leaves the other two as they
     * were.
     */
    public static int Nos_Widget_Player_LiveButton = 2132148723;

    public static int Nos_Widget_Player_LiveButton_Live = 2132148724;

    public static int Nos_Widget_Player_LiveButton_NotLive = 2132148725;

    public static int Nos_Widget_TextView = 2132148726;

    public static int Nos_Widget_TextView_Medium = 2132148727;

    public static int Nos_Widget_TextView_Small = 2132148728;

    public static int Nos_Widget_TextView_Small_Grey = 2132148729;

    /**
     * The field before ends the consecutive run at 2132148729; this one holds 2132148744, and the
     * gaps widen after it (2132148762, 2132148822, 2132148889).
     */
    public static int PlayerChannelList = 2132148744;

    public static int SearchViewStyle = 2132148762;

    public static int ShapeAppearanceOverlayFabExtended = 2132148822;

    public static int TextAppearance_CustomCastIntroOverlay_Button = 2132148889;

    public static int TextAppearance_CustomCastIntroOverlay_Title = 2132148890;

    public static int TextInputEditTextOutlinedBox = 2132148991;

    public static int TextInputLayoutOutlinedBoxStyle = 2132148992;

    /**
     * Holds 2132149026; the next field holds 2132149236, a gap of 210.
     */
    public static int Theme_CastVideosDark = 2132149026;

    public static int Third_Level_Toolbar = 2132149236;

    public static int TvContentInfoDialog = 2132149237;

    public static int TvNbaFragment = 2132149238;

    public static int TvNumPadZappingFragment = 2132149239;

    public static int TvSmartNewDialog = 2132149240;

    /**
     * Highest id in the class at 2132149241, closing a consecutive run that starts at 2132149236
     * with Third_Level_Toolbar.
     */
    public static int WatchTogetherDialogStyle = 2132149241;

}
