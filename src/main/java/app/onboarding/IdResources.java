/*
 * Holds view id resource ints, one static field per view name, in a consecutive block.
 * OnboardingPageFragment looks up views with the same names, but it reads them through R.id rather
 * than these fields.
 */
package app.onboarding;

public final class IdResources {
    public static int base_linear = 2080571392;
    public static int btnOnBoardingFinalize = 2080571393;
    public static int gdlLandingLogoBottom = 2080571394;
    public static int gdlLandingLogoTop = 2080571395;
    public static int gdlOnboardingBodyMarginLeft = 2080571396;
    public static int gdlOnboardingBodyMarginRight = 2080571397;
    public static int gdlOnboardingIndicatorTop = 2080571398;
    public static int gdlOnboardingSkipEnd = 2080571399;
    public static int gdlOnboardingSkipTop = 2080571400;
    public static int gdlTitleTop = 2080571401;
    public static int imgOnboarding = 2080571402;
    public static int into_tab_layout = 2080571403;
    public static int onboarding_pager = 2080571404;
    public static int relativeWithTxtSkipOnboarding = 2080571405;
    public static int txtSkipOnboarding = 2080571406;
    public static int view_pager_header = 2080571407;
    public static int view_pager_sub_text = 2080571408;

    /**
     * The private constructor means the class is never instantiated.
     */
    private IdResources() {
    }
}
