package pt.nos.libraries.data_repository.api.dto.catalog

import serialization.SerializedField

/**
 * Wire keys are PascalCase, mapped by SerializedField; every field is nullable, so a missing key
 * yields null. IsAdult and ReleaseYear arrive as strings and stay unparsed here.
 */
data class ContentMetadataDto(
    @SerializedField("Title")
    val title: String?,
    @SerializedField("SubTitle")
    val subTitle: String?,
    @SerializedField("OriginalTitle")
    val originalTitle: String?,
    @SerializedField("Season")
    val season: Int?,
    @SerializedField("Episode")
    val episode: Int?,
    @SerializedField("Duration")
    val duration: Int?,
    @SerializedField("Description")
    val description: String?,
    @SerializedField("ImdbRating")
    val imdbRating: String?,
    @SerializedField("Rating")
    val rating: Long?,
    @SerializedField("RatingDisplay")
    val ratingDisplay: String?,
    @SerializedField("IsAdult")
    val isAdult: String?,
    @SerializedField("GenreDisplay")
    val genreDisplay: String?,
    @SerializedField("GenreDisplayArray")
    val genreDisplayArray: List<String>?,
    @SerializedField("ReleaseYear")
    val releaseYear: String?
)
