package pt.nos.libraries.data_repository.enums;

import serialization.SerializedValue;

/**
 * Wire strings are PascalCase, e.g. THUMBS_UP_DOWN is "ThumbsUpDown".
 */
public enum LeanbackHomeScreenProgramReviewRatingStyle {

    @SerializedValue("Percentage")
    PERCENTAGE,

    @SerializedValue("Stars")
    STARS,

    @SerializedValue("ThumbsUpDown")
    THUMBS_UP_DOWN
}
