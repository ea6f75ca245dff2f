/*
 * Builds the navigation requests for the two actions that leave the channels screen. Callers use
 * the companion functions, which pass every argument unchanged into a private data class. The
 * navigation component then reads actionId to choose the action and reads arguments to get a
 * Bundle of the values under fixed string keys. Each read of arguments builds a new Bundle from
 * immutable properties, so nothing is shared between calls.
 */
package pt.nos.channels.ui.channels

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pt.nos.iris.online.R
import pt.nos.libraries.analytics.helper.ZalveLixAnalyticsHelper
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem

/**
 * The private constructor leaves the companion functions as the only way in, and this class itself
 * is never instantiated.
 */
class ChannelsFragmentDirections private constructor() {
    /**
     * The action id it reports is the programme-info action. Because it is a data class, two
     * requests with equal arguments compare equal.
     */
    private data class ActionChannelsFragmentToZalveLixFragment(
        val nodeItem: NodeItem? = null,
        val zalveLixAnalyticsHelper: ZalveLixAnalyticsHelper? = null,
        val cameFromProgInfoChild: Boolean = false,
        val selfNavigated: Boolean = false,
        val menuId: String = "null",
        val menuid: String = "",
        val subnodeitemsnavlink: String = "",
        val contentid: String = ""
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_channelsFragment_to_programme_info_fragment

        /**
         * Bundle keys do not always match the property names: selfNavigated is written as
         * "self_navigated", menuId as "menu_id" and the helper as
         * "programme_info_analytics_helper". The receiving screen must read these exact keys.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // A runtime type check picks putParcelable or putSerializable. If NodeItem implements
            // neither, no "nodeItem" entry is written at all. When a branch matches, a null
            // nodeItem is still stored under the key as a null value.
            if (Parcelable::class.java.isAssignableFrom(NodeItem::class.java)) {
                result.putParcelable("nodeItem", this.nodeItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(NodeItem::class.java)) {
                result.putSerializable("nodeItem", this.nodeItem as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(ZalveLixAnalyticsHelper::class.java)) {
                result.putParcelable("programme_info_analytics_helper", this.zalveLixAnalyticsHelper as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ZalveLixAnalyticsHelper::class.java)) {
                result.putSerializable("programme_info_analytics_helper", this.zalveLixAnalyticsHelper as Serializable?)
            }
            result.putBoolean("cameFromProgInfoChild", this.cameFromProgInfoChild)
            result.putBoolean("self_navigated", this.selfNavigated)
            // menuId and menuid are separate values stored under "menu_id" and "menuid". The
            // default for menuId is the four-letter text "null", not a Kotlin null, so the
            // receiver gets a non-null string unless the caller passes one.
            result.putString("menu_id", this.menuId)
            result.putString("menuid", this.menuid)
            result.putString("subnodeitemsnavlink", this.subnodeitemsnavlink)
            result.putString("contentid", this.contentid)
            return result
        }
    }

    /**
     * Carries the arguments for the catalog action. subNodeItemsNavLink is nullable but defaults
     * to the text "null", while rootSectionName and rootSectionId default to a real null.
     */
    private data class ActionChannelsFragmentToCatalogFragment(
        val nodeItemId: String = "null",
        val nodeItemName: String = "null",
        val subNodeItemsNavLink: String? = "null",
        val nodeItem: NodeItem? = null,
        val menuId: String = "null",
        val toolbarTitle: String = "A Minha TV",
        val selfNavigated: Boolean = false,
        val isRootNavigation: Boolean = false,
        val isSearch: Boolean = false,
        val isFirstSearch: Boolean = false,
        val searchKeyword: String = "",
        val method: String = "time_out",
        val rootSectionName: String? = null,
        val rootSectionId: String? = null
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_channelsFragment_to_catalog_fragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("node_item_id", this.nodeItemId)
            result.putString("node_item_name", this.nodeItemName)
            result.putString("sub_node_items_nav_link", this.subNodeItemsNavLink)
            // Uses the same type-based choice as the other action, but under the key "node_item"
            // rather than "nodeItem".
            if (Parcelable::class.java.isAssignableFrom(NodeItem::class.java)) {
                result.putParcelable("node_item", this.nodeItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(NodeItem::class.java)) {
                result.putSerializable("node_item", this.nodeItem as Serializable?)
            }
            result.putString("menu_id", this.menuId)
            result.putString("toolbar_title", this.toolbarTitle)
            result.putBoolean("self_navigated", this.selfNavigated)
            result.putBoolean("is_root_navigation", this.isRootNavigation)
            result.putBoolean("is_search", this.isSearch)
            result.putBoolean("is_first_search", this.isFirstSearch)
            result.putString("search_keyword", this.searchKeyword)
            result.putString("method", this.method)
            // putString accepts null, so these keys are always present even when their value is
            // null.
            result.putString("root_section_name", this.rootSectionName)
            result.putString("root_section_id", this.rootSectionId)
            return result
        }
    }

    companion object {
        /**
         * Every parameter has a default, so callers name only what they change. For example,
         * passing selfNavigated = true gives a Bundle with self_navigated true, menu_id "null" and
         * empty menuid, subnodeitemsnavlink and contentid.
         */
        public fun actionChannelsFragmentToZalveLixFragment(
            nodeItem: NodeItem? = null,
            zalveLixAnalyticsHelper: ZalveLixAnalyticsHelper? = null,
            cameFromProgInfoChild: Boolean = false,
            selfNavigated: Boolean = false,
            menuId: String = "null",
            menuid: String = "",
            subnodeitemsnavlink: String = "",
            contentid: String = ""
        ): NavDirections = ActionChannelsFragmentToZalveLixFragment(
            nodeItem,
            zalveLixAnalyticsHelper,
            cameFromProgInfoChild,
            selfNavigated,
            menuId,
            menuid,
            subnodeitemsnavlink,
            contentid
        )

        /**
         * For example, calling this with isSearch = true and searchKeyword = "news" gives
         * is_search true, search_keyword "news", method "time_out", toolbar_title "A Minha TV" and
         * null root section entries.
         */
        public fun actionChannelsFragmentToCatalogFragment(
            nodeItemId: String = "null",
            nodeItemName: String = "null",
            subNodeItemsNavLink: String? = "null",
            nodeItem: NodeItem? = null,
            menuId: String = "null",
            toolbarTitle: String = "A Minha TV",
            selfNavigated: Boolean = false,
            isRootNavigation: Boolean = false,
            isSearch: Boolean = false,
            isFirstSearch: Boolean = false,
            searchKeyword: String = "",
            method: String = "time_out",
            rootSectionName: String? = null,
            rootSectionId: String? = null
        ): NavDirections = ActionChannelsFragmentToCatalogFragment(
            nodeItemId,
            nodeItemName,
            subNodeItemsNavLink,
            nodeItem,
            menuId,
            toolbarTitle,
            selfNavigated,
            isRootNavigation,
            isSearch,
            isFirstSearch,
            searchKeyword,
            method,
            rootSectionName,
            rootSectionId
        )
    }
}
