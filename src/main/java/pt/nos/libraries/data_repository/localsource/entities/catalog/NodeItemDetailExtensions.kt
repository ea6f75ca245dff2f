package pt.nos.libraries.data_repository.localsource.entities.catalog

import android.content.Context
import java.text.ParseException
import pt.nos.libraries.data_repository.enums.ContentType
import pt.nos.libraries.data_repository.enums.DisplayContext
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.enums.ProviderAvailabilityType
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.getPropertyValueByName
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.getAggregatedContentPercentage
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.getAggregatedGenre
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.getBookmarkPercentage
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.getContentPercentage
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.hasValidDuration
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.hasValidSeasonAndEpisode
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isBVOD
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isLiveEvent
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.livePercentage
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.zalveLixSchedule
import pt.nos.libraries.data_repository.localsource.entities.catalog.provider.Provider
import pt.nos.libraries.data_repository.localsource.entities.profile.ImageAsset
import app.util.AppUtils

/**
 * Returns whether this [NodeItem] has any providers.
 */
fun NodeItem.hasProviders(): Boolean = !content?.providers.isNullOrEmpty()

fun NodeItem.isAggregationTvShow(): Boolean =
    this.content?.type in setOf(ContentType.TV_SHOW_EVENT, ContentType.TV_SHOW)

fun NodeItem.isAggregationSingle(): Boolean = this.content?.type == ContentType.SINGLE
fun NodeItem.isAggregationSeries(): Boolean =
    this.content?.type in setOf(ContentType.SEASON, ContentType.EPISODE, ContentType.SERIES)

fun NodeItem.detailEpisodeDurationMobile(): String? =
    this.content?.offerInContext?.runtime?.let {
        "${it} min"
    } ?: this.content?.metadata?.duration?.let {
        "${it} min"
    }

fun NodeItem.detailEpisodeDuration(): String? =
    this.content?.metadata?.duration?.let { "$it min" }

/**
 * Computes the detail title for this [NodeItem].
 *
 * - If the item is a person, returns [NodeItem.title].
 * - If the item has content metadata, returns the title from [pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentMetadata.title].
 * - Otherwise, returns null.
 *
 * @return The item's detail title, or null if not available.
 */
fun NodeItem.detailTitle(): String? {
    return when {
        this.isPerson() -> this.title
        this.content?.metadata != null -> this.content?.metadata!!.title
        else -> null
    }
}

fun NodeItem.detailEpisodeTitle(context: Context): String? {
    if (this.content?.type == ContentType.TV_SHOW_EVENT) {
        return this.getDayMonthHoursFormatted(context)
    }
    val episodeNumber = this.content?.metadata?.episode
    if (episodeNumber != null) {
        val subtitle = this.content?.metadata?.subTitle
        return if (subtitle == null) {
            "$episodeNumber"
        } else {
            "$episodeNumber" + "" + subtitle
        }
    }
    return this.content?.metadata?.subTitle ?: this.getDayMonthHoursFormatted(context)
}

/**
 * Formats the start time of the show into a user-friendly string.
 *
 * Returns null if the program start time is undefined.
 * @return The formatted start time, or null.
 */
fun NodeItem.getDayMonthHoursFormatted(context: Context, usePrefixAt: Boolean = false, isDefaultString: Boolean = false): String? {
    return this.content?.utcDateTimeStart?.let { unixTime ->
        AppUtils.formatRelativeDate(context, unixTime, usePrefixAt, isDefaultString)
    }
}

fun NodeItem.detailSubTitle(context: Context): String? {
    return when (this.content?.type) {
        ContentType.TV_SHOW_EVENT, ContentType.TV_SHOW -> {
            val programTitle = getSingleSubTitle(this)
            val version = this.content?.offerInContext?.source
            val start = AppUtils.formatRelativeDate(
                context,
                this.content?.offerInContext?.eventStartDate,
                false,
                false
            )
            return join(
                "",
                programTitle,
                version,
                start
            )
        }
        ContentType.EPISODE, ContentType.SEASON, ContentType.SERIES -> {
            val season = this.content?.metadata?.season
            val episode = this.content?.metadata?.episode
            val version = this.content?.offerInContext?.source
            val start = AppUtils.formatRelativeDate(
                context,
                this.content?.offerInContext?.eventStartDate,
                false,
                false
            )
            return join(
                "",
                "$season" + "" + "$episode",
                version,
                start
            )
        }
        ContentType.PERSONAL_RECORDING, ContentType.EPG -> getEpgSubTitle()
        ContentType.SINGLE -> {
            val version = this.content?.offerInContext?.version
            val source = this.content?.offerInContext?.source
            val start = AppUtils.formatRelativeDate(
                context,
                this.content?.offerInContext?.eventStartDate,
                false,
                false
            )
            return join(
                "",
                version,
                source,
                start
            )
        }
        else -> null
    }
}

