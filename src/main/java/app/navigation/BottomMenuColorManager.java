/*
 * Tracks which bottom navigation item is selected and derives the colors for the bottom bar and
 * the toolbar from it. Four lookup tables are filled once, in the constructor: menu item id to
 * accent color, navigation id to menu item id, accent color to toolbar tint, and navigation id to
 * MenuItemType. setActiveMenuItem updates the selected id, the accent and the tint together. The
 * color getters resolve the stored resource ids through the Context on each call.
 */
package app.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.SparseArray;

import app.resources5.ColorRes;
import app.resources5.IdRes;
import app.resources5.NavigationIds;
import androidx.core.content.ContextCompat;
import pt.nos.libraries.data_repository.enums.MenuItemType;

// Class to manage the color modifications for the Bottom Navigation and Toolbar
public final class BottomMenuColorManager {
    public final Context context;

    /**
     * Keyed by menu item id, with color resource ids as values. There are six entries, and home
     * and guide share the same green.
     */
    public final SparseArray<Integer> menuItemColors;

    /**
     * Maps navigation ids to menu item ids for the same six items.
     */
    public final SparseArray<Integer> navIdToMenuId;

    /**
     * Keyed by accent color rather than by menu item, so items that share a color also share a
     * tint. Green, blue and red give white; turquoise and yellow give dark grey. Every accent in
     * menuItemColors has an entry here.
     */
    public final SparseArray<Integer> colorToToolbarTint;

    public final SparseArray<MenuItemType> navIdToMenuItemType;

    /**
     * Starts at home, matching the initial activeColor and toolbarTint, so the state is consistent
     * before the first setActiveMenuItem call.
     */
    public int selectedMenuItem;

    /**
     * This field and toolbarTint hold color resource ids, and the getters resolve them.
     */
    public int activeColor;

    public int toolbarTint;

    public BottomMenuColorManager(Context context) {
        this.context = context;
        this.menuItemColors = new SparseArray<>(5);
        this.navIdToMenuId = new SparseArray<>(5);
        this.colorToToolbarTint = new SparseArray<>(5);
        this.navIdToMenuItemType = new SparseArray<>(5);
        this.selectedMenuItem = IdRes.navigation_bar_home;
        this.activeColor = ColorRes.nos_green_6ea514;
        this.toolbarTint = ColorRes.nos_white_FFFFFF;
        this.menuItemColors.put(IdRes.navigation_bar_home, ColorRes.nos_green_6ea514);
        this.menuItemColors.put(IdRes.navigation_bar_my_tv, ColorRes.nos_red_e04232);
        this.menuItemColors.put(IdRes.navigation_bar_channels, ColorRes.nos_blue_4f60d2);
        this.menuItemColors.put(IdRes.navigation_bar_guide, ColorRes.nos_green_6ea514);
        this.menuItemColors.put(IdRes.navigation_bar_store, ColorRes.nos_turquoise_4bdbc5);
        this.menuItemColors.put(IdRes.navigation_bar_nos_play, ColorRes.nos_yellow_fcd200);
        this.navIdToMenuId.put(NavigationIds.navigation_bar_home, IdRes.navigation_bar_home);
        this.navIdToMenuId.put(NavigationIds.navigation_bar_my_tv, IdRes.navigation_bar_my_tv);
        this.navIdToMenuId.put(NavigationIds.navigation_bar_channels, IdRes.navigation_bar_channels);
        this.navIdToMenuId.put(NavigationIds.navigation_bar_guide, IdRes.navigation_bar_guide);
        this.navIdToMenuId.put(NavigationIds.navigation_bar_store, IdRes.navigation_bar_store);
        this.navIdToMenuId.put(NavigationIds.navigation_bar_nos_play, IdRes.navigation_bar_nos_play);
        this.colorToToolbarTint.put(ColorRes.nos_green_6ea514, ColorRes.nos_white_FFFFFF);
        this.colorToToolbarTint.put(ColorRes.nos_blue_4f60d2, ColorRes.nos_white_FFFFFF);
        this.colorToToolbarTint.put(ColorRes.nos_red_e04232, ColorRes.nos_white_FFFFFF);
        this.colorToToolbarTint.put(ColorRes.nos_turquoise_4bdbc5, ColorRes.nos_grey_1e1f27);
        this.colorToToolbarTint.put(ColorRes.nos_yellow_fcd200, ColorRes.nos_grey_1e1f27);
        this.navIdToMenuItemType.put(NavigationIds.navigation_bar_home, MenuItemType.HOME);
        this.navIdToMenuItemType.put(NavigationIds.navigation_bar_my_tv, MenuItemType.MY_TV);
        this.navIdToMenuItemType.put(NavigationIds.navigation_bar_channels, MenuItemType.CHANNELS);
        this.navIdToMenuItemType.put(NavigationIds.navigation_bar_guide, MenuItemType.GUIDE);
        this.navIdToMenuItemType.put(NavigationIds.navigation_bar_store, MenuItemType.STORE);
        this.navIdToMenuItemType.put(NavigationIds.navigation_bar_nos_play, MenuItemType.N_PLAY);
    }

