/*
 * Maps menus, skeleton types, catalog level, row position and a search flag to the layout resource
 * ids of shimmer placeholders. The row selector and the two child-card selectors each return early
 * for search catalogs with a fixed tall layout. getHasOnlyNormalShimmer returns true in the same
 * search case. The TV path wraps a rail layout, a rail count and optionally a sub-menu layout in a
 * ShimmerType instead of returning a single id.
 */
package pt.nos.libraries.commons_views.manager

import android.content.Context

import javax.inject.Inject

import pt.nos.libraries.commons_views.R
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.enums.SkeletonType

class ShimmerManager @Inject constructor(
    val context: Context
) {
    /**
     * Null and every unlisted menu fall through to the else branch, which gives the same tall rail
     * as STORE, N_PLAY and CHANNELS. Only MY_TV and HOME pick other layouts.
     */
    fun getShimmerLayoutByMenu(menuId: MenuItemType?): Int {
        return when (menuId) {

            MenuItemType.MY_TV -> {
                R.layout.shimmer_placeholder_rail_square_layout
            }

            MenuItemType.STORE,
            MenuItemType.N_PLAY,
            MenuItemType.CHANNELS,
            -> {
                R.layout.shimmer_placeholder_rail_tall_layout
            }

            MenuItemType.HOME -> {
                R.layout.shimmer_placeholder_grid_tall_layout
            }

            else -> {
                R.layout.shimmer_placeholder_rail_tall_layout
            }
        }
    }

    /**
     * With TALL_SECTIONS at the first level and a shimmer section, position 0 gives the sections
     * layout, position 1 the larger tall rail and position 2 the normal tall rail. Without a
     * shimmer section, position 0 still gets the larger tall rail.
     */
    fun getShimmerLayoutByMenuLevelAndPosition(
        skeletonType: SkeletonType?,
        isFirstLevelCatalog: Boolean,
        position: Int,
        isShimmerSection: Boolean,
        isSearchCatalog: Boolean
    ): Int {

        if (isSearchCatalog) return R.layout.shimmer_placeholder_rail_tall_layout

        return when (skeletonType) {

            SkeletonType.TALL_SECTIONS -> {
                if (position == 0 && isFirstLevelCatalog) {

                    // Position is already known to be 0 inside this branch, so only
                    // isShimmerSection decides between the sections layout and the larger tall
                    // rail.
                    if (position == 0 && isShimmerSection) {
                        R.layout.shimmer_sections_layout
                    } else {
                        R.layout.shimmer_placeholder_rail_tall_layout_larger
                    }

                } else if (position == 1 && isShimmerSection && isFirstLevelCatalog) {

                    R.layout.shimmer_placeholder_rail_tall_layout_larger

                } else {
                    R.layout.shimmer_placeholder_rail_tall_layout
                }
            }

            SkeletonType.HOME -> {
                // Position is compared with <= 1, so at the first level a negative position fails
                // the zero check and gets the live channel layout, the same as position 1.
                if (isFirstLevelCatalog && position <= 1) {
                    if (position == 0) {
                        R.layout.shimmer_placeholder_rail_highlight_layout
                    } else {
                        R.layout.shimmer_placeholder_rail_live_channel_layout
                    }
                } else {
                    R.layout.shimmer_placeholder_rail_square_layout_larger
                }
            }

            else -> {
                R.layout.shimmer_placeholder_rail_square_layout_larger
            }
        }
    }

    /**
     * childSkeletonType drives the choice. rootSkeletonType matters only for a non-TALL_RAILS
     * child at the first level, where a HOME root gives the highlight rail instead of a larger
     * square card. Below the first level, the non-larger card layouts are returned.
     */
    fun getLargerShimmerChildLayoutByMenuLevelAndPosition(
        rootSkeletonType: SkeletonType?,
        childSkeletonType: SkeletonType?,
        isFirstLevelCatalog: Boolean,
        isSearchCatalog: Boolean
    ): Int {

        if (isSearchCatalog) return R.layout.shimmer_tall_card_layout

        return if (childSkeletonType == SkeletonType.TALL_RAILS) {
            if (isFirstLevelCatalog) {
                R.layout.shimmer_tall_card_layout_larger
            } else {
                R.layout.shimmer_tall_card_layout
            }
        } else {
            if (isFirstLevelCatalog) {
                if (rootSkeletonType == SkeletonType.HOME) {
                    R.layout.shimmer_placeholder_rail_highlight_layout
                } else {
                    R.layout.shimmer_square_card_layout_larger
                }
            } else {
                R.layout.shimmer_square_card_layout
            }
        }
    }

    /**
     * Only SQUARE_RAILS children get the square card. Null and every other child type get the tall
     * card, as search does.
     */
    fun getNormalShimmerChildLayout(
        rootSkeletonType: SkeletonType?,
        childSkeletonType: SkeletonType?,
        isSearchCatalog: Boolean
    ): Int {

        if (isSearchCatalog) return R.layout.shimmer_tall_card_layout

        return when (childSkeletonType) {
            SkeletonType.SQUARE_RAILS -> R.layout.shimmer_square_card_layout
            else -> R.layout.shimmer_tall_card_layout
        }
    }

    fun getZalveLixShimmer(): Int {
        return R.layout.shimmer_programme_info
    }

    /**
     * Each of these getters returns one fixed layout, whatever the arguments or state. The guide
     * sections getter reuses the layout that TALL_SECTIONS gives at first-level position 0.
     */
    fun getChannelsShimmer(): Int {
        return R.layout.shimmer_channels
    }

    fun getChannelBannerShimmer(): Int {
        return R.layout.shimmer_channel_banner
    }

    fun getGuideChannelSelectorShimmer(): Int {
        return R.layout.shimmer_guide_channel_selector
    }

    fun getGuidePerChannelShimmer(): Int {
        return R.layout.shimmer_guide_per_channel
    }

    fun getGuidePerChannelGuideMenuShimmer(): Int {
        return R.layout.shimmer_guide_per_channel_guide_menu
    }

    fun getGuideSectionsShimmer(): Int {
        return R.layout.shimmer_sections_layout
    }

    fun getFavouritesShimmer(): Int {
        return R.layout.shimmer_favourites
    }

    fun getPrinoZoProductsShimmer(): Int {
        return R.layout.shimmer_impulse_buy_products
    }

    fun getRailTypeRegularShimmer(): Int {
        return R.layout.shimmer_square_card_layout
    }

    fun getRailTypeRegularLargeShimmer(): Int {
        return R.layout.shimmer_square_card_layout_larger
    }

    fun getRailTypeRegularExtraLargeShimmer(): Int {
        return R.layout.shimmer_tall_card_layout_larger
    }

    /**
     * Live channel rails share the regular square card layout.
     */
    fun getRailTypeLiveChannelsShimmer(): Int {
        return R.layout.shimmer_square_card_layout
    }

    /**
     * Outside search, this is true only when the child is TALL_SECTIONS below the first level. A
     * TALL_SECTIONS child at the first level gives false.
     */
    fun getHasOnlyNormalShimmer(
        rootSkeletonType: SkeletonType?,
        childSkeletonType: SkeletonType?,
        isFirstLevelCatalog: Boolean,
        isSearchCatalog: Boolean
    ): Boolean {

        if (isSearchCatalog) return true

        return childSkeletonType == SkeletonType.TALL_SECTIONS && !isFirstLevelCatalog
    }

    fun getGridShimmer(isSquareGrid: Boolean): Int {
        return if (isSquareGrid) {
            R.layout.shimmer_placeholder_grid_tall_layout
        } else {
            R.layout.shimmer_placeholder_grid_tall_layout_larger
        }
    }

    /**
     * The result depends only on rootSkeletonType and showTitleInsideShimmer. The no-title variant
     * replaces the rail layout only for SQUARE_RAILS and TALL_RAILS. Null and all other roots,
     * HOME and TALL_SECTIONS included, get the sub-menu template with the titled tall rail and 2
     * rails.
     */
    fun getShimmerLayoutByMenuForTV(
        rootSkeletonType: SkeletonType?,
        childSkeletonType: SkeletonType?,
        isFirstLevelCatalog: Boolean,
        isSearchCatalog: Boolean,
        showTitleInsideShimmer: Boolean = true
    ): ShimmerType {
        return when (rootSkeletonType) {
            SkeletonType.SQUARE_RAILS -> ShimmerType.TvRailItemQuantity(
                railShimmerLayout = if (showTitleInsideShimmer) R.layout.shimmer_tv_catalog_rail_square_item else R.layout.shimmer_tv_catalog_rail_square_item_no_title,
                railQuantity = 2
            )

            SkeletonType.TALL_RAILS -> ShimmerType.TvRailItemQuantity(
                railShimmerLayout = if (showTitleInsideShimmer) R.layout.shimmer_tv_catalog_rail_tall_item else R.layout.shimmer_tv_catalog_rail_tall_item_no_title,
                railQuantity = 2
            )

            else -> ShimmerType.TvSubMenuTemplate(
                subMenuShimmerLayout = R.layout.shimmer_tv_catalog_sections_tall,
                railShimmerLayout = R.layout.shimmer_tv_catalog_rail_tall_item,
                railQuantity = 2
            )
        }
    }

    /**
     * TvSubMenuTemplate pairs a sub-menu layout with a rail layout and a count. TvRailItemQuantity
     * holds only the rail layout and count. TvSolidShimmer holds a single layout that none of the
     * methods here produce. railQuantity is a var, so a holder can change the count after
     * creation.
     */
    sealed class ShimmerType {

        data class TvSubMenuTemplate(
            val subMenuShimmerLayout: Int,
            val railShimmerLayout: Int,
            var railQuantity: Int,
        ) : ShimmerType()

        data class TvRailItemQuantity(
            val railShimmerLayout: Int,
            var railQuantity: Int,
        ) : ShimmerType()

        data class TvSolidShimmer(
            val shimmerLayout: Int,
        ) : ShimmerType()
    }

    /**
     * Equals the else branch of getShimmerLayoutByMenuForTV. A new instance is built on each call,
     * so changing railQuantity on one result does not affect others.
     */
    fun getDefaultShimmerType(): ShimmerType.TvSubMenuTemplate {
        return ShimmerType.TvSubMenuTemplate(
            subMenuShimmerLayout = R.layout.shimmer_tv_catalog_sections_tall,
            railShimmerLayout = R.layout.shimmer_tv_catalog_rail_tall_item,
            railQuantity = 2
        )
    }

    /**
     * Same id as the rail layout in the default template and in the titled TALL_RAILS case.
     */
    fun getDefaultRailShimmerLayout(): Int {
        return R.layout.shimmer_tv_catalog_rail_tall_item
    }
}
