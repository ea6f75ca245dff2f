/*
 * Supplies one CatalogFragment page per tab node to a ViewPager2, packing each page's navigation
 * arguments into a Bundle by hand. When a page view detaches, it reads the owning sections
 * fragment's binding and pendingTab to decide whether the visible tab changed, and if so logs a
 * catalog selection event for that tab and stores it as pendingTab. The adapter thus shares
 * mutable state with CatalogSectionsFragment and expects the view model's catalog list to line up
 * with pager positions.
 */
package catalog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import databinding.SectionsPagerHolder;

import analytics.event.CatalogSelectionEvent;

import java.io.Serializable;
import java.util.List;

import app.catalog2.CatalogFragmentArgs;

import pt.nos.catalog.ui.CatalogFragment;
import pt.nos.catalog.ui.sections.CatalogSectionsFragment;
import pt.nos.iris.online.MainActivity;
import pt.nos.libraries.analytics.enums.AnalyticsContexts;
import pt.nos.libraries.analytics.enums.SelectionArea;
import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.data_repository.enums.MenuItemType;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;


public final class CatalogPagerAdapter extends FragmentStateAdapter {
    /**
     * Sections fragment whose binding, view model, analytics manager and pendingTab are read, and
     * partly written, on detach.
     */
    public final CatalogSectionsFragment fragment;
    public final MenuItemType menuItemType;
    /**
     * Tab NodeItems; the list size sets the page count and position i selects the node passed to
     * page i.
     */
    public final List tabs;

    public CatalogPagerAdapter(List tabs, MenuItemType menuItemType, CatalogSectionsFragment catalogSectionsFragment, Fragment hostFragment) {
        super(hostFragment);
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        this.tabs = tabs;
        this.menuItemType = menuItemType;
        this.fragment = catalogSectionsFragment;
    }

    @Override
    public final int getItemCount() {
        return this.tabs.size();
    }

    @Override
    public final Fragment createFragment(int i) {
        CatalogFragment catalogFragment = new CatalogFragment();
        // Only the node and its subnode link vary with i; the other arguments are the same
        // constants for every page, and the Bundle below is filled from the args object's fields
        // rather than these positions.
        CatalogFragmentArgs catalogFragmentArgs = new CatalogFragmentArgs(this.menuItemType.getValue(), "time_out", "A Minha TV", "", ((NodeItem) this.tabs.get(i)).getSubNodeItemsNavLink(), (NodeItem) this.tabs.get(i), null, false, false, false, true, false);
        Bundle bundle = new Bundle();
        // The class is checked at runtime so the value goes through the matching Bundle method; if
        // Action is neither Parcelable nor Serializable, no "action" key is written.
        boolean actionIsParcelable = Parcelable.class.isAssignableFrom(Action.class);
        Action action = catalogFragmentArgs.action;
        if (actionIsParcelable) {
            bundle.putParcelable("action", (Parcelable) (Object) action);
        } else if (Serializable.class.isAssignableFrom(Action.class)) {
            bundle.putSerializable("action", action);
        }
        bundle.putBoolean("is_first_search", catalogFragmentArgs.isFirstSearch);
        bundle.putBoolean("is_root_navigation", catalogFragmentArgs.isRootNavigation);
        bundle.putBoolean("is_search", catalogFragmentArgs.isSearch);
        bundle.putBoolean("is_sections_parent", catalogFragmentArgs.isSectionsParent);
        bundle.putString("menu_id", catalogFragmentArgs.menuId);
        bundle.putString("method", catalogFragmentArgs.method);
        // Same choice for the node item under "node_item".
        boolean nodeItemIsParcelable = Parcelable.class.isAssignableFrom(NodeItem.class);
        NodeItem nodeItem = catalogFragmentArgs.nodeItem;
        if (nodeItemIsParcelable) {
            bundle.putParcelable("node_item", (Parcelable) (Object) nodeItem);
        } else if (Serializable.class.isAssignableFrom(NodeItem.class)) {
            bundle.putSerializable("node_item", nodeItem);
        }
        bundle.putString("toolbar_title", catalogFragmentArgs.toolbarTitle);
        bundle.putString("search_keyword", catalogFragmentArgs.searchKeyword);
        bundle.putBoolean("self_navigated", catalogFragmentArgs.selfNavigated);
        bundle.putString("sub_node_items_nav_link", catalogFragmentArgs.subNodeItemsNavLink);
        catalogFragment.setArguments(bundle);
        return catalogFragment;
    }

    @Override
    public final void onViewDetachedFromWindow(androidx.viewpager2.adapter.FragmentViewHolder holder) {
        SectionsPagerHolder sectionsPagerHolder = ((CatalogSectionsFragment) this.fragment).binding;
        // Logs the selection only when the visible tab differs from the last logged one
        if (!(sectionsPagerHolder != null && sectionsPagerHolder.viewPager != null && ((CatalogSectionsFragment) this.fragment).pendingTab == sectionsPagerHolder.viewPager.getCurrentItem())) {
            CatalogSectionsFragment catalogSectionsFragment = (CatalogSectionsFragment) this.fragment;
            List nodeItems = catalogSectionsFragment.getSectionsViewModel().getCatalogItems();
            SectionsPagerHolder sectionsPagerHolder1 = catalogSectionsFragment.binding;
            // Falls back to position 0 when the view is gone; an empty catalog list then makes
            // get(0) throw IndexOutOfBoundsException.
            int currentItem = (sectionsPagerHolder1 != null && sectionsPagerHolder1.viewPager != null) ? sectionsPagerHolder1.viewPager.getCurrentItem() : 0;
            NodeItem nodeItem = (NodeItem) nodeItems.get(currentItem);
            // The cast fails with ClassCastException unless requireActivity() returns a MainActivity.
            AnalyticsContexts analyticsContext = ((MainActivity) ((CatalogSectionsFragment) this.fragment).requireActivity()).getCurrentContext();
            // Besides the constant 497 and null arguments, the event carries the node's id and
            // title, the sections area value and the current analytics context.
            CatalogSelectionEvent catalogSelectionEvent = new CatalogSelectionEvent(497, null, nodeItem.getNodeItemId(), nodeItem.getTitle(), null, null, null, null, SelectionArea.SECTIONS_AREA.getArea(), analyticsContext);
            CatalogSectionsFragment catalogSectionsFragment2 = (CatalogSectionsFragment) this.fragment;
            AnalyticsManager analyticsManager = catalogSectionsFragment2.analyticsManager;
            // throw null raises NullPointerException if the lateinit throw returns, so no event is logged
            // without a manager.
            if (analyticsManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
                throw null;
            }
            analyticsManager.logCatalogSelectionEvent(catalogSelectionEvent);
            CatalogSectionsFragment catalogSectionsFragment3 = (CatalogSectionsFragment) this.fragment;
            SectionsPagerHolder sectionsPagerHolder2 = catalogSectionsFragment3.binding;
            // Storing the tab just logged makes later detaches skip logging until the visible tab
            // changes: with pendingTab 2 and current item 2 the guard is false and nothing is
            // logged.
            catalogSectionsFragment3.pendingTab = (sectionsPagerHolder2 != null && sectionsPagerHolder2.viewPager != null) ? sectionsPagerHolder2.viewPager.getCurrentItem() : 0;
        }
    }
}