/**
 * Returns the mobile subtitle together with the length of its leading part plus one,
 * or -1 when there is no leading part.
 */
fun NodeItem.detailSubTitleMobile(context: Context): Pair<String?, Int>? {
    return when (this.content?.type) {
        ContentType.EPG, ContentType.PERSONAL_RECORDING -> {
            val text: String? = getEpgSubTitle()
            val index = -1
            return text to index
        }
        ContentType.SINGLE -> {
            val version = this.content?.offerInContext?.version
            val length = version?.let { it.length + 1 } ?: -1
            val source = this.content?.offerInContext?.source
            val start = AppUtils.formatDateWithRelative(context, this.content?.offerInContext?.eventStartDate)
            val subTitle = join(
                "",
                version,
                source,
                start
            )
            return subTitle to length
        }
        ContentType.EPISODE, ContentType.SEASON, ContentType.SERIES -> {
            val season = this.content?.metadata?.season
            val episode = this.content?.metadata?.episode
            val combinedSeasonAndEpisode = "${season ?: ""}" + "" + "${episode ?: ""}"
            val length = combinedSeasonAndEpisode.length
            val source = this.content?.offerInContext?.source
            val start = AppUtils.formatDateWithRelative(context, this.content?.offerInContext?.eventStartDate)
            val subTitle = join(
                "",
                combinedSeasonAndEpisode,
                source,
                start
            )
            return subTitle to length + 1
        }
        ContentType.TV_SHOW_EVENT, ContentType.TV_SHOW -> {
            val start = AppUtils.formatRelativeDate(context, this.content?.offerInContext?.eventStartDate, true, true)
            val length = start?.let { it.length + 1 } ?: -1
            val source = this.content?.offerInContext?.source
            val subTitle = join(
                "",
                start,
                source
            )
            return subTitle to length
        }
        else -> null
    }
}

fun NodeItem.playerSubTitle(): String? {
    return when (this.content?.type) {
        ContentType.EPISODE, ContentType.EPG, ContentType.PERSONAL_RECORDING ->
            if (this.content?.hasValidSeasonAndEpisode() == true) this.detailSeasonEpisode() else null
        else -> null
    }
}

/**
 * Returns a summary metadata string (genre, rating, duration and release year) for the given [nodeItem].
 *
 * @param nodeItem The aggregated content node.
 * @return A formatted metadata string.
 */
fun getAggregatedMetadata(nodeItem: NodeItem, context: Context): String? {
    val metadata = nodeItem.content?.metadata

    val duration = metadata
        ?.takeIf { it.hasValidDuration() }
        ?.let { "${it.duration}min" }

    return join(
        "",
        metadata?.getAggregatedGenre(context),
        nodeItem.content?.metadata?.ratingDisplay?.trim(),
        duration,
        nodeItem.content?.metadata?.releaseYear
    )
}

/**
 * Returns a metadata string for this [NodeItem], depending on its content type.
 * @return A formatted metadata string, or null for other content types.
 */
fun NodeItem.detailMetadata(context: Context): String? {
    return when (this.content?.type) {
        ContentType.VOD, ContentType.PERSONAL_RECORDING, ContentType.EPG -> getVodMetadata(this)
        ContentType.SINGLE, ContentType.SERIES, ContentType.TV_SHOW  -> getAggregatedMetadata(this, context)
        else -> null
    }
}

/**
 * Returns the version metadata for the given [provider]: the start date for EPG availability,
 * otherwise the expiration disclaimer, otherwise the provider name for BVOD content or apps availability.
 */
fun NodeItem.providerVersionMetadata(context: Context, provider: Provider?): String? {
    if (provider == null) return null
    return when {
        provider.metadata?.availabilityType == ProviderAvailabilityType.EPG -> AppUtils.formatDateWithRelative(context, provider.metadata?.utcDateTimeStart)
        this.content?.personalSettings?.disclaimers?.expiration != null -> this.content?.personalSettings?.disclaimers?.expiration!!
        this.content?.isBVOD() ?: false -> provider.name
        provider.metadata?.availabilityType == ProviderAvailabilityType.APPS -> provider.name
        else -> null
    }
}