    /**
     * Compares the selected id with each of the six known items. Any other id falls through to
     * HOME, so an unknown selection is reported as home.
     */
    public final MenuItemType getMenuItemType() {
        if (this.selectedMenuItem == IdRes.navigation_bar_home) {
            return MenuItemType.HOME;
        }
        if (this.selectedMenuItem == IdRes.navigation_bar_channels) {
            return MenuItemType.CHANNELS;
        }
        if (this.selectedMenuItem == IdRes.navigation_bar_my_tv) {
            return MenuItemType.MY_TV;
        }
        if (this.selectedMenuItem == IdRes.navigation_bar_guide) {
            return MenuItemType.GUIDE;
        }
        if (this.selectedMenuItem == IdRes.navigation_bar_store) {
            return MenuItemType.STORE;
        }
        if (this.selectedMenuItem == IdRes.navigation_bar_nos_play) {
            return MenuItemType.N_PLAY;
        }
        return MenuItemType.HOME;
    }

    public final ColorStateList getColorStateList(int menuItemId) {
        // Two state sets are covered. Enabled and unchecked maps to white; enabled and checked
        // maps to the item's accent. The minus sign on state_checked means that state must be
        // absent. A disabled item matches neither entry.
        int[][] states = new int[][]{ new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, android.R.attr.state_checked} };
        int[] colors = new int[2];
        colors[0] = ContextCompat.getColor(this.context, ColorRes.nos_white_FFFFFF);
        // For an id not in menuItemColors, get returns null, and unboxing that null to int throws
        // NullPointerException. Only the six registered ids may be passed.
        colors[1] = ContextCompat.getColor(this.context, this.menuItemColors.get(menuItemId));
        return new ColorStateList(states, colors);
    }

    public final void setActiveMenuItem(int menuItemId) {
        this.selectedMenuItem = menuItemId;
        // The tint is looked up by the new accent color. For example, selecting store gives
        // turquoise, and turquoise maps to dark grey. menuItemId must be one of the six registered
        // ids; otherwise the null lookup throws NullPointerException on unboxing.
        this.activeColor = this.menuItemColors.get(menuItemId);
        this.toolbarTint = this.colorToToolbarTint.get(this.activeColor);
    }

    public final boolean isStoreOrPlaySelected() {
        return this.selectedMenuItem == IdRes.navigation_bar_store || this.selectedMenuItem == IdRes.navigation_bar_nos_play;
    }

    /**
     * The only case with no back button is home at its root screen. Any other tab, or a deeper
     * screen within home, shows one.
     */
    public final boolean shouldShowBackButton(boolean isCurrentScreenRoot) {
        return this.selectedMenuItem != IdRes.navigation_bar_home || !isCurrentScreenRoot;
    }

    /**
     * Returns a resolved color int, not the resource id that activeColor stores.
     */
    public final int getActiveColor() {
        return ContextCompat.getColor(this.context, this.activeColor);
    }

    public final int getInactiveColor() {
        return ContextCompat.getColor(this.context, ColorRes.nos_grey_1e1f27);
    }

    public final int getToolbarTintColor() {
        return ContextCompat.getColor(this.context, this.toolbarTint);
    }
}
