/*
 * Shows the channel list with three filters (all, playable and favourite) and reports the chosen
 * channel to a ChannelsListListener. updateChannels is the entry point: it stores the lists,
 * builds the favourites, creates the adapter, applies the filter saved in shared preferences and
 * selects the first channel of that filter. The saved filter is kept as the view id of its label,
 * and setFilterTitle, filterSetUp, filterChannelsList and selectFirstChannel all switch on that
 * id. Clicks reach onViewClicked through the generated binding; choosing a filter saves it,
 * retitles the list, swaps the adapter data and closes the filter panel.
 */
package pt.nos.iris.online.topbar.channelsTablet.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import pt.nos.iris.online.R;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.services.channels.entities.Channel;
import pt.nos.iris.online.topbar.channelsTablet.adapters.ChannelAdapter;
import pt.nos.iris.online.topbar.channelsTablet.interfaces.ChannelsListListener;
import pt.nos.iris.online.utils.Log;

public class ChannelsListFragment extends Fragment implements ChannelsListListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Preferences file holding the saved filter; both the filter view id and the filter title
     * string id are written here.
     */
    private static final String PREFERENCE_FILE_KEY = "pt.nos.ott.PREFERENCE_FILE_KEY";
    private static final String PREFERENCE_FILTER_NAME_DEFAULT_KEY = "NGUserFilterNameDefault";
    private static final String PREFERENCE_FILTER_ID_DEFAULT_KEY = "NGUserFilterIdDefault";
    private View view;
    /**
     * allChannels and playableChannels are the lists given to updateChannels, and favoriteChannels
     * is rebuilt from allChannels on each call; all three stay null until the first
     * updateChannels.
     */
    private List<Channel> allChannels, favoriteChannels, playableChannels;
    /**
     * Created in updateChannels only while a context is present; filterChannelsList uses it
     * without a null check.
     */
    private ChannelAdapter adapter;
    private ChannelsListListener channelsListListener;
    private Unbinder unbinder;

    LinearLayout filter_btn;
    NosTextView filterTitle;
    RecyclerView filteredChannelsList;
    ProgressBar chnsPbar;
    ImageButton closeFilter;
    NosTextView filterAll;
    NosTextView filterOnline;
    NosTextView filterFav;

    LinearLayout filterTab;


    public ChannelsListFragment() {

    }

    public static ChannelsListFragment newInstance(ChannelsListListener channelsListListener) {
        ChannelsListFragment fragment = new ChannelsListFragment();
        fragment.setChannelsListListener(channelsListListener);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_channels_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        filteredChannelsList.setHasFixedSize(true);
        filteredChannelsList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        filteredChannelsList.setNestedScrollingEnabled(false);

        // Titles the list from the saved filter before any channels arrive.
        setFilterTitle();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * channelList must be non-null and every channel must have personal settings, since the
     * favourite flag is read from them.
     */
    public void updateChannels(List<Channel> channelList, List<Channel> playableChannelList) {
        showProgressBar();

        this.allChannels = channelList;
        this.playableChannels = playableChannelList;
        // A fresh list on each call, so favourites from an earlier update do not carry over.
        this.favoriteChannels = new ArrayList<>();

        for (Channel channel : channelList) {
            if (channel.getPersonalSettings().isIsFavourite()) {
                favoriteChannels.add(channel);
            }
        }

        if (getContext() != null) {
            filteredChannelsList.setLayoutManager(new LinearLayoutManager(getContext()));
            // The adapter starts on the full list and receives this fragment as its listener;
            // filterSetUp then swaps in the saved filter's list.
            adapter = new ChannelAdapter(getContext(), getCurrentChannelsList(), this);
            filteredChannelsList.setAdapter(adapter);
        }

        // selectFirstChannel runs even without a context, so the outer listener can still get a
        // channel; with filter_fav saved and no favourites, nothing is selected.
        int filterId = getDefaultFilterId();
        if (getContext() != null) {
            filterSetUp(filterId);
        }
        // select first channel
        selectFirstChannel(filterId);



        hideProgressBar();
    }

    public List<Channel> getCurrentChannelsList() {
        return allChannels;
    }

    /**
     * Notifies the outer listener first, then asks the adapter to mark the channel;
     * channelsListListener must be set, or this throws.
     */
    @Override
    public void onChannelChange(Channel channel) {

        channelsListListener.onChannelChange(channel);

        if (adapter != null) {
            adapter.syncCurrentSelectedChannel(channel);
        }
    }

    /**
     * Returns the saved filter's view id, falling back to filter_online when there is no context,
     * no saved value, or a saved value of zero or below.
     */
    public int getDefaultFilterId() {
        if (getContext() != null) {
            SharedPreferences storedUserInformation = getContext().getSharedPreferences(PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
            int filterId = storedUserInformation.getInt(PREFERENCE_FILTER_ID_DEFAULT_KEY, R.id.filter_online);
            if (filterId > 0)
                return filterId;
        }
        return R.id.filter_online;
    }

    public void setChannelsListListener(ChannelsListListener channelsListListener) {
        this.channelsListListener = channelsListListener;
    }

    /**
     * Receives clicks for the filter button, the three filter labels and the close button through
     * the generated binding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.filter_btn:
                Log.d("SHOW FILTER TAB");

                GAnalytics.createScreenView(GAScreen.Screen.CHANNELS_FILTERS);

                filterTab.setVisibility(View.VISIBLE);
                // bringToFront makes the panel draw over its siblings.
                filterTab.bringToFront();

                break;

            case R.id.filter_all:
            case R.id.filter_online:
            case R.id.filter_fav:
                filterClick(view.getId());
                break;

            case R.id.close_filter:

                closeFilter();
                break;

            default:
                break;
        }
    }

    private void closeFilter() {
        filterTab.setVisibility(View.GONE);
    }

    /**
     * Stores a string resource id for the filter title, ignoring zero; commit writes
     * synchronously, and getContext() must be non-null here.
     */
    public void setDefaultFilterName(int defaultFilterName) {
        if (defaultFilterName == 0)
            return;
        SharedPreferences storedUserInformation = getContext().getSharedPreferences(PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = storedUserInformation.edit();
        edit.putInt(PREFERENCE_FILTER_NAME_DEFAULT_KEY, defaultFilterName);
        edit.commit();
    }

    /**
     * Handles a filter chosen by the user: it restyles the three labels, saves the title and id,
     * then retitles, filters and closes the panel. Saving must come before setFilterTitle, which
     * reads the id back from preferences.
     */
    private void filterClick(int nFilter) {
        switch (nFilter) {
            case R.id.filter_online:
                filterOnline.setTextColor(Color.parseColor("#4b69ee"));
                filterAll.setTextColor(Color.parseColor("#ebebe8"));
                filterFav.setTextColor(Color.parseColor("#ebebe8"));

                setDefaultFilterName(R.string.channel_filter_title_online);
                setDefaultFilterId(R.id.filter_online);
                break;
            case R.id.filter_fav:
                filterFav.setTextColor(Color.parseColor("#4b69ee"));
                filterOnline.setTextColor(Color.parseColor("#ebebe8"));
                filterAll.setTextColor(Color.parseColor("#ebebe8"));

                setDefaultFilterName(R.string.channel_filter_title_favorites);
                setDefaultFilterId(R.id.filter_fav);
                break;
            case R.id.filter_all:
                filterAll.setTextColor(Color.parseColor("#4b69ee"));
                filterOnline.setTextColor(Color.parseColor("#ebebe8"));
                filterFav.setTextColor(Color.parseColor("#ebebe8"));

                setDefaultFilterName(R.string.channel_filter_title_all);
                setDefaultFilterId(R.id.filter_all);
                break;
        }
        setFilterTitle();
        filterChannelsList(nFilter);
        closeFilter();
    }

    /**
     * Does the same restyling as filterClick but neither saves nor closes the panel;
     * updateChannels uses it to restore the saved filter.
     */
    private void filterSetUp(int nFilter) {
        switch (nFilter) {
            case R.id.filter_online:
                filterOnline.setTextColor(Color.parseColor("#4b69ee"));
                filterAll.setTextColor(Color.parseColor("#ebebe8"));
                filterFav.setTextColor(Color.parseColor("#ebebe8"));
                break;
            case R.id.filter_fav:
                filterFav.setTextColor(Color.parseColor("#4b69ee"));
                filterOnline.setTextColor(Color.parseColor("#ebebe8"));
                filterAll.setTextColor(Color.parseColor("#ebebe8"));
                break;
            case R.id.filter_all:
                filterAll.setTextColor(Color.parseColor("#4b69ee"));
                filterOnline.setTextColor(Color.parseColor("#ebebe8"));
                filterFav.setTextColor(Color.parseColor("#ebebe8"));
                break;
        }
        setFilterTitle();
        filterChannelsList(nFilter);
    }

    /**
     * Needs the adapter from updateChannels; an id that matches none of the three filters leaves
     * the adapter data unchanged.
     */
    private void filterChannelsList(int nFilter) {
        showProgressBar();
        switch (nFilter) {
            case R.id.filter_online:
                adapter.swap(playableChannels);
                break;
            case R.id.filter_fav:
                adapter.swap(favoriteChannels);
                break;
            case R.id.filter_all:
                adapter.swap(allChannels);
                break;
        }
        hideProgressBar();
    }

    /**
     * Saves the view id that getDefaultFilterId reads back, ignoring zero; a context is required.
     */
    public void setDefaultFilterId(int defaultFilterId) {
        if (defaultFilterId == 0)
            return;
        SharedPreferences storedUserInformation = getContext().getSharedPreferences(PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = storedUserInformation.edit();
        edit.putInt(PREFERENCE_FILTER_ID_DEFAULT_KEY, defaultFilterId);
        edit.commit();
    }

    /**
     * An id outside the three filters leaves the current title text in place.
     */
    private void setFilterTitle() {

        switch (getDefaultFilterId()) {
            case R.id.filter_online:
                filterTitle.setText(R.string.channel_filter_title_online);
                break;
            case R.id.filter_fav:
                filterTitle.setText(R.string.channel_filter_title_favorites);
                break;
            case R.id.filter_all:
                filterTitle.setText(R.string.channel_filter_title_all);
                break;
        }
    }

    private void showProgressBar() {
        if (chnsPbar != null) {
            chnsPbar.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgressBar() {
        if (chnsPbar != null) {
            chnsPbar.setVisibility(View.GONE);
        }
    }

    /**
     * Selects from the same list that filterChannelsList gives the adapter for this filter id.
     */
    private void selectFirstChannel(int nFilter) {
        switch (nFilter) {
            case R.id.filter_all:
                selectFirstChannel(allChannels);
                break;
            case R.id.filter_online:
                selectFirstChannel(playableChannels);
                break;
            case R.id.filter_fav:
                selectFirstChannel(favoriteChannels);
                break;
        }
    }

    /**
     * Takes whichever list the filter chose; a null or empty list selects nothing, and the
     * listener is not called.
     */
    private void selectFirstChannel(List<Channel> favoriteChannels) {
        if (favoriteChannels != null && favoriteChannels.size() > 0) {
            onChannelChange(favoriteChannels.get(0));
        }
    }

}