/**
 * Returns the image asset to be used as the background banner in the detail view.
 *
 * - For persons, returns the [NodeItem.tileImage].
 * - For content nodes, selects the most appropriate image for the background banner using priority:
 *   1. [ImageAssetType.CONTENT_BACKGROUND]
 *   2. [ImageAssetType.CONTENT_GRID_COVER_LANDSCAPE]
 *   3. [ImageAssetType.EPG_COVER]
 *   4. [ImageAssetType.VOD_COVER]
 *
 * @return The detail view banner image asset, or null if not available.
 */
fun NodeItem.getDetailImageBgUrl(): ImageAsset? {
    return if (isContent()) {
        val images = this.content?.images
        images?.firstOrNull { it.type == ImageAssetType.CONTENT_BACKGROUND.value } ?:
        images?.firstOrNull { it.type == ImageAssetType.CONTENT_GRID_COVER_LANDSCAPE.value } ?:
        images?.firstOrNull { it.type == ImageAssetType.EPG_COVER.value } ?:
        images?.firstOrNull { it.type == ImageAssetType.VOD_COVER.value }
    } else if(this.isPerson()) {
        tileImage
    } else {
        null
    }
}

/**
 * Returns whether this [NodeItem] has more than one provider.
 * @return `true` if there are multiple providers, `false` otherwise.
 */
fun NodeItem.hasMoreThanOneProvider(): Boolean {
    if (content?.providers?.size ?: 0 > 1) return true
    return false
}

/**
 * Returns the detail description for this [NodeItem].
 *
 * - If the item is a person, returns the description of its topic.
 * - Otherwise, returns the description from [pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentMetadata], if any.
 *
 * @return The item's detail description, or null if not available.
 */
fun NodeItem.detailDescription(): String? {
    return if (this.isPerson()) {
        this.topic?.description
    } else {
        this.content?.metadata?.description
    }
}

/**
 * Returns the detail IMDB information for this [NodeItem], if standard content metadata is available.
 * @return The IMDB information as a string, or null if not available.
 */
fun NodeItem.detailIMDB(): String? = this.content?.metadata?.imdbRating

/**
 * Returns a metadata string (genre, rating, duration and release year) for the given [nodeItem].
 * @return A formatted metadata string.
 */
fun getVodMetadata(nodeItem: NodeItem): String?  {
    val metadata = nodeItem.content?.metadata
    val duration = metadata
        ?.takeIf { it.hasValidDuration() }
        ?.let { "${it.duration}min" }
    return join(
        "",
        nodeItem.content?.metadata?.genreDisplay?.trim(),
        nodeItem.content?.metadata?.ratingDisplay?.trim(),
        duration,
        nodeItem.content?.metadata?.releaseYear
    )
}

fun NodeItem.contentInfoTitle(context: Context): String? {
    return when (this.content?.type) {
        ContentType.EPISODE -> this.detailEpisodeTitle(context)
        else -> this.detailTitle()
    }
}

fun NodeItem.contentInfoSubTitle(context: Context): String? {
    return when (this.content?.type) {
        ContentType.EPISODE -> null
        else -> this.detailSubTitle(context)
    }
}

fun NodeItem.contentInfoMetadata(context: Context): String? {
    return when (this.content?.type) {
        ContentType.EPISODE -> null
        else -> getAggregatedMetadata(this, context)
    }
}

/**
 * A helper function to handle the logic for constructing the subtitle for EPG-based content.
 * It concatenates season/episode numbers with the program's subtitle.
 *
 * @return A formatted String representing the subtitle, or null without valid season and episode.
 */
private fun NodeItem.getEpgSubTitle(): String? {
    val content = content ?: return null // Return null if content is not present

    // Format season and episode information if available
    val seasonAndEpisodeInfo: String? = if (content.hasValidSeasonAndEpisode()) {
        val season = content.metadata!!.season
        val episode = content.metadata?.episode
        "$season" + "" + "$episode"
    } else {
        null
    }

    // Determine the content subtitle
    val contentSubTitle: String? = if (seasonAndEpisodeInfo != null) {
        val epgContentSubTitle = content.metadata!!.subTitle
        if (epgContentSubTitle.isNullOrEmpty()) {
            seasonAndEpisodeInfo
        } else {
            seasonAndEpisodeInfo + getDeviceSubTitleSeparation() + content.metadata?.subTitle
        }
    } else {
        null
    }

    return contentSubTitle
}

