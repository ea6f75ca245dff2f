/*
 * LinearLayout that inflates a season tab strip and a season pager and keeps the two linked.
 * setupSeasons colours the tabs, then either refreshes the pager's current adapter or installs the
 * given one and jumps to the page of the requested season. Finally it rebuilds the tab-to-pager
 * link. The link is held in a private field, so each call detaches the previous one before
 * attaching its replacement. Both view fields are bound only when the view is built with
 * attributes, and setupSeasons needs both.
 */
package pt.nos.zalvelix.elements;

import app.zalvelix.adapters.SeasonsPagerAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import app.zalvelix.listeners.SeasonTabLabeler;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentMetadata;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.resources5.ColorRes;
import pt.nos.iris.online.R;

public final class SeriesSeasonEpisodesContainer extends LinearLayout {
    public static final int DEFAULT_INDEX = 0;
    public TabLayout seasonsTabLayout;
    public ViewPager2 seasonsViewPager;
    /**
     * The mediator from the last setupSeasons call; null until the first call and replaced on
     * every call.
     */
    private TabLayoutMediator tabLayoutMediator;

    public SeriesSeasonEpisodesContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        View view = View.inflate(context, R.layout.series_season_episodes_container, this);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(context, R.layou\u2026episodes_container, this)");
        // Built in code with null attributes, both view fields stay null and setupSeasons throws
        // the uninitialized-property exception on its first access.
        if (attributeSet != null) {
            View findViewById = view.findViewById(R.id.series_episodes_title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.series_episodes_title)");
            TextView textView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.seasons_tab_layout);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.seasons_tab_layout)");
            this.seasonsTabLayout = (TabLayout) findViewById2;
            View findViewById3 = view.findViewById(R.id.seasons_view_pager);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.seasons_view_pager)");
            this.seasonsViewPager = (ViewPager2) findViewById3;
        }
    }

    /**
     * refresh asks to reuse an adapter already on the pager; seasonNumber picks the starting page
     * only when a new adapter is installed, not on the refresh path.
     */
    public final void setupSeasons(SeasonsPagerAdapter seasonsPagerAdapter, int seasonNumber, boolean refresh) {
        TabLayout tabLayout = this.seasonsTabLayout;
        if (tabLayout != null) {
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            // Unselected tab labels are white and the selected one is green.
            int normalColor = ContextCompat.getColor(context, ColorRes.nos_white_FFFFFF);
            Context context2 = getContext();
            Intrinsics.checkNotNull(context2);
            tabLayout.setTabTextColors(normalColor, ContextCompat.getColor(context2, ColorRes.nos_green_6ea514));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("seasonsTabLayout");
            throw null;
        }
        // When refreshing an already attached adapter, only its data is reloaded.
        boolean refreshOnly = false;
        // refresh alone is not enough: refreshOnly is set only if the pager already has an
        // adapter, so a first call with refresh true still takes the full install path.
        if (refresh) {
            ViewPager2 viewPager22 = this.seasonsViewPager;
            if (viewPager22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("seasonsViewPager");
                throw null;
            } else if (viewPager22.getAdapter() != null) {
                refreshOnly = true;
            }
        }
        if (refreshOnly) {
            ViewPager2 viewPager23 = this.seasonsViewPager;
            if (viewPager23 != null) {
                // The pager's existing adapter is notified, not the argument, and the current page
                // is left as it was.
                RecyclerView.Adapter adapter = viewPager23.getAdapter();
                Intrinsics.checkNotNull(adapter);
                adapter.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("seasonsViewPager");
                throw null;
            }
        } else {
            ViewPager2 viewPager24 = this.seasonsViewPager;
            if (viewPager24 != null) {
                viewPager24.setAdapter(seasonsPagerAdapter);
                ViewPager2 viewPager25 = this.seasonsViewPager;
                if (viewPager25 != null) {
                    // Swiping is turned off, so pages change only through setCurrentItem,
                    // including the call TabLayoutMediator makes when a tab is selected.
                    viewPager25.setUserInputEnabled(false);
                    ViewPager2 viewPager26 = this.seasonsViewPager;
                    if (viewPager26 != null) {
                        // Starting from page 0 means that when no tab matches the season, the
                        // pager shows the first page.
                        viewPager26.setCurrentItem(0);
                        List<NodeItem> list = seasonsPagerAdapter.tabs;
                        int size = list.size();
                        int index = 0;
                        // Linear search for the first tab whose content metadata season equals
                        // seasonNumber, ending with -1 when none does. Example: tab seasons 1, 2,
                        // none, 3 with seasonNumber 3 give index 3; with seasonNumber 5 the result
                        // is -1 and the pager stays on page 0.
                        while (true) {
                            if (index >= size) {
                                index = -1;
                                break;
                            }
                            Content content = list.get(index).getContent();
                            ContentMetadata metadata;
                            Integer season;
                            boolean matches = false;
                            // A tab with null content, null metadata or null season never matches
                            // and is skipped.
                            if (!(content == null || (metadata = content.getMetadata()) == null || (season = metadata.getSeason()) == null || season.intValue() != seasonNumber)) {
                                matches = true;
                            }
                            if (matches) {
                                break;
                            }
                            index++;
                        }
                        if (index != -1) {
                            ViewPager2 viewPager27 = this.seasonsViewPager;
                            if (viewPager27 != null) {
                                viewPager27.setCurrentItem(index);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("seasonsViewPager");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("seasonsViewPager");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("seasonsViewPager");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("seasonsViewPager");
                throw null;
            }
        }
        TabLayout tabLayout2 = this.seasonsTabLayout;
        if (tabLayout2 != null) {
            ViewPager2 viewPager28 = this.seasonsViewPager;
            if (viewPager28 != null) {
                // Detaching the old mediator first removes its listeners from the same tab layout
                // and pager, so only the new mediator drives them.
                if (this.tabLayoutMediator != null) {
                    this.tabLayoutMediator.detach();
                }
                // autoRefresh is false, so tabs are not rebuilt on their own when adapter data
                // changes. They are rebuilt here on every call, refresh included, with labels from
                // a SeasonTabLabeler over the passed adapter.
                this.tabLayoutMediator = new TabLayoutMediator(tabLayout2, viewPager28, false, new SeasonTabLabeler(seasonsPagerAdapter));
                this.tabLayoutMediator.attach();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("seasonsViewPager");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("seasonsTabLayout");
            throw null;
        }
    }
}
