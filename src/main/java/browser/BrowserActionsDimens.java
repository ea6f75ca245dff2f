/*
 * Two mutable static ints named for context menu sizing. The private constructor blocks instances.
 */
package browser;

public final class BrowserActionsDimens {
    public static int browser_actions_context_menu_max_width = 2131165270;
    public static int browser_actions_context_menu_min_padding = 2131165271;

    private BrowserActionsDimens() {
    }
}
