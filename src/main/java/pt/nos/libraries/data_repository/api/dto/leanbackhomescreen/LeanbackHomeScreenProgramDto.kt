package pt.nos.libraries.data_repository.api.dto.leanbackhomescreen

import json.JsonName
import pt.nos.libraries.data_repository.enums.LeanbackHomeScreenAvailabilityType
import pt.nos.libraries.data_repository.enums.LeanbackHomeScreenProgramGenres
import pt.nos.libraries.data_repository.enums.LeanbackHomeScreenProgramInteractionType
import pt.nos.libraries.data_repository.enums.LeanbackHomeScreenProgramPreviewAspectRatio
import pt.nos.libraries.data_repository.enums.LeanbackHomeScreenProgramReviewRatingStyle
import pt.nos.libraries.data_repository.enums.LeanbackHomeScreenProgramType

data class LeanbackHomeScreenProgramDto(

    @JsonName("Type") val type: LeanbackHomeScreenProgramType?,

    @JsonName("Author") val author: String?,
    @JsonName("Availability") val availability: LeanbackHomeScreenAvailabilityType?,

    @JsonName("CanonicalGenres") val canonicalGenres: List<LeanbackHomeScreenProgramGenres>?,
    @JsonName("ChannelId") val channelId: String?,
    @JsonName("ContentId") val contentId: String?,

    @JsonName("ContentRatings") val contentRatings: List<LeanbackHomeScreenProgramTvContentRatingDto>?,

    @JsonName("DurationMillis") val durationMillis: Int?,
    @JsonName("EpisodeNumber") val episodeNumber: Int?,
    @JsonName("EpisodeTitle") val episodeTitle: String?,

    @JsonName("Genre") val genre: String?,
    @JsonName("IntentUri") var intentUri: String?,
    @JsonName("InteractionType") val interactionType: LeanbackHomeScreenProgramInteractionType?,
    @JsonName("InternalProviderId") val internalProviderId: String?,
    @JsonName("ItemCount") val itemCount: Int?,
    @JsonName("Live") val live: Boolean?,
    @JsonName("LogoUri") val logoUri: String?,
    @JsonName("LogoContentDescription") val logoContentDescription: String?,
    @JsonName("OfferPrice") val offerPrice: String?,

    @JsonName("PosterArtAspectRatio") val posterArtAspectRatio: LeanbackHomeScreenProgramPreviewAspectRatio?,
    @JsonName("PosterArtUri") val posterArtUri: String?,

    @JsonName("PreviewVideoUri") val previewVideoUri: String?,

    @JsonName("ReleaseDate") val releaseDate: String?,
    @JsonName("ReviewRating") val reviewRating: String?,

    @JsonName("ReviewRatingStyle") val reviewRatingStyle: LeanbackHomeScreenProgramReviewRatingStyle?,

    @JsonName("SeasonDisplayNumber") val seasonDisplayNumber: Int?,
    @JsonName("ShortDescription") val shortDescription: String?,
    @JsonName("StartTimeUtcMillis") val startTimeUtcMillis: Long?,
    @JsonName("EndTimeUtcMillis") val endTimeUtcMillis: Long?,
    @JsonName("StartingPrice") val startingPrice: String?,

    @JsonName("ThumbnailAspectRatio") val thumbnailAspectRatio: LeanbackHomeScreenProgramPreviewAspectRatio?,
    @JsonName("ThumbnailUri") val thumbnailUri: String?,

    @JsonName("Title") val title: String?,
    @JsonName("VideoHeight") val videoHeight: Int?,
    @JsonName("VideoWidth") val videoWidth: Int?,
    @JsonName("Weight") val weight: Int?,
)
