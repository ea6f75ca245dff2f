/*
 * Review rating styles that Gson reads from PascalCase names; the constants hold no values.
 */
package pt.nos.libraries.data_repository.enums;

import com.google.gson.annotations.SerializedName;

public enum LeanbackHomeScreenProgramReviewRatingStyle {

    @SerializedName("Percentage")
    PERCENTAGE,

    @SerializedName("Stars")
    STARS,

    @SerializedName("ThumbsUpDown")
    THUMBS_UP_DOWN
}
