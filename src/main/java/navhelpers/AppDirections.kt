package navhelpers

import androidx.navigation.NavDirections
import pt.nos.catalog.ui.CatalogFragmentArgs
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.menu.MenuFragmentDirections
import pt.nos.menu.R

/**
 * Directions MenuFragment navigates with: the toolbar search (a catalog page in search mode, reached through each
 * tab graph's action_global_search) and the player.
 */
object AppDirections {

    private class SearchDirections(private val args: CatalogFragmentArgs) : NavDirections {
        override val actionId: Int get() = R.id.action_global_search
        override val arguments get() = args.toBundle()
    }

    /** [flags] is the call site's marker of which tab asked (it picks nothing here). */
    @JvmStatic
    fun searchAction(
        flags: Int, menuId: String, method: String, nodeItemName: String, searchKeyword: String,
        toolbarTitle: String, nodeItem: NodeItem?, subNodeItemsNavLink: String?, isFirstSearch: Boolean,
        isSearch: Boolean, isRootNavigation: Boolean
    ): NavDirections = SearchDirections(
        CatalogFragmentArgs(
            nodeItemName = nodeItemName, subNodeItemsNavLink = subNodeItemsNavLink, nodeItem = nodeItem,
            menuId = menuId, toolbarTitle = toolbarTitle, isRootNavigation = isRootNavigation, isSearch = isSearch,
            isFirstSearch = isFirstSearch, searchKeyword = searchKeyword, method = method
        )
    )

    @JvmStatic
    fun channelsSearchAction(toolbarTitle: String, menuId: String, searchKeyword: String, method: String, isFirstSearch: Boolean) =
        searchAction(0, menuId, method, "Search", searchKeyword, toolbarTitle, null, null, isFirstSearch, true, false)

    @JvmStatic
    fun guideSearchAction(toolbarTitle: String, menuId: String, searchKeyword: String, method: String, isFirstSearch: Boolean) =
        searchAction(0, menuId, method, "Search", searchKeyword, toolbarTitle, null, null, isFirstSearch, true, false)

    /** The three flags are the player's isLinear, isTrailer and useLiveAssetId arguments. */
    @JvmStatic
    fun playerAction(
        nodeItem: NodeItem, action: Action, isLinear: Boolean, isTrailer: Boolean, useLiveAssetId: Boolean,
        roomId: String?, extra: Any?, flags: Int
    ): NavDirections = MenuFragmentDirections.actionMenuFragmentToPlayerFragment(
        nodeItem, action, isLinear, isTrailer, useLiveAssetId, roomId = roomId ?: ""
    )
}
