package navhelpers

import android.util.Log
import androidx.navigation.NavDirections

/** Small helpers of MenuFragment: debug logging and the search inside a catalog tab. */
object AppHelpers {

    @JvmStatic
    fun logDebug(tag: String, message: String) {
        Log.d(tag, message)
    }

    /** Search from a catalog tab (Store, Play): the same catalog search page, titled and keyed alike. */
    @JvmStatic
    fun catalogSearchAction(
        toolbarTitle: String, subNodeItemsNavLink: String?, menuId: String, nodeItemName: String, selfNavigated: Boolean,
        isSearch: Boolean, isFirstSearch: Boolean, searchKeyword: String, method: String, flags: Int
    ): NavDirections = AppDirections.searchAction(
        flags, menuId, method, nodeItemName, searchKeyword, toolbarTitle, null, subNodeItemsNavLink, isFirstSearch,
        isSearch, false
    )
}
