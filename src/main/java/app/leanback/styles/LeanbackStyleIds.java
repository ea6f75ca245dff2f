/*
 * Holds integer style resource ids for Leanback widgets, themes and text appearances as public
 * static fields on a final class that cannot be instantiated, and callers read them by name. There
 * is no behaviour. Each field is independent, and none is computed from another. The fields are
 * not final, so they are read at run time rather than inlined into callers, and any code can
 * reassign one; every later reader then sees the new value.
 */
package app.leanback.styles;

/** Style resource ids used by the Leanback widgets and themes. */
public final class LeanbackStyleIds {
  /**
   * Widget ids all lie between 2132149328 (Widget_Leanback) and 2132149407 (Widget_LeanbackBase).
   * The base entry has the highest value even though it is declared first, so neither declaration
   * order nor numeric order reliably groups related styles.
   */
  public static int Widget_LeanbackBase = 2132149407;
  public static int Widget_Leanback = 2132149328;
  /**
   * The plain theme ids run from 2132149033 to 2132149043 in steps of one, and Theme_LeanbackBase
   * is again last by value. The variants below share the Theme_Leanback prefix but are plain
   * separate fields, and no parent and child relationship is expressed in code.
   */
  public static int Theme_LeanbackBase = 2132149043;
  public static int Theme_Leanback = 2132149033;
  public static int Theme_Leanback_Browse = 2132149034;
  public static int Theme_Leanback_Details = 2132149035;
  public static int Theme_Leanback_Details_NoSharedElementTransition = 2132149036;
  public static int Theme_Leanback_GuidedStep = 2132149037;
  public static int Theme_Leanback_GuidedStep_Half = 2132149038;
  public static int Theme_Leanback_GuidedStep_HalfBase = 2132149039;
  public static int Theme_Leanback_GuidedStepBase = 2132149040;
  public static int Theme_Leanback_Onboarding = 2132149041;
  public static int Theme_Leanback_VerticalGrid = 2132149042;

