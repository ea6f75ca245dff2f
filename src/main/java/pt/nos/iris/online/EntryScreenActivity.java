/*
 * Hosts the app's main tabbed screen, built on a TabHost whose tabs each start an activity:
 * channels, my TV, browse and store, plus search and settings on tablets and an optional nplay
 * tab. On tablets a row of TabButtons drives switching through tabHandler, which maps each button
 * to a fixed tab index and moves the highlight through selectedTab. The activity registers with
 * the application's shared NetworkChangeReceiver, so connectivity changes refresh the offline bar
 * and set up the shared NOSAuth instance. Settings opens for a result, and a "logoff" extra coming
 * back finishes this screen with its own logoff result. Without a bootstrap, the screen relaunches
 * the app's launch intent instead of building anything.
 */
package pt.nos.iris.online;

import android.app.TabActivity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.basicElements.TabButton;
import pt.nos.iris.online.receivers.NetworkChangeReceiver;
import pt.nos.iris.online.services.entities.Profile;
import pt.nos.iris.online.services.generic.entities.Bootstrap;
import pt.nos.iris.online.services.offline.StorageHelper;
import pt.nos.iris.online.settings.SettingsActivity;
import pt.nos.iris.online.topbar.BrowseActivity;
import pt.nos.iris.online.topbar.ChannelsActivity;
import pt.nos.iris.online.topbar.ChannelsActivityTabletV2;
import pt.nos.iris.online.topbar.InstallNplayActivity;
import pt.nos.iris.online.topbar.MyTVActivity;
import pt.nos.iris.online.topbar.NPlayStoreActivity;
import pt.nos.iris.online.topbar.SearchActivityTablet;
import pt.nos.iris.online.topbar.StoreActivity;
import pt.nos.iris.online.utils.ApplicationManager;
import pt.nos.iris.online.utils.Constants;
import pt.nos.iris.online.utils.DownloadHelper;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.Mage;
import pt.nos.nosauth.NOSAuth;

public class EntryScreenActivity extends TabActivity implements View.OnClickListener, NetworkChangeReceiver.NetworkChangeListener {

