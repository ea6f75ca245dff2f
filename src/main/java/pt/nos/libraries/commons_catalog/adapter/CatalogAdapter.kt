/*
 * Adapts catalog NodeItems into RecyclerView cards for a rail. getItemViewType sorts each item
 * into a numeric type, and onCreateViewHolder turns that type into a square card, a tall card or a
 * fallback holder. onBindViewHolder recomputes the type from the position to decide how to fill
 * the holder. Square cards are filled by their holder's bind call. Tall cards are filled here step
 * by step: size and image, then playable, expiry or Pack markers, then bookmark progress, and
 * finally a title whose width is capped by rail size and subtitle length. Nullable constructor
 * flags fall back to the base class defaults.
 */
package pt.nos.libraries.commons_catalog.adapter

import adapters.CatalogAdapterBase
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.injection.IconResolver
import catalog.R.drawable as DrawableIds
import catalog.R.layout as LayoutIds
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import pt.nos.core.enums.AssetType
import app.resources.RailCallbacks
import catalog.CatalogViewHolder as CatalogFallbackViewHolder
import catalog.CatalogItemClickListener
import app.binding.SquareCardsBinding
import app.binding.TallCardsBinding
import app.core.DimenResources
import pt.nos.libraries.commons_catalog.holders.CatalogCardBinder
import pt.nos.libraries.commons_catalog.holders.SquareCardItemViewHolder
import pt.nos.libraries.commons_catalog.holders.TallCardViewHolder
import pt.nos.libraries.commons_views.elements.cardItem.SquareCardItem
import pt.nos.libraries.commons_views.elements.cardItem.TallCardItem
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.getBookmarkPercentage
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.hasValidOfferings
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isEPG
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isPlaybackEnabled
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isSubscribed
import pt.nos.libraries.data_repository.localsource.entities.catalog.getCatalogItemSubtitle
import pt.nos.libraries.data_repository.localsource.entities.catalog.getCatalogItemTitle
import pt.nos.libraries.data_repository.localsource.entities.catalog.isAggregationItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.isBvodParent
import pt.nos.libraries.data_repository.localsource.entities.catalog.isContent
import pt.nos.libraries.data_repository.localsource.entities.catalog.isPerson
import pt.nos.libraries.data_repository.localsource.entities.catalog.isSeriesSeason
import pt.nos.libraries.data_repository.localsource.entities.catalog.isSvodParent
import pt.nos.libraries.data_repository.localsource.entities.catalog.isVODCategory
import pt.nos.libraries.data_repository.localsource.entities.catalog.isVODSeriesSeason
import pt.nos.libraries.data_repository.localsource.entities.catalog.isVodItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.withFollowedPeople
import pt.nos.libraries.data_repository.utils.Mage
import utils.DimensionUtils

