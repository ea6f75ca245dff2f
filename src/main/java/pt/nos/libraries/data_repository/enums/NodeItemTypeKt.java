package pt.nos.libraries.data_repository.enums;

import kotlin.jvm.internal.Intrinsics;

public final class NodeItemTypeKt {

    /**
     * Maps a node item type to its string key and returns null for values that have no key. Values
     * 10 and 201 both give "grid.cast", so the key alone cannot tell those two apart.
     */
    public static final String getStringValue(NodeItemType nodeItemType) {
        String str;
        Intrinsics.checkNotNullParameter(nodeItemType, "<this>");
        int value = nodeItemType.getValue();
        // This initial value is returned only for 201 and for case 10, since neither branch
        // overwrites it.
        String str3 = "grid.cast";

        // Values 201, 202, 301 and 302 are checked before the switch. Values 101 to 103 are
        // handled in the switch's default branch.
        if (value != 201) {
            if (value != 202) {
                if (value != 301) {
                    if (value != 302) {
                        switch (value) {
                            case 1:
                                str = "content";
                                str3 = str;
                                break;

                            case 2:
                                str = "recording_category";
                                str3 = str;
                                break;

                            case 3:
                                str = "recordings_series_season";
                                str3 = str;
                                break;

                            case 4:
                                str = "epg_category";
                                str3 = str;
                                break;

                            case 5:
                                str = "vod_category";
                                str3 = str;
                                break;

                            case 6:
                                str = "promo";
                                str3 = str;
                                break;

                            case 7:
                                str = "box_app";
                                str3 = str;
                                break;

                            case 8:
                                str = "box_app_category";
                                str3 = str;
                                break;

                            case 9:
                                str = "series_season";
                                str3 = str;
                                break;

                            // No assignment here, so value 10 keeps the initial "grid.cast", the
                            // same as 201.
                            case 10:
                                break;

                            case 11:
                                str = "person";
                                str3 = str;
                                break;

                            case 12:
                                str = "tags_group";
                                str3 = str;
                                break;

                            case 13:
                                str = "tag";
                                str3 = str;
                                break;

                            case 14:
                                str = "imdb_rating";
                                str3 = str;
                                break;

                            case 15:
                                str = "grid.related";
                                str3 = str;
                                break;

                            case 16:
                                str = "placeholder";
                                str3 = str;
                                break;

                            case 17:
                                str = "series";
                                str3 = str;
                                break;

                            case 18:
                                str = "menu_option";
                                str3 = str;
                                break;

                            case 19:
                                str = "my_tv_category";
                                str3 = str;
                                break;

                            case 20:
                                str = "vod_series_season";
                                str3 = str;
                                break;

                            default:
                                switch (value) {
                                    case 101:
                                        str = "local_state";
                                        str3 = str;
                                        break;
                                    case 102:
                                        str = "local_error_state";
                                        str3 = str;
                                        break;
                                    case 103:
                                        str = "local_empty_state";
                                        str3 = str;
                                        break;
                                    default:
                                        // unknown types have no string value
                                        str3 = null;
                                        break;
                                }
                                break;
                        }
                    } else {
                        str3 = "local_aggregation_tv_show_rail";
                    }
                } else {
                    str3 = "local_aggregation_series_season_rail";
                }
            } else {
                str3 = "local_rail_stars_in";
            }
        }
        return str3;
    }

    /**
     * True only for 2, 3, 4, 5, 9, 10, 12, 15, 17, 19 and 20. Value 10 counts as an aggregator but
     * 201, which shares its "grid.cast" key, does not. The local values 101 to 103 and 202 to 302
     * never do.
     */
    public static final boolean isAggregatorType(NodeItemType nodeItemType) {
        Intrinsics.checkNotNullParameter(nodeItemType, "<this>");
        int value = nodeItemType.getValue();
        return value == 2 || value == 3 || value == 4 || value == 5 || value == 9 || value == 10 || value == 12 || value == 15 || value == 17 || value == 19 || value == 20;
    }
}
