/*
 * Shows the settings screens as tabs in a ViewPager and picks which tabs to build from whether the
 * device is offline at creation. onCreate locks the orientation, records the connectivity state
 * and calls initTabs, which opens the downloads tab when a notification started the activity.
 * changeUiBasedOnConnectivity shows or hides the offline bar. When online, it sets up and checks
 * the shared StaticClass.mNOSAuth before refreshing the profile page. Back and logout relaunch the
 * app's launch activity when needed.
 */
package pt.nos.iris.online.settings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import net.openid.appauth.AuthState;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.services.generic.entities.Bootstrap;
import pt.nos.iris.online.services.offline.StorageHelper;
import pt.nos.iris.online.settings.pages.SettingsAppVersionFragment;
import pt.nos.iris.online.settings.pages.SettingsDownloadsPageFragment;
import pt.nos.iris.online.settings.pages.SettingsFaqsPageFragment;
import pt.nos.iris.online.settings.pages.SettingsProfilePageFragment;
import pt.nos.iris.online.settings.pages.SettingsStbsPageFragment;
import pt.nos.iris.online.topbar.control.PagerSlidingTabStrip;
import pt.nos.iris.online.topbar.zalveLix.ZalveLixFragmentPagerAdapter;
import pt.nos.iris.online.topbar.zalveLix.details.BaseZalveLixFragment;
import pt.nos.iris.online.utils.DownloadHelper;
import pt.nos.iris.online.utils.cache.ProfileCacheManager;
import pt.nos.nosauth.NOSAuth;
import pt.nos.nosauth.managers.NOSAuthErrorManager;
import pt.nos.nosauth.entities.NOSAuthUserInfo;

public class SettingsActivity extends FragmentActivity {

    private static String TAG = "SettingsActivity";
    /**
     * Connectivity state captured in onCreate. onBackPressed compares it with the current state to
     * decide whether to restart the app.
     */
    public boolean appOfflineMode = false;
    /**
     * Set only by refreshAppProfile. Once it is true, the next back press restarts the app.
     */
    private boolean refreshApp = false;

    private ImageButton closeBtn;
    private PagerSlidingTabStrip tabsStrip;
    private ZalveLixFragmentPagerAdapter pageAdapter;
    private LinearLayout offlineBar;
    private ViewPager viewPager;

    private SettingsStbsPageFragment stbsPage;
    private SettingsDownloadsPageFragment downloadsPage;
    private SettingsAppVersionFragment appVersionPage;
    private SettingsProfilePageFragment profilePage;
    /**
     * Read at the end of initTabs to select the downloads tab when openDownloadTab is true.
     */
    private int downloadPageIndex;

    /**
     * True only when the launching intent's "started_from" extra equals "notification", ignoring
     * case. Otherwise it keeps its default of false.
     */
    private boolean openDownloadTab;

    //region Auth
    /**
     * Checks the current authorization on the {@link NOSAuth} service.
     *
     * @param callback notified with the result of the check
     */
    private void checkAuthorization(@NonNull NOSAuth.NOSAuthCheckAuthorizationCallback callback) {
        StaticClass.mNOSAuth.CheckAuthorization(callback);
    }

