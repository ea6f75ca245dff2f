/*
 * Holds one program entry for a leanback home screen as Gson reads it from JSON, with each
 * property bound to a PascalCase key through SerializedName. Every property is nullable, so a key
 * missing from the payload arrives as null and callers must check before use. Enum-typed keys are
 * matched by Gson against the constants of the imported enum types, and a value that names no
 * constant also comes back as null. The class does no parsing or checking of its own.
 */
package pt.nos.libraries.data_repository.api.dto.leanbackhomescreen

import com.google.gson.annotations.SerializedName
import pt.nos.libraries.data_repository.enums.LeanbackHomeScreenAvailabilityType
import pt.nos.libraries.data_repository.enums.LeanbackHomeScreenProgramGenres
import pt.nos.libraries.data_repository.enums.LeanbackHomeScreenProgramInteractionType
import pt.nos.libraries.data_repository.enums.LeanbackHomeScreenProgramPreviewAspectRatio
import pt.nos.libraries.data_repository.enums.LeanbackHomeScreenProgramReviewRatingStyle
import pt.nos.libraries.data_repository.enums.LeanbackHomeScreenProgramType

/**
 * Being a data class, equals, hashCode and copy cover all properties, so two entries are equal
 * only when every field matches. intentUri is the one var and can be reassigned after parsing; all
 * other fields are fixed once built. Start and end times are Long UTC milliseconds, while
 * durationMillis is an Int. Release date, prices and review rating stay as raw strings, with no
 * format enforced here.
 */
data class LeanbackHomeScreenProgramDto(

    @SerializedName("Type") val type: LeanbackHomeScreenProgramType?,

    @SerializedName("Author") val author: String?,
    @SerializedName("Availability") val availability: LeanbackHomeScreenAvailabilityType?,

    @SerializedName("CanonicalGenres") val canonicalGenres: List<LeanbackHomeScreenProgramGenres>?,
    @SerializedName("ChannelId") val channelId: String?,
    @SerializedName("ContentId") val contentId: String?,

    @SerializedName("ContentRatings") val contentRatings: List<LeanbackHomeScreenProgramTvContentRatingDto>?,

    @SerializedName("DurationMillis") val durationMillis: Int?,
    @SerializedName("EpisodeNumber") val episodeNumber: Int?,
    @SerializedName("EpisodeTitle") val episodeTitle: String?,

    @SerializedName("Genre") val genre: String?,
    @SerializedName("IntentUri") var intentUri: String?,
    @SerializedName("InteractionType") val interactionType: LeanbackHomeScreenProgramInteractionType?,
    @SerializedName("InternalProviderId") val internalProviderId: String?,
    @SerializedName("ItemCount") val itemCount: Int?,
    @SerializedName("Live") val live: Boolean?,
    @SerializedName("LogoUri") val logoUri: String?,
    @SerializedName("LogoContentDescription") val logoContentDescription: String?,
    @SerializedName("OfferPrice") val offerPrice: String?,

    @SerializedName("PosterArtAspectRatio") val posterArtAspectRatio: LeanbackHomeScreenProgramPreviewAspectRatio?,
    @SerializedName("PosterArtUri") val posterArtUri: String?,

    @SerializedName("PreviewVideoUri") val previewVideoUri: String?,

    @SerializedName("ReleaseDate") val releaseDate: String?,
    @SerializedName("ReviewRating") val reviewRating: String?,

    @SerializedName("ReviewRatingStyle") val reviewRatingStyle: LeanbackHomeScreenProgramReviewRatingStyle?,

    @SerializedName("SeasonDisplayNumber") val seasonDisplayNumber: Int?,
    @SerializedName("ShortDescription") val shortDescription: String?,
    @SerializedName("StartTimeUtcMillis") val startTimeUtcMillis: Long?,
    @SerializedName("EndTimeUtcMillis") val endTimeUtcMillis: Long?,
    @SerializedName("StartingPrice") val startingPrice: String?,

    @SerializedName("ThumbnailAspectRatio") val thumbnailAspectRatio: LeanbackHomeScreenProgramPreviewAspectRatio?,
    @SerializedName("ThumbnailUri") val thumbnailUri: String?,

    @SerializedName("Title") val title: String?,
    @SerializedName("VideoHeight") val videoHeight: Int?,
    @SerializedName("VideoWidth") val videoWidth: Int?,
    @SerializedName("Weight") val weight: Int?,
)
