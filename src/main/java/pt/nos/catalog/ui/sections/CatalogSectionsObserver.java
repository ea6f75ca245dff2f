/*
 * Reacts to LiveData updates for the catalog sections screen, driving its load sequence and its
 * error display. On the UI state stream, a started event fetches the bootstrap menu items, a
 * received menu item fills the skeleton with placeholder rows and then fetches the root items, and
 * received root items build the tab pager. Loading and error events both hide the skeleton, tabs
 * and pager and show the full-screen error view. Each fetch is launched on the view model's scope
 * with the IO dispatcher and this observer returns without waiting for it. The menu event stream
 * only hides the controls when an empty analytics event arrives.
 */
package pt.nos.catalog.ui.sections;

import analytics.events.AnalyticsEvent;
import analytics.events.EmptyEvent;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import catalogbinding.SectionsLayout;
import databinding.SectionsPagerHolder;

import catalog.CatalogPagerAdapter;

import app.catalog.sections.CatalogMenuItemReceived;
import app.catalog.sections.CatalogSectionsError;
import app.catalog.sections.CatalogSectionsEvent;
import app.catalog.sections.CatalogSectionsLoading;
import app.catalog.sections.CatalogSectionsRootItemsReceived;
import app.catalog.sections.CatalogSectionsStarted;

import app.catalog2.CatalogCleanupCallback;

import colors.ContextColors;

import androidx.lifecycle.ViewModelKt;
import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;

import concurrency.Dispatchers;

import config.AppConfigSource;

import player.controls.PlayerController;

import coroutines.ArrayListBuilder;

import java.util.List;

import logging.Logger;

import pt.nos.libraries.commons_views.elements.ErrorFullScreenView;
import pt.nos.libraries.data_repository.enums.MenuItemType;
import pt.nos.libraries.data_repository.enums.SkeletonType;
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMenuItem;
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMenuItemKt;

import app.resources5.ColorRes;

import tabs.TabLayoutMediator;
import pt.nos.iris.online.R;

public final class CatalogSectionsObserver implements Observer {
    // 0 observes the sections UI state, any other value observes the menu events
    public final int variant;
    /**
     * Every branch reads this fragment's binding afresh and null-checks it at each use, so a view
     * update is skipped when the binding is absent rather than throwing.
     */
    public final CatalogSectionsFragment fragment;