    /**
     * Builds the tab fragments for the current connectivity and attaches them to the pager and tab
     * strip. Online there are five tabs: profile, STBs, downloads, app version and FAQs. Offline
     * there are only profile, app version and downloads, and stbsPage stays null because it is
     * assigned nowhere else.
     */
    private void initTabs(boolean openDownloadTab) {
        Log.d(TAG, "initTabs -> openDownloadTab:" + openDownloadTab);
        List<BaseZalveLixFragment> pages;

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Connectivity is read once, here. A later change does not rebuild the tabs, which is why
        // onBackPressed restarts the app when the state differs.
        if (!DownloadHelper.isOffline(cm, getApplicationContext())) {
            pages = new ArrayList<>();
            profilePage = SettingsProfilePageFragment.newInstance(GAScreen.Screen.SETTINGS_PROFILE);
            profilePage.setTabTitle(getResources().getString(R.string.settings_profile));
            pages.add(profilePage);

            stbsPage = SettingsStbsPageFragment.newInstance(GAScreen.Screen.SETTINGS_STBS);
            stbsPage.setTabTitle(getResources().getString(R.string.settings_stbs));
            pages.add(stbsPage);

            downloadsPage = SettingsDownloadsPageFragment.newInstance(GAScreen.Screen.SETTINGS_DOWNLOADS, openDownloadTab);
            downloadsPage.setTabTitle(getResources().getString(R.string.settings_downloads));
            // Taken before the add, so it equals the downloads tab's position: 2, after profile
            // and STBs.
            downloadPageIndex = pages.size(); // Index the downloads page is added at
            pages.add(downloadsPage);

            appVersionPage = SettingsAppVersionFragment.newInstance();
            appVersionPage.setTabTitle(getResources().getString(R.string.settings_app_version));
            pages.add(appVersionPage);

            SettingsFaqsPageFragment faqFragment = SettingsFaqsPageFragment.newInstance(GAScreen.Screen.SETTINGS_HELP);
            faqFragment.setTabTitle(getResources().getString(R.string.settings_faqs));
            pages.add(faqFragment);
        } else {
            pages = new ArrayList<>();
            profilePage = SettingsProfilePageFragment.newInstance(GAScreen.Screen.SETTINGS_PROFILE);
            profilePage.setTabTitle(getResources().getString(R.string.settings_profile));
            pages.add(profilePage);

            appVersionPage = SettingsAppVersionFragment.newInstance();
            appVersionPage.setTabTitle(getResources().getString(R.string.settings_app_version));
            pages.add(appVersionPage);

            downloadsPage = SettingsDownloadsPageFragment.newInstance(GAScreen.Screen.SETTINGS_DOWNLOADS, openDownloadTab);
            downloadsPage.setTabTitle(getResources().getString(R.string.settings_downloads));
            // Offline the downloads tab follows profile and app version, so this is 1.
            downloadPageIndex = pages.size(); // Index the downloads page is added at
            pages.add(downloadsPage);
        }
        pageAdapter.setPages(pages);

        // The strip is bound after setAdapter so it can read the tabs from the pager's adapter.
        viewPager.setAdapter(pageAdapter);
        tabsStrip.setViewPager(viewPager);

        // Otherwise the pager stays on its first tab, the profile page.
        if (openDownloadTab) {
            viewPager.setCurrentItem(downloadPageIndex);
        }
    }

