/*
 * Preview aspect ratios: Gson maps ratio strings such as "16:9" and the word MoviePoster to
 * constants, whose names spell the ratios with underscores because identifiers cannot hold colons.
 */
package pt.nos.libraries.data_repository.enums;

import com.google.gson.annotations.SerializedName;

public enum LeanbackHomeScreenProgramPreviewAspectRatio {

    @SerializedName("16:9")
    RATIO_16_9,
    @SerializedName("1:1")
    RATIO_1_1,
    @SerializedName("2:3")
    RATIO_2_3,
    @SerializedName("3:2")
    RATIO_3_2,
    @SerializedName("4:3")
    RATIO_4_3,
    @SerializedName("MoviePoster")
    RATIO_MOVIE_POSTER

}