    /**
     * The constructor takes the fragment first and the variant second.
     */
    public CatalogSectionsObserver(CatalogSectionsFragment catalogSectionsFragment, int i) {
        this.variant = i;
        this.fragment = catalogSectionsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0: {
                // A value of another type throws ClassCastException here; an event that matches
                // none of the branches below does nothing.
                CatalogSectionsEvent it = (CatalogSectionsEvent) obj;
                CatalogSectionsFragment sectionsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(sectionsFragment, "this$0");
                if (it instanceof CatalogSectionsStarted) {
                    CatalogSectionsViewModel sectionsViewModel = sectionsFragment.getSectionsViewModel();
                    // Queues the bootstrap menu fetch on the IO dispatcher in the view model's
                    // scope and returns at once.
                    ArrayListBuilder.launch(ViewModelKt.getViewModelScope(sectionsViewModel), Dispatchers.IO, null,
                            new CatalogSectionsViewModel$getBootstrapMenuItems$1(sectionsViewModel, null), 2);
                } else if (it instanceof CatalogMenuItemReceived) {
                    // Fill the skeleton container with placeholder rows while the root items load
                    int t = 0;
                    // t runs from 0 to 8, and each index goes to getSkeletonLayoutId with the
                    // fullscreen flag, so each pass can inflate a different row layout or none.
                    int r = 9;
                    while (t < r) {
                        CatalogSectionsViewModel sectionsViewModel2 = sectionsFragment.getSectionsViewModel();
                        PlayerController playerController = sectionsFragment.menuController;
                        // menuController and bootstrapMenuItem must both be set before this event
                        // arrives; a missing one throws an uninitialized-property exception
                        // mid-loop, leaving rows from earlier passes already inflated.
                        if (playerController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("menuController");
                            throw null;
                        }
                        boolean isFullscreen = playerController.isFullscreen();
                        BootstrapMenuItem bootstrapMenuItem = sectionsViewModel2.bootstrapMenuItem;
                        if (bootstrapMenuItem == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bootstrapMenuItem");
                            throw null;
                        }
                        SkeletonType skeletonType = BootstrapMenuItemKt.getSkeletonType(bootstrapMenuItem);
                        Integer layoutId;
                        // With no skeleton type, layoutId stays null and the pass inflates
                        // nothing.
                        if (skeletonType != null) {
                            layoutId = AppConfigSource.getSkeletonLayoutId(skeletonType, isFullscreen, t, true, false);
                        } else {
                            layoutId = null;
                        }
                        if (layoutId != null) {
                            SectionsPagerHolder sectionsPagerHolder = sectionsFragment.binding;
                            SectionsLayout sectionsLayout;
                            View skeletonContainer;
                            Context context;
                            if (sectionsPagerHolder != null && (sectionsLayout = sectionsPagerHolder.layout) != null
                                    && (skeletonContainer = sectionsLayout.skeletonContainer) != null) {
                                context = skeletonContainer.getContext();
                            } else {
                                context = null;
                            }
                            // The inflater is taken from the skeleton container's context, so it
                            // depends on the binding being present.
                            LayoutInflater inflater = LayoutInflater.from(context);
                            int intValue = layoutId;
                            SectionsPagerHolder sectionsPagerHolder2 = sectionsFragment.binding;
                            SectionsLayout sectionsLayout2;
                            LinearLayout linearLayout;
                            if (sectionsPagerHolder2 != null && (sectionsLayout2 = sectionsPagerHolder2.layout) != null) {
                                linearLayout = sectionsLayout2.skeletonContainer;
                            } else {
                                linearLayout = null;
                            }
                            // Inflating with a root attaches each row to the skeleton container,
                            // so rows stack in order of t; with a null container the row is
                            // returned detached and added nowhere.
                            inflater.inflate(intValue, linearLayout);
                        }
                        t++;
                    }
                    // Root items are requested only after the placeholder loop finishes.
                    CatalogSectionsViewModel sectionsViewModel3 = sectionsFragment.getSectionsViewModel();
                    ArrayListBuilder.launch(ViewModelKt.getViewModelScope(sectionsViewModel3), Dispatchers.IO, null,
                            new CatalogSectionsViewModel$getRootItems$1(sectionsViewModel3, null), 2);
                } else if (it instanceof CatalogSectionsRootItemsReceived) {
                    sectionsFragment.showContent();
                    List rootItems = ((CatalogSectionsRootItemsReceived) it).rootItems;
                    MenuItemType menuItemType = sectionsFragment.getSectionsViewModel().menuType;
                    Intrinsics.checkNotNull(menuItemType);
                    // menuType must be set by now or checkNotNull throws before any pager or tab
                    // setup happens.
                    CatalogPagerAdapter catalogPagerAdapter = new CatalogPagerAdapter(rootItems, menuItemType, sectionsFragment, sectionsFragment);
                    SectionsPagerHolder sectionsPagerHolder5 = sectionsFragment.binding;
                    if (sectionsPagerHolder5 != null) {
                        TabLayout tabLayout = sectionsPagerHolder5.tabLayout;
                        if (tabLayout != null) {
                            // Tab text colours are built from white and the fragment's menuColor,
                            // both resolved through the fragment's context.
                            tabLayout.setTabTextColors(TabLayout.d(ContextColors.getColor(sectionsFragment.requireContext(), ColorRes.nos_white_FFFFFF),
                                    ContextColors.getColor(sectionsFragment.requireContext(), sectionsFragment.menuColor)));
                        }
                    }
                    SectionsPagerHolder sectionsPagerHolder6 = sectionsFragment.binding;
                    ViewPager2 viewPager22 = sectionsPagerHolder6 != null ? sectionsPagerHolder6.viewPager : null;
                    if (viewPager22 != null) {
                        viewPager22.setAdapter(catalogPagerAdapter);
                    }
                    SectionsPagerHolder sectionsPagerHolder7 = sectionsFragment.binding;
                    ViewPager2 viewPager2 = sectionsPagerHolder7 != null ? sectionsPagerHolder7.viewPager : null;
                    if (viewPager2 != null) {
                        // User swipes no longer move the pager, so the page shown changes only
                        // when code selects it.
                        viewPager2.setUserInputEnabled(false);
                    }
                    // The offscreen limit of one page on each side of the current one is set only
                    // on API level 26 and above; below that the pager keeps its default.
                    if (Build.VERSION.SDK_INT >= 26) {
                        SectionsPagerHolder sectionsPagerHolder8 = sectionsFragment.binding;
                        ViewPager2 viewPager23 = sectionsPagerHolder8 != null ? sectionsPagerHolder8.viewPager : null;
                        if (viewPager23 != null) {
                            viewPager23.setOffscreenPageLimit(1);
                        }
                    }
                    MenuItemType menuType2 = sectionsFragment.getSectionsViewModel().menuType;
                    Intrinsics.checkNotNull(menuType2);
                    // Applies only to a store menu that is refreshing: the pager jumps to page 1,
                    // the resulting page is stored in pendingTab, and setFirstTimeOpenStore is
                    // launched with false in the background.
                    if (menuType2 == MenuItemType.STORE && sectionsFragment.getSectionsViewModel().isRefreshing) {
                        SectionsPagerHolder sectionsPagerHolder9 = sectionsFragment.binding;
                        ViewPager2 viewPager24 = sectionsPagerHolder9 != null ? sectionsPagerHolder9.viewPager : null;
                        if (viewPager24 != null) {
                            viewPager24.setCurrentItem(1);
                        }
                        SectionsPagerHolder sectionsPagerHolder10 = sectionsFragment.binding;
                        ViewPager2 viewPager25;
                        int currentItem;
                        if (sectionsPagerHolder10 != null && (viewPager25 = sectionsPagerHolder10.viewPager) != null) {
                            currentItem = viewPager25.getCurrentItem();
                        } else {
                            // pendingTab falls back to 0 when the pager is absent; otherwise it is
                            // the clamped result of the jump, so with a single root item it is 0,
                            // not 1.
                            currentItem = 0;
                        }
                        sectionsFragment.pendingTab = currentItem;
                        CatalogSectionsViewModel sectionsViewModel5 = sectionsFragment.getSectionsViewModel();
                        ArrayListBuilder.launch(ViewModelKt.getViewModelScope(sectionsViewModel5), Dispatchers.IO, null,
                                new CatalogSectionsViewModel$setFirstTimeOpenStore$1(sectionsViewModel5, false, null), 2);
                    }
                    SectionsPagerHolder sectionsPagerHolder11 = sectionsFragment.binding;
                    if (sectionsPagerHolder11 != null) {
                        CatalogCleanupCallback cleanupCallback = new CatalogCleanupCallback(rootItems);
                        // Attached last, after the adapter is in place, linking the tab layout and
                        // pager with a callback built from the same root items.
                        new TabLayoutMediator(sectionsPagerHolder11.tabLayout, sectionsPagerHolder11.viewPager, false, cleanupCallback).attach();
                    }
                } else if (it instanceof CatalogSectionsLoading) {
                    Logger.d("asmith", "CatalogSectionsStatusUiModel.CatalogSectionsError");
                    // A loading event ends in the same layout as a failure: skeleton, tabs and
                    // pager hidden, error view shown, but with fixed text and false where the
                    // error branch passes its retry flag.
                    sectionsFragment.showContent();
                    SectionsPagerHolder sectionsPagerHolder12 = sectionsFragment.binding;
                    SectionsLayout sectionsLayout;
                    View skeletonRoot;
                    if (sectionsPagerHolder12 != null && (sectionsLayout = sectionsPagerHolder12.layout) != null) {
                        skeletonRoot = sectionsLayout.root;
                    } else {
                        skeletonRoot = null;
                    }
                    if (skeletonRoot != null) {
                        // 8 is View.GONE, so the hidden views stop taking layout space; the 0 used
                        // for the error view is View.VISIBLE.
                        skeletonRoot.setVisibility(8);
                    }
                    SectionsPagerHolder sectionsPagerHolder13 = sectionsFragment.binding;
                    View tabLayout = sectionsPagerHolder13 != null ? sectionsPagerHolder13.tabLayout : null;
                    if (tabLayout != null) {
                        tabLayout.setVisibility(8);
                    }
                    SectionsPagerHolder sectionsPagerHolder14 = sectionsFragment.binding;
                    View viewPager = sectionsPagerHolder14 != null ? sectionsPagerHolder14.viewPager : null;
                    if (viewPager != null) {
                        viewPager.setVisibility(8);
                    }
                    SectionsPagerHolder sectionsPagerHolder15 = sectionsFragment.binding;
                    View errorView = sectionsPagerHolder15 != null ? sectionsPagerHolder15.errorView : null;
                    if (errorView != null) {
                        errorView.setVisibility(0);
                    }
                    SectionsPagerHolder sectionsPagerHolder16 = sectionsFragment.binding;
                    if (sectionsPagerHolder16 != null) {
                        ErrorFullScreenView errorFullScreenView = sectionsPagerHolder16.errorView;
                        if (errorFullScreenView != null) {
                            String string = sectionsFragment.requireContext().getString(R.string.grid_empty_error_message);
                            Intrinsics.checkNotNullExpressionValue(string, "requireContext().getStri…grid_empty_error_message)");
                            // The title is empty and the message is the grid-empty error string
                            // from resources.
                            errorFullScreenView.setTitleAndMessage("", string);
                        }
                    }
                    SectionsPagerHolder sectionsPagerHolder17 = sectionsFragment.binding;
                    if (sectionsPagerHolder17 != null) {
                        ErrorFullScreenView errorFullScreenView2 = sectionsPagerHolder17.errorView;
                        if (errorFullScreenView2 != null) {
                            ErrorFullScreenView.setState$default(errorFullScreenView2, false, null, false, false, 12);
                        }
                    }
                } else if (it instanceof CatalogSectionsError) {
                    Logger.d("asmith", "CatalogSectionsStatusUiModel.CatalogSectionsError");
                    sectionsFragment.showContent();
                    CatalogSectionsError catalogSectionsError = (CatalogSectionsError) it;
                    // The error event's title, message, retry flag and retry text are copied into
                    // the error view, unlike the loading branch, which uses fixed values.
                    String title = catalogSectionsError.title;
                    boolean showRetryBtn = catalogSectionsError.showRetryBtn;
                    String retryBtnText = catalogSectionsError.retryBtnText;
                    SectionsPagerHolder sectionsPagerHolder18 = sectionsFragment.binding;
                    SectionsLayout sectionsLayout;
                    View skeletonRoot;
                    if (sectionsPagerHolder18 != null && (sectionsLayout = sectionsPagerHolder18.layout) != null) {
                        skeletonRoot = sectionsLayout.root;
                    } else {
                        skeletonRoot = null;
                    }
                    if (skeletonRoot != null) {
                        skeletonRoot.setVisibility(8);
                    }
                    SectionsPagerHolder sectionsPagerHolder19 = sectionsFragment.binding;
                    View tabLayout = sectionsPagerHolder19 != null ? sectionsPagerHolder19.tabLayout : null;
                    if (tabLayout != null) {
                        tabLayout.setVisibility(8);
                    }
                    SectionsPagerHolder sectionsPagerHolder20 = sectionsFragment.binding;
                    View viewPager = sectionsPagerHolder20 != null ? sectionsPagerHolder20.viewPager : null;
                    if (viewPager != null) {
                        viewPager.setVisibility(8);
                    }
                    SectionsPagerHolder sectionsPagerHolder21 = sectionsFragment.binding;
                    View errorView = sectionsPagerHolder21 != null ? sectionsPagerHolder21.errorView : null;
                    if (errorView != null) {
                        errorView.setVisibility(0);
                    }
                    SectionsPagerHolder sectionsPagerHolder22 = sectionsFragment.binding;
                    if (sectionsPagerHolder22 != null) {
                        ErrorFullScreenView errorFullScreenView = sectionsPagerHolder22.errorView;
                        if (errorFullScreenView != null) {
                            errorFullScreenView.setTitleAndMessage(title, catalogSectionsError.message);
                        }
                    }
                    SectionsPagerHolder sectionsPagerHolder23 = sectionsFragment.binding;
                    if (sectionsPagerHolder23 != null) {
                        ErrorFullScreenView errorFullScreenView2 = sectionsPagerHolder23.errorView;
                        if (errorFullScreenView2 != null) {
                            ErrorFullScreenView.setState$default(errorFullScreenView2, showRetryBtn, retryBtnText, false, false, 12);
                        }
                    }
                }
                return;
            }
            default: {
                // A value that is not an AnalyticsEvent throws ClassCastException; AnalyticsEvent
                // types other than EmptyEvent are ignored.
                AnalyticsEvent event = (AnalyticsEvent) obj;
                CatalogSectionsFragment sectionsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(sectionsFragment, "this$0");
                if (event instanceof EmptyEvent) {
                    // menuController must be initialized before an empty event arrives, or an
                    // uninitialized-property exception is thrown instead of hiding the controls.
                    PlayerController playerController2 = sectionsFragment.menuController;
                    if (playerController2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("menuController");
                        throw null;
                    }
                    playerController2.hideControls();
                }
                return;
            }
        }
    }
}
