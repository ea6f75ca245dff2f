/*
 * Binds one catalog rail into a RecyclerView row, showing a heading, a list of the rail's
 * sub-items, an optional "more" action and a top margin. bindRail picks the heading text, then
 * copies the shimmer, ghost and retry flags from the owning RailAdapter into the list's
 * CatalogAdapter before passing it the items. It then hides the shimmer and placeholder, wires the
 * action button to an ActionClickListener and sets the heading's top margin. The RailAdapter
 * supplies the menu type, the context and the flags that all rails share.
 */
package pt.nos.libraries.commons_catalog.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.RailSectionBinding
import app.binding.ShimmerBinding
import catalog.R.integer as IntegerIds
import catalog.R.string as StringIds
import catalog.ActionClickListener
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.enums.RailType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.hasMixedContents
import pt.nos.libraries.data_repository.localsource.entities.catalog.isLiveChannelsRail
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import utils.DimensionUtils

class RailViewHolder(val railAdapter: RailAdapter, val binding: RailSectionBinding, val railIndex: Int) : RecyclerView.ViewHolder(binding.contentLayout) {

    /**
     * Built on first access only and kept for every later binding of this holder.
     */
    val catalogAdapter: CatalogAdapter by lazy {
        catalogAdapterOf(railAdapter, this)
    }

    fun bindRail(
        rail: NodeItem,
        railPosition: Int,
        adapterPosition: Int,
        moreAction: Action?
    ) {
        (binding.subtitleView as TextView).also {
            when (railAdapter.menuType) {
                MenuItemType.LOCAL_PROGRAMME_INFO -> {
                    // For local programme info, a null or empty subtitle falls back to the title,
                    // so a rail with subtitle "" and title "News" shows "News".
                    it.text = if (!rail.subTitle.isNullOrEmpty()) {
                        rail.subTitle
                    } else {
                        rail.title
                    }
                }
                else -> {
                    it.text = rail.title
                }
            }
        }

        // A null or empty sub-item list skips the whole block, so the shimmer, placeholder and
        // list keep whatever visibility they had before.
        rail.subNodeItems?.takeIf { it.isNotEmpty() }?.let { list ->
            (binding.listView as RecyclerView).also {
                // Reuses the adapter already attached to the list when there is one; otherwise
                // the lazily built catalogAdapter is configured.
                if (it.adapter is CatalogAdapter) {
                    (it.adapter as CatalogAdapter).also { adapter ->
                        adapter.position = adapterPosition
                        adapter.railType = rail.railType
                        adapter.useShimmer = railAdapter.useShimmer
                        adapter.showGhost = railAdapter.showGhost
                        adapter.retryFlag = railAdapter.retryFlag
                        adapter.setMixedContents(list.hasMixedContents())
                        // toList() passes the adapter a new list rather than rail.subNodeItems
                        // itself.
                        adapter.setItems(list.toList())
                    }
                } else {
                    catalogAdapter.also {
                        it.position = adapterPosition
                        it.railType = rail.railType
                        it.useShimmer = railAdapter.useShimmer
                        it.showGhost = railAdapter.showGhost
                        it.retryFlag = railAdapter.retryFlag
                        it.setMixedContents(list.hasMixedContents())
                        it.setItems(list.toList())
                    }
                }
            }
            (binding.container as ShimmerBinding).shimmerContainer.isVisible = false
            binding.placeholder.isVisible = false
            binding.listView.isVisible = true
        }

        val context = railAdapter.context

        if (moreAction == null) {
            binding.actionView.isVisible = false
        } else {
            binding.actionView.isVisible = true
            binding.titleView.also {
                // A null action name falls back to the more_channels string resource.
                it.text = moreAction.name ?: context.getString(StringIds.more_channels)
            }
            binding.actionView.setOnClickListener(
                ActionClickListener(
                    railAdapter,
                    moreAction,
                    rail,
                    railPosition
                )
            )
            // True only for LIVE_CHANNELS rails; it is set only when an action exists, so
            // otherwise it keeps its previous value.
            catalogAdapter.isLiveChannels = rail.railType == RailType.LIVE_CHANNELS
        }
        // Rails after position 0 use the other-positions margin unless they are live-channels
        // rails, so position 3 of an ordinary rail gets that margin. Position 0 and live-channels
        // rails get the first-position value, and both values are dp resources converted to
        // pixels.
        val topMargin: Int = when {
            railPosition > 0 && !rail.isLiveChannelsRail() -> {
                DimensionUtils.dpToPx(context.resources.getInteger(IntegerIds.rail_top_margin_other_positions))
            }

            else -> {
                DimensionUtils.dpToPx(context.resources.getInteger(IntegerIds.rail_top_margin_first_position))
            }
        }
        // The subtitle view's layout params must be MarginLayoutParams, or this cast throws.
        with(binding.subtitleView.layoutParams as ViewGroup.MarginLayoutParams) {
            this.topMargin = topMargin
        }
    }
}
