/*
 * Binds one catalog node into a tall card in a RecyclerView row. bind first resets the click
 * target and the title drawn behind the cover. It then sizes the card through
 * rearrangeLayoutDimensions and starts the cover load through loadImageContent, whose ready
 * callback hides that behind-cover title again. populate sets the overlays (playable indicator,
 * overtext badge, bookmark progress) from the node's subscription state. bind ends with the title
 * and subtitle texts and a maximum title width.
 */
package pt.nos.libraries.commons_catalog.holders

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import pt.nos.libraries.commons_catalog.CatalogListener
import pt.nos.libraries.commons_catalog.R
import pt.nos.libraries.commons_catalog.databinding.TallCardItemViewholderBinding
import pt.nos.libraries.commons_utils.getTitlePercentageWidthTallItem
import pt.nos.libraries.commons_views.utils.setDrawable
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.enums.RailType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.getCatalogItemSubtitle
import pt.nos.libraries.data_repository.localsource.entities.catalog.getCatalogItemTitle
import pt.nos.libraries.data_repository.localsource.entities.catalog.isBvodParent
import pt.nos.libraries.data_repository.localsource.entities.catalog.isSvodParent
import pt.nos.libraries.data_repository.localsource.entities.catalog.isVodItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.getBookmarkPercentage
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.hasValidOfferings
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isPlaybackEnabled
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isSubscribed
import pt.nos.libraries.data_repository.utils.Mage

/**
 * Wraps the tall-card binding; isRailType is fixed per holder and chooses rail spacing or grid
 * spacing when the card is sized.
 */
