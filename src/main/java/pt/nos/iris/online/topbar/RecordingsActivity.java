/*
 * Builds the recordings screen's top-bar tabs from the root items of the recordings service.
 * upsertTabs decides what is shown. A 200 response with at least one item fills the tabs. An empty
 * list, another status code or a failed call replaces the tabs with an empty-recordings first-use
 * layout, and being offline shows an online-only first-use layout instead. The first load in
 * onCreate builds the tabs. Later loads, triggered by a REFRESH_RECORDING_KEY event received while
 * the activity is started, rebuild them when the refresh data manager reports a sync is needed
 * since lastSyncReadTs.
 */
package pt.nos.iris.online.topbar;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.basicElements.FTULayout;
import pt.nos.iris.online.events.RefreshTab;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.entities.Profile;
import pt.nos.iris.online.services.recordings.RecordingsWrapper;
import pt.nos.iris.online.topbar.control.PagerSlidingTabStrip;
import pt.nos.iris.online.topbar.recordings.MainRecordingsFragment;
import pt.nos.iris.online.topbar.recordings.RecordingAggregatorFragment;
import pt.nos.iris.online.topbar.utils.TopBarChildFragment;
import pt.nos.iris.online.topbar.utils.TopBarFragmentActivity;
import pt.nos.iris.online.utils.DownloadHelper;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.Mage;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class RecordingsActivity extends TopBarFragmentActivity {
    /**
     * Color given to setInterface and to every recordings tab fragment.
     */
    private int refColor = R.color.red;
    private Context context;
    private RelativeLayout ftuRootContainerLayout;
    private FTULayout ftuRootLayout;
    /**
     * Time of the last load, set when a check passes, when a load starts and again on a 200
     * response. A failed call leaves it at the start time, and nothing here clears it.
     */
    private long lastSyncReadTs;

    private void checkAndUpdateTabs() {
        // Only the recordings key is checked here, unlike the three keys checked on the My TV
        // screen.
        if (((AppInstance) getApplication()).getRefreshDataManager().isSyncNeedeed("REFRESH_RECORDING_KEY", lastSyncReadTs)) {
            lastSyncReadTs = System.currentTimeMillis();
            upsertTabs(true);
        }
    }

    /**
     * Init the topbar tabs.
     *
     * @param nodeItemArray The list of the node items.
     */
    private void initTabs(List<NodeItem> nodeItemArray) {
        // The first build; later loads call updateTabs instead.
        addChildFragments(transformNodeItemInChildFragments(nodeItemArray));
    }

    /**
     * Shows the FTU layout.
     */
    private void showFTULayout() {
        // Hides the tabs and shows the empty-recordings first-use layout in their place.
        tabsContainer.setVisibility(View.GONE);
        ftuRootContainerLayout = (RelativeLayout) findViewById(R.id.recordings_root_ftu_container_layout);
        ftuRootContainerLayout.setVisibility(View.VISIBLE);
        ftuRootLayout = new FTULayout(context, FTULayout.FTULayoutType.FTU_RECORDINGS_NONE);
        // Clearing first keeps repeated calls from stacking one first-use layout on top of
        // another.
        ftuRootContainerLayout.removeAllViews();
        ftuRootContainerLayout.addView(ftuRootLayout);
    }

    /**
     * Shows the FTU offline layout.
     */
    private void showOfflineFTULayout() {
        // Same as showFTULayout but with the online-only layout type; it also clears the container
        // before adding.
        tabsContainer.setVisibility(View.GONE);
        ftuRootContainerLayout = (RelativeLayout) findViewById(R.id.recordings_root_ftu_container_layout);
        ftuRootContainerLayout.setVisibility(View.VISIBLE);
        ftuRootLayout = new FTULayout(context, FTULayout.FTULayoutType.FTU_DOWNLOADS_RECORDING_ONLINE_ONLY);
        ftuRootContainerLayout.removeAllViews();
        ftuRootContainerLayout.addView(ftuRootLayout);
    }

    /**
     * Transforms the NodeItem in Child Fragments to use the topbarfragment, one tab per node item.
     *
     * @param nodeItems The node items.
     * @return The child fragments.
     */
    private TopBarChildFragment[] transformNodeItemInChildFragments(List<NodeItem> nodeItems) {
        // One MainRecordingsFragment per item, in list order, each given the whole node item.
        TopBarChildFragment[] fragments = new TopBarChildFragment[nodeItems.size()];
        int i = 0;
        for (NodeItem n : nodeItems) {
            MainRecordingsFragment f = MainRecordingsFragment.newInstance(refColor);
            f.setTitle(n.getTitle());
            f.setNodeItem(n);
            // Depends on topBarHeight from setInterface, which onCreate calls before the first
            // load.
            f.setOnTopBarMoveListener(this, topBarHeight);
            fragments[i] = f;
            i++;
        }
        return fragments;
    }

    /**
     * Update the top bar tabs.
     *
     * @param nodeItemArray The list with the node items.
     */
    private void updateTabs(List<NodeItem> nodeItemArray) {
        updateChildFragments(transformNodeItemInChildFragments(nodeItemArray));
    }

    /**
     * Update or Insert the top bar tabs.
     *
     * @param update The update flag.
     */
    private void upsertTabs(final boolean update) {

        // Stamped when the load starts, so checks made while the request is in flight compare
        // against this time.
        lastSyncReadTs = System.currentTimeMillis();

        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Offline shows the online-only first-use layout and makes no service call.
        if (!DownloadHelper.isOffline(connManager, context)) {
            RecordingsWrapper wrapper = new RecordingsWrapper();
            wrapper.getRootItems(getApplicationContext(), new Callback<List<NodeItem>>() {
                @Override
				public void onResponse(Response<List<NodeItem>> response, Retrofit retrofit) {
                    if (response.code() == 200) {

                        // A 200 response counts as a read even when the list turns out to be
                        // empty.
                        lastSyncReadTs = System.currentTimeMillis();

                        List<NodeItem> nodeItems = response.body();
                        // A null or empty body is treated like an error and shows the first-use
                        // layout.
                        if (nodeItems != null && nodeItems.size() > 0) {
                            // Undoes an earlier first-use layout; the container is null when no
                            // first-use layout has been shown yet.
                            if (ftuRootContainerLayout != null) {
                                ftuRootContainerLayout.removeAllViews();
                                ftuRootContainerLayout.setVisibility(View.GONE);
                            }
                            // Shown again because either first-use layout hides the tabs
                            // container.
                            tabsContainer.setVisibility(View.VISIBLE);
                            if (!update) {
                                initTabs(nodeItems);
                            } else {
                                updateTabs(nodeItems);
                            }
                        } else {
                            showFTULayout();
                        }
                    } else {
                        showFTULayout();
                    }
                }

                @Override
				public void onFailure(Throwable t) {
                    // The first-use layout is shown on any failure, whether or not tabs had
                    // already been built.
                    showFTULayout();
                }
            });
        } else {
            showOfflineFTULayout();
        }
    }

    @Override
    public void onBackPressed() {
        // Disposes a recording aggregator fragment on top of the tabs before the default back
        // handling removes it.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (currentFragment != null) {
            if (currentFragment instanceof RecordingAggregatorFragment) {
                RecordingAggregatorFragment chil = (RecordingAggregatorFragment) currentFragment;
                chil.dispose();
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // restart the app when the bootstrap is not loaded
        if (StaticClass.getMyBootstrap() == null) {
            Intent intent = getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage(getBaseContext().getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            startActivity(intent);
            // Returning skips the layout and tab setup, which read the bootstrap.
            return;
        }

        setContentView(R.layout.activity_recordings);
        context = this;
        setInterface((ViewPager) findViewById(R.id.viewPager), (LinearLayout) findViewById(R.id.topBarContainer), (LinearLayout) findViewById(R.id.tabsContainer),
                (LinearLayout) findViewById(R.id.parentContainer), (PagerSlidingTabStrip) findViewById(R.id.tabs), getResources().getDimension(R.dimen.top_bar_height), refColor);

        initSearchBar();
        initProfile();
        setupChromecast();
        // First load with update set to false, so the tabs are built rather than replaced.
        upsertTabs(false);
    }

    @Subscribe
    public void onMessageEvent(RefreshTab event) {
        // The match ignores case. The refresh manager still decides whether to reload.
        if (event.id.equalsIgnoreCase("REFRESH_RECORDING_KEY")){
            checkAndUpdateTabs();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        GAnalytics.createScreenView(GAScreen.Screen.RECORDINGS_ROOT);
        // The nickname is shown whenever a profile exists; the avatar is loaded only when it has a
        // valid image.
        Profile profile = StaticClass.getProfile(getApplicationContext());
        if (profile != null) {
            ((TextView) findViewById(R.id.profileLabel)).setText(profile.getNickname());
            ImageView img = (ImageView) findViewById(R.id.iconProfile);
            if(profile.getAvatar() != null && profile.getAvatar().hasValidImage()) {
                Log.d("etido", "getImageurl: " + profile.getAvatar().getImage().getUrl());
                // Avatar URL built from the mage service URL, the app client id and the image
                // path, with the profile placeholder shown until it loads.
                String url = (Mage.getUrl(StaticClass.getMyBootstrap().getService("mage").getUrl(),
                        StaticClass.getMyBootstrap().getAppClientId(), profile.getAvatar().getImage().getUrl()));
                Log.d("etido", "mageurl: " + url);
                Picasso.with(getApplicationContext()).load(url).placeholder(R.drawable.profile).into(img);
            }
        }
    }

    @Override
    protected void onStart(){
        super.onStart();
        // Registered only between onStart and onStop. Unlike the My TV screen, onResume runs no
        // refresh check, so changes made while the activity is stopped are picked up only by a
        // later event.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop(){
        // Unregistered before the base onStop, mirroring the registration made after the base
        // onStart.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

}
