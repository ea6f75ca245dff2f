/*
 * Shows the channel list as logos in a ListView, with a panel that narrows it to all channels,
 * favourites or playback-enabled channels. The chosen filter is kept in two places: AppInstance
 * holds the filter id and the filtered list, and ChannelsActivity holds the default filter name
 * and id. Tapping a filter restyles the panel and records the choice, then rebuilds the list and
 * adapter, updates the activity's tabs and closes the panel. onCreateView either restores the
 * saved filtered list or loads the full list from AppInstance and applies the activity's default
 * filter.
 */
package pt.nos.iris.online.topbar.channels;

import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.services.channels.entities.Channel;
import pt.nos.iris.online.services.entities.Profile;
import pt.nos.iris.online.topbar.ChannelsActivity;
import pt.nos.iris.online.topbar.channels.elements.ChannelsLogosAdapter;

public class ChannelsChannelsFragment extends Fragment implements View.OnClickListener {

    private static final String PREFERENCE_FILE_KEY = "pt.nos.ott.PREFERENCE_FILE_KEY";
    private static final String PREFERENCE_FILTER_NAME_DEFAULT_KEY = "NGUserFilterNameDefault";
    private static final String PREFERENCE_FILTER_ID_DEFAULT_KEY = "NGUserFilterIdDefault";


    private ImageButton closebtn = null;
    private ImageButton filter_btn = null;
    private ImageButton filter_close = null;

    private NosTextView filter_title;
    private NosTextView filter_all;
    private NosTextView filter_fav;
    private NosTextView filter_online;

    private Profile profile;

    /**
     * Full channel list, loaded from AppInstance when onCreateView first runs;
     * filteredChannlesList is the subset currently shown.
     */
    private List<Channel> chnLst = null;
    private List<Channel> filteredChannlesList = null ;
    private ListView line = null;
    private LinearLayout filter_tab;


    private int ENTRIES_PER_LINE = 3;


    /**
     * Takes the id of one of the three filter views, and each case builds a new list, so the list
     * stored in AppInstance is never chnLst itself. Any other id leaves filteredChannlesList and
     * the stored filter id as they were, yet still stores and displays that list.
     */
    private void filterChannelsList(int v){

        switch (v) {
            case R.id.filter_all:
                filteredChannlesList = new ArrayList<>(chnLst);
                ((AppInstance) getActivity().getApplication()).setCurrentFilterSelected(R.id.filter_all);
                break;

            case R.id.filter_fav:
                filteredChannlesList = new ArrayList<>();
                for (Channel chn : chnLst) {
                    // Channels without personal settings count as neither favourite nor
                    // playback-enabled.
                    if (chn.getPersonalSettings()!=null && chn.getPersonalSettings().isIsFavourite())
                        filteredChannlesList.add(chn);
                }
                ((AppInstance) getActivity().getApplication()).setCurrentFilterSelected(R.id.filter_fav);
                break;

            case R.id.filter_online:
                filteredChannlesList = new ArrayList<>();
                for (Channel chn : chnLst) {
                    if (chn.getPersonalSettings()!=null && chn.getPersonalSettings().isIsPlaybackEnabled())
                        filteredChannlesList.add(chn);
                }
                ((AppInstance) getActivity().getApplication()).setCurrentFilterSelected(R.id.filter_online);
                break;
        }

        ((AppInstance) getActivity().getApplication()).setCurrentFilteredChannelList(filteredChannlesList);

        // A new adapter is built on every filter change rather than updating the old one's data.
        ChannelsLogosAdapter adapter = new ChannelsLogosAdapter(filteredChannlesList, getContext(),
                (ChannelsActivity) getActivity());
        line.setAdapter(adapter);
    }

    /**
     * Order matters here. updateFilterList first restyles the panel and records the defaults on
     * the activity. filterChannelsList then rebuilds filteredChannlesList, which updateTabs needs.
     * Finally the programmatic click on filter_close hides the panel through its own listener.
     */
    private void filterClick(int v) {

        updateFilterList(v);

        filterChannelsList(v);
        ((ChannelsActivity)getActivity()).updateTabs(filteredChannlesList);
        filter_close.performClick();
    }


