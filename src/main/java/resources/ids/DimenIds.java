/*
 * Holds integer identifiers for dimension values as static fields, one per name, so other code can
 * refer to a dimension by field rather than by a literal number. Values start at 0x7a030000 and
 * rise by one in declaration order with no gaps.
 */
package resources.ids;

public final class DimenIds {
    /**
     * These fields are static but not final, so they are not compile-time constants and cannot
     * appear as switch case labels or annotation arguments.
     */
    public static int background_image_size_person = 0x7a030000;

    public static int container_left = 0x7a030001;

    public static int description_margin_start = 0x7a030002;

    public static int description_spacing = 0x7a030003;

    public static int episodes_bottom_margin = 0x7a030004;

    public static int episodes_bottom_space = 0x7a030005;

    public static int episodes_end_margin = 0x7a030006;

    public static int episodes_start_margin = 0x7a030007;

    public static int episodes_top_margin = 0x7a030008;

    public static int gdl_hero_btn_main2_or_secondary_end = 0x7a030009;

    public static int gdl_hero_btn_main2_or_secondary_start = 0x7a03000a;

    public static int gdl_hero_btn_main_end = 0x7a03000b;

    public static int gdl_hero_btn_main_end_tablet = 0x7a03000c;

    public static int gdl_hero_btn_main_start = 0x7a03000d;

    public static int hero_button_spacing = 0x7a03000e;

    public static int hero_button_width_large = 0x7a03000f;

    public static int hero_button_width_small = 0x7a030010;

    public static int hero_margin_bottom = 0x7a030011;

    public static int hero_margin_start = 0x7a030012;

    public static int hero_margin_top = 0x7a030013;

    public static int main_container_end = 0x7a030014;

    public static int main_container_start = 0x7a030015;

    public static int margin_15dp = 0x7a030016;

    public static int margin_main = 0x7a030017;

    public static int progress_bar_width_tablet = 0x7a030018;

    public static int total_width = 0x7a030019;

    public static int total_width_smartphone = 0x7a03001a;

    public static int version_item_bottom_space = 0x7a03001b;

    public static int version_item_space_from_version_title = 0x7a03001c;

    /**
     * Private and empty, so the class is never instantiated and its fields are reached statically.
     */
    private DimenIds() {

    }
}
