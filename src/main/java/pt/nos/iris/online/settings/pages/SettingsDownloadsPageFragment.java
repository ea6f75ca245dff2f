/*
 * Shows the download settings page: disk usage, the number of the user's offline items, and
 * switches whose changes are written straight through StorageHelper. onCreateView inflates the
 * layout, binds the views through ButterKnife, fills each value and wires its listener, and
 * onDestroyView releases the binding. Taps open separate activities for managing downloads and for
 * choosing video quality. The two-argument newInstance supplies the analytics screen, which is
 * sent each time the page becomes visible, and a flag that opens the download manager right after
 * the view is built. Toggling offline mode saves the choice and asks the hosting SettingsActivity
 * to refresh its UI.
 */
package pt.nos.iris.online.settings.pages;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import androidx.appcompat.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.services.entities.UserOfflineItem;
import pt.nos.iris.online.services.offline.StorageHelper;
import pt.nos.iris.online.settings.SettingsActivity;
import pt.nos.iris.online.settings.childs.SettingsDownloadsActivity;
import pt.nos.iris.online.settings.childs.SettingsVideoQualityActivity;
import pt.nos.iris.online.topbar.zalveLix.details.BaseZalveLixFragment;
import pt.nos.iris.online.utils.DownloadHelper;
import pt.nos.iris.online.utils.offline.OfflineOrchestrator;

public class SettingsDownloadsPageFragment extends BaseZalveLixFragment {

    /**
     * Bundle keys written by the two-argument newInstance and read back in onCreateView and
     * setUserVisibleHint.
     */
    private static final String GA_STRING_KEY = "GA_STRING";
    private static final String OPEN_DOWNLOAD_MANAGER_KEY = "OPEN_DOWNLOAD_MANAGER_KEY_BOOLEAN";

    /**
     * These fields are assigned by the binding class during ButterKnife.bind and set to null on
     * unbind, so they hold views only between onCreateView and onDestroyView.
     */
    NosTextView settingsDownloadsCounterValueTextview;
    NosTextView settingsDownloadsDiskUsageValueTextview;
    LinearLayout settingsDownloadsManageDownloadsContainer;
    SwitchCompat settingsDownloadsSetautodeleteSwitch;
    SwitchCompat settingsDownloadsWifionlySwitch;
    LinearLayout settingsDownloadsVideoqualityContainer;
    LinearLayout settingsDownloadsVideopathContainer;
    SwitchCompat settingsProfileOfflinemodeSwitch;

    private Unbinder unbinder;

    /**
     * isSTARTED becomes true on the first visible hint and never goes back. isVisible starts true
     * and only dispose clears it. updateStbs reads both fields.
     */
    private boolean isSTARTED = false;
    private boolean isVisible = true;
    /**
     * This is a per-view copy of the argument flag, taken in onCreateView.
     */
    private boolean openDownloadManager;

    private OfflineOrchestrator offlineOrchestrator;
    /**
     * The items are loaded once per view creation, and only their count is displayed.
     */
    private List<UserOfflineItem> userDownloads;

    public SettingsDownloadsPageFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment SettingsDownloadsPageFragment.
     */
    public static SettingsDownloadsPageFragment newInstance() {
        // No arguments are set here, so the analytics lookup in setUserVisibleHint meets a null
        // Bundle. That exception is caught, and no screen view is sent for this instance.
        SettingsDownloadsPageFragment fragment = new SettingsDownloadsPageFragment();
        return fragment;
    }