/**
 * Generates a combined title string for a single program node from its primary action:
 * the offered version, the matching provider's name and the provider's start time.
 * @return The combined version, provider and start time string.
 */
fun getSingleSubTitle(nodeItem: NodeItem): String? {
    val primaryOffer = nodeItem.content?.actions?.find { action ->
        action.properties?.any { property ->
            property.name == "PrimaryAction" &&
                    property.value.equals("true", false)
        } ?: false
    }
    val primaryProviderId = primaryOffer?.getPropertyValueByName("ProviderId")
    val primaryProvider = nodeItem.content?.providers?.find { it.providerId == primaryProviderId }

    val version = primaryOffer?.getPropertyValueByName("Version")
    val providerName = primaryProvider?.name
    val startDateTime = primaryProvider?.metadata?.utcDateTimeStart

    return join(
        getDeviceSubTitleSeparation(),
        version,
        providerName,
        startDateTime
    )
}

fun NodeItem.fullName(context: Context): String {
    return "${this.detailTitle()}" + " " + "${this.detailSubTitle(context)}"
}

/**
 * Returns the appropriate cover image asset for an aggregation item based on its content type.
 *
 * Priority order varies by type:
 * - EPISODE/TV_SHOW_EVENT: CONTENT_BACKGROUND -> CONTENT_GRID_COVER_LANDSCAPE -> EPG_COVER -> VOD_COVER
 * - VOD: VOD_COVER -> CONTENT_BACKGROUND -> EPG_COVER
 * - Other types: CONTENT_GRID_COVER_LANDSCAPE -> EPG_COVER -> CONTENT_BACKGROUND -> VOD_COVER
 *
 * @return The best matching [ImageAsset] for covers, or the item's tileImage as fallback.
 */
fun NodeItem.getAggregationItemImageAsset(): ImageAsset? {
    val itemImages = this.content?.images

    val imageAsset = when (this.content?.type) {
        ContentType.EPISODE, ContentType.TV_SHOW_EVENT -> {
            itemImages?.firstOrNull { it.type == ImageAssetType.CONTENT_BACKGROUND.value }
                ?: itemImages?.firstOrNull { it.type == ImageAssetType.CONTENT_GRID_COVER_LANDSCAPE.value }
                ?: itemImages?.firstOrNull { it.type == ImageAssetType.EPG_COVER.value }
                ?: itemImages?.firstOrNull { it.type == ImageAssetType.VOD_COVER.value }
        }
        ContentType.VOD -> {
            itemImages?.firstOrNull { it.type == ImageAssetType.VOD_COVER.value }
                ?: itemImages?.firstOrNull { it.type == ImageAssetType.CONTENT_BACKGROUND.value }
                ?: itemImages?.firstOrNull { it.type == ImageAssetType.EPG_COVER.value }
        }
        else -> {
            itemImages?.firstOrNull { it.type == ImageAssetType.CONTENT_GRID_COVER_LANDSCAPE.value }
                ?: itemImages?.firstOrNull { it.type == ImageAssetType.EPG_COVER.value }
                ?: itemImages?.firstOrNull { it.type == ImageAssetType.CONTENT_BACKGROUND.value }
                ?: itemImages?.firstOrNull { it.type == ImageAssetType.VOD_COVER.value }
        }
    }

    return imageAsset ?: this.tileImage
}

/**
 * Returns the image asset of an aggregation item on mobile; a VOD cover is dropped when [isMyListHub] is set.
 */
fun NodeItem.getAggregationImageAssetMobile(isMyListHub: Boolean): ImageAsset? {
    val itemImages = this.content?.images

    val isPerson = this.isPerson()
    val imageUrl = if(isPerson) {
        this.tileImage
    } else {
        itemImages?.firstOrNull { it.type == ImageAssetType.CONTENT_BACKGROUND.value }
            ?: itemImages?.firstOrNull { it.type == ImageAssetType.CONTENT_GRID_COVER_LANDSCAPE.value }
            ?: itemImages?.firstOrNull { it.type == ImageAssetType.EPG_COVER.value }
            ?: itemImages?.firstOrNull { it.type == ImageAssetType.VOD_COVER.value }
    }
    return if(isMyListHub && imageUrl?.type == ImageAssetType.VOD_COVER.value) {
        null
    } else {
        imageUrl
    }

}

/**
 * Returns the landscape image asset: the content background, falling back to the VOD cover.
 */
