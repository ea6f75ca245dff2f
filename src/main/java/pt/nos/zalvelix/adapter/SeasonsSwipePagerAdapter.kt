/*
 * Supplies a ViewPager2 with one page per NodeItem in tabs. Each page is a new
 * SeasonsAndEpisodesFragment whose arguments Bundle carries that tab's node, plus the same
 * selected episode, selected season, menu id and aggregation listener for every page.
 */
package pt.nos.zalvelix.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.io.Serializable
import pt.nos.libraries.commons_catalog.AggregationListener
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.zalvelix.ui.seasons.SeasonsAndEpisodesFragment

class SeasonsSwipePagerAdapter(
    val tabs: List<NodeItem>,
    val selectedEpisode: Int,
    val selectedSeason: Int,
    private val menuId: MenuItemType,
    private val aggregationListener: AggregationListener,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        val itemPosition = position
        val fragment = SeasonsAndEpisodesFragment()
        val bundle = Bundle()
        // Both Serializable casts throw ClassCastException when the page is created unless the
        // NodeItem and the listener implement Serializable; position indexes tabs directly, so it
        // must be below tabs.size.
        bundle.putSerializable("node_item", tabs[itemPosition] as Serializable)
        bundle.putInt("selected_episode", selectedEpisode)
        bundle.putInt("selected_season", selectedSeason)
        bundle.putString("menu_id", menuId.value)
        bundle.putSerializable("aggregation_listener", aggregationListener as Serializable)
        fragment.arguments = bundle
        return fragment
    }

}
