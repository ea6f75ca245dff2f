/*
 * Lists the household's set-top boxes from the app's stbManager and lets the user pick the default
 * box and toggle device notifications. The list is filled only after the page first becomes
 * visible, when setUserVisibleHint calls updateStbs. After dispose, later updates do nothing. The
 * notifications switch writes straight to stbManager.
 */
package pt.nos.iris.online.settings.pages;

import android.os.Bundle;
import androidx.appcompat.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;

import java.util.List;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.services.household.entities.HouseholdDevice;
import pt.nos.iris.online.settings.elements.SettingsStbListAdapter;
import pt.nos.iris.online.topbar.zalveLix.details.BaseZalveLixFragment;

public class SettingsStbsPageFragment extends BaseZalveLixFragment {

    private ListView stbsListView;
    private NosTextView errorTextView;
    private List<HouseholdDevice> stbs;
    private SettingsStbListAdapter stbListAdapter;
    private SwitchCompat notificationsSwitch;
    /**
     * Set on first visibility; updateStbs does nothing until then. isVisible is cleared only by
     * dispose and is never set back here.
     */
    private boolean isSTARTED = false;
    private boolean isVisible = true;
    public static String GA_STRING_KEY = "GA_STRING";

    public SettingsStbsPageFragment() {
    }

    /**
     * Sets no arguments, so the analytics call in setUserVisibleHint fails and is caught, after
     * the list has already been updated.
     */
    public static SettingsStbsPageFragment newInstance() {
        SettingsStbsPageFragment fragment = new SettingsStbsPageFragment();
        return fragment;
    }
    public static SettingsStbsPageFragment newInstance(GAScreen.Screen params) {
        SettingsStbsPageFragment fragment = new SettingsStbsPageFragment();
        Bundle args = new Bundle();
        args.putSerializable(GA_STRING_KEY, params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTabTitle() {
        return tabTitle;
    }

    @Override
    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View rootView = inflater.inflate(R.layout.fragment_settings_stbs, container, false);

        stbsListView = (ListView) rootView.findViewById(R.id.settings_stbs_listview);
        errorTextView = (NosTextView) rootView.findViewById(R.id.settings_stbs_error_textview);
        notificationsSwitch = (SwitchCompat) rootView.findViewById(R.id.settings_stbs_notifications_switch);

        // The initial state is set before the listener is attached, so restoring it does not write
        // the value back to stbManager.
        notificationsSwitch.setChecked(((AppInstance) getActivity().getApplication()).stbManager().deviceNotificationsEnabled());

        notificationsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                ((AppInstance) getActivity().getApplication()).stbManager().setDeviceNotificationsEnabled(b);
            }
        });

        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        if (isVisibleToUser) {
            try {
                if (!isSTARTED) {
                    isSTARTED = true;
                }
                // The list refresh runs before the analytics call, so a failure there does not
                // skip it.
                updateStbs();
                GAnalytics.createScreenView((GAScreen.Screen) getArguments().getSerializable(GA_STRING_KEY));
            }catch (Exception e){}

        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void dispose() {isVisible = false;}

    /**
     * A null or empty device list shows the error text instead of the list. Otherwise the list
     * height is fitted to its rows; e.g. 3 boxes of 120 px with a 1 px divider give 3 × 120 + 1 ×
     * 2 = 362 px.
     */
    public void updateStbs() {
        if(!isSTARTED || !isVisible)
            return;
        final AppInstance appInstance = (AppInstance) getActivity().getApplication();

        stbs = appInstance.stbManager().currentDevices();

        if (stbs == null || stbs.size() == 0) {
            errorTextView.setVisibility(View.VISIBLE);
            stbsListView.setVisibility(View.GONE);

        } else {
            errorTextView.setVisibility(View.GONE);
            stbsListView.setVisibility(View.VISIBLE);

            stbListAdapter = new SettingsStbListAdapter(stbs, getContext());
            stbsListView.setAdapter(stbListAdapter);

            ViewGroup.LayoutParams layoutParams = stbsListView.getLayoutParams();
            layoutParams.height = getContext().getResources().getDimensionPixelSize(R.dimen.settings_stb_height) * stbs.size() + stbsListView.getDividerHeight() * (stbListAdapter.getCount() - 1);
            stbsListView.setLayoutParams(layoutParams);

            stbsListView.requestLayout();

            stbsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    HouseholdDevice stb = stbs.get(i);

                    // notifyDataSetChanged redraws the rows so they reflect the newly chosen
                    // default box.
                    appInstance.stbManager().setDefaultDevice(stb);
                    stbListAdapter.notifyDataSetChanged();
                }
            });
        }
    }
}
