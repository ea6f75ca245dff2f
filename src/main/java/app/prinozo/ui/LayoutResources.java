/*
 * Holds layout identifiers in mutable static int fields, and the private constructor blocks
 * instances.
 */
package app.prinozo.ui;

public final class LayoutResources {
    public static int feedback_banner = 1929707520;

    public static int fragment_bottom_drawer_text_only = 1929707521;

    public static int fragment_checkout = 1929707522;

    /**
     * The row layout that PrinoZoAdapter inflates for each product.
     */
    public static int impulse_buy_product_item = 1929707523;

    public static int impulse_buy_products_fragment = 1929707524;

    public static int shimmer_impulse_buy_products_loading = 1929707525;

    private LayoutResources() {
    }
}