fun NodeItem.getLandscapeItemImageAsset(): ImageAsset? {
    val itemImages = this.content?.images
    return itemImages?.firstOrNull { it.type == ImageAssetType.CONTENT_BACKGROUND.value }
        ?: itemImages?.firstOrNull { it.type == ImageAssetType.VOD_COVER.value }
}

fun NodeItem.detailSeasonEpisode(): String? {
    val season = this.content?.metadata?.season
    val episode = this.content?.metadata?.episode
    return "$season" + "" + "$episode"
}

fun NodeItem.getSeasonAndEpisodeTextLength(): Int {
    val season = this.content?.metadata?.season
    val episode = this.content?.metadata?.episode
    return ("$season" + "" + "$episode").length
}

@Throws(ParseException::class)
fun NodeItem.detailPersonSubTitle(context: Context): String? {
    if (!this.isPerson()) return null
    val birthDate = this.topic?.formatPersonBirthDateWithFormat(context)
    if (birthDate.isNullOrEmpty() || this.topic?.birthPlace.isNullOrEmpty()) return null
    return "${this.topic?.formatPersonBirthDateWithFormat(context)}" + "" + "${this.topic?.birthPlace}"
}

/**
 * Returns the live percentage for live events, otherwise the rounded bookmark percentage,
 * or null if content is not available.
 */
fun NodeItem.detailPercentage(): Int? {
    return this.content?.let {
        if (it.isLiveEvent()) it.livePercentage() else AppUtils.roundToInt(it.getBookmarkPercentage())
    }
}

/**
 * Computes the detail progress percentage for this [NodeItem].
 *
 * - For aggregation items, uses [pt.nos.libraries.data_repository.localsource.entities.catalog.content.getAggregatedContentPercentage],
 *   falling back to [pt.nos.libraries.data_repository.localsource.entities.catalog.content.getContentPercentage].
 * - Otherwise, uses [pt.nos.libraries.data_repository.localsource.entities.catalog.content.getContentPercentage].
 * - Returns null if content is not available.
 *
 * @return The progress percentage, or null if not available.
 */
fun NodeItem.detailProgressPercentage(): Double? {
    return when (this.isAggregationItem()) {
        true -> this.content?.getAggregatedContentPercentage() ?: content?.getContentPercentage()
        else -> this.content?.getContentPercentage()
    }
}

/**
 * Retrieves the programme schedule information from this [NodeItem]'s content.
 *
 * @return The schedule string, or null if content is not available.
 */
fun NodeItem.detailSchedule(): String? {
    return this.content?.zalveLixSchedule()
}

fun NodeItem.aggregationItemTitle(context: Context): String? {
    return when (this.content?.type) {
        ContentType.SEASON -> this.content?.metadata?.season.toString()
        ContentType.EPISODE -> {
            if(this.content?.displayContext == DisplayContext.PARENT) {
                this.content?.metadata?.title
            } else {
                val subTitle = this.content?.metadata?.subTitle
                val episode = this.content?.metadata?.episode
                if (subTitle != null) {
                    "$episode" + "" + "$subTitle"
                } else {
                    this.content?.metadata?.episode.toString()
                }
            }
        }
        ContentType.TV_SHOW_EVENT -> {
            if(this.content?.displayContext == DisplayContext.PARENT) {
                this.content?.metadata?.title.toString()
            } else {
                this.getDayMonthHoursFormatted(context)
            }
        }

        else ->
            detailTitle()
    }
}

fun NodeItem.aggregationItemSubTitle(context: Context): String? {
    return  if(this.content?.displayContext == DisplayContext.PARENT) {
        when (this.content?.type) {
            ContentType.EPISODE -> {
                val season = this.content?.metadata?.season
                val episode = this.content?.metadata?.episode
                "$season" + "" + "$episode"
            }
            ContentType.TV_SHOW_EVENT -> {
                this.getDayMonthHoursFormatted(context)
            }
            else -> {
                null
            }
        }
    } else {
        this.content?.offerInContext?.runtime?.toString()
    }
}

fun NodeItem.getAudioOnlyNotificationTitle(): String? {
    val title = content?.metadata?.title
    return if (content?.hasValidSeasonAndEpisode() == true) {
        "$title" + " " + detailSeasonEpisode()
    } else {
        title
    }
}

fun NodeItem.getAudioOnlyNotificationSubTitle(): String? {
    return content?.airingChannel?.name
}

private fun getDeviceSubTitleSeparation(): String {
    return " - "
}

/** Joins the non-empty parts with the separator. */
private fun join(separator: String, vararg parts: String?): String =
    parts.filterNot { it.isNullOrEmpty() }.joinToString(separator)
