/*
 * Holds view identifiers as mutable static int fields, and the private constructor blocks
 * instances. PrinoZoAdapter.onCreateViewHolder uses some of them to find child views in each
 * inflated product row.
 */
package app.prinozo.ui;

public final class IdResources {
    public static int action_drawer_bottom_sheet = 1929641984;

    /**
     * Required in the row layout. If it is absent, onCreateViewHolder throws NullPointerException
     * naming this resource.
     */
    public static int btn_activate = 1929641985;

    /**
     * Looked up when a row is built, without a null check, so a layout without it still binds.
     */
    public static int button_start = 1929641986;

    public static int checkout_btn_confirmation = 1929641987;

    public static int checkout_cl = 1929641988;

    public static int checkout_content_action_title = 1929641989;

    public static int checkout_content_title = 1929641990;

    public static int checkout_feedback_banner = 1929641991;

    public static int checkout_info = 1929641992;

    public static int checkout_loading = 1929641993;

    public static int gdlOnboardingBodyMarginLeft = 1929641994;

    public static int gdlOnboardingBodyMarginRight = 1929641995;

    public static int gdl_button_end = 1929641996;

    public static int gdl_button_start = 1929641997;

    public static int gdl_modal_bottom = 1929641998;

    public static int gdl_modal_end = 1929641999;

    public static int gdl_modal_start = 1929642000;

    public static int gdl_modal_top = 1929642001;

    public static int gdl_pin_end = 1929642002;

    public static int gdl_pin_start = 1929642003;

    public static int impulse_buy_error_view = 1929642004;

    public static int include_shimmer_favourites_loading1 = 1929642005;

    public static int include_shimmer_favourites_loading2 = 1929642006;

    public static int include_shimmer_favourites_loading3 = 1929642007;

    public static int iv_feedback_banner_status = 1929642008;

    public static int pin_error_message = 1929642009;

    /**
     * Required in the row layout. Its absence ends row creation with an exception that names it.
     */
    public static int product_description = 1929642010;

    /**
     * Required in the row layout. A missing view makes onCreateViewHolder throw with this name.
     */
    public static int product_price = 1929642011;

    /**
     * This and the next two identifiers are optional lookups, and null results are passed on into
     * PlanBinding.
     */
    public static int product_terms = 1929642012;

    public static int product_terms_tablet = 1929642013;

    public static int product_terms_tablet_end = 1929642014;

    /**
     * Required in the row layout, and it is the last view checked before the binding is built.
     */
    public static int product_title = 1929642015;

    public static int products_list = 1929642016;

    public static int root_layout = 1929642017;

    public static int shimmer_container = 1929642018;

    public static int shimmer_view_container = 1929642019;

    public static int shimmer_view_container_ll = 1929642020;

    public static int third_level_navigation_view = 1929642021;

    public static int tiet_pin_code = 1929642022;

    public static int til_pin_code = 1929642023;

    public static int top_bar = 1929642024;

    public static int tv_feedback_banner_status = 1929642025;

    /**
     * Looked up while building a row, but the result is not kept.
     */
    public static int view1 = 1929642026;

    private IdResources() {
    }
}
