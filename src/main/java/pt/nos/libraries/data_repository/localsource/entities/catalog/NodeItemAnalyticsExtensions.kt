/*
 * Extension functions on NodeItem that build the values an analytics event needs from the item's
 * content, its airing channel and the properties of an optional Action. Person items take their
 * id, title and type from the NodeItem itself rather than from its content. Most functions return
 * null when a nullable link such as content or metadata is missing. The numeric flags fall back to
 * 0 and the stream type falls back to TW. Nothing is stored, so every call reads the item again.
 */
package pt.nos.libraries.data_repository.localsource.entities.catalog

import actionkinds.ActionKinds
import android.content.Context
import app.actions.ActionNamed
import app.util.AppUtils
import logging.Logger
import pt.nos.libraries.analytics.enums.ContentType as AnalyticsContentType
import pt.nos.libraries.data_repository.enums.ContentType
import pt.nos.libraries.data_repository.enums.getStringValue
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.getPropertyValueByName
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isEPG
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isLiveEvent
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isPlaybackEnabled
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isSubscribed
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.retrieveAssetId

fun NodeItem.analyticsAssetId(
    action: Action?,
    actionMobile: Action?
): String? {
    val assetId = content?.airingChannel?.assetId
    // Missing content counts as not a live event, so isChannel is false.
    val isLiveEvent = content?.isLiveEvent() ?: false
    // The check uses ==, so two null actions also count as the mobile case and pass isPlaylist =
    // true.
    val isMobile = action == actionMobile
    return content?.retrieveAssetId(
        assetId = assetId,
        isChannel = isLiveEvent,
        isPlaylist = isMobile,
        action = action,
    )
}

fun NodeItem.analyticsChannelId(): Int? {
    // A non-numeric serviceId gives null instead of throwing. For example, "12" gives 12 and "abc"
    // gives null.
    return this.content?.airingChannel?.serviceId?.let { it.toIntOrNull() }
}

fun NodeItem.analyticsChannelName(): String? {
    return this.content?.airingChannel?.name
}

fun NodeItem.analyticsContentId(): String? {
    var returnValue: String? = ""
    // Episodes and TV show events report the series id, so every episode of a series shares one
    // content id. Other types fall back to the person's node id or the content id.
    when (this.content?.type) {
        ContentType.TV_SHOW_EVENT, ContentType.EPISODE -> {
            Logger.d("etido", "EPISODE seriesId: ${this.content?.seriesId}")
            returnValue = this.content?.seriesId
        }
        else -> {
            returnValue = if (this.isPerson()) this.nodeItemId else this.content?.contentId
        }
    }
    return returnValue
}

fun NodeItem.analyticsContentIdOld(): String? {
    // Same result as the else branch of analyticsContentId, without the series mapping for
    // episodes.
    return if (this.isPerson()) this.nodeItemId else this.content?.contentId
}

fun NodeItem.analyticsContentName(): String? {
    return if (this.isPerson()) this.title else this.content?.metadata?.title
}

fun NodeItem.analyticsContentType(): String? {
    return if (this.isPerson()) this.type?.getStringValue() else this.content?.type?.getStringValue()
}

fun NodeItem.analyticsEpisodeId(): String? {
    // Episodes and TV show events give their own content id, which pairs with the series id from
    // analyticsContentId. Aggregation items also give the content id, and anything else gives
    // null.
    return when (this.content?.type) {
        ContentType.TV_SHOW_EVENT, ContentType.EPISODE -> this.content?.contentId
        else -> if (this.isAggregationTvShow() || this.isAggregationSeries()) this.content?.contentId else null
    }
}

fun NodeItem.analyticsEpisodeName(context: Context): String? {
    var returnValue: String? = ""
    when (this.content?.type) {
        ContentType.TV_SHOW_EVENT -> {
            returnValue = content?.offerInContext?.eventStartDate
            // The event start date string goes through AppUtils.formatRelativeDate, so the name is
            // a date label rather than a title.
            returnValue = AppUtils.formatRelativeDate(context, returnValue, true, true)
        }
        ContentType.EPISODE -> {
            // Season and episode are joined with no separator, so season 2 and episode 5 give
            // "25". A null part appears as the text "null".
            returnValue = "${this.content?.metadata?.season}${this.content?.metadata?.episode}"
        }
        else -> returnValue = null
    }
    return returnValue
}

