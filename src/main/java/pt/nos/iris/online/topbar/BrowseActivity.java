/*
 * Shows a browse screen whose tabs are built from the root node items returned by BrowseWrapper,
 * with each item becoming one MainBrowseFragment tab. onCreate does the first load through
 * upsertTabs(false), which goes to initTabs. After that, onResume and matching RefreshTab events
 * call checkAndUpdateTabs, which reloads through upsertTabs(true) and updateTabs when the
 * refresh-data manager reports that a sync is needed for lastSyncReadTs. When the device is
 * offline, no request is made; the tabs are hidden and an offline FTULayout is shown until a later
 * 200 response hides it again. RefreshTab events reach this activity only while it is registered,
 * between onStart and onStop.
 */
package pt.nos.iris.online.topbar;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.EditText;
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
import pt.nos.iris.online.services.browse.BrowseWrapper;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.entities.Profile;
import pt.nos.iris.online.topbar.browse.ChildBrowseFragment;
import pt.nos.iris.online.topbar.browse.MainBrowseFragment;
import pt.nos.iris.online.topbar.control.PagerSlidingTabStrip;
import pt.nos.iris.online.topbar.utils.TopBarChildFragment;
import pt.nos.iris.online.topbar.utils.TopBarFragmentActivity;
import pt.nos.iris.online.utils.DownloadHelper;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.Mage;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class BrowseActivity extends TopBarFragmentActivity {
    /**
     * The same limit goes to both addChildFragmentsWithLimit and updateChildFragments, so the
     * first load and later updates are built under one value.
     */
    private static final int TABS_LIMIT = 1;
    private Context context;

    private FTULayout ftuRootLayout;
    private RelativeLayout ftu_container_layout;
    /**
     * This colour resource id goes to the top bar through setInterface and to every
     * MainBrowseFragment, so they all share one colour.
     */
    private int refColor = R.color.lime;
    private ViewPager viewPager;

    private ImageView iconCancelSearch;
    private EditText searchText;

    /**
     * Time of the last root-items read, checked by isSyncNeedeed. It is set when a request starts,
     * set again when a 200 response arrives and put back when the request does not succeed.
     */
    private long lastSyncReadTs;


    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);

        // With no bootstrap, the activity finishes, relaunches the package's launch activity with
        // FLAG_ACTIVITY_CLEAR_TOP, and returns before any layout or tab set-up; onResume later
        // reads the bootstrap to build the avatar URL.
        if (StaticClass.getMyBootstrap()==null) {

            Context context = getBaseContext();
            Intent mStartActivity = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());

            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            finish();
            startActivity(mStartActivity);
            return;
        }

        //--------------| INFLATE LAYOUT |-------------
        setContentView(R.layout.activity_browse);

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        context = this;


        //--------------| INIT TOP_BAR |-------------
        setInterface(
                viewPager,
                (LinearLayout) findViewById(R.id.topBarContainer),
                (LinearLayout) findViewById(R.id.tabsContainer),
                (LinearLayout) findViewById(R.id.parentContainer),
                (PagerSlidingTabStrip) findViewById(R.id.tabs),
                getResources().getDimension(R.dimen.top_bar_height), refColor);

        initSearchBar();
        initProfile();

        // Passing false sends a 200 response to initTabs, which adds the tabs for the first time,
        // instead of updateTabs.
        upsertTabs(false);

        setupChromecast();


    }

    private void checkAndUpdateTabs() {


        // upsertTabs moves lastSyncReadTs forward as soon as a request starts, so a check made
        // while that request is still in flight is passed the newer time.
        if (((AppInstance) getApplication()).getRefreshDataManager().isSyncNeedeed("BROWSE_REFRESH_KEY", lastSyncReadTs)) {
            Log.d("JDOE", "checkAndUpdateTabs - isChannelSyncNeeded");
            upsertTabs(true);

        }

    }


    @Override
    public void onBackPressed(){

        Fragment currentFragment = this.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        // A ChildBrowseFragment showing in fragment_container is disposed before the default back
        // handling runs.
        if(currentFragment!=null && currentFragment instanceof ChildBrowseFragment) {
            ((ChildBrowseFragment) currentFragment).dispose();
        }
        super.onBackPressed();
    }

    private void initTabs(List<NodeItem> nodeItems) {

        // Converts each node item into one tab fragment, then adds them under TABS_LIMIT.
        addChildFragmentsWithLimit(transformNodeItemInChildFragments(nodeItems), TABS_LIMIT);
    }


    private void showOfflineFTULayout() {
        tabsContainer.setVisibility(View.GONE);
        // The container is kept in a field so that a later 200 response in upsertTabs can hide it
        // again.
        ftu_container_layout = (RelativeLayout) findViewById(R.id.ftu_offline_container_layout);
        ftu_container_layout.setVisibility(View.VISIBLE);
        // The old FTULayout is removed first, so repeated offline loads leave one FTULayout in the
        // container, not one per call.
        if (ftuRootLayout != null) {
            ftu_container_layout.removeView(ftuRootLayout);
        }

        ftuRootLayout = new FTULayout(context, FTULayout.FTULayoutType.FTU_DOWNLOADS_BROWSE_ONLINE_ONLY);
        ftu_container_layout.addView(ftuRootLayout);

    }

    /**
     * Builds one fragment per node item, in list order, so the array length equals the list size;
     * an empty list gives an empty array.
     */
    private TopBarChildFragment[] transformNodeItemInChildFragments(List<NodeItem> nodeItems) {
        TopBarChildFragment[] mainBrowseFragments = new TopBarChildFragment[nodeItems.size()];
        int index = 0;
        for (NodeItem nodeItem : nodeItems) {

            MainBrowseFragment mainBrowseFragment = MainBrowseFragment.newInstance(refColor);
            mainBrowseFragment.setTitle(nodeItem.getTitle());
            mainBrowseFragment.setNodeItem(nodeItem);
            mainBrowseFragment.setOnTopBarMoveListener(this,topBarHeight);
            mainBrowseFragments[index] = mainBrowseFragment;

            index++;

        }
        return mainBrowseFragments;
    }

    private void updateTabs(List<NodeItem> nodeItems) {

        updateChildFragments(transformNodeItemInChildFragments(nodeItems), TABS_LIMIT);
    }


    @Override
    public void onResume() {
        super.onResume();
        GAnalytics.createScreenView(GAScreen.Screen.BROWSE_ROOT);


        // update profile info
        Profile userProfile = StaticClass.getProfile(getApplicationContext());
        if (userProfile != null) {
            ((TextView) findViewById(R.id.profileLabel)).setText(userProfile.getNickname());
            ImageView iconProfile = (ImageView) findViewById(R.id.iconProfile);
            if (userProfile.getAvatar() != null && userProfile.getAvatar().getImage() != null && userProfile.getAvatar().getImage().getUrl() != null && !userProfile.getAvatar().getImage().getUrl().isEmpty()) {
                Log.d("jsmith", "getImageurl: " + userProfile.getAvatar().getImage().getUrl());
                String pictureUrl = Mage.getUrl(
                        StaticClass.getMyBootstrap().getService("mage").getUrl(),
                        StaticClass.getMyBootstrap().getAppClientId(),
                        userProfile.getAvatar().getImage().getUrl());
                Log.d("jsmith", "mageurl: " + pictureUrl);
                Picasso.with(getApplicationContext())
                        .load(pictureUrl)
                        .placeholder(R.drawable.profile)
                        .into(iconProfile);
            }


        }

        // Checks on every resume, so data that went stale while the screen was hidden is reloaded
        // on return.
        checkAndUpdateTabs();

    }

    @Subscribe
    public void onMessageEvent(RefreshTab event) {
        // The id is compared case-insensitively, and events for any other key are ignored.
        if(event.id.equalsIgnoreCase("BROWSE_REFRESH_KEY")) {
            checkAndUpdateTabs();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The subscriber method is not sticky, so RefreshTab events posted while the activity is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        // Unregistering before super.onStop mirrors registering after super.onStart.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }


    protected void upsertTabs(final boolean isUpdate) {
        // Keeps the old time so a failed request can put it back. For example, if the old value is
        // 1000 and the request starts at 5000, the field becomes 5000, and onFailure restores
        // 1000, so the next isSyncNeedeed check is passed the old read time again.
        final long previousSyncReadTs = lastSyncReadTs;
        lastSyncReadTs = System.currentTimeMillis();
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if (!DownloadHelper.isOffline(manager, getApplicationContext())) {
            BrowseWrapper browseWrapper = new BrowseWrapper();
            browseWrapper.getRootItems(getApplicationContext(), new Callback<List<NodeItem>>() {
                @Override
                public void onResponse(Response<List<NodeItem>> response, Retrofit retrofit) {
                    if (response.code() == 200) {
                        List<NodeItem> body = response.body();
                        // On success, the read time moves to the moment the response arrived.
                        lastSyncReadTs = System.currentTimeMillis();
                        // This field is non-null only if the offline layout was shown earlier;
                        // hiding it and showing tabsContainer brings the online tabs back.
                        if (ftu_container_layout != null) {
                            ftu_container_layout.setVisibility(View.GONE);
                        }
                        tabsContainer.setVisibility(View.VISIBLE);

                        if (!isUpdate) {
                            initTabs(body);
                        } else {
                            updateTabs(body);
                        }
                    } else {
                        // Any status other than 200 restores the previous time, just as onFailure
                        // does.
                        lastSyncReadTs = previousSyncReadTs;
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    lastSyncReadTs = previousSyncReadTs;
                }
            });
        } else {

            //create an offline ftu
            showOfflineFTULayout();
        }
    }
}
