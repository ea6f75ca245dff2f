/*
 * Builds the navigation requests that lead away from one screen: each companion factory takes
 * named arguments with defaults and wraps them in a private data class that implements
 * NavDirections. The navigation framework reads actionId to pick the route and arguments to get a
 * Bundle, which is rebuilt from the stored fields on every read. NodeItem and
 * ZalveLixAnalyticsHelper values go into the Bundle as Parcelable or Serializable, depending on
 * which interface their class implements.
 */
package pt.nos.zalvelix.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pt.nos.iris.online.R
import pt.nos.libraries.analytics.helper.ZalveLixAnalyticsHelper
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem

/**
 * The private constructor means no instance is ever made; callers use only the companion
 * factories.
 */
public class ZalveLixFragmentDirections private constructor() {
    public companion object {
        /**
         * Returns a self-action whose fields copy the arguments one to one, with the same defaults
         * as the data class.
         */
        public fun actionZalveLixFragmentSelf(
            nodeItem: NodeItem? = null,
            zalveLixAnalyticsHelper: ZalveLixAnalyticsHelper? = null,
            cameFromProgInfoChild: Boolean = false,
            selfNavigated: Boolean = false,
            menuId: String = "null",
            menuid: String = "",
            subnodeitemsnavlink: String = "",
            contentid: String = ""
        ): NavDirections = ActionZalveLixFragmentSelf(
            nodeItem, zalveLixAnalyticsHelper, cameFromProgInfoChild, selfNavigated, menuId,
            menuid, subnodeitemsnavlink, contentid
        )

        /**
         * Returns the catalog action; the fourteen arguments are passed positionally in declared
         * order, so reordering parameters on either side must be done on both.
         */
        public fun actionZalveLixFragmentToCatalogFragment(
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
        ): NavDirections = ActionZalveLixFragmentToCatalogFragment(
            nodeItemId, nodeItemName, subNodeItemsNavLink,
            nodeItem, menuId, toolbarTitle, selfNavigated, isRootNavigation, isSearch,
            isFirstSearch, searchKeyword, method, rootSectionName, rootSectionId
        )
    }

    /**
     * Being a data class gives value equality, so two requests with the same arguments compare
     * equal.
     */
    private data class ActionZalveLixFragmentSelf(
        val nodeItem: NodeItem? = null,
        val zalveLixAnalyticsHelper: ZalveLixAnalyticsHelper? = null,
        val cameFromProgInfoChild: Boolean = false,
        val selfNavigated: Boolean = false,
        val menuId: String = "null",
        val menuid: String = "",
        val subnodeitemsnavlink: String = "",
        val contentid: String = ""
    ) : NavDirections {
        /**
         * The route comes from a resource id rather than from any field, so every instance uses
         * the same action.
         */
        override val actionId: Int
            get() = R.id.action_programme_info_fragment_self

        /**
         * A fresh Bundle is created on each read, so changing a returned Bundle does not affect
         * later reads.
         */
        @Suppress("CHECKCAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is on the declared class, not on the instance, and Parcelable is tried
                // first. A class that implements both is stored as Parcelable, one that implements
                // neither leaves the key out, and a null nodeItem is still written under the key.
                if (Parcelable::class.java.isAssignableFrom(NodeItem::class.java)) {
                    result.putParcelable("nodeItem", this.nodeItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NodeItem::class.java)) {
                    result.putSerializable("nodeItem", this.nodeItem as Serializable?)
                }
                // The helper follows the same Parcelable-then-Serializable rule under its own key.
                if (Parcelable::class.java.isAssignableFrom(ZalveLixAnalyticsHelper::class.java)
                    ) {
                    result.putParcelable("programme_info_analytics_helper",
                        this.zalveLixAnalyticsHelper as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ZalveLixAnalyticsHelper::class.java)
                    ) {
                    result.putSerializable("programme_info_analytics_helper",
                        this.zalveLixAnalyticsHelper as Serializable?)
                }
                // Boolean and String fields are always written, so these keys are present even
                // when they hold default values.
                result.putBoolean("cameFromProgInfoChild", this.cameFromProgInfoChild)
                result.putBoolean("self_navigated", this.selfNavigated)
                // menuId and menuid are separate fields stored under the distinct keys "menu_id"
                // and "menuid".
                result.putString("menu_id", this.menuId)
                result.putString("menuid", this.menuid)
                result.putString("subnodeitemsnavlink", this.subnodeitemsnavlink)
                result.putString("contentid", this.contentid)
                return result
            }
    }

    /**
     * This action carries the catalog arguments; as with the self-action, every field has a
     * default.
     */
    private data class ActionZalveLixFragmentToCatalogFragment(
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
        /**
         * The route is fixed by this resource id and does not depend on the fields.
         */
        override val actionId: Int
            get() = R.id.action_programme_info_fragment_to_catalog_fragment

        /**
         * The Bundle is rebuilt on every read, with the same key set each time.
         */
        @Suppress("CHECKCAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("node_item_id", this.nodeItemId)
                result.putString("node_item_name", this.nodeItemName)
                // A null subNodeItemsNavLink is stored as a null value under its key, not omitted.
                result.putString("sub_node_items_nav_link", this.subNodeItemsNavLink)
                // Same type rule as the self-action, but the key here is "node_item" where the
                // self-action uses "nodeItem".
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
                // Both root-section fields default to null, so by default their keys are present
                // with null values.
                result.putString("root_section_name", this.rootSectionName)
                result.putString("root_section_id", this.rootSectionId)
                return result
            }
    }
}
