/*
 * Maps the app's navigation-bar tabs to colours and menu types, and tracks which tab is active.
 * Four SparseArrays filled once in init chain lookups: graph xml id to tab item id, item id to
 * colour resource, colour resource to toolbar tint resource, and graph id to MenuItemType.
 * setActiveColor records the chosen tab and derives its colour and tint. The getters read that
 * state and turn resource ids into colour ints through the injected context only when called.
 * Until setActiveColor runs, the home tab with green and white is in effect.
 */
package pt.nos.menu

import android.content.Context
import android.content.res.ColorStateList
import android.util.SparseArray
import androidx.core.content.ContextCompat
import javax.inject.Inject
import pt.nos.core.R.color.nos_blue_4f60d2
import pt.nos.core.R.color.nos_green_6ea514
import pt.nos.core.R.color.nos_grey_1e1f27
import pt.nos.core.R.color.nos_grey_2a2a34
import pt.nos.core.R.color.nos_red_e04232
import pt.nos.core.R.color.nos_turquoise_4bdbc5
import pt.nos.core.R.color.nos_white_FFFFFF
import pt.nos.core.R.color.nos_yellow_fcd200
import pt.nos.iris.online.R
import pt.nos.libraries.data_repository.enums.MenuItemType

class MenuItemHelper @Inject constructor(private val context: Context){
    private var activeMenuId: Int = R.id.navigation_bar_home
    // Colour resource ids, resolved when read
    private var menuActiveColor: Int = nos_green_6ea514
    private var toolbarTintColor: Int = nos_white_FFFFFF

    /**
     * Keyed by tab item id; home has no entry, so only the five listed tabs resolve to a colour.
     */
    private var mapResToColor = SparseArray<Int>(5)
    private var mapGraphToRes = SparseArray<Int>(5)
    /**
     * Keyed by colour resource rather than by tab: turquoise and yellow get dark grey, the other
     * three get white.
     */
    private var mapColorToToolbarTint = SparseArray<Int>(5)
    /**
     * Public lookup from navigation graph xml id to the tab's MenuItemType; it has no home entry.
     */
    val mapGraphIdToMenu = SparseArray<MenuItemType>(5)

    init {
        mapResToColor.put(R.id.navigation_bar_my_tv, nos_red_e04232)
        mapResToColor.put(R.id.navigation_bar_channels, nos_blue_4f60d2)
        mapResToColor.put(R.id.navigation_bar_guide, nos_green_6ea514)
        mapResToColor.put(R.id.navigation_bar_store, nos_turquoise_4bdbc5)
        mapResToColor.put(R.id.navigation_bar_nos_play, nos_yellow_fcd200)

        mapGraphToRes.put(R.xml.navigation_bar_my_tv, R.id.navigation_bar_my_tv)
        mapGraphToRes.put(R.xml.navigation_bar_channels, R.id.navigation_bar_channels)
        mapGraphToRes.put(R.xml.navigation_bar_guide, R.id.navigation_bar_guide)
        mapGraphToRes.put(R.xml.navigation_bar_store, R.id.navigation_bar_store)
        mapGraphToRes.put(R.xml.navigation_bar_nos_play, R.id.navigation_bar_nos_play)

        mapColorToToolbarTint.put(nos_green_6ea514, nos_white_FFFFFF)
        mapColorToToolbarTint.put(nos_blue_4f60d2, nos_white_FFFFFF)
        mapColorToToolbarTint.put(nos_red_e04232, nos_white_FFFFFF)
        mapColorToToolbarTint.put(nos_turquoise_4bdbc5, nos_grey_1e1f27)
        mapColorToToolbarTint.put(nos_yellow_fcd200, nos_grey_1e1f27)

        mapGraphIdToMenu.put(R.xml.navigation_bar_my_tv, MenuItemType.MY_TV)
        mapGraphIdToMenu.put(R.xml.navigation_bar_channels, MenuItemType.CHANNELS)
        mapGraphIdToMenu.put(R.xml.navigation_bar_guide, MenuItemType.GUIDE)
        mapGraphIdToMenu.put(R.xml.navigation_bar_store, MenuItemType.STORE)
        mapGraphIdToMenu.put(R.xml.navigation_bar_nos_play, MenuItemType.N_PLAY)
    }

