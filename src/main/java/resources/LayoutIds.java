/*
 * Non-final static layout resource ids whose values rise by one per field in declaration order.
 * The private constructor blocks instantiation.
 */
package resources;

public final class LayoutIds {
    public static int category_and_channel_list_item = 1963196416;
    public static int channel_logo_item = 1963196417;
    public static int fragment_guide = 1963196418;
    public static int fragment_guide_channel_selector = 1963196419;
    public static int fragment_guide_sections = 1963196420;
    public static int guide_item = 1963196421;

    private LayoutIds() {
    }
}