    /**
     * Tag used for this class's log lines.
     */
    private static String TAG = EntryScreenActivity.class.getSimpleName();
    public static String Tab = "";
    /**
     * These buttons are found and wired only in the tablet branch of onCreate, so on phones every
     * one stays null.
     */
    private TabButton channelsTabButton, browseTabButton, recordingsTabButton, storeTabButton, logoutButton, searchTabButton, nplayTabButton;
    /**
     * Button currently drawn as selected. It is set to the channels button on tablets and stays
     * null on phones, which makes tabHandler ignore every click there.
     */
    private TabButton selectedTab;
    private TabHost tabHost;
    private FrameLayout catalogFrameLayout;
    private boolean addedNetworkChangeReceiverListener = false;
    private LinearLayout offlineBar;
    /**
     * Request code shared by both ways of opening SettingsActivity, from the started_from extra
     * and from the logout button. onActivityResult acts only on results carrying this code.
     */
    private final int ACTV_RETURN_CODE = 30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_entry_screen);

        // Everything below reads the bootstrap, so without one the app's launch intent is
        // restarted and this screen closes. The return keeps the rest of onCreate from running.
        if (StaticClass.getMyBootstrap(getApplicationContext()) == null) {
            Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            startActivity(i);
            return;
        }
        // Registers now so callbacks can reach this screen. Any earlier instance of the same class
        // is dropped first.
        addListenerToNetworkReceiver();
        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        offlineBar = (LinearLayout) findViewById(R.id.offlineBar);

        if (((AppInstance) getApplication()).isTab()) {

            channelsTabButton = (TabButton) findViewById(R.id.channelsTabButton);
            channelsTabButton.setOnClickListener(this);
            // Channels is tab 0, the tab the TabHost shows first, so its button starts
            // highlighted.
            channelsTabButton.select();
            selectedTab = channelsTabButton;

            browseTabButton = (TabButton) findViewById(R.id.browseTabButton);
            browseTabButton.setOnClickListener(this);

            recordingsTabButton = (TabButton) findViewById(R.id.recordingsTabButton);
            recordingsTabButton.setOnClickListener(this);

            storeTabButton = (TabButton) findViewById(R.id.storeTabButton);
            storeTabButton.setOnClickListener(this);

            searchTabButton = (TabButton) findViewById(R.id.searchTabButton);
            searchTabButton.setOnClickListener(this);

            nplayTabButton = (TabButton) findViewById(R.id.nplayTabButton);
            nplayTabButton.setOnClickListener(this);
            // When the flag is off, buildTabs adds no nplay tab either, so the button is hidden to
            // match.
            if (!Constants.NPLAY_ENABLE) {
                nplayTabButton.setVisibility(View.GONE);
            }

            Profile profile = StaticClass.getProfile(this.getApplicationContext());
            logoutButton = (TabButton) findViewById(R.id.logoutButton);
            // The profile is used here without a null check, unlike in onResume.
            logoutButton.setTabButtonText(profile.getNickname());

            if(StaticClass.getMyBootstrap(getApplicationContext()) != null) {

                // The avatar loads only when the image URL is non-empty. Otherwise the button
                // keeps whatever image its layout gives it.
                if (profile.getAvatar() != null && profile.getAvatar().getImage() != null
                        && profile.getAvatar().getImage().getUrl() != null
                        && !profile.getAvatar().getImage().getUrl().isEmpty()) {
                    Log.d("AvatarDebug", "getImageurl: " + profile.getAvatar().getImage().getUrl());
                    // The image address is built from the "mage" service base URL, the app client
                    // id and the avatar's own URL.
                    String url = Mage.getUrl(StaticClass.getMyBootstrap(getApplicationContext()).getService("mage").getUrl(),
                            StaticClass.getMyBootstrap(getApplicationContext()).getAppClientId(), profile.getAvatar().getImage().getUrl());
                    Log.d("AvatarDebug", "mageurl: " + url);
                    // Picasso shows the profile drawable while loading and scales the image to the
                    // button's minimum width and height.
                    Picasso.with(getApplicationContext())
                            .load(url)
                            .placeholder(R.drawable.profile)
                            .resize(logoutButton.getMinimumWidth(), logoutButton.getMinimumHeight())
                            .into(logoutButton.getTabButtonImage());
                }
            }

            logoutButton.setOnClickListener(this);
        }

        // This needs tabHost, which is assigned above. The order of calls inside buildTabs fixes
        // the tab indices that tabHandler relies on.
        buildTabs();

        setCatalogWidth();

        ((AppInstance) getApplication()).stbManager().updateDevices();

        if(getIntent().getExtras() != null) {
            // A started_from extra sends the user straight on to SettingsActivity, passing the
            // same value along.
            final String startedFrom = getIntent().getExtras().getString("started_from", null);

            Log.d(TAG, "startedFrom = " + startedFrom);
            if(startedFrom != null) {
                Log.i(TAG, "Before startActivity SettingsActivity");
                Intent settingsIntent = new Intent(getApplication(), SettingsActivity.class);
                settingsIntent.putExtra("started_from", startedFrom);
                startActivityForResult(settingsIntent, ACTV_RETURN_CODE);
            }
        }

    }

    @Override
    protected void onDestroy() {
        ((AppInstance) getApplication()).getNetworkChangeReceiver().getListeners().remove(this);
        super.onDestroy();
        Log.d(TAG, "onDestroy");
    }

    /*
     * We need this method for the Settings Activity
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other request codes, or results with no data, are ignored. Only a "logoff"
        // extra acts.
        if(requestCode == ACTV_RETURN_CODE) {
            if(data != null) {
                if (data.hasExtra("logoff")) {
                    logoff();
                }
            }
        }
    }

    /**
     * Clears the device-sync flag on the STB manager, then finishes with RESULT_OK and logoff=true
     * for the activity that started this one.
     */
    public void logoff() {
        ((AppInstance) getApplication()).stbManager().didSyncDevice = false;

        Intent i = new Intent();
        i.putExtra("logoff", true);
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onStop");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        // Connectivity may have changed while the screen was paused, so the offline bar is
        // recomputed on each resume.
        changeUiBasedOnConnectivity();
        // Refresh the profile button with the current profile.
        if (logoutButton != null) {
            Profile profile = StaticClass.getProfile(this.getApplicationContext());
            if (profile != null) {
                logoutButton = (TabButton) findViewById(R.id.logoutButton);
                logoutButton.setTabButtonText(profile.getNickname());

                if (StaticClass.getMyBootstrap(getApplicationContext()) != null) {
                    if (profile.getAvatar() != null && profile.getAvatar().hasValidImage()) {
                        Log.d("AvatarDebug", "getImageurl: " + profile.getAvatar().getImage().getUrl());
                        String url = Mage.getUrl(StaticClass.getMyBootstrap(getApplicationContext()).getService("mage").getUrl(),
                                StaticClass.getMyBootstrap(getApplicationContext()).getAppClientId(), profile.getAvatar().getImage().getUrl());
                        Log.d("AvatarDebug", "mageurl: " + url);

                        Picasso.with(getApplicationContext())
                                .load(url)
                                .placeholder(R.drawable.profile)
                                .resize(logoutButton.getMinimumWidth(), logoutButton.getMinimumHeight())
                                .into(logoutButton.getTabButtonImage());
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // All tablet buttons, including logout and nplay, route through tabHandler.
        tabHandler(v);
    }

    /**
     * Locks tablets to landscape, which still follows the sensor between the two landscape sides,
     * and locks phones to portrait.
     */
    private void prepareOrientation() {
        if (((AppInstance) getApplication()).isTab())
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    // TABS


    private void buildTabs() {
        // Tabs are indexed in the order they are added. On a tablet with nplay that gives channels
        // 0, recordings 1, browse 2, store 3, search 4, logout 5 and nplay 6. On a phone nplay
        // would be 4.
        buildChannelsTab();

        setNewTab(this, tabHost, "recordings", R.string.tab_mytv, R.drawable.ic_mytv_icon, R.color.ic_mytv_textcolor, new Intent(this, MyTVActivity.class));
        setNewTab(this, tabHost, "browse", R.string.tab_browse, R.drawable.ic_browse_icon, R.color.ic_browse_textcolor,  new Intent(this, BrowseActivity.class));
        setNewTab(this, tabHost, "store", R.string.tab_store, R.drawable.ic_store_icon, R.color.ic_store_textcolor,  new Intent(this, StoreActivity.class));

        if (((AppInstance) getApplication()).isTab()) {
            setNewTab(this, tabHost, "search", R.string.tab_recordings, R.drawable.ic_recordings_icon, R.color.ic_recordings_textcolor,  new Intent(this, SearchActivityTablet.class));

            setNewTab(this, tabHost, "logout", R.string.tab_store, R.drawable.ic_store_icon, R.color.ic_store_textcolor, new Intent(this, SettingsActivity.class));
        }

        if (Constants.NPLAY_ENABLE) {
            // When the bootstrap asks for the external nplay app, the tab still gets an
            // InstallNplayActivity intent. Its indicator's click is then replaced so nPlayClick
            // decides what happens.
            if (StaticClass.getMyBootstrap(getApplicationContext()) != null) {
                if (StaticClass.getMyBootstrap(getApplicationContext()).openNPlayApp()) {
                    setNewTab(this, tabHost, "nplay", R.string.tab_nplay, R.drawable.ic_nplay_icon, R.color.ic_nplay_textcolor, new Intent(this, InstallNplayActivity.class));

                    // Index of the tab just added. For example, with 7 tabs on a tablet, 7 - 1
                    // gives 6.
                    int lastTabIndex = tabHost.getTabWidget().getTabCount() - 1;

                    tabHost.getTabWidget().getChildAt(lastTabIndex).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            nPlayClick();
                        }
                    });
                } else {
                    setNewTab(this, tabHost, "nplay", R.string.tab_nplay, R.drawable.ic_nplay_icon, R.color.ic_nplay_textcolor, new Intent(this, NPlayStoreActivity.class));
                }
            } else {
                setNewTab(this, tabHost, "nplay", R.string.tab_nplay, R.drawable.ic_nplay_icon, R.color.ic_nplay_textcolor, new Intent(this, NPlayStoreActivity.class));
            }
        }
    }

    private void buildChannelsTab() {
        if (((AppInstance) getApplication()).isTab()) {
            setNewTab(this, tabHost, "channels", R.string.tab_channels, R.drawable.ic_channels_icon, R.color.ic_channels_textcolor,  new Intent(this, ChannelsActivityTabletV2.class));
        } else {
            setNewTab(this, tabHost, "channels", R.string.tab_channels, R.drawable.ic_channels_icon, R.color.ic_channels_textcolor,  new Intent(this, ChannelsActivity.class));
        }

    }



    /**
     * Wraps the content intent in a TabSpec under the given tag. The indicator view is inflated
     * with the TabHost's context.
     */
    private void setNewTab(Context context, TabHost tabHost, String tag, int title, int icon,int color, Intent content) {
        TabHost.TabSpec tabSpec = tabHost.newTabSpec(tag);
        tabSpec.setIndicator(getTabIndicator(tabHost.getContext(), title, icon,color));
        tabSpec.setContent(content);
        tabHost.addTab(tabSpec);

    }

    // UPDATE TAB COLOR TO SHOW THE BACKGROUND HIGHLIGHT

    private void syncNewTabLayout(TabButton loadedTab) {

        selectedTab.unSelect();
        selectedTab = loadedTab;
        loadedTab.select();

    }

    public void tabHandler(View v) {

        // A click on the button that is already selected does nothing.
        if (selectedTab != null && selectedTab.getId() != v.getId()) {

            if (v.getId() == R.id.channelsTabButton) {
                tabHost.setCurrentTab(0);
                syncNewTabLayout(channelsTabButton);
            } else if (v.getId() == R.id.browseTabButton) {
                // Browse is tab 2 and recordings is tab 1 because buildTabs adds recordings before
                // browse.
                tabHost.setCurrentTab(2);
                syncNewTabLayout(browseTabButton);
            } else if (v.getId() == R.id.recordingsTabButton) {
                tabHost.setCurrentTab(1);
                syncNewTabLayout(recordingsTabButton);
            } else if (v.getId() == R.id.storeTabButton) {
                tabHost.setCurrentTab(3);
                syncNewTabLayout(storeTabButton);
            } else if (v.getId() == R.id.searchTabButton) {
                tabHost.setCurrentTab(4);
                syncNewTabLayout(searchTabButton);
            } else if (v.getId() == R.id.logoutButton) {
                Intent intent = new Intent(getApplication(), SettingsActivity.class);
                startActivityForResult(intent, ACTV_RETURN_CODE);
            } else if (v.getId() == R.id.nplayTabButton) {
                nPlayClick();
            }

        }
    }

    /**
     * Runs at most once per process, because it returns as soon as the shared StaticClass.mNOSAuth
     * exists. It needs a non-null bootstrap and uses only the first OAuth2 scope. It is called
     * after each reconnect.
     */
    public void setupNOSAuth() {
        if(StaticClass.mNOSAuth != null) {
            return;
        }

        Bootstrap bootstrap = StaticClass.getMyBootstrap(getApplicationContext());

        StaticClass.mNOSAuth = NOSAuth.getInstance(this);
        StaticClass.mNOSAuth.setup(bootstrap.getAppClientId(),
                bootstrap.getOauth2().getScopes()[0],
                bootstrap.getOauth2().getAuthorizeUrl(),
                bootstrap.getOauth2().getTokenUrl(),
                bootstrap.getOauth2().getUserInfoUrl(),
                bootstrap.getOauth2().getUserAccessNetworkUrl(),
                bootstrap.getOauth2().getEditprofileUrl(),
                bootstrap.getOauth2().getChangeuserUrl(),
                bootstrap.getOauth2().getLogoutUrl(),
                this,
                getString(R.string.app_url_scheme));

        StaticClass.mNOSAuth.loggingEnabled = true;
    }

    private void changeUiBasedOnConnectivity() {
        // The bar text is looked up each time and set only if present. The bar itself is shown or
        // hidden either way.
        TextView offlineBarText = (NosTextView)offlineBar.findViewById(R.id.offlineBarTxt);

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // When the device is not offline, the bar is hidden and its text is left alone.
        if(!DownloadHelper.isOffline(cm, getApplicationContext())) {
            offlineBar.setVisibility(View.GONE);
        } else {
            // When offline with mobile data off and offline mode not enabled, the bar asks for
            // Wi-Fi. In every other offline case it shows the offline-mode message.
            if(!DownloadHelper.isMobileOn(cm) && !StorageHelper.getOfflineModeEnabled(getApplicationContext())) {
                //If mobile is not on, then it WON'T be available and it's not to be presented as Offline mode being available
                if (offlineBarText != null) {
                    offlineBarText.setText(R.string.settings_offline_mode_enable_wifi);
                }
            } else {
                if (offlineBarText != null) {
                    offlineBarText.setText(R.string.settings_offline_mode_enable);
                }
            }

            offlineBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates tab_layout with no parent and fills its icon, title and text colour state list.
     */
    private View getTabIndicator(Context context, int title, int icon, int color) {

        View view = LayoutInflater.from(context).inflate(R.layout.tab_layout, null);

        ImageView iv = (ImageView) view.findViewById(R.id.tabImage);
        iv.setImageResource(icon);

        TextView tv = (TextView) view.findViewById(R.id.tabText);

        // API 23 and above use the theme-aware getColorStateList overload. Older versions use the
        // single-argument one.
        if (Build.VERSION.SDK_INT >= 23)
            tv.setTextColor(this.getResources().getColorStateList(color, context.getTheme()));

        else
            tv.setTextColor(this.getResources().getColorStateList(color));
        tv.setText(title);
        return view;
    }

    /**
     * Publishes the catalog's pixel width through StaticClass for other screens to read.
     */
    private void setCatalogWidth() {
        if (((AppInstance) getApplication()).isTab()) {
            catalogFrameLayout = (FrameLayout) findViewById(R.id.catalogFrameLayout);

            ViewTreeObserver vto = catalogFrameLayout.getViewTreeObserver();
            // The width is known only after layout. The listener is never removed, so every global
            // layout pass, including after rotation, republishes the current width.
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @SuppressWarnings("deprecation")
                @Override
                public void onGlobalLayout() {
                    //dimensions are in px
                    StaticClass.setCatalogWidth(catalogFrameLayout.getWidth());
                }
            });
        } else {
            // smartphone
            final DisplayMetrics dm = new DisplayMetrics();
            // On phones the catalog is taken to span the full display width in pixels.
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            StaticClass.setCatalogWidth(dm.widthPixels);
        }

    }

    /**
     * Shows the left menu together with its shadow view; hideLeftMenu removes both.
     */
    public void showLeftMenu() {
        ((RelativeLayout) findViewById(R.id.left_menu)).setVisibility(View.VISIBLE);
        findViewById(R.id.left_menu_shadow).setVisibility(View.VISIBLE);
    }

    public void hideLeftMenu() {
        ((RelativeLayout) findViewById(R.id.left_menu)).setVisibility(View.GONE);
        findViewById(R.id.left_menu_shadow).setVisibility(View.GONE);
    }


    /**
     * When the bootstrap asks for the external app and it is installed, the app is launched and
     * the tabs are left untouched. When it is not installed, the store listing opens and the nplay
     * tab is selected. In the remaining cases tab 6 is selected. Tablets then move the highlight
     * to the nplay button.
     */
    private void nPlayClick() {
        PackageManager pm = this.getApplicationContext().getPackageManager();
        if (StaticClass.getMyBootstrap(getApplicationContext()) != null) {
            if (StaticClass.getMyBootstrap(getApplicationContext()).openNPlayApp()) {
                // Check if it's installed
                if (ApplicationManager.isPackageInstalled(StaticClass.getMyBootstrap(getApplicationContext()).getNPlayAppPackageName(), pm)) {
                    Intent i = this.getPackageManager().getLaunchIntentForPackage(StaticClass.getMyBootstrap(getApplicationContext()).getNPlayAppPackageName());
                    // A null launch intent means nothing is started, but the method still returns
                    // without changing tabs.
                    if (i != null)
                        this.startActivity(i);
                    return;
                } else {
                    try {
                        // A market: URI needs an app that handles it. Without one,
                        // ActivityNotFoundException falls back to the store's web page for the
                        // same package id.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + StaticClass.getMyBootstrap(getApplicationContext()).getNPlayAppPackageName())));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id="
                                        + StaticClass.getMyBootstrap(getApplicationContext()).getNPlayAppPackageName())));
                    }
                    tabHost.setCurrentTabByTag("nplay");
                    // Phones have no nplay button to highlight, so they return before
                    // syncNewTabLayout.
                    if (!((AppInstance) getApplication()).isTab()) {
                        return;
                    }
                }
            } else {
                tabHost.setCurrentTab(6);
            }
        } else {
            tabHost.setCurrentTab(6);
        }
        syncNewTabLayout(nplayTabButton);
    }

    @Override
    public void networkChangeDidLostConnection() {
        Log.d("NetworkDebug", "networkChangeDidLostConnection -> offlineBar VISIBLE");
        // Shows the offline bar with the message that fits the current mobile and offline-mode
        // state.
        changeUiBasedOnConnectivity();
    }

    @Override
    public void networkChangeDidConnectToWifi(WifiInfo wifiInfo) {
        Log.d("NetworkDebug", "networkChangeDidConnectToWifi -> offlineBar GONE");
        changeUiBasedOnConnectivity();
        // Reconnecting also makes sure the shared auth instance exists.
        setupNOSAuth();
    }

    @Override
    public void networkChangeDidConnectToWWAN() {
        Log.d("NetworkDebug", "networkChangeDidConnectToWWAN -> offlineBar GONE");
        // Same handling as for Wi-Fi: refresh the bar, then set up auth if needed.
        changeUiBasedOnConnectivity();
        setupNOSAuth();
    }

    /**
     * Removes every listener whose runtime class equals this one, so an older instance of the same
     * screen stops receiving callbacks, then adds this instance. The comparison uses the exact
     * class, so a smartphone instance only matches other smartphone instances.
     */
    private void addListenerToNetworkReceiver() {
        NetworkChangeReceiver receiver = ((AppInstance) getApplication()).getNetworkChangeReceiver();

        // Remove listeners where class = this

        for(int i=0; i < receiver.getListeners().size(); i++) {
            NetworkChangeReceiver.NetworkChangeListener listener = (NetworkChangeReceiver.NetworkChangeListener) receiver.getListeners().get(i);
            if(listener.getClass().equals(EntryScreenActivity.this.getClass())) {
                receiver.getListeners().remove(i);
            }
        }
        // Add once
        receiver.addListener(this);

    }

}
