/*
 * Turns a NodeItemType's integer value into a string key, and says whether that value falls in the
 * aggregator group. Both functions read only getValue(), so any two types with the same number get
 * the same answers. getStringValue covers 1 to 20, 101 to 103, 201, 202, 301 and 302, and returns
 * null for every other number. isAggregatorType checks a fixed set of eleven numbers.
 */
package pt.nos.libraries.data_repository.enums;

import kotlin.jvm.internal.Intrinsics;

public final class NodeItemTypeKt {

    /**
     * The key starts as "grid.cast" and is left unchanged in two cases. Value 201 fails the first
     * test and skips every assignment, and case 10 breaks without assigning. Values 202, 301 and
     * 302 are handled by the nested ifs before any switch is reached. For example, 15 gives
     * "grid.related", 302 gives "local_aggregation_tv_show_rail" and 50 gives null.
     */
    public static final String getStringValue(NodeItemType nodeItemType) {
        Intrinsics.checkNotNullParameter(nodeItemType, "<this>");
        int value = nodeItemType.getValue();
        String key = "grid.cast";

        // Equal to 201 means this whole block is skipped, so the method returns the initial
        // "grid.cast".
        if (value != 201) {
            if (value != 202) {
                if (value != 301) {
                    if (value != 302) {
                        switch (value) {
                            case 1:
                                key = "content";
                                break;

                            case 2:
                                key = "recording_category";
                                break;

                            case 3:
                                key = "recordings_series_season";
                                break;

                            case 4:
                                key = "epg_category";
                                break;

                            case 5:
                                key = "vod_category";
                                break;

                            case 6:
                                key = "promo";
                                break;

                            case 7:
                                key = "box_app";
                                break;

                            case 8:
                                key = "box_app_category";
                                break;

                            case 9:
                                key = "series_season";
                                break;

                            // Value 10 keeps the initial "grid.cast", the same key that 201
                            // returns.
                            case 10:
                                break;

                            case 11:
                                key = "person";
                                break;

                            case 12:
                                key = "tags_group";
                                break;

                            case 13:
                                key = "tag";
                                break;

                            case 14:
                                key = "imdb_rating";
                                break;

                            case 15:
                                key = "grid.related";
                                break;

                            case 16:
                                key = "placeholder";
                                break;

                            case 17:
                                key = "series";
                                break;

                            case 18:
                                key = "menu_option";
                                break;

                            case 19:
                                key = "my_tv_category";
                                break;

                            case 20:
                                key = "vod_series_season";
                                break;

                            default:
                                // Only values outside 1 to 20 reach here, and 201, 202, 301 and
                                // 302 were already handled above. So this inner switch sees 101 to
                                // 103 and every number not covered elsewhere.
                                switch (value) {
                                    case 101:
                                        key = "local_state";
                                        break;
                                    case 102:
                                        key = "local_error_state";
                                        break;
                                    case 103:
                                        key = "local_empty_state";
                                        break;
                                    default:
                                        // unknown types have no string value
                                        key = null;
                                        break;
                                }
                                break;
                        }
                    } else {
                        key = "local_aggregation_tv_show_rail";
                    }
                } else {
                    key = "local_aggregation_series_season_rail";
                }
            } else {
                key = "local_rail_stars_in";
            }
        }
        return key;
    }

    /**
     * True for exactly 2, 3, 4, 5, 9, 10, 12, 15, 17, 19 and 20, and false for everything else.
     * For example, 9 ("series_season") gives true, while 1 ("content") and the 101 to 302 values
     * give false.
     */
    public static final boolean isAggregatorType(NodeItemType nodeItemType) {
        Intrinsics.checkNotNullParameter(nodeItemType, "<this>");
        int value = nodeItemType.getValue();
        return value == 2 || value == 3 || value == 4 || value == 5 || value == 9 || value == 10 || value == 12 || value == 15 || value == 17 || value == 19 || value == 20;
    }
}