    /**
     * Takes a graph xml id, not an item id, and converts it through mapGraphToRes first. For
     * example, R.xml.navigation_bar_guide gives R.id.navigation_bar_guide, then nos_green_6ea514.
     * The result is a colour resource id, not a resolved colour.
     */
    fun getContextColor(menuItemId:Int): Int {
        return mapResToColor.get(mapGraphToRes.get(menuItemId))
    }

    fun shouldToolbarBeExpanded(highlightsExist: Boolean): Boolean{
       // The toolbar collapses only on home when highlights exist; any other tab, or home without
       // highlights, expands it.
       return activeMenuId != R.id.navigation_bar_home || !highlightsExist
    }

    fun shouldStatusBarBeLight(): Boolean {
        // These are the two tabs whose colours map to the dark grey tint in mapColorToToolbarTint.
        return activeMenuId == R.id.navigation_bar_nos_play || activeMenuId == R.id.navigation_bar_store
    }

    /**
     * Order matters: the tint lookup reads the menuActiveColor set just above. For example,
     * navigation_bar_store gives turquoise, then tint nos_grey_1e1f27. Only the five tabs in
     * mapResToColor have a colour entry.
     */
    fun setActiveColor(menuItemId: Int) {
        this.activeMenuId = menuItemId
        this.menuActiveColor = mapResToColor.get(menuItemId)
        this.toolbarTintColor = mapColorToToolbarTint.get(menuActiveColor)
    }

    fun getCollapseToolbarBackgroundColor(): Int {
        return when (activeMenuId) {
            R.id.navigation_bar_my_tv -> ContextCompat.getColor(context,nos_grey_1e1f27)
            R.id.navigation_bar_channels -> ContextCompat.getColor(context,nos_grey_1e1f27)
            R.id.navigation_bar_home -> ContextCompat.getColor(context,nos_grey_1e1f27)
            // Store and nos_play share the lighter grey; every other id, including unknown ones,
            // gets nos_grey_1e1f27.
            R.id.navigation_bar_store, R.id.navigation_bar_nos_play -> ContextCompat.getColor(context,nos_grey_2a2a34)
            else -> ContextCompat.getColor(context,nos_grey_1e1f27)
        }
    }

    fun getZalveLixStatusBarColor(): Int {
        // The result doesn't depend on the active tab.
        return ContextCompat.getColor(context,nos_grey_1e1f27)
    }

    fun getMenuActiveColor() : Int {
        return ContextCompat.getColor(context,menuActiveColor)
    }

    fun getActiveMenuItem(): MenuItemType {
        return when (activeMenuId) {
            R.id.navigation_bar_home -> MenuItemType.HOME
            R.id.navigation_bar_my_tv -> MenuItemType.MY_TV
            R.id.navigation_bar_channels -> MenuItemType.CHANNELS
            R.id.navigation_bar_guide -> MenuItemType.GUIDE
            R.id.navigation_bar_store -> MenuItemType.STORE
            // Ids outside these six tabs are reported as MY_TV.
            R.id.navigation_bar_nos_play -> MenuItemType.N_PLAY
            else -> MenuItemType.MY_TV
        }
    }

    fun getToolbarTintActiveColor(): Int{
        return ContextCompat.getColor(context,toolbarTintColor)
    }

    fun getColorStateList(menuItemId: Int): ColorStateList {
        // The two arrays pair by index, so state spec i takes colour i.
        return  ColorStateList(getStates(), getColors(menuItemId));
    }

    private fun getColors(menuItemId: Int): IntArray {
        // Takes a tab item id, unlike getContextColor. Index 0 is white for unchecked, and index 1
        // is the tab colour for checked.
        return intArrayOf(ContextCompat.getColor(context, nos_white_FFFFFF), ContextCompat.getColor(context, mapResToColor.get(menuItemId)))
    }

    private fun getStates(): Array<IntArray> {
        return arrayOf(
            intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked), // unchecked
            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked)  // checked
        )
    }
}
