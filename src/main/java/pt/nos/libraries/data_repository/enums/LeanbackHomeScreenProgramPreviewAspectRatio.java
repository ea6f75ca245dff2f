package pt.nos.libraries.data_repository.enums;

import serialization.SerializedValue;

/**
 * Constant names replace the colon with underscores; RATIO_MOVIE_POSTER serializes as
 * "MoviePoster".
 */
public enum LeanbackHomeScreenProgramPreviewAspectRatio {

    @SerializedValue("16:9")
    RATIO_16_9,
    @SerializedValue("1:1")
    RATIO_1_1,
    @SerializedValue("2:3")
    RATIO_2_3,
    @SerializedValue("3:2")
    RATIO_3_2,
    @SerializedValue("4:3")
    RATIO_4_3,
    @SerializedValue("MoviePoster")
    RATIO_MOVIE_POSTER

}
