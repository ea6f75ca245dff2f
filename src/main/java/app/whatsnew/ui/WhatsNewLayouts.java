/*
 * Holds two static int values; the private constructor blocks instantiation.
 */
package app.whatsnew.ui;

public final class WhatsNewLayouts {
    public static int fragment_whatsnew = 1912864768;
    public static int whatsnew_view_pager_content = 1912864769;

    private WhatsNewLayouts() {
    }
}
