/*
 * Maps a ContentType to a lowercase snake_case name by switching on its numeric value instead of
 * on the constant.
 */
package pt.nos.libraries.data_repository.enums;

import kotlin.jvm.internal.Intrinsics;

public final class ContentTypeKt {
    public static final String getStringValue(ContentType type) {
        // A null type throws; "<this>" names the receiver of what is used as an extension
        // function.
        Intrinsics.checkNotNullParameter(type, "<this>");
        String result = null;
        // Switching on getValue ties the result to the number: e.g. SEASON has 14, hits case 14
        // and returns "season".
        switch (type.getValue()) {
            // 0, 11 and any unlisted number leave the result null, so a constant added to
            // ContentType without a case here returns null.
            case 0:
            case 11:
            default:
                break;
            case 1:
                result = "vod";
                break;
            case 2:
                result = "svod";
                break;
            case 3:
                result = "bvod";
                break;
            case 4:
                result = "epg";
                break;
            case 5:
                result = "personal_recording";
                break;
            case 6:
                result = "web_video";
                break;
            case 7:
                result = "flash_forward_vod";
                break;
            case 8:
                result = "flash_forward_svod";
                break;
            case 9:
                result = "flash_forward_bvod";
                break;
            case 10:
                result = "payperview";
                break;
            case 12:
                result = "single";
                break;
            case 13:
                result = "series";
                break;
            case 14:
                result = "season";
                break;
            case 15:
                result = "episode";
                break;
            case 16:
                result = "tv_show";
                break;
            case 17:
                result = "tv_show_event";
                break;
            case 30:
                result = "generic_content";
                break;
        }

        // Callers must handle null for numbers that have no case.
        return result;
    }
}
