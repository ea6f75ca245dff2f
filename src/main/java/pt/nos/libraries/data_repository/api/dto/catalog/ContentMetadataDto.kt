package pt.nos.libraries.data_repository.api.dto.catalog

import com.google.gson.annotations.SerializedName

/**
 * Wire keys are PascalCase, mapped by SerializedName; every field is nullable, so a missing key
 * yields null. IsAdult and ReleaseYear arrive as strings and stay unparsed here.
 */
data class ContentMetadataDto(
    @SerializedName("Title")
    val title: String?,
    @SerializedName("SubTitle")
    val subTitle: String?,
    @SerializedName("OriginalTitle")
    val originalTitle: String?,
    @SerializedName("Season")
    val season: Int?,
    @SerializedName("Episode")
    val episode: Int?,
    @SerializedName("Duration")
    val duration: Int?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("ImdbRating")
    val imdbRating: String?,
    @SerializedName("Rating")
    val rating: Long?,
    @SerializedName("RatingDisplay")
    val ratingDisplay: String?,
    @SerializedName("IsAdult")
    val isAdult: String?,
    @SerializedName("GenreDisplay")
    val genreDisplay: String?,
    @SerializedName("GenreDisplayArray")
    val genreDisplayArray: List<String>?,
    @SerializedName("ReleaseYear")
    val releaseYear: String?
)