  /**
   * The private constructor, together with the final class, prevents instantiation and
   * subclassing, so the class serves only as a holder for these static fields.
   */
  private LeanbackStyleIds() {}
  /**
   * The AppCompat theme set mirrors the plain theme names one for one. In every pair shown, the
   * values differ by 26; for example, Browse is 2132149034 here versus 2132149008. Nothing in the
   * code ties the two sets together, so read each id from its own field.
   */
  public static int Theme_AppCompat_LeanbackBase = 2132149017;
  public static int Theme_AppCompat_Leanback = 2132149007;
  public static int Theme_AppCompat_Leanback_Browse = 2132149008;
  public static int Theme_AppCompat_Leanback_Details = 2132149009;
  public static int Theme_AppCompat_Leanback_Details_NoSharedElementTransition = 2132149010;
  public static int Theme_AppCompat_Leanback_GuidedStep = 2132149011;
  public static int Theme_AppCompat_Leanback_GuidedStep_Half = 2132149012;
  public static int Theme_AppCompat_Leanback_GuidedStep_HalfBase = 2132149013;
  public static int Theme_AppCompat_Leanback_GuidedStepBase = 2132149014;
  public static int Theme_AppCompat_Leanback_Onboarding = 2132149015;
  public static int Theme_AppCompat_Leanback_VerticalGrid = 2132149016;
  /**
   * The TextAppearance ids form a separate block from 2132148902 to 2132148925. Because these
   * fields are not compile-time constants, they cannot serve as case labels in a switch statement;
   * compare them with if statements or map lookups instead.
   */
  public static int TextAppearance_LeanbackBase = 2132148925;
  public static int TextAppearance_Leanback = 2132148902;
  public static int TextAppearance_Leanback_Header = 2132148908;
  public static int TextAppearance_Leanback_Row_HoverCardTitle = 2132148922;
  public static int TextAppearance_Leanback_Row_HoverCardDescription = 2132148921;
  public static int TextAppearance_Leanback_Row_Header = 2132148919;
  public static int TextAppearance_Leanback_Row_Header_Description = 2132148920;
  public static int TextAppearance_Leanback_Header_Section = 2132148909;
  public static int TextAppearance_Leanback_Title = 2132148924;
  public static int TextAppearance_Leanback_DetailsDescriptionTitle = 2132148906;
  public static int TextAppearance_Leanback_DetailsDescriptionSubtitle = 2132148905;
  public static int TextAppearance_Leanback_DetailsDescriptionBody = 2132148904;
  public static int TextAppearance_Leanback_DetailsActionButton = 2132148903;
  public static int TextAppearance_Leanback_ErrorMessage = 2132148907;
  public static int TextAppearance_Leanback_SearchTextEdit = 2132148923;
  /**
   * The ImageCardView text appearance and its Title and Content variants are separate from the
   * Widget_Leanback_ImageCardView styles further down. A text appearance id and a widget style id
   * with similar names hold different values and are not interchangeable.
   */
  public static int TextAppearance_Leanback_ImageCardView = 2132148910;
  public static int TextAppearance_Leanback_ImageCardView_Title = 2132148912;
  public static int TextAppearance_Leanback_ImageCardView_Content = 2132148911;
  public static int TextAppearance_Leanback_PlaybackMediaListHeaderTitle = 2132148918;
  public static int TextAppearance_Leanback_PlaybackMediaItemNumber = 2132148917;
  public static int TextAppearance_Leanback_PlaybackMediaItemName = 2132148916;
  public static int TextAppearance_Leanback_PlaybackMediaItemDuration = 2132148915;
  public static int TextAppearance_Leanback_PlaybackControlsTime = 2132148914;
  public static int TextAppearance_Leanback_PlaybackControlLabel = 2132148913;
  /**
   * The card, title and search orb widget styles follow. Within each group, values do not follow
   * declaration order.
   */
  public static int Widget_Leanback_BaseCardViewStyle = 2132149329;
  public static int Widget_Leanback_ImageCardView = 2132149359;
  public static int Widget_Leanback_ImageCardView_TitleStyle = 2132149364;
  public static int Widget_Leanback_ImageCardView_ContentStyle = 2132149361;
  public static int Widget_Leanback_ImageCardView_ImageStyle = 2132149362;
  public static int Widget_Leanback_ImageCardView_BadgeStyle = 2132149360;
  public static int Widget_Leanback_ImageCardView_InfoAreaStyle = 2132149363;
  public static int Widget_Leanback_ImageCardViewStyle = 2132149365;
  /**
   * For example, Title is 2132149403, Title_Icon is 2132149404, Title_Text is 2132149405 and
   * TitleView is 2132149406, so never infer an id from the position of its neighbour.
   */
  public static int Widget_Leanback_Title_Icon = 2132149404;
  public static int Widget_Leanback_Title_Text = 2132149405;
  public static int Widget_Leanback_Title = 2132149403;
  public static int Widget_Leanback_TitleView = 2132149406;
  public static int Widget_Leanback_SearchOrbViewStyle = 2132149402;
  public static int Widget_Leanback_Header_Section = 2132149356;
  public static int Widget_Leanback_Header = 2132149355;
  public static int Widget_Leanback_Row_Header = 2132149394;
  public static int Widget_Leanback_Row_Header_Description = 2132149395;
  public static int Widget_Leanback_Row_HeaderDock = 2132149396;
  public static int Widget_Leanback_Row_HorizontalGridView = 2132149397;
  public static int Widget_Leanback_Row_HoverCardTitle = 2132149399;
  public static int Widget_Leanback_Row_HoverCardDescription = 2132149398;
  public static int Widget_Leanback_Row = 2132149393;
  public static int Widget_Leanback_Rows_VerticalGridView = 2132149401;
  public static int Widget_Leanback_Rows = 2132149400;
  public static int Widget_Leanback_Headers_VerticalGridView = 2132149358;
  public static int Widget_Leanback_Headers = 2132149357;
  public static int Widget_Leanback_GridItems_VerticalGridView = 2132149337;
  public static int Widget_Leanback_GridItems = 2132149336;
  /**
   * The playback widget ids occupy 2132149379 to 2132149392 with no gaps, but they are declared in
   * a different order from their values.
   */
  public static int Widget_Leanback_PlaybackRow = 2132149392;
  public static int Widget_Leanback_PlaybackMediaItemDurationStyle = 2132149384;
  public static int Widget_Leanback_PlaybackMediaItemNameStyle = 2132149385;
  public static int Widget_Leanback_PlaybackMediaItemNumberStyle = 2132149386;
  public static int Widget_Leanback_PlaybackMediaItemNumberViewFlipperStyle = 2132149387;
  public static int Widget_Leanback_PlaybackMediaListHeaderTitleStyle = 2132149391;
  public static int Widget_Leanback_PlaybackMediaListHeaderStyle = 2132149390;
  public static int Widget_Leanback_PlaybackMediaItemSeparatorStyle = 2132149389;
  public static int Widget_Leanback_PlaybackMediaItemDetailsStyle = 2132149383;
  public static int Widget_Leanback_PlaybackMediaItemRowStyle = 2132149388;
  public static int Widget_Leanback_PlaybackControlsActionIconsStyle = 2132149380;
  public static int Widget_Leanback_PlaybackControlsTimeStyle = 2132149382;
  public static int Widget_Leanback_PlaybackControlLabelStyle = 2132149379;
  public static int Widget_Leanback_PlaybackControlsButtonStyle = 2132149381;
  /**
   * The details styles and the error message style together take 2132149330 to 2132149335.
   * DetailsActionButtonStyleBase and DetailsActionButtonStyle are distinct ids that sit next to
   * each other by value.
   */
  public static int Widget_Leanback_DetailsDescriptionTitleStyle = 2132149334;
  public static int Widget_Leanback_DetailsDescriptionSubtitleStyle = 2132149333;
  public static int Widget_Leanback_DetailsDescriptionBodyStyle = 2132149332;
  public static int Widget_Leanback_DetailsActionButtonStyleBase = 2132149331;
  public static int Widget_Leanback_DetailsActionButtonStyle = 2132149330;
  public static int Widget_Leanback_ErrorMessageStyle = 2132149335;
  /**
   * The guided action and guidance styles fill 2132149338 to 2132149354, seventeen fields with
   * seventeen consecutive values. GuidanceBreadcrumbStyle, declared near the end, holds the lowest
   * of them.
   */
  public static int Widget_Leanback_GuidedActionsContainerStyle = 2132149350;
  public static int Widget_Leanback_GuidedActionItemContainerStyle = 2132149345;
  public static int Widget_Leanback_GuidedActionItemIconStyle = 2132149348;
  public static int Widget_Leanback_GuidedActionItemContentStyle = 2132149346;
  public static int Widget_Leanback_GuidedActionItemTitleStyle = 2132149349;
  public static int Widget_Leanback_GuidedActionItemDescriptionStyle = 2132149347;
  public static int Widget_Leanback_GuidanceTitleStyle = 2132149342;
  public static int Widget_Leanback_GuidanceDescriptionStyle = 2132149340;
  public static int Widget_Leanback_GuidanceIconStyle = 2132149341;
  public static int Widget_Leanback_GuidanceContainerStyle = 2132149339;
  public static int Widget_Leanback_GuidedActionItemCheckmarkStyle = 2132149343;
  public static int Widget_Leanback_GuidedActionItemChevronStyle = 2132149344;
  public static int Widget_Leanback_GuidedActionsListStyle = 2132149351;
  public static int Widget_Leanback_GuidedSubActionsListStyle = 2132149354;
  public static int Widget_Leanback_GuidedButtonActionsListStyle = 2132149353;
  public static int Widget_Leanback_GuidanceBreadcrumbStyle = 2132149338;
  public static int Widget_Leanback_GuidedActionsSelectorStyle = 2132149352;
  /**
   * The onboarding styles span 2132149366 to 2132149374 across nine fields.
   */
  public static int Widget_Leanback_OnboardingDescriptionStyle = 2132149366;
  public static int Widget_Leanback_OnboardingHeaderStyle = 2132149367;
  public static int Widget_Leanback_OnboardingLogoStyle = 2132149368;
  public static int Widget_Leanback_OnboardingMainIconStyle = 2132149369;
  public static int Widget_Leanback_OnboardingNavigatorContainerStyle = 2132149370;
  public static int Widget_Leanback_OnboardingTitleStyle = 2132149374;
  public static int Widget_Leanback_OnboardingPageIndicatorStyle = 2132149371;
  /**
   * StartButtonStyleBase (2132149373) and StartButtonStyle (2132149372) are two separate ids.
   * Reassigning one field leaves the other untouched.
   */
  public static int Widget_Leanback_OnboardingStartButtonStyleBase = 2132149373;
  public static int Widget_Leanback_OnboardingStartButtonStyle = 2132149372;
  /**
   * PickerStyle is 2132149375, and its Date, Pin and Time sub-styles are 2132149376, 2132149377
   * and 2132149378. The sub-style fields hold their own values rather than referring to the parent
   * field.
   */
  public static int Widget_Leanback_PickerStyle = 2132149375;
  public static int Widget_Leanback_PickerStyle_TimePickerStyle = 2132149378;
  public static int Widget_Leanback_PickerStyle_DatePickerStyle = 2132149376;
  public static int Widget_Leanback_PickerStyle_PinPickerStyle = 2132149377;
}
