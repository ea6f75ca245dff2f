/*
 * Carries one TV content rating read by Gson from JSON: domain, rating system, rating and an
 * optional list of sub-ratings.
 */
package pt.nos.libraries.data_repository.api.dto.leanbackhomescreen

import com.google.gson.annotations.SerializedName

data class LeanbackHomeScreenProgramTvContentRatingDto(
    @SerializedName(value = "Domain") val domain: String?,
    @SerializedName(value = "RatingSystem") val ratingSystem: String?,
    @SerializedName(value = "Rating") val rating: String?,
    @SerializedName(value = "SubRatings") val subRatings: List<String>?
)
