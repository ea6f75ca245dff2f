/*
 * Reacts to navigation changes for MenuFragment, with one class serving two NavControllers chosen
 * by mode. On the root navigation it only acts on two labels: MenuFragment turns off immersive
 * mode on the activity window, and WelcomeFragment passes a grey color to seekToPosition. On the
 * menu's own navigation it reads the flags self_navigated, is_root_navigation and is_search from
 * the destination arguments. It then sets the search state, toolbar, mute and analytics context by
 * destination label, stores the label as the toolbar title, and finally sets the search view and
 * the home or back icon. Most steps write fields on the fragment and its MenuViewModel;
 * MenuBackPressedCallback reads one of them, rootNavigated.
 */
package pt.nos.menu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import pt.nos.menu.databinding.FragmentMenuBinding;


import logging.Logger;

import pt.nos.iris.online.MainActivity;
import pt.nos.libraries.analytics.enums.AnalyticsContexts;
import pt.nos.libraries.data_repository.enums.MenuItemType;

import app.resources5.ColorRes;

import app.util.AppUtils;
import pt.nos.iris.online.R;
import kotlin.jvm.internal.Intrinsics;

public final class MenuNavigationListener implements NavController.OnDestinationChangedListener {

    // 0 listens on the root navigation, any other value on the menu's own navigation
    public final int mode;

    /**
     * The fragment whose views, flags and view model every callback reads and writes; apart from
     * mode, the listener holds no state of its own.
     */
    public final MenuFragment menuFragment;

