package pt.nos.libraries.data_repository.api.dto.leanbackhomescreen

import mc.b_2

/**
 * subRatings is a nullable list, so null and an empty list stay distinct.
 */
data class LeanbackHomeScreenProgramTvContentRatingDto(
    @b_2(value = "Domain") val domain: String?,
    @b_2(value = "RatingSystem") val ratingSystem: String?,
    @b_2(value = "Rating") val rating: String?,
    @b_2(value = "SubRatings") val subRatings: List<String>?
)