fun NodeItem.analyticsEpisodeNameMobile(context: Context): String? {
    // Only aggregation TV shows or series get a value. The destructured subtitle is cut to length
    // - 1 characters, never fewer than 0, and then trimmed. For example, a length of 10 keeps the
    // first 9 characters.
    return if (this.isAggregationTvShow() || this.isAggregationSeries()) this.detailSubTitleMobile(
        context
    )?.let { (subTitle, length) -> subTitle?.take((length - 1).coerceAtLeast(0)) }?.trim() else null
}

fun NodeItem.analyticsIsPlayable(): Int? {
    // Playability is encoded as 1 or 0. Persons get null, and missing content gives 0 because the
    // check compares with true.
    return if (this.isPerson()) null else if (this.content?.isPlaybackEnabled() == true) 1 else 0
}

fun NodeItem.analyticsIsSubscribed(): Int? {
    // Uses the same encoding as analyticsIsPlayable, applied to the subscription state.
    return if (this.isPerson()) null else if (this.content?.isSubscribed() == true) 1 else 0
}

fun NodeItem.analyticsOfferId(action: Action?): String? {
    return action?.getPropertyValueByName("OfferingId")
}

fun NodeItem.analyticsProviderId(actionNamed: ActionNamed? = null, action: Action? = null): String? {
    // For the VIEW action kind, the provider comes from the action's ProviderId property.
    // Otherwise it comes from the content's offer in context, and the action is ignored.
    return if (actionNamed == ActionKinds.VIEW) action?.getPropertyValueByName("ProviderId") else this.content?.offerInContext?.providerId
}

fun NodeItem.analyticsProviderName(actionNamed: ActionNamed? = null, action: Action? = null): String? {
    // Mirrors analyticsProviderId, using ProviderName and the offer's source.
    return if (actionNamed == ActionKinds.VIEW) action?.getPropertyValueByName("ProviderName") else this.content?.offerInContext?.source
}

fun NodeItem.analyticsStreamType(
    action: Action? = null,
    isWatchTrailer: Boolean? = false
): AnalyticsContentType? {
    // The first choice is the action's StreamType property. An unknown value maps to null, the
    // same as a missing property, and the content then decides.
    val streamTypeCommand =
        action?.getPropertyValueByName("StreamType")?.let { type ->
            when (type) {
                "vod_movie" -> AnalyticsContentType.VOD
                "vod_trailer" -> AnalyticsContentType.VOD_TRAILER
                "recording" -> AnalyticsContentType.NPVR
                "restart" -> AnalyticsContentType.RESTART
                "timewarp" -> AnalyticsContentType.TW
                "live" -> AnalyticsContentType.LIVE_TV
                else -> null
            }
        }

    // This fallback runs only when the action gave no type. EPG content gives LIVE_TV when live,
    // NPVR for personal recordings and TW otherwise. Non-EPG content gives VOD, or VOD_TRAILER
    // when isWatchTrailer is true.
    val streamTypeFromNodeItem =
        if (streamTypeCommand == null) {
            // A var is needed because the value is assigned inside the let lambda. It stays null
            // when content is null.
            var streamTypeNodeItem: AnalyticsContentType? = null
            content?.let { content ->
                streamTypeNodeItem =
                    if (content.isEPG()) {
                        if (content.isLiveEvent()) {
                            AnalyticsContentType.LIVE_TV
                        } else {
                            if (content.type == ContentType.PERSONAL_RECORDING) AnalyticsContentType.NPVR else AnalyticsContentType.TW
                        }
                    } else {
                        if (isWatchTrailer == true) AnalyticsContentType.VOD_TRAILER else AnalyticsContentType.VOD
                    }
            }

            streamTypeNodeItem
        } else {
            streamTypeCommand
        }

    // Missing content with no usable StreamType defaults to TW, so the result is never null
    // despite the nullable return type.
    return if (streamTypeFromNodeItem == null) AnalyticsContentType.TW else streamTypeFromNodeItem
}