    public MenuNavigationListener(MenuFragment menuFragment, int mode) {
        this.mode = mode;
        this.menuFragment = menuFragment;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        int mode = this.mode;
        MenuFragment menuFragment = this.menuFragment;
        // mode is fixed at construction, so a listener attached to one controller always takes the
        // same branch.
        switch (mode) {
            case 0:
                int rootNavFlag = MenuFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "controller");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "destination");
                Logger.d("menu_nav", "Navigation occurred on Root Navigation destination.label: " + ((Object) destination.getLabel()));
                // Labels are compared exactly here, so any other root label, including a null one,
                // only logs.
                if (kotlin.jvm.internal.Intrinsics.areEqual(destination.getLabel(), "MenuFragment")) {
                    // When getActivity() returns null the window step is skipped instead of failing.
                    if (menuFragment.getActivity() != null) {
                        Activity activity = menuFragment.getActivity();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
                        Window window = activity.getWindow();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(window, "activity!!.window");
                        AppUtils.disableImmersiveMode(window);
                    }
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(destination.getLabel(), "WelcomeFragment")) {
                    Context context = menuFragment.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(context);
                    // seekToPosition receives the grey color int resolved from the context; a null
                    // context throws here.
                    menuFragment.seekToPosition(ContextCompat.getColor(context, ColorRes.nos_grey_1e1f27));
                    return;
                }
                return;
            default:
                int childNavFlag = MenuFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "controller");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "destination");
                Logger.d("menu_nav", "Navigation occurred");
                menuFragment.transparentSearchClicked = false;
                // Every destination of the menu graph must be reached with arguments, because a
                // null bundle throws here; missing keys read as false.
                kotlin.jvm.internal.Intrinsics.checkNotNull(bundle);
                menuFragment.childIsSelfNavigated = bundle.getBoolean("self_navigated", false);
                boolean isRootNavigation = bundle.getBoolean("is_root_navigation", false);
                boolean isSearch = bundle.getBoolean("is_search", false);
                Logger.d("menu_nav", "Navigation occurred = childIsSelfNavigated " + menuFragment.childIsSelfNavigated);
                Logger.d("menu_nav", "Navigation occurred = isRootNavigation " + isRootNavigation);
                Logger.d("menu_nav", "Navigation occurred = isSearchCatalogOpened " + isSearch);
                // The banner is visible exactly while a search destination is shown.
                menuFragment.getMenuViewModel().isBannerVisible = isSearch;
                if (isSearch) {
                    // Storing the keyword as lastSearchText makes MenuSearchListener skip a search
                    // when the SearchView reports that same text again.
                    MenuViewModel menuViewModel = menuFragment.getMenuViewModel();
                    String string = bundle.getString("search_keyword", "");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "arguments.getString(\"search_keyword\", \"\")");
                    menuViewModel.lastSearchText = string;
                }
                // Root navigation clears lastSearchText, even a value set just above, so retyping
                // the same text at a tab's root searches again; other destinations reset the
                // source URL to an empty string instead.
                if (!isRootNavigation) {
                    Logger.d("menu_search", "before 2 menuViewModel.savedTitle: " + ((Object) menuFragment.getMenuViewModel().searchKeyword) + " menuViewModel.lastSearch: " + ((Object) menuFragment.getMenuViewModel().lastSearchText));
                    menuFragment.onSourceUrl("");
                } else {
                    menuFragment.getMenuViewModel().lastSearchText = "";
                }
                CharSequence charSequence = destination.getLabel();
                // The label must be non-null from here on; a destination without one throws.
                kotlin.jvm.internal.Intrinsics.checkNotNull(charSequence);
                // ZalveLix skips all the per-menu toolbar handling in the else branch. It
                // only hides the app bar and the transparent toolbar (8 is View.GONE). It also sets
                // homeToolbarHidden, which the else branch clears on the next other destination.
                if (kotlin.text.StringsKt.contains(charSequence, "ZalveLix", false)) {
                    FragmentMenuBinding guideBinding = menuFragment.binding;
                    // binding must be set before this branch runs; otherwise this throws
                    // UninitializedPropertyAccessException.
                    if (guideBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // collapsed all the way (the search's collapsed flags): a view built again on a return from the player
                    // has the layout's, which keep the toolbar's row above the detail
                    menuFragment.collapseSearchLayout();
                    guideBinding.appbar.setExpanded(false, false);
                    FragmentMenuBinding guideBinding2 = menuFragment.binding;
                    if (guideBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    guideBinding2.transparentToolbarContainer.setVisibility(8);
                    menuFragment.onBack();
                    // Unlike the tab destinations below, this branch applies the inactive color
                    // and always unmutes.
                    menuFragment.seekToPosition(menuFragment.getMenuItemHelper().getInactiveColor());
                    menuFragment.setMuted(false);
                    menuFragment.homeToolbarHidden = true;
                    CharSequence charSequence2 = destination.getLabel();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(charSequence2);
                    // Contexts are picked by case-sensitive substring tests in the order Home,
                    // Channels, MyTv, Guia, Store and then the last label test; the first match
                    // wins, and a label that matches none falls back to INICIO. Example: a label
                    // ending in MyTv gives A_MINHA_TV, while one containing both Home and Store
                    // gives INICIO.
                    AnalyticsContexts analyticsContexts = kotlin.text.StringsKt.contains(charSequence2, "Home", false) ? AnalyticsContexts.INICIO : kotlin.text.StringsKt.contains(destination.getLabel(), "Channels", false) ? AnalyticsContexts.CANAIS : kotlin.text.StringsKt.contains(destination.getLabel(), "MyTv", false) ? AnalyticsContexts.A_MINHA_TV : kotlin.text.StringsKt.contains(destination.getLabel(), "Guia", false) ? AnalyticsContexts.GUIA_TV : kotlin.text.StringsKt.contains(destination.getLabel(), "Store", false) ? AnalyticsContexts.VIDEOCLUBE : kotlin.text.StringsKt.contains(destination.getLabel(), "NosPlay", false) ? AnalyticsContexts.NOS_PLAY : AnalyticsContexts.INICIO;
                    menuFragment.currentContext = analyticsContexts;
                    FragmentActivity fragmentActivity = menuFragment.getActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentActivity);
                    // The host activity must be a MainActivity, or this cast throws
                    // ClassCastException; the context is set on the fragment first and then pushed
                    // to the activity.
                    MainActivity mainActivity = (MainActivity) fragmentActivity;
                    AnalyticsContexts analyticsContexts2 = menuFragment.currentContext;
                    if (analyticsContexts2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentContext");
                        throw null;
                    }
                    mainActivity.setCurrentContext(analyticsContexts2);
                } else {
                    CharSequence charSequence3 = destination.getLabel();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(charSequence3);
                    // A player destination only calls onBack, with no toolbar, analytics or mute
                    // change. homeToolbarHidden keeps its value, because it is only cleared at the
                    // end of the branch below.
                    if (kotlin.text.StringsKt.contains(charSequence3, "PlayerFragment", false)) {
                        menuFragment.onBack();
                    } else {
                        // Controls and trickplay are switched off before the per-tab handling,
                        // which turns them back on where needed: Channels at root re-enables
                        // controls and the guide re-enables trickplay.
                        MenuViewModel menuViewModel2 = menuFragment.getMenuViewModel();
                        menuViewModel2.checkIfCurrentProfileAvatarUrlExists();
                        menuFragment.onControlsUpdated(false, false);
                        menuFragment.setTrickplay(false, false);
                        CharSequence charSequence4 = destination.getLabel();
                        // Tab labels must equal the localized strings exactly, unlike the
                        // substring tests above. A label that matches none changes no toolbar type
                        // and logs no context, but still runs the shared steps after this chain.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(charSequence4, menuFragment.getString(R.string.home))) {
                            // Each tab's logContextChange reads currentContext as the previous
                            // context, so currentContext must be set before any tab destination is
                            // shown, or this throws.
                            AnalyticsContexts analyticsContexts3 = menuFragment.currentContext;
                            if (analyticsContexts3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("currentContext");
                                throw null;
                            }
                            menuFragment.logContextChange(analyticsContexts3, AnalyticsContexts.INICIO);
                            // A root visit sets the Home toolbar type; a deeper Home page restores
                            // the Home toolbar as it is restored when returning from another menu.
                            if (isRootNavigation) {
                                menuFragment.getMenuViewModel().manageToolbar(MenuItemType.HOME);
                            } else {
                                menuFragment.manageHomeToolbarReturningFromOtherMenu(true);
                            }
                        } else if (kotlin.jvm.internal.Intrinsics.areEqual(charSequence4, menuFragment.getString(R.string.channels))) {
                            // While the channel controller reports TRUE, the Channels tab changes
                            // nothing here: no controls, no context log and no toolbar type.
                            if (menuFragment.getChannelController().isPlayingState() == null || kotlin.jvm.internal.Intrinsics.areEqual(menuFragment.getChannelController().isPlayingState(), Boolean.FALSE)) {
                                if (isRootNavigation) {
                                    menuFragment.onControlsUpdated(true, false);
                                }
                                // The Channels context is logged only when search opens on start
                                // or isWatchTogetherEnabled is explicitly false; a null value does
                                // not count as false.
                                if (menuFragment.openSearchOnStart || (menuFragment.getMenuViewModel().isWatchTogetherEnabled != null && !menuFragment.getMenuViewModel().isWatchTogetherEnabled.booleanValue())) {
                                    AnalyticsContexts analyticsContexts4 = menuFragment.currentContext;
                                    if (analyticsContexts4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("currentContext");
                                        throw null;
                                    }
                                    menuFragment.logContextChange(analyticsContexts4, AnalyticsContexts.CANAIS);
                                }
                                menuFragment.getMenuViewModel().manageToolbar(MenuItemType.CHANNELS);
                            }
                        } else if (kotlin.jvm.internal.Intrinsics.areEqual(charSequence4, menuFragment.getString(R.string.my_tv))) {
                            AnalyticsContexts analyticsContexts5 = menuFragment.currentContext;
                            if (analyticsContexts5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("currentContext");
                                throw null;
                            }
                            menuFragment.logContextChange(analyticsContexts5, AnalyticsContexts.A_MINHA_TV);
                            menuFragment.getMenuViewModel().manageToolbar(MenuItemType.MY_TV);
                        } else if (kotlin.jvm.internal.Intrinsics.areEqual(charSequence4, menuFragment.getString(R.string.guide))) {
                            // The guide is the only tab that turns trickplay back on after it was
                            // switched off above.
                            menuFragment.setTrickplay(true, false);
                            AnalyticsContexts analyticsContexts6 = menuFragment.currentContext;
                            if (analyticsContexts6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("currentContext");
                                throw null;
                            }
                            menuFragment.logContextChange(analyticsContexts6, AnalyticsContexts.GUIA_TV);
                            menuFragment.getMenuViewModel().manageToolbar(MenuItemType.GUIDE);
                        } else if (kotlin.jvm.internal.Intrinsics.areEqual(charSequence4, menuFragment.getString(R.string.videoclube))) {
                            AnalyticsContexts analyticsContexts7 = menuFragment.currentContext;
                            if (analyticsContexts7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("currentContext");
                                throw null;
                            }
                            menuFragment.logContextChange(analyticsContexts7, AnalyticsContexts.VIDEOCLUBE);
                            menuFragment.getMenuViewModel().manageToolbar(MenuItemType.STORE);
                        } else if (kotlin.jvm.internal.Intrinsics.areEqual(charSequence4, menuFragment.getString(R.string.nos_play))) {
                            AnalyticsContexts analyticsContexts8 = menuFragment.currentContext;
                            if (analyticsContexts8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("currentContext");
                                throw null;
                            }
                            menuFragment.logContextChange(analyticsContexts8, AnalyticsContexts.NOS_PLAY);
                            menuFragment.getMenuViewModel().manageToolbar(MenuItemType.N_PLAY);
                        }
                        // Outside search, whenever the selected menu item is not HOME, the Home
                        // toolbar is restored as it is when returning from another menu.
                        if (!isSearch) {
                            MenuItemType currentType = menuFragment.getMenuItemHelper().getMenuItemType();
                            MenuItemType menuItemType = MenuItemType.HOME;
                            if (currentType != menuItemType) {
                                menuFragment.manageHomeToolbarReturningFromOtherMenu(true);
                            }
                        }
                        // && binds before ||, so the toolbar shows in three cases: isAuthenticated
                        // on a non-HOME item, isAuthenticated with homeToolbarShown set, or
                        // whenever the child navigated itself, whatever isAuthenticated is.
                        if (menuFragment.getMenuViewModel().isAuthenticated && menuFragment.getMenuItemHelper().getMenuItemType() != MenuItemType.HOME || menuFragment.getMenuViewModel().isAuthenticated && menuFragment.homeToolbarShown || menuFragment.childIsSelfNavigated) {
                            menuFragment.showHomeToolbar();
                            // The condition reduces to "not hidden, or toolbarPending set"; a
                            // hidden toolbar with no pending request stays hidden here, though the
                            // root check below may still bring it back.
                            if (!menuFragment.homeToolbarHidden || (menuFragment.toolbarPending && menuFragment.homeToolbarHidden)) {
                                menuFragment.showToolbarContainer();
                            }
                            // Sound is muted only when the store or play item is selected, and the
                            // menu takes the active color.
                            menuFragment.setMuted(menuFragment.getMenuItemHelper().isStoreOrPlaySelected());
                            menuFragment.seekToPosition(menuFragment.getMenuItemHelper().getActiveColor());
                        }
                        if (menuFragment.childIsSelfNavigated) {
                            menuFragment.setToolbarBackground(menuFragment.getMenuItemHelper().getActiveColor());
                        }
                        // Every non-player destination in this branch ends with the active color
                        // as the toolbar background.
                        menuFragment.setToolbarBackground(menuFragment.getMenuItemHelper().getActiveColor());
                        // Back from a detail, which collapsed the bar, on a tab's page its bar comes down again (none of the
                        // above did it: Home only with its own bar shown, the other tabs only while no detail had hidden it).
                        if (menuFragment.homeToolbarHidden && isRootNavigation) {
                            menuFragment.showToolbarContainer();
                        }
                        // This clears the flag set by a previous ZalveLix visit.
                        menuFragment.homeToolbarHidden = false;
                    }
                }
                MenuViewModel menuViewModel3 = menuFragment.getMenuViewModel();
                CharSequence charSequence5 = destination.getLabel();
                kotlin.jvm.internal.Intrinsics.checkNotNull(charSequence5);
                // The title is stored for every menu destination, including ZalveLix and
                // PlayerFragment.
                String string2 = charSequence5.toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string2, "value");
                menuViewModel3.currentToolbarTitle = string2;
                // Search destinations skip the icon and rootNavigated updates, so rootNavigated
                // keeps the value from the last non-search destination, and that value is what
                // MenuBackPressedCallback reads.
                if (!isSearch) {
                    // The search view is collapsed only while the channel controller does not
                    // report TRUE.
                    if (menuFragment.getChannelController().isPlayingState() == null || kotlin.jvm.internal.Intrinsics.areEqual(menuFragment.getChannelController().isPlayingState(), Boolean.FALSE)) {
                        menuFragment.initSearchViewCollapsed();
                    }
                    // isSearchReady turns true at the first non-search destination, and this
                    // listener never resets it.
                    if (!menuFragment.isSearchReady) {
                        menuFragment.isSearchReady = true;
                    }
                    // Root destinations show the tinted home icon and set rootNavigated, so a back
                    // press at the Home or My TV root finishes the activity; other destinations
                    // show the back icon and clear the flag.
                    if (isRootNavigation) {
                        menuFragment.setHomeIcon(menuFragment.getMenuItemHelper().getToolbarTintColor());
                        menuFragment.rootNavigated = true;
                        return;
                    } else {
                        menuFragment.rootNavigated = false;
                        menuFragment.setBackIcon();
                        return;
                    }
                }
                Logger.d("menu_nav", "Navigation Occurred initSearchViewExpanded()");
                // On first launch the collapsed set-up runs first, so on that path
                // initSearchViewExpanded starts from the collapsed state.
                if (menuFragment.getMenuViewModel().isFirstLaunch) {
                    menuFragment.initSearchViewCollapsed();
                }
                menuFragment.initSearchViewExpanded();
                return;
        }
    }
}
