package app.zalvelix.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

import pt.nos.libraries.commons_catalog.AggregationListener;
import pt.nos.libraries.data_repository.enums.MenuItemType;
import pt.nos.zalvelix.ui.seasons.SeasonsAndEpisodesFragment;

/**
 * Pager adapter that creates a {@link SeasonsAndEpisodesFragment} for each tab.
 */


public final class SeasonsPagerAdapter extends FragmentStateAdapter {

    /**
     * One page per tab. Each element must be Serializable, since createFragment casts it and
     * stores it in the fragment arguments.
     */
    public final List tabs;
    public final int selectedEpisode;
    public final int selectedSeason;
    public final MenuItemType menuType;
    public final AggregationListener listener;

    public SeasonsPagerAdapter(List tabs, int selectedEpisode, int selectedSeason, MenuItemType menuType, AggregationListener listener, Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        this.tabs = tabs;
        this.selectedEpisode = selectedEpisode;
        this.selectedSeason = selectedSeason;
        this.menuType = menuType;
        this.listener = listener;
    }

    /**
     * Creates the fragment for the tab at the given position, with the tab item,
     * the selected episode and season, the menu id and the aggregation listener as arguments.
     */
    @Override
    public final Fragment createFragment(int position) {

        Fragment fragment = new SeasonsAndEpisodesFragment();

        // Pass the selected episode and season to the fragment
        Bundle bundle = new Bundle();
        bundle.putSerializable("node_item", (Serializable) tabs.get(position));
        bundle.putInt("selected_episode", this.selectedEpisode);
        bundle.putInt("selected_season", this.selectedSeason);
        // menuType must not be null, or this throws NullPointerException.
        bundle.putString("menu_id", this.menuType.getValue());
        // Values in the arguments Bundle are kept when the fragment is recreated. Fields set on
        // the fragment outside the Bundle would not be kept.
        bundle.putSerializable("aggregation_listener", listener);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public final int getItemCount() {
        return tabs.size();
    }


}
