/*
 * Layout resource ids, one static int per layout name, in a consecutive block.
 */
package app.onboarding;

public final class LayoutResources {
    public static int fragment_onboarding = 2080636928;
    public static int view_pager_content = 2080636929;

    private LayoutResources() {
    }
}
