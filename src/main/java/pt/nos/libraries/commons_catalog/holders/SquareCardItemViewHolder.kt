/*
 * Binds one catalog NodeItem into a square card held by a recycled RecyclerView row. Each bind
 * first hides the optional overlays and puts the title back to its inflated gravity, constraints
 * and font size. It then lets CatalogCardBinder size the card and start the cover load, and shows
 * overlays by item kind: progress bars, scheduled-recording text and a playable mark for content,
 * a centred title over a shadow for recording categories, and a logo or name for live channels.
 * Last, it fills the title and subtitle and caps the title width as a fraction of the card width.
 * Between binds the holder keeps only the inflated title gravity and layout params; everything
 * else comes from bind's arguments.
 */
package pt.nos.libraries.commons_catalog.holders

import android.content.Context
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import catalog.R
import app.resources.RailCallbacks
import androidx.core.content.ContextCompat
import app.binding.SquareCardsBinding
import app.util.AppUtils
import catalog.CatalogItemClickListener
import pt.nos.libraries.commons_views.extensions.load
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.enums.NodeItemType
import pt.nos.libraries.data_repository.enums.RailType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.getAggregationItemImageAsset
import pt.nos.libraries.data_repository.localsource.entities.catalog.getCatalogItemSubtitle
import pt.nos.libraries.data_repository.localsource.entities.catalog.getCatalogItemTitle
import pt.nos.libraries.data_repository.localsource.entities.catalog.isContent
import pt.nos.libraries.data_repository.localsource.entities.catalog.isEPGCategory
import pt.nos.libraries.data_repository.localsource.entities.catalog.isPerson
import pt.nos.libraries.data_repository.localsource.entities.catalog.isSeriesSeason
import pt.nos.libraries.data_repository.localsource.entities.catalog.isVodItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.canPutBookmark
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.getBookmarkPercentage
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.getLiveBookmarkPercentage
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isLiveEvent
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isNpvrScheduled
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isPlaybackEnabled
import pt.nos.libraries.data_repository.utils.Mage
import utils.DimensionUtils
import views.R as ViewsR

/**
 * The row's root view is binding.firstCard, while bind writes only to binding.secondCard; compact
 * is passed on to CatalogCardBinder.applyCardSize on every bind.
 */