class CatalogAdapter(
    private val context: Context,
    private val assetErrorUseCase: IconResolver,
    private val catalogListener: RailCallbacks,
    private val mage: Mage?,
    private val showTitles: Boolean,
    private val showSubtitles: Boolean,
    private val bookmarkEnabled: Boolean?,
    private val titleEnabled: Boolean?,
    showBookmark: Boolean,
    @ColorRes private var cardColor: Int,
) : CatalogAdapterBase() {

    init {
        // showBookmark belongs to the base class, so the constructor value is copied into it here
        // instead of being declared as a property.
        this.showBookmark = showBookmark
    }

    // View types 1, 3, 5, 7 and 8 use square cards, 2, 4 and 6 use tall cards
    override fun getItemViewType(position: Int): Int {
        // Positions outside items throw at once, which also covers the recomputation done in
        // onBindViewHolder.
        if (position >= items.size || position < 0) throw IndexOutOfBoundsException()
        val catalogItem = items[position]
        return when {
            // Order decides overlaps: an item that is content never reaches the person or season
            // checks, and isVODSeriesSeason is tested before isSeriesSeason, so a VOD season gets
            // tall type 6 rather than square type 5.
            catalogItem.isContent() -> {
                // isContent() is taken to mean content is set; a null content would throw here.
                val content = catalogItem.content!!
                if (content.isEPG()) 1
                else if (catalogItem.isAggregationItem()) 7
                else 2
            }
            catalogItem.isPerson() -> 8
            catalogItem.isVODSeriesSeason() -> 6
            catalogItem.isVODCategory() -> 4
            catalogItem.isSeriesSeason() -> 5
            // Items with followed people share type 4, the tall card, with VOD categories;
            // anything unmatched becomes square type 3.
            catalogItem.withFollowedPeople() -> 4
            else -> 3
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        1, 3, 5, 7, 8 -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.square_card_item_viewholder, parent, false)
                ?: throw NullPointerException("rootView")
            // The inflated root must be a SquareCardItem or this cast throws; the card serves as
            // both arguments of the binding.
            val cardItem = view as SquareCardItem
            // The callback swaps the card's image for IconResolver's square placeholder for the
            // node item it receives; its second argument is ignored.
            SquareCardItemViewHolder(
                binding = SquareCardsBinding(cardItem, cardItem),
                compact = showTitles,
                channelsUriEvent = { nodeItem, _ ->
                    cardItem.contentImage.setImageDrawable(assetErrorUseCase.getPlaceholderDrawable(nodeItem, AssetType.SQUARE))
                }
            )
        }
        2, 4, 6 -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.tall_card_item_viewholder, parent, false)
                ?: throw NullPointerException("rootView")
            val cardItem = view as TallCardItem
            // Tall cards wire the same placeholder swap, using the tall asset type.
            TallCardViewHolder(
                TallCardsBinding(cardItem, cardItem),
                showTitles
            ) { nodeItem ->
                cardItem.contentImage.setImageDrawable(assetErrorUseCase.getPlaceholderDrawable(nodeItem, AssetType.TALL))
            }
        }
        else -> {
            // Any other type gets the fallback holder, which needs the parent to be a
            // RecyclerView.
            CatalogFallbackViewHolder(
                parent as RecyclerView
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val catalogItem = item as NodeItem
        // The type is recomputed from the position, so the casts below expect the holder created
        // for that same type.
        val type = getItemViewType(position)
        when (type) {
            // Square cards hand every display choice to the holder; showImage is fed from
            // showSubtitles, and titleFlag from the resolved title setting.
            1, 3, 5, 7, 8 -> {
                (holder as SquareCardItemViewHolder).bind(
                    context = context,
                    mage = mage,
                    catalogListener = catalogListener,
                    nodeItem = catalogItem,
                    position = position,
                    showImage = showSubtitles,
                    isLiveChannel = isLiveChannels,
                    showBookmark = showBookmark,
                    type = railType,
                    titleFlag = titleEnabled ?: defaultTitleEnabled,
                    colorRes = cardColor
                )
            }
            2, 4, 6 -> {
                val tallHolder = holder as TallCardViewHolder
                // A null bookmarkEnabled or titleEnabled falls back to the base defaults;
                // offeringsEnabled gates the offerings branch and the title text below.
                val offeringsEnabled = bookmarkEnabled ?: defaultBookmarkEnabled
                val itemRailType = railType
                val itemTitleEnabled = titleEnabled ?: defaultTitleEnabled
                // API 23 and later resolve the colour with the context theme; older versions read
                // the default colour of the colour state list.
                val bookmarkColor = if (Build.VERSION.SDK_INT >= 23) {
                    context.resources.getColor(cardColor, context.theme)
                } else {
                    ContextCompat.getColorStateList(context, cardColor)!!.defaultColor
                }
                val binding = tallHolder.binding
                // A click forwards the item and its position to catalogListener through
                // CatalogItemClickListener.
                binding.secondCard.setOnClickListener(CatalogItemClickListener(catalogListener, catalogItem, position, false))
                val card = binding.secondCard
                // The cover title always shows the raw item title, independent of the titleEnabled
                // setting used for the main title.
                card.titleBehindCover.visibility = View.VISIBLE
                card.titleBehindCover.text = catalogItem.title
                // Sizing and image loading happen before the markers and titles, and the title
                // width further down reads the card's layout width afterwards.
                CatalogCardBinder.applyCardSize(
                    context, tallHolder.binding, false, tallHolder.isSelectable, position, itemRailType,
                    catalogItem.isVodItem(), false
                )
                CatalogCardBinder.loadImageContent(
                    tallHolder.binding, catalogItem, mage, false,
                    ImageAssetType.VOD_COVER, false, tallHolder.assetErrorListener
                )
                val bvodParent = catalogItem.isBvodParent()
                // Every marker is hidden first because holders are recycled; without this reset, a
                // previous item's indicator, overtext or bookmark would stay visible on the new
                // one.
                card.playableIndicatorRelativeLayout.visibility = View.GONE
                card.playableIndicatorImage.visibility = View.GONE
                card.overtextRelativeLayout.visibility = View.GONE
                card.bookmark.visibility = View.GONE
                // SVOD parents skip all marker logic and keep every marker hidden.
                if (!catalogItem.isSvodParent()) {
                    val content = catalogItem.content
                    if (content != null && content.isSubscribed()) {
                        if (content.isPlaybackEnabled()) {
                            card.playableIndicatorRelativeLayout.visibility = View.VISIBLE
                        } else {
                            card.playableIndicatorRelativeLayout.visibility = View.GONE
                        }
                        // A subscribed item with an expiration disclaimer shows the expiry icon
                        // with that text as overtext.
                        content.personalSettings?.disclaimers?.expiration?.let { expiration ->
                            card.overtextRelativeLayout.visibility = View.VISIBLE
                            DimensionUtils.setDrawable(card.overtextImage, DrawableIds.ic_vod_expiry)
                            card.overtextText.text = expiration
                        }
                    } else if (content != null && !content.isSubscribed()
                        && content.hasValidOfferings() && offeringsEnabled
                    ) {
                        // Unsubscribed items with valid offerings end with both markers hidden,
                        // the same state the reset left.
                        card.overtextRelativeLayout.visibility = View.GONE
                        card.playableIndicatorRelativeLayout.visibility = View.GONE
                    }
                    // The indicator image follows its container, so both show or hide together.
                    card.playableIndicatorImage.visibility = card.playableIndicatorRelativeLayout.visibility
                    // This runs after the expiry branch, so a BVOD parent's Pack label replaces
                    // any expiry text.
                    if (bvodParent) {
                        card.overtextRelativeLayout.visibility = View.VISIBLE
                        DimensionUtils.setDrawable(card.overtextImage, DrawableIds.ic_bundles)
                        card.overtextText.text = "Pack"
                    }
                    // Bookmark progress needs showBookmark and subscribed content; a negative
                    // percentage also stays hidden.
                    if (showBookmark && content != null && content.isSubscribed()) {
                        val bookmarkPercentage = content.getBookmarkPercentage()
                        // A bookmark of exactly 0 leaves the bookmark view hidden.
                        if (bookmarkPercentage > 0.0) {
                            card.bookmark.visibility = View.VISIBLE
                            card.bookmark.setBackgroundColor(bookmarkColor)
                            card.bookmark.setProgress(bookmarkPercentage)
                        }
                    }
                }
                // A null title hides the title view instead of leaving old text from a recycled
                // holder.
                val catalogItemTitle = catalogItem.getCatalogItemTitle(context, offeringsEnabled, itemTitleEnabled)
                catalogItemTitle?.let {
                    card.title.visibility = View.VISIBLE
                    card.title.text = it
                } ?: run {
                    card.title.visibility = View.GONE
                }
                val width = card.layoutParams.width
                val catalogItemSubtitle = catalogItem.getCatalogItemSubtitle(context)
                catalogItemSubtitle?.let { subtitle ->
                    card.subtitle.visibility = View.VISIBLE
                    card.subtitle.text = subtitle
                    val length = subtitle.length
                    // The title's maximum width depends on the rail size and the subtitle length
                    val maxWidthPercentageRes = when (itemRailType?.value) {
                        // A null rail type value picks grid sizes, 1 picks regular, 2 large and 7
                        // extra large; any other value uses the fallback. For example, rail type 1
                        // with subtitle "S1 E12" (length 6) picks the bigger_than_6_regular
                        // resource, while a 5-character subtitle uses the fallback.
                        null -> when {
                            length >= 8 -> DimenResources.tall_item_title_max_width_percentage_length_bigger_than_8_grid
                            length >= 6 -> DimenResources.tall_item_title_max_width_percentage_length_bigger_than_6_grid
                            else -> DimenResources.fall_backup_percentage_width
                        }
                        1 -> when {
                            length >= 8 -> DimenResources.tall_item_title_max_width_percentage_length_bigger_than_8_regular
                            length >= 6 -> DimenResources.tall_item_title_max_width_percentage_length_bigger_than_6_regular
                            else -> DimenResources.fall_backup_percentage_width
                        }
                        2 -> when {
                            length >= 8 -> DimenResources.tall_item_title_max_width_percentage_length_bigger_than_8_large
                            length >= 6 -> DimenResources.tall_item_title_max_width_percentage_length_bigger_than_6_large
                            else -> DimenResources.fall_backup_percentage_width
                        }
                        7 -> when {
                            length >= 8 -> DimenResources.tall_item_title_max_width_percentage_length_bigger_than_8_extra_large
                            length >= 6 -> DimenResources.tall_item_title_max_width_percentage_length_bigger_than_6_extra_large
                            else -> DimenResources.fall_backup_percentage_width
                        }
                        else -> DimenResources.fall_backup_percentage_width
                    }
                    // The percentage scales the card's layout width: a width of 300 px with a
                    // value of 0.6 caps the title at 180 px.
                    val maxWidthPercentage = DimensionUtils.getFloat(context.resources, maxWidthPercentageRes)
                    (card.title.layoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintMaxWidth =
                        (width * maxWidthPercentage).toInt()
                } ?: run {
                    // Without a subtitle, the title may use the full card width.
                    card.subtitle.visibility = View.GONE
                    (card.title.layoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintMaxWidth = width
                }
            }
        }
    }
}
