/*
 * Supplies a ViewPager2 with one CatalogFragment per tab node, each set up through an argument
 * Bundle built from that tab and the menu id. The page count follows the tab list size, and each
 * time a page's view detaches, the section listener is notified.
 */
package pt.nos.catalog.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder

import pt.nos.catalog.listener.OnSectionSelectedListener
import pt.nos.catalog.ui.CatalogFragment
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem

class CatalogSwipePagerAdapter(
    private val tabs: List<NodeItem>,
    private val menuId: MenuItemType,
    private val onSectionSelectedListener: OnSectionSelectedListener,
    fragment: Fragment
) :
    FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {

        val fragment = CatalogFragment()

        val bundle = Bundle().apply {
            putBoolean("is_sections_parent", true)
            putString("sub_node_items_nav_link", tabs[position].subNodeItemsNavLink)
            putString("node_item_id", tabs[position].nodeItemId)
            putString("node_item_name", tabs[position].title)
            putString("menu_id", menuId.value)
            // The root section id and name reuse the tab's nodeItemId and title, the same values
            // as node_item_id and node_item_name, so each page opens as its own root section.
            putString("root_section_id", tabs[position].nodeItemId)
            putString("root_section_name", tabs[position].title)
        }

        fragment.arguments = bundle

        return fragment
    }

    override fun getItemCount(): Int {
        return tabs.size
    }

    /**
     * Runs on every page whose view leaves the window, so the listener fires on each swipe away,
     * before the base class handling.
     */
    override fun onViewDetachedFromWindow(holder: FragmentViewHolder) {
        onSectionSelectedListener.onSectionSelected()
        super.onViewDetachedFromWindow(holder)
    }
}