    /**
     * onCreateView and setUserVisibleHint read their values from this Bundle. Without arguments,
     * onCreateView treats the download manager flag as false.
     */
    public static SettingsDownloadsPageFragment newInstance(GAScreen.Screen gaString, boolean openDownloadManager) {
        SettingsDownloadsPageFragment fragment = new SettingsDownloadsPageFragment();
        Bundle b = new Bundle();
        b.putSerializable(GA_STRING_KEY, gaString);
        b.putBoolean(OPEN_DOWNLOAD_MANAGER_KEY, openDownloadManager);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Only isVisible is cleared here. Once the page has started, updateStbs returns early from
     * then on.
     */
    public void dispose(){
        isVisible = false;
    }

    @Override
    public String getTabTitle() {
        return this.tabTitle;
    }

    /**
     * The Intent is built from the application context, so getActivity() must be non-null here;
     * call this only while the fragment is attached.
     */
    public void goToDownloadManager() {
        Intent intent = new Intent(getActivity().getApplication(), SettingsDownloadsActivity.class);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_settings_downloads, container, false);
        // The Unbinder is kept so that onDestroyView can clear the bound fields. Every view field
        // used below is null until this call.
        this.unbinder = ButterKnife.bind(this, view);

        // A missing Bundle and a missing key both give false.
        openDownloadManager = this.getArguments() != null && this.getArguments().getBoolean(OPEN_DOWNLOAD_MANAGER_KEY, false);


        // set disk usage
        try {
            // If either StorageHelper call throws, the label is set to empty instead of keeping
            // the layout's placeholder text.
            settingsDownloadsDiskUsageValueTextview.setText(StorageHelper.getStorageUsedSpace(getContext()) + " de " + StorageHelper.getTotalStorageSpace(getContext()));
        } catch (Exception e) {
            settingsDownloadsDiskUsageValueTextview.setText("");
        }
        // add button to download manager
        settingsDownloadsManageDownloadsContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToDownloadManager();
            }
        });


        // set auto delete
        settingsDownloadsSetautodeleteSwitch.setChecked(StorageHelper.getDownloadAutoDeleteEnabled(getContext()));
        // The listener is attached after setChecked, so loading the stored value does not write it
        // straight back. From here on, every toggle is saved at once.
        settingsDownloadsSetautodeleteSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                StorageHelper.setDownloadAutoDeleteEnabled(isChecked, getContext());
            }
        });

        // set wifi-only
        settingsDownloadsWifionlySwitch.setChecked(StorageHelper.getDownloadWifiOnlyEnabled(getContext()));
        // As with auto delete, the stored value is shown first and only later changes are saved.
        settingsDownloadsWifionlySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                StorageHelper.setDownloadWifiOnlyEnabled(isChecked, getContext());
            }
        });

        // set video quality
        settingsDownloadsVideoqualityContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This tap follows the same pattern as goToDownloadManager, but opens the video
                // quality screen.
                Intent intent = new Intent(getActivity().getApplication(), SettingsVideoQualityActivity.class);
                startActivity(intent);
            }
        });

        // add counter
        offlineOrchestrator = new OfflineOrchestrator(getContext(), (AppInstance) getActivity().getApplication());
        userDownloads = offlineOrchestrator.getUserOfflineItems(StaticClass.getTokenInfo(getContext()).getUid());

        // The int count becomes text by concatenation with an empty string; for example, three
        // stored items show "3".
        settingsDownloadsCounterValueTextview.setText("" + userDownloads.size());

        // The flag comes from the arguments and is cleared once used, so the download manager is
        // launched only on the first creation of this view.
        if (openDownloadManager){
            this.getArguments().putBoolean(OPEN_DOWNLOAD_MANAGER_KEY, false);
            goToDownloadManager();
        }

        // set offline toggle and listeners
        settingsProfileOfflinemodeSwitch.setChecked(StorageHelper.getOfflineModeEnabled(getContext()));
        settingsProfileOfflinemodeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The new mode is saved before connectivity is checked, so the activity sees the
                // updated setting when it rebuilds its UI.
                StorageHelper.setOfflineModeEnabled(isChecked, getContext());
                ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                setProfilePageOffline(DownloadHelper.isOffline(cm, getActivity()));
            }
        });

        return view;
    }

    private void setProfilePageOffline(boolean isOffline){
        // The host activity must be a SettingsActivity; any other host makes this cast throw
        // ClassCastException.
        SettingsActivity settingsActivity = (SettingsActivity)getActivity();
        settingsActivity.changeUiBasedOnConnectivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears this view's bound fields; the next onCreateView binds again with a fresh
        // Unbinder.
        unbinder.unbind();
    }

    @Override
    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        if(isVisibleToUser)
            try {
                if(!isSTARTED)
                    isSTARTED = true;

                updateStbs();

                // Any exception here, such as one from a null arguments Bundle or from updateStbs,
                // is swallowed, so super.setUserVisibleHint still runs.
                GAnalytics.createScreenView((GAScreen.Screen) this.getArguments().getSerializable(GA_STRING_KEY));
            }
            catch (Exception ex){}
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void updateStbs(){
        if(isSTARTED && !isVisible)
            return;
    }
}
