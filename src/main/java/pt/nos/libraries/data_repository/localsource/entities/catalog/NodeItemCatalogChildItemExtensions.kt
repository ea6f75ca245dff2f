/*
 * Two extensions on NodeItem pick the title and subtitle text for a catalog child item from its
 * kind checks, its content type and its content metadata. In each, the first kind check that
 * matches decides the result. For the title, most branches show text only when isPinProtected is
 * true; otherwise they give a price or null. Every read goes through safe calls, so missing
 * content or metadata yields null instead of failing.
 */
package pt.nos.libraries.data_repository.localsource.entities.catalog

import android.content.Context
import pt.nos.libraries.data_repository.enums.ContentType
import pt.nos.libraries.data_repository.enums.DisplayContext
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.getPriceText
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.hasValidSeasonAndEpisode
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isSubscribed
import pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering.formatPrice
import app.util.formatRelativeDate

/**
 * isPinProtected is compared with true, so both null and false give the unprotected result;
 * showPrice only affects the VOD, BVOD-parent and SVOD-parent branches.
 */
fun NodeItem.getCatalogItemTitle(context: Context, showPrice: Boolean = false, isPinProtected: Boolean?): String? =
    when {
        // The order of these checks matters: an item that passes more than one check takes the
        // first matching branch.
        isTvSingle() -> {
            when {
                isPinProtected == true -> this.content?.metadata?.title
                else -> null
            }
        }
        isVodSingle() || isBvodParent() -> {
            // Season-and-episode content shows its title even when unprotected; the price shows
            // only if the content is not subscribed and showPrice is set.
            if (isPinProtected == true || this.content?.hasValidSeasonAndEpisode() == true) {
                this.content?.metadata?.title
            } else if (this.content?.isSubscribed() != true && showPrice) {
                this.content?.getPriceText()
            } else {
                null
            }
        }
        isSvodParent() -> {
            when {
                isPinProtected == true -> this.content?.metadata?.title
                // A missing content object also counts as not subscribed here; the price comes
                // from the first offering.
                this.content?.isSubscribed() != true && showPrice ->
                    "${this.content?.offerings?.get(0)?.formatPrice()}"
                else -> null
            }
        }
        isAggregationItem() -> {
            if (isPinProtected == true) {
                when (this.content?.type) {
                    ContentType.SEASON ->
                        this.content?.metadata?.season?.let { season -> "Temporada $season" }
                    ContentType.EPISODE -> {
                        if (this.content?.displayContext == DisplayContext.PARENT) {
                            this.content?.metadata?.title
                        } else {
                            val subTitle = this.content?.metadata?.subTitle
                            val episode = this.content?.metadata?.episode
                            // Episode and subtitle are joined with no separator, so episode 3 with
                            // subtitle "Piloto" gives "3Piloto".
                            val episodeTitle =
                                if (subTitle != null && episode != null) "$episode$subTitle" else null
                            // Falls back to the bare episode number when there is no subtitle
                            episodeTitle ?: this.content?.metadata?.episode?.let { number -> "Episódio $number" }
                        }
                    }
                    // A parent context shows the plain title; otherwise the start time is
                    // formatted relative to now.
                    ContentType.TV_SHOW_EVENT -> {
                        when {
                            this.content?.displayContext == DisplayContext.PARENT -> this.content?.metadata?.title
                            else -> formatRelativeDate(
                                context,
                                this.content?.utcDateTimeStart,
                                false,
                                false,
                            )
                        }
                    }
                    else -> this.content?.metadata?.title
                }
            } else {
                null
            }
        }
        else -> {
            // Other kinds fall back to the node's own title, and only when protected.
            if (isPinProtected == true) {
                title
            } else {
                null
            }
        }
    }

/**
 * The subtitle does not depend on PIN protection, so it can show even when the title is null.
 */
fun NodeItem.getCatalogItemSubtitle(context: Context): String? {
    return when {
        isTvSingle() || isVodSingle() -> {
            when {
                this.content?.hasValidSeasonAndEpisode() == true ->
                    "${this.content?.metadata?.season}${this.content?.metadata?.episode}"
                else -> null
            }
        }
        isTvSeries() -> {
            // The count is the number of sub-nodes, so 12 gives "12 Episódios"; a null list gives
            // null.
            this.subNodeItems?.let { items -> "${items.size} Episódios" }
        }
        isAggregationItem() -> {
            when {
                this.content?.type == ContentType.EPISODE ||
                        this.content?.type == ContentType.TV_SHOW_EVENT -> {
                    // Outside a parent context the runtime is shown in whole minutes after toInt.
                    when {
                        this.content?.displayContext == DisplayContext.PARENT -> {
                            // When season and episode are invalid, the parent view falls back to a
                            // relative start date.
                            if (this.content?.hasValidSeasonAndEpisode() == true) {
                                "${this.content?.metadata?.season}${this.content?.metadata?.episode}"
                            } else {
                                formatRelativeDate(
                                    context,
                                    this.content?.utcDateTimeStart,
                                    false,
                                    false,
                                )
                            }
                        }
                        else ->
                            this.content?.offerInContext?.runtime?.let { runtime -> "${runtime.toInt()} min" }
                    }
                }
                else -> null
            }
        }
        else -> null
    }
}