    /**
     * Only restyles and records the choice. The chosen view gets the highlight colour and the
     * other two the plain one, and the panel title shows the filter's name. The activity's default
     * filter name and id are also set, so later view creations start with this filter. Any other
     * id changes nothing.
     */
    private void updateFilterList(int viewId) {

        switch (viewId) {

            case R.id.filter_all:
                filter_all.setTextColor(Color.parseColor("#4b69ee"));
                filter_online.setTextColor(Color.parseColor("#ebebe8"));
                filter_fav.setTextColor(Color.parseColor("#ebebe8"));
                filter_title.setText(R.string.channel_filter_title_all);
                ((ChannelsActivity) getActivity()).setDefaultFilterName(R.string.channel_filter_title_all);
                ((ChannelsActivity) getActivity()).setDefaultFilterId(R.id.filter_all);
                break;

            case R.id.filter_fav:
                filter_fav.setTextColor(Color.parseColor("#4b69ee"));
                filter_online.setTextColor(Color.parseColor("#ebebe8"));
                filter_all.setTextColor(Color.parseColor("#ebebe8"));
                filter_title.setText(R.string.channel_filter_title_favorites);
                ((ChannelsActivity) getActivity()).setDefaultFilterName(R.string.channel_filter_title_favorites);
                ((ChannelsActivity) getActivity()).setDefaultFilterId(R.id.filter_fav);
                break;

            case R.id.filter_online:
                filter_online.setTextColor(Color.parseColor("#4b69ee"));
                filter_all.setTextColor(Color.parseColor("#ebebe8"));
                filter_fav.setTextColor(Color.parseColor("#ebebe8"));
                filter_title.setText(R.string.channel_filter_title_online);
                ((ChannelsActivity) getActivity()).setDefaultFilterName(R.string.channel_filter_title_online);
                ((ChannelsActivity) getActivity()).setDefaultFilterId(R.id.filter_online);
                break;

            default:
                break;
        }

    }


    @Override
    public void onClick(View view) {
        // Only the close button is wired to this listener, and its tag "close" is passed on to
        // ChannelsActivity.returnFromChannels.
        String tag = view.getTag().toString();
        ChannelsActivity act = (ChannelsActivity) getActivity();
        act.returnFromChannels(tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.channels_channels_fragment, container, false);

        // The profile must be non-null; its favourite channels decide whether the favourites
        // filter is offered.
        profile = StaticClass.getProfile(getContext());


        filter_all = (NosTextView) view.findViewById(R.id.filter_all);
        filter_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterClick(R.id.filter_all);
            }
        });


        filter_online = (NosTextView) view.findViewById(R.id.filter_online);
        filter_online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterClick(R.id.filter_online);
            }
        });

        filter_fav = (NosTextView) view.findViewById(R.id.filter_fav);
        // Hides the favourites option when the profile's favourite channels are null or empty; its
        // click listener is still set below.
        if (profile.getFavouriteChannels() == null || profile.getFavouriteChannels().size() == 0)
            filter_fav.setVisibility(View.GONE);
        filter_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterClick(R.id.filter_fav);
            }
        });

        filter_tab = (LinearLayout) view.findViewById(R.id.filter_tab);

        filter_close = (ImageButton) view.findViewById(R.id.close_filter);
        filter_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding the panel is the only effect, and filterClick reuses it through
                // performClick.
                filter_tab.setVisibility(View.GONE);
            }
        });


        filter_btn = (ImageButton) view.findViewById(R.id.filter_btn);
        filter_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pt.nos.iris.online.utils.Log.d("SHOW FILTER TAB");

                // Records the filter panel as an analytics screen view each time it opens.
                GAnalytics.createScreenView(GAScreen.Screen.CHANNELS_FILTERS);

                filter_tab.setVisibility(View.VISIBLE);
                // Raises the panel above its siblings so it draws over the list.
                filter_tab.bringToFront();
            }
        });

        closebtn = (ImageButton) view.findViewById(R.id.close_btn);
        closebtn.setTag("close");
        closebtn.setOnClickListener(this);

        line = (ListView) view.findViewById(R.id.mlist);
        filter_title = (NosTextView) view.findViewById(R.id.filter_title);

        // The title starts from the activity's default name, and updateFilterList in either branch
        // below sets it again for the filter it applies.
        filter_title.setText(((ChannelsActivity) getActivity()).getDefaultFilterName());

        // chnLst is non-null only when onCreateView has already run on this instance. In that case
        // the filtered list and filter id saved in AppInstance are reused, and the list is not
        // filtered again.
        if (chnLst != null && ((AppInstance) getActivity().getApplication()).getCurrentFilteredChannelList() != null) {
            filteredChannlesList = new ArrayList<>();
            filteredChannlesList = ((AppInstance) getActivity().getApplication()).getCurrentFilteredChannelList();
            updateFilterList(((AppInstance) getActivity().getApplication()).getCurrentFilterSelected());
            ChannelsLogosAdapter adapter = new ChannelsLogosAdapter(filteredChannlesList, getContext(), (ChannelsActivity) getActivity());
            line.setAdapter(adapter);
        } else {
            // On first view creation, loads the full list and applies the activity's default
            // filter, which also saves the filtered list and filter id to AppInstance.
            chnLst = ((AppInstance) getActivity().getApplication()).getChannelList();
            updateFilterList(((ChannelsActivity) getActivity()).getDefaultFilterId());
            filterChannelsList(((ChannelsActivity) getActivity()).getDefaultFilterId());
        }

        return view;
    }

}
