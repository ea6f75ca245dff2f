/*
 * Republishes dimension resource ids from R.dimen as static int fields, so other code can reach
 * them through this class. Each field copies the id at class initialisation, not the resolved
 * dimension value, so turning it into a size still needs a Resources lookup.
 */
package app.core;

import pt.nos.iris.online.R;

/**
 * The class is final with a private constructor, so it is used only through its static fields;
 * those fields are not final and could be reassigned at run time.
 */
public final class DimenResources {
    /**
     * The sole fall_backup entry, standing apart from the grid, rail and title groups below.
     */
    public static int fall_backup_percentage_width = R.dimen.fall_backup_percentage_width;
    /**
     * The grid_ fields come in square and tall sets, each with a card height, a catalog image
     * height and an item width entry.
     */
    public static int grid_square_item_card_percentage_height = R.dimen.grid_square_item_card_percentage_height;
    public static int grid_square_item_catalog_image_percentage_height = R.dimen.grid_square_item_catalog_image_percentage_height;
    public static int grid_square_item_percentage_width = R.dimen.grid_square_item_percentage_width;
    public static int grid_tall_item_card_percentage_height = R.dimen.grid_tall_item_card_percentage_height;
    public static int grid_tall_item_catalog_image_percentage_height = R.dimen.grid_tall_item_catalog_image_percentage_height;
    public static int grid_tall_item_percentage_width = R.dimen.grid_tall_item_percentage_width;
    /**
     * rail_type_live_channels_ has the same three-entry set of card height, image height and width
     * as the grid groups.
     */
    public static int rail_type_live_channels_card_percentage_height = R.dimen.rail_type_live_channels_card_percentage_height;
    public static int rail_type_live_channels_catalog_image_percentage_height = R.dimen.rail_type_live_channels_catalog_image_percentage_height;
    public static int rail_type_live_channels_percentage_width = R.dimen.rail_type_live_channels_percentage_width;
    /**
     * The rail_type_regular_ fields cover regular, large and extra_large sizes; regular and large
     * also carry _with_vod variants of their card height, image height and width, which
     * extra_large lacks.
     */
    public static int rail_type_regular_card_percentage_height = R.dimen.rail_type_regular_card_percentage_height;
    public static int rail_type_regular_card_with_vod_percentage_height = R.dimen.rail_type_regular_card_with_vod_percentage_height;
    public static int rail_type_regular_catalog_image_percentage_height = R.dimen.rail_type_regular_catalog_image_percentage_height;
    public static int rail_type_regular_catalog_image_with_vod_percentage_height = R.dimen.rail_type_regular_catalog_image_with_vod_percentage_height;
    public static int rail_type_regular_extra_large_card_percentage_height = R.dimen.rail_type_regular_extra_large_card_percentage_height;
    public static int rail_type_regular_extra_large_catalog_image_percentage_height = R.dimen.rail_type_regular_extra_large_catalog_image_percentage_height;
    public static int rail_type_regular_extra_large_percentage_width = R.dimen.rail_type_regular_extra_large_percentage_width;
    public static int rail_type_regular_large_card_percentage_height = R.dimen.rail_type_regular_large_card_percentage_height;
    public static int rail_type_regular_large_card_with_vod_percentage_height = R.dimen.rail_type_regular_large_card_with_vod_percentage_height;
    public static int rail_type_regular_large_catalog_image_percentage_height = R.dimen.rail_type_regular_large_catalog_image_percentage_height;
    public static int rail_type_regular_large_catalog_image_with_vod_percentage_height = R.dimen.rail_type_regular_large_catalog_image_with_vod_percentage_height;
    public static int rail_type_regular_large_percentage_width = R.dimen.rail_type_regular_large_percentage_width;
    public static int rail_type_regular_large_with_vod_percentage_width = R.dimen.rail_type_regular_large_with_vod_percentage_width;
    /**
     * The base regular width sits here, after the large entries, because the fields follow
     * alphabetical order rather than their group.
     */
    public static int rail_type_regular_percentage_width = R.dimen.rail_type_regular_percentage_width;
    public static int rail_type_regular_with_vod_percentage_width = R.dimen.rail_type_regular_with_vod_percentage_width;
    /**
     * The square_item_title_ max widths are keyed by a length threshold in the name and a size
     * suffix: 10 and 13 exist for large and regular, and 6 and 8 for grid, large and regular.
     */
    public static int square_item_title_max_width_percentage_length_bigger_than_10_large = R.dimen.square_item_title_max_width_percentage_length_bigger_than_10_large;
    public static int square_item_title_max_width_percentage_length_bigger_than_10_regular = R.dimen.square_item_title_max_width_percentage_length_bigger_than_10_regular;
    public static int square_item_title_max_width_percentage_length_bigger_than_13_large = R.dimen.square_item_title_max_width_percentage_length_bigger_than_13_large;
    public static int square_item_title_max_width_percentage_length_bigger_than_13_regular = R.dimen.square_item_title_max_width_percentage_length_bigger_than_13_regular;
    public static int square_item_title_max_width_percentage_length_bigger_than_6_grid = R.dimen.square_item_title_max_width_percentage_length_bigger_than_6_grid;
    public static int square_item_title_max_width_percentage_length_bigger_than_6_large = R.dimen.square_item_title_max_width_percentage_length_bigger_than_6_large;
    public static int square_item_title_max_width_percentage_length_bigger_than_6_regular = R.dimen.square_item_title_max_width_percentage_length_bigger_than_6_regular;
    public static int square_item_title_max_width_percentage_length_bigger_than_8_grid = R.dimen.square_item_title_max_width_percentage_length_bigger_than_8_grid;
    public static int square_item_title_max_width_percentage_length_bigger_than_8_large = R.dimen.square_item_title_max_width_percentage_length_bigger_than_8_large;
    public static int square_item_title_max_width_percentage_length_bigger_than_8_regular = R.dimen.square_item_title_max_width_percentage_length_bigger_than_8_regular;
    /**
     * The tall_item_title_ max widths use only the 6 and 8 thresholds, each with extra_large,
     * grid, large and regular variants.
     */
    public static int tall_item_title_max_width_percentage_length_bigger_than_6_extra_large = R.dimen.tall_item_title_max_width_percentage_length_bigger_than_6_extra_large;
    public static int tall_item_title_max_width_percentage_length_bigger_than_6_grid = R.dimen.tall_item_title_max_width_percentage_length_bigger_than_6_grid;
    public static int tall_item_title_max_width_percentage_length_bigger_than_6_large = R.dimen.tall_item_title_max_width_percentage_length_bigger_than_6_large;
    public static int tall_item_title_max_width_percentage_length_bigger_than_6_regular = R.dimen.tall_item_title_max_width_percentage_length_bigger_than_6_regular;
    public static int tall_item_title_max_width_percentage_length_bigger_than_8_extra_large = R.dimen.tall_item_title_max_width_percentage_length_bigger_than_8_extra_large;
    public static int tall_item_title_max_width_percentage_length_bigger_than_8_grid = R.dimen.tall_item_title_max_width_percentage_length_bigger_than_8_grid;
    public static int tall_item_title_max_width_percentage_length_bigger_than_8_large = R.dimen.tall_item_title_max_width_percentage_length_bigger_than_8_large;
    public static int tall_item_title_max_width_percentage_length_bigger_than_8_regular = R.dimen.tall_item_title_max_width_percentage_length_bigger_than_8_regular;
    /**
     * The private constructor blocks instantiation; nothing in the class needs an instance.
     */
    private DimenResources() {
    }
}