    /**
     * Locks the activity to portrait on smartphones and to sensor-driven landscape on tablets.
     */
    private void prepareOrientation() {
        boolean isTab = ((AppInstance) getApplication()).isTab();
        int orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if (isTab) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        }
        setRequestedOrientation(orientation);
    }

    /**
     * Sets up the {@link NOSAuth} service, if not yet done, and checks the authorization on it.
     */
    private void setupAuth(@NonNull NOSAuth.NOSAuthCheckAuthorizationCallback callback) {
        // Creates and configures the shared auth object only while StaticClass.mNOSAuth is null.
        // It uses the bootstrap's client id and OAuth2 endpoint URLs. If the object already
        // exists, nothing runs and the callback is not used.
        if (StaticClass.mNOSAuth == null) {
            Bootstrap bootstrap = StaticClass.getMyBootstrap(this);
            StaticClass.mNOSAuth = NOSAuth.getInstance(this);
            StaticClass.mNOSAuth.setup(
                    bootstrap.getAppClientId(),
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
            // The check runs only right after setup. In the other case,
            // changeUiBasedOnConnectivity refreshes the profile page directly.
            checkAuthorization(callback);
        }
    }

    /**
     * Online, this hides the offline bar and refreshes the profile page, first running an
     * authorization check if the auth object did not yet exist. Offline, it shows the bar with one
     * of two messages.
     */
    public void changeUiBasedOnConnectivity() {
        NosTextView offlineMessage = (NosTextView) offlineBar.findViewById(R.id.offlineBarTxt);

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if (!DownloadHelper.isOffline(cm, getApplicationContext())) {
            offlineBar.setVisibility(View.GONE);

            if (StaticClass.mNOSAuth == null) {
                setupAuth(new NOSAuth.NOSAuthCheckAuthorizationCallback() {
                    @Override
                    public void onCheckAuthorizationCompleted(AuthState mAuthState, NOSAuthUserInfo userInfo) {
                        pt.nos.iris.online.utils.Log.w(TAG,"onCheckAuthorizationCompleted");

                        // The profile page is refreshed only once the check completes. A failure
                        // is only logged and leaves the page as it was.
                        profilePage.refreshUI(false);
                    }

                    @Override
                    public void onCheckAuthorizationFailed(Error error, NOSAuthErrorManager.NOSAuthErrorType owError) {
                        pt.nos.iris.online.utils.Log.w(TAG,"onCheckAuthorizationFailed: " + error.getMessage());
                    }
                });
            } else {
                profilePage.refreshUI(false);
            }
        } else {
            // When mobile data is off and offline mode is not enabled in StorageHelper, the bar
            // shows settings_offline_mode_enable_wifi. If either one is on, it shows
            // settings_offline_mode_enable.
            if (!DownloadHelper.isMobileOn(cm) && !(StorageHelper.getOfflineModeEnabled(getApplicationContext()))) {
                if (offlineMessage != null)
                    offlineMessage.setText(R.string.settings_offline_mode_enable_wifi);
            } else {
                if (offlineMessage != null)
                    offlineMessage.setText(R.string.settings_offline_mode_enable);
            }

            offlineBar.setVisibility(View.VISIBLE);
        }
    }

    //endregion

    public void logout() {
        // Clears the STB manager's didSyncDevice flag, then logs out through the auth singleton.
        // On success it removes the cached profile, clears the session and token data and
        // relaunches the app. On failure it only closes this screen. An exception thrown while
        // starting the logout is caught and ignored, and the screen stays open.
        try {
            ((AppInstance) getApplication()).stbManager().didSyncDevice = false;
            NOSAuth.getInstance(this).Logout(new NOSAuth.NOSAuthLogoutCallback() {
                @Override
                public void onLogoutCompleted() {
                    Log.w("settings_dev", "onLogoutCompleted");
                    // The cleanup runs before the relaunch, so the restarted app finds no cached
                    // profile or token.
                    new ProfileCacheManager(getApplicationContext()).remove();
                    StaticClass.mLogoff();
                    StaticClass.setTokenInfo(getApplicationContext(), null);
                    StaticClass.setInHomeGateway(false);

                    // Launch intent for this app's own package. With FLAG_ACTIVITY_CLEAR_TOP, any
                    // activities above an existing instance of it are cleared.
                    final Intent restartNosOnline = getBaseContext().getPackageManager()
                            .getLaunchIntentForPackage(getBaseContext().getPackageName());

                    restartNosOnline.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    SettingsActivity.this.finish();
                    SettingsActivity.this.startActivity(restartNosOnline);
                }

                @Override
                public void onLogoutFailed(Error error) {
                    Log.w("settings_dev", "onLogoutFailed: " + error.getMessage());
                    SettingsActivity.this.finish();
                }
            }, false);
        } catch (Exception ex) {
        }
    }

    //region LIFECYCLE

    @Override
    public void onBackPressed() {
        // Restarts the app when refreshApp is set or connectivity has flipped since onCreate. For
        // example, the screen was opened offline (appOfflineMode true) and the device is now
        // online (isOffline false). In every case the activity then closes through
        // super.onBackPressed.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (refreshApp || appOfflineMode != DownloadHelper.isOffline(cm, getApplicationContext())) {
            final Intent restartNosOnline = getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage(getBaseContext().getPackageName());

            restartNosOnline.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            SettingsActivity.this.finish();
            SettingsActivity.this.startActivity(restartNosOnline);
        }
        super.onBackPressed();
        // stbsPage is null when the tabs were built offline.
        if (stbsPage != null) stbsPage.dispose();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        prepareOrientation();

        tabsStrip = (PagerSlidingTabStrip) findViewById(R.id.settingsTabs);
        // The adapter gets its pages only later, in initTabs.
        pageAdapter = new ZalveLixFragmentPagerAdapter(getSupportFragmentManager());

        offlineBar = (LinearLayout) findViewById(R.id.offlineBar);
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        appOfflineMode = DownloadHelper.isOffline(cm, getApplicationContext());

        viewPager = (ViewPager) findViewById(R.id.settingsViewPager);

        // Without extras, openDownloadTab stays false and the first tab opens.
        if (getIntent().getExtras() != null) {
            String source = getIntent().getExtras().getString("started_from", null);
            openDownloadTab = "notification".equalsIgnoreCase(source);
        }

        initTabs(openDownloadTab);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the STB list each time the screen comes back to the foreground. It is skipped
        // when there is no STB tab.
        if (stbsPage != null) stbsPage.updateStbs();
    }

    //endregion

    public void refreshAppProfile() {
        // Only sets a flag. The restart happens on the next back press.
        refreshApp = true;
    }

}