class TallCardItemViewHolder(
    private val binding: TallCardItemViewholderBinding,
    private val isRailType: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Order matters here: the card width is assigned by rearrangeLayoutDimensions before it is
     * read as parentWidth, and the behind-cover title is shown before the image request so that a
     * finished load can hide it.
     */
    fun bind(
        context: Context,
        mage: Mage?,
        catalogListener: CatalogListener,
        nodeItem: NodeItem,
        position: Int,
        showBookmark: Boolean,
        showPriceTag: Boolean,
        railType: RailType?,
        displayTitle: Boolean?
    ) {
        binding.tallCardItem.setOnClickListener { catalogListener.onCoverClick(nodeItem, position, false) }

        // Reset on every bind because an earlier cover load on this recycled holder may have
        // hidden it; it stays visible when no URL is found or the load fails.
        binding.tallCardItem.getTitleBehindCover().visibility = View.VISIBLE
        binding.tallCardItem.getTitleBehindCover().text = nodeItem.title

        // Passing false selects the tall-card branch, which casts binding to
        // TallCardItemViewholderBinding.
        rearrangeLayoutDimensions(
            context,
            binding,
            false,
            isRailType,
            position,
            railType,
            isVodItem(nodeItem)
        )

        loadImageContent(binding, nodeItem, mage, false, ImageAssetType.VOD_COVER)

        populate(
            nodeItem,
            context,
            isBvodParent(nodeItem),
            isSvodParent(nodeItem),
            showBookmark,
            showPriceTag
        )

        // A null title hides the title view; otherwise it is shown with the returned text.
        getCatalogItemTitle(nodeItem, context, showPriceTag, displayTitle)?.let {
            binding.tallCardItem.getTitle().visibility = View.VISIBLE
            binding.tallCardItem.getTitle().text = it
        } ?: run {
            binding.tallCardItem.getTitle().visibility = View.GONE
        }

        // Read after rearrangeLayoutDimensions, so this is the pixel width just assigned to the
        // card.
        val parentWidth = binding.tallCardItem.getLayoutParams().width

        getCatalogItemSubtitle(nodeItem, context)?.let { subTitle ->
            binding.tallCardItem.getSubtitle().visibility = View.VISIBLE
            binding.tallCardItem.getSubtitle().text = subTitle

            val length = subTitle.length
            // The title's cap depends on the subtitle length and rail type: a 300 px card with a
            // returned factor of 0.6 caps the title at 180 px, and toInt drops any fraction.
            val constraintRailSize = getTitlePercentageWidthTallItem(
                context,
                length,
                railType?.value
            )
            val params = binding.tallCardItem.getTitle()
                .layoutParams as ConstraintLayout.LayoutParams
            params.matchConstraintMaxWidth = (parentWidth * constraintRailSize).toInt()
        } ?: run {
            binding.tallCardItem.getSubtitle().visibility = View.GONE

            val params = binding.tallCardItem.getTitle()
                .layoutParams as ConstraintLayout.LayoutParams
            // Without a subtitle the title may take the full card width.
            params.matchConstraintMaxWidth = parentWidth
        }
    }

    /**
     * Steps run in a fixed order so later ones override earlier ones: the Pack badge for BVOD
     * parents replaces any expiry badge set before it, and the playable icon copies its
     * container's visibility.
     */
    private fun populate(
        nodeItem: NodeItem,
        context: Context,
        isBVOD: Boolean,
        isSVOD: Boolean,
        showBookmark: Boolean,
        showPriceTag: Boolean
    ) {

        // SVOD parents show no overlays and return before the Pack badge and bookmark steps.
        if (isSVOD) {
            binding.tallCardItem.getPlayableIndicatorRelativeLayout().visibility = View.GONE
            binding.tallCardItem.getPlayableIndicatorImage().visibility = View.GONE
            binding.tallCardItem.getOvertextRelativeLayout().visibility = View.GONE
            binding.tallCardItem.getCardViewProgressBar().visibility = View.GONE
            return
        }

        val content = nodeItem.content

        if (content != null && content.isSubscribed() == true) {

            // For subscribed content the indicator follows isPlaybackEnabled. The overtext badge
            // is hidden unless the personal settings carry an expiration string, which is then
            // shown with the expiry icon.
            if (isPlaybackEnabled(content)) {
                binding.tallCardItem.getPlayableIndicatorRelativeLayout().visibility = View.VISIBLE
            } else {
                binding.tallCardItem.getPlayableIndicatorRelativeLayout().visibility = View.GONE
            }

            //Expira x Dias
            binding.tallCardItem.getOvertextRelativeLayout().visibility = View.GONE
            content.personalSettings?.disclaimers?.let { disclaimers ->
                disclaimers.expiration?.let { expirationString ->
                    binding.tallCardItem.getOvertextRelativeLayout().visibility = View.VISIBLE
                    setDrawable(binding.tallCardItem.getOvertextImage(), context, R.drawable.ic_vod_expiry)
                    binding.tallCardItem.getOvertextText().text = expirationString
                }
            }

        } else if (content != null && !content.isSubscribed() && content.hasValidOfferings() && showPriceTag) {
            // Unsubscribed content with valid offerings gets neither the badge nor the playable
            // indicator, but only when price tags are shown.
            binding.tallCardItem.getOvertextRelativeLayout().visibility = View.GONE
            binding.tallCardItem.getPlayableIndicatorRelativeLayout().visibility = View.GONE
        }

        // The icon mirrors its container, so the decision made above applies to both.
        binding.tallCardItem.getPlayableIndicatorImage().visibility =
            binding.tallCardItem.getPlayableIndicatorRelativeLayout().visibility

        if (isBVOD) {
            binding.tallCardItem.getOvertextRelativeLayout().visibility = View.VISIBLE
            setDrawable(binding.tallCardItem.getOvertextImage(), context, R.drawable.ic_bundles)
            binding.tallCardItem.getOvertextText().text = "Pack"
        }

        // Hidden first so a recycled holder never keeps the previous item's progress; shown only
        // for subscribed content when showBookmark is true.
        binding.tallCardItem.getCardViewProgressBar().visibility = View.GONE
        if (showBookmark && content != null && content.isSubscribed()) {
            val bookmarkPercentage = content.getBookmarkPercentage()
            // A zero bookmark leaves the progress bar hidden.
            if (bookmarkPercentage > 0.0) {
                binding.tallCardItem.getCardViewProgressBar().visibility = View.VISIBLE
                binding.tallCardItem.getBookmark().progress = bookmarkPercentage
            }
        }

    }

}