class SquareCardItemViewHolder(
    val binding: SquareCardsBinding,
    val compact: Boolean,
    channelsUriEvent: (NodeItem, Throwable?) -> Unit
) :
    RecyclerView.ViewHolder(binding.firstCard) {
    // Forwards image loading errors of a card to the owner of this holder
    val assetErrorListener: (NodeItem) -> Unit = { nodeItem -> channelsUriEvent(nodeItem, null) }

    // Title placement as inflated, before any bind changes it
    private val defaultTitleGravity = binding.secondCard.title.gravity
    private val defaultTitleLayoutParams =
        ConstraintLayout.LayoutParams(binding.secondCard.title.layoutParams as ConstraintLayout.LayoutParams)

    /**
     * Must run on every recycle. The method first resets the state an earlier item may have left,
     * and only then applies this item, so the order of the steps below matters.
     */
    fun bind(
        context: Context,
        mage: Mage?,
        catalogListener: RailCallbacks,
        nodeItem: NodeItem,
        position: Int,
        showImage: Boolean,
        isLiveChannel: Boolean,
        showBookmark: Boolean,
        type: RailType?,
        titleFlag: Boolean?,
        colorRes: Int
    ) {

        // From API 23 the colour is resolved against the context theme; older devices take the
        // default colour of the colour state list.
        val bookmarkColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.resources.getColor(colorRes, context.theme)
        } else {
            ContextCompat.getColorStateList(context, colorRes)!!.defaultColor
        }

        // A new listener is set on each bind, so a recycled card reports this item and position,
        // not the previous one.
        binding.secondCard.setOnClickListener(
            CatalogItemClickListener(
                catalogListener,
                nodeItem,
                position,
                isLiveChannel
            )
        )
        binding.secondCard.apply {
            titleBehindCover.apply {
                visibility = View.GONE
                text = nodeItem.title
            }

            // Every overlay below is hidden first. Later branches only switch on what the current
            // item needs, so without this a recycled card would keep a previous item's tag,
            // progress or shadow.
            liveChannelsBackgroundShadow.visibility = View.GONE
            bookmark.visibility = View.GONE
            recordingCategoryBackgroundShadow.visibility = View.GONE
            cardItemTag.visibility = View.GONE
            overtextRelativeLayout.visibility = View.GONE
            playableIndicatorRelativeLayout.visibility = View.GONE
            // This undoes the centring and the constraint changes that the recording-category
            // branch makes. A new LayoutParams object is assigned, so the view lays out again.
            title.gravity = defaultTitleGravity
            title.layoutParams = ConstraintLayout.LayoutParams(defaultTitleLayoutParams)

            // The base size is given in pixels from a dimension resource. The recording-category
            // branch may raise it to the heading size for this bind only.
            title.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.font_size_14)
            )

            // The bookmark gets 16 dp margins on each side in live channel rails and 8 dp
            // elsewhere. If the params are not MarginLayoutParams, the margins are left unchanged.
            val lp = bookmark.layoutParams
            (lp as? ViewGroup.MarginLayoutParams)?.apply {
                if (type == RailType.LIVE_CHANNELS) {
                    marginStart = DimensionUtils.dpToPx(16)
                    marginEnd = DimensionUtils.dpToPx(16)
                } else {
                    marginStart = DimensionUtils.dpToPx(8)
                    marginEnd = DimensionUtils.dpToPx(8)
                }
            }
            // True only for a non-content, non-person EPG category item in a REGULAR rail;
            // CatalogCardBinder.applyCardSize uses the flag.
            val isRegularEpgCategory = !nodeItem.isContent() &&
                    !nodeItem.isPerson() &&
                    type == RailType.REGULAR &&
                    nodeItem.isEPGCategory()
            // Runs before the shadow sizing further down, which copies contentImage's layout width
            // and height. The shadows therefore match whatever size this call leaves there.
            CatalogCardBinder.applyCardSize(
                context,
                binding,
                true,
                compact,
                position,
                type,
                nodeItem.isVodItem(),
                isRegularEpgCategory
            )
            // People always get PERSON_COVER. Any other item uses the type of its aggregation
            // image asset, and falls back to EPG_COVER when getValue yields null.
            val imageAssetType =
                if (nodeItem.isPerson()) {
                    ImageAssetType.PERSON_COVER
                } else {
                    ImageAssetType.getValue(
                        nodeItem.getAggregationItemImageAsset()?.type
                    ) ?: ImageAssetType.EPG_COVER
                }
            CatalogCardBinder.loadImageContent(
                binding,
                nodeItem,
                mage,
                true,
                imageAssetType,
                showImage,
                assetErrorListener
            )

            // The !! on content depends on isContent() holding only when content is set.
            if (nodeItem.isContent()) {
                nodeItem.content!!.let { content ->
                    when {
                        // A live event shown outside a live channel rail gets the tag and a live
                        // progress bar. Any other content has both hidden here, though the
                        // bookmark blocks below may show the bar again.
                        content.isLiveEvent() && !isLiveChannel -> {
                            cardItemTag.visibility = View.VISIBLE
                            bookmark.visibility = View.VISIBLE
                            bookmark.setBackgroundColor(bookmarkColor)
                            bookmark.setProgress(content.getLiveBookmarkPercentage())
                        }

                        else -> {
                            cardItemTag.visibility = View.GONE
                            bookmark.visibility = View.GONE
                        }
                    }
                    // A scheduled recording shows an overlay with its icon and the start time,
                    // formatted as a relative date after a fixed label.
                    if (content.isNpvrScheduled()) {
                        overtextRelativeLayout.visibility = View.VISIBLE
                        DimensionUtils.setDrawable(
                            overtextImage,
                            R.drawable.ic_npvr_scheduled
                        )
                        overtextText.text =
                            "Disponível ${
                                AppUtils.formatDateWithRelative(
                                    context,
                                    content.utcDateTimeStart
                                )
                            }"
                    } else {
                        overtextRelativeLayout.visibility = View.GONE
                    }

                    // The indicator image copies its container's visibility, so both are shown or
                    // hidden together.
                    playableIndicatorRelativeLayout.visibility =
                        if (content.isPlaybackEnabled() && !isLiveChannel) View.VISIBLE else View.GONE
                    playableIndicatorImage.visibility = playableIndicatorRelativeLayout.visibility

                    if (content.canPutBookmark() &&
                        !content.isLiveEvent() &&
                        showBookmark
                    ) {
                        content.getBookmarkPercentage().let { bookmarkPercentage ->
                            if (bookmarkPercentage > 0) {
                                bookmark.visibility = View.VISIBLE
                                bookmark.setBackgroundColor(bookmarkColor)
                                bookmark.setProgress(bookmarkPercentage)
                            }
                        }
                    }
                }
            } else if (!nodeItem.isSeriesSeason() &&
                !nodeItem.isPerson()
            ) {
                if (nodeItem.type == NodeItemType.RECORDING_CATEGORY) {
                    recordingCategoryBackgroundShadow.visibility = View.VISIBLE
                    recordingCategoryBackgroundShadow.layoutParams.width =
                        contentImage.layoutParams.width
                    recordingCategoryBackgroundShadow.layoutParams.height =
                        contentImage.layoutParams.height

                    // Centers the title over the cover
                    (title.layoutParams as ConstraintLayout.LayoutParams).apply {
                        startToStart = frameLayout.id
                        endToEnd = frameLayout.id
                        bottomToBottom = frameLayout.id
                        topToTop = frameLayout.id
                    }.also {
                        // Assigning the edited params back makes the view lay out again with the
                        // new constraints.
                        title.layoutParams = it
                    }
                    title.gravity = Gravity.CENTER
                    title.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.resources.getDimension(R.dimen.font_size_heading)
                    )
                } else {
                    // Other non-content items place the title under the cover, aligned to its
                    // start.
                    recordingCategoryBackgroundShadow.visibility = View.GONE
                    // Places the title below the cover
                    (title.layoutParams as ConstraintLayout.LayoutParams).apply {
                        topToBottom = frameLayout.id
                        startToStart = frameLayout.id
                    }.also {
                        title.layoutParams = it
                    }
                }
            }

            // In live channel rails the channel name shows first as a text placeholder. The logo
            // load further down hides it once the image arrives.
            if (isLiveChannel) {
                channelNamePlaceholder.visibility = View.VISIBLE
                channelNamePlaceholder.text =
                    nodeItem.content?.airingChannel?.name
                // This runs after the content branch and can show the live progress even when that
                // branch hid it. The !! assumes every live channel item carries content.
                if (showBookmark) {
                    bookmark.visibility = View.VISIBLE
                    bookmark.setBackgroundColor(bookmarkColor)
                    bookmark.setProgress(
                        nodeItem.content!!.getLiveBookmarkPercentage()
                    )
                }

                // The shadow is sized from contentImage's layout params, so it covers the same
                // area as the cover.
                liveChannelsBackgroundShadow.layoutParams.width =
                    contentImage.layoutParams.width

                liveChannelsBackgroundShadow.layoutParams.height =
                    contentImage.layoutParams.height

                liveChannelsBackgroundShadow.visibility = View.VISIBLE

                // The first airing-channel image whose type id matches CHANNEL_LOGO is used. With
                // no such image, no URL, or a null mage, nothing is loaded and the placeholder
                // text stays.
                ImageAssetType.CHANNEL_LOGO.let { channelLogoType ->
                    nodeItem.content?.airingChannel?.images?.firstOrNull {
                        it.type == channelLogoType.id
                    }?.url?.let { logoUri ->
                        mage?.getUrlWithProfile(
                            logoUri,
                            channelLogoType,
                            true,
                            false,
                        )?.let { imageUrl ->
                            channelLogo.load(
                                urlString = imageUrl,
                                listener = {
                                    binding.secondCard.channelNamePlaceholder.visibility = View.GONE
                                    binding.secondCard.channelLogo.contentDescription =
                                        nodeItem.content?.airingChannel?.name
                                },
                                errorListener = {
                                    binding.secondCard.channelNamePlaceholder.visibility = View.VISIBLE
                                }
                            )
                        }
                    }
                }
            }
            underText.visibility = View.GONE
            subtitle.visibility = View.GONE
            // titleState is Unit when a title was found and shown, and null when
            // getCatalogItemTitle returned null, in which case the title is hidden.
            val titleState: Unit? =
                nodeItem.getCatalogItemTitle(
                    context,
                    false,
                    titleFlag
                )?.let {
                    title.visibility = View.VISIBLE
                    title.text = it
                    Unit
                }
            if (titleState == null) {
                title.visibility = View.GONE
            }
            // Live channel cards show the subtitle in underText; all other cards use subtitle.
            val textView = if (isLiveChannel) underText else subtitle
            // Read after applyCardSize has run, so it holds the card's layout width for this item.
            val cardWidth = layoutParams.width
            val subtitleState: Unit? = nodeItem.getCatalogItemSubtitle(context)?.let { subtitle ->
                textView.visibility = View.VISIBLE
                textView.text = subtitle
                val subtitleLength = subtitle.length

                // Maximum title width as a fraction of the card width, by rail type value and subtitle length
                val percentageWidth =
                    when (type?.value) {
                        null ->
                            if (subtitleLength >= 8) DimensionUtils.getFloat(
                                context.resources,
                                ViewsR.dimen.square_item_title_max_width_percentage_length_bigger_than_8_grid
                            )
                            else if (subtitleLength >= 6) DimensionUtils.getFloat(
                                context.resources,
                                ViewsR.dimen.square_item_title_max_width_percentage_length_bigger_than_6_grid
                            )
                            else
                                DimensionUtils.getFloat(
                                    context.resources,
                                    ViewsR.dimen.fall_backup_percentage_width
                                )

                        1 ->
                            if (subtitleLength >= 13) DimensionUtils.getFloat(
                                context.resources,
                                ViewsR.dimen.square_item_title_max_width_percentage_length_bigger_than_13_regular
                            )
                            else if (subtitleLength >= 10) DimensionUtils.getFloat(
                                context.resources,
                                ViewsR.dimen.square_item_title_max_width_percentage_length_bigger_than_10_regular
                            )
                            else if (subtitleLength >= 8) DimensionUtils.getFloat(
                                context.resources,
                                ViewsR.dimen.square_item_title_max_width_percentage_length_bigger_than_8_regular
                            )
                            else if (subtitleLength >= 6) DimensionUtils.getFloat(
                                context.resources,
                                ViewsR.dimen.square_item_title_max_width_percentage_length_bigger_than_6_regular
                            )
                            else DimensionUtils.getFloat(
                                context.resources,
                                ViewsR.dimen.fall_backup_percentage_width
                            )

                        2 ->
                            if (subtitleLength >= 13) DimensionUtils.getFloat(
                                context.resources,
                                ViewsR.dimen.square_item_title_max_width_percentage_length_bigger_than_13_large
                            )
                            else if (subtitleLength >= 10) DimensionUtils.getFloat(
                                context.resources,
                                ViewsR.dimen.square_item_title_max_width_percentage_length_bigger_than_10_large
                            )
                            else if (subtitleLength >= 8) DimensionUtils.getFloat(
                                context.resources,
                                ViewsR.dimen.square_item_title_max_width_percentage_length_bigger_than_8_large
                            )
                            else if (subtitleLength >= 6) DimensionUtils.getFloat(
                                context.resources,
                                ViewsR.dimen.square_item_title_max_width_percentage_length_bigger_than_6_large
                            )
                            else
                                DimensionUtils.getFloat(
                                    context.resources,
                                    ViewsR.dimen.fall_backup_percentage_width
                                )

                        else -> DimensionUtils.getFloat(
                            context.resources,
                            ViewsR.dimen.fall_backup_percentage_width
                        )
                    }
                (title.layoutParams as ConstraintLayout.LayoutParams).let { layoutParams ->
                    layoutParams.matchConstraintMaxWidth = (cardWidth * percentageWidth).toInt()
                }
                Unit
            }
            // With no subtitle, the chosen text row is hidden and the title may use the full card
            // width.
            if (subtitleState == null) {
                textView.visibility = View.GONE
                (title.layoutParams as ConstraintLayout.LayoutParams).let { layoutParams ->
                    layoutParams.matchConstraintMaxWidth = cardWidth
                }
            }
        }
    }
}
