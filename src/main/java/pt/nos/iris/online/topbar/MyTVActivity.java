/*
 * Builds the My TV screen's top-bar tabs from the MyTV service's root node items, always adding a
 * downloads tab at the end. upsertTabs makes the load: when online it fetches the root items and
 * appends the downloads tab; when offline, or on a first load that fails, the downloads tab is the
 * only tab. The first load (from onCreate) builds the tabs, and later loads rebuild them in place.
 * A later load runs when the refresh data manager reports that the browse, store or recording data
 * changed since lastSyncReadTs. That check is made on every onResume and on each matching
 * RefreshTab event received between onStart and onStop.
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

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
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
import pt.nos.iris.online.services.mytv.MyTVWrapper;
import pt.nos.iris.online.topbar.browse.ChildBrowseFragment;
import pt.nos.iris.online.topbar.control.PagerSlidingTabStrip;
import pt.nos.iris.online.topbar.mytv.MainMyTVFragment;
import pt.nos.iris.online.topbar.utils.TopBarChildFragment;
import pt.nos.iris.online.topbar.utils.TopBarFragmentActivity;
import pt.nos.iris.online.utils.DownloadHelper;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.Mage;
import pt.nos.iris.online.utils.PlayServicesChecker;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class MyTVActivity extends TopBarFragmentActivity {
    /**
     * Passed as the limit to both the first build and the rebuild, so they use the same value.
     */
    private static final int TABS_LIMIT = 1;
    /**
     * Color resource given to setInterface and to every tab fragment, so the bar and the tabs
     * share one color.
     */
    private int refColor = R.color.red;
    private Context context;
    private EditText searchText;
    private ImageView iconCancelSearch;
    private ViewPager viewPager;
    private RelativeLayout ftu_container_layout;
    private FTULayout ftuRootLayout;

    /**
     * Time of the last tab load, compared by the refresh manager to decide whether a rebuild is
     * due. It is set when a load starts, set again on a 200 response and cleared on a failure.
     */
    private long lastSyncReadTs;

    /**
     * The three keys are checked against the same timestamp, and the check stops at the first key
     * that needs a sync. Any one of them triggers a rebuild with update set to true, which
     * replaces the existing tabs instead of adding new ones.
     */
    private void checkAndUpdateTabs() {
        if (((AppInstance) getApplication()).getRefreshDataManager().isSyncNeedeed("BROWSE_REFRESH_KEY",
                lastSyncReadTs) ||
                ((AppInstance) getApplication()).getRefreshDataManager().isSyncNeedeed("STORE_REFRESH_KEY",
                        lastSyncReadTs) ||
                ((AppInstance) getApplication()).getRefreshDataManager().isSyncNeedeed("REFRESH_RECORDING_KEY",
                        lastSyncReadTs)) {
            Log.d("PAZ", "checkAndUpdateTabs - isChannelSyncNeeded");
            upsertTabs(true);
        }
    }

    /**
     * Returns the biggest sort order from all the node items received in the list from the MyTV service.
     *
     * @param items The list of the root node items received from the service.
     * @return The biggest sort order of the items, or zero for an empty list.
     */
    private long getMaxSortOrder(List<NodeItem> items) {
        // A null or empty list gives 0, so the downloads tab added after it gets sort order 1.
        if (items == null || items.size() == 0) {
            return 0;
        }
        if (items != null && items.size() == 1) {
            return items.get(0).getSortOrder();
        }

        // Linear scan for the largest value; for sort orders 3, 7 and 5 this returns 7, and the
        // downloads tab then gets 8.
        long max = items.get(0).getSortOrder();
        for (int i = 1; i < items.size(); i++) {
            if (items.get(i).getSortOrder() > max) {
                max = items.get(i).getSortOrder();
            }
        }
        return max;
    }

    /**
     * Init the topbar tabs.
     *
     * @param nodeItemArray The list of the node items.
     */
    private void initTabs(List<NodeItem> nodeItemArray) {
        // Used only for the first load; later loads go through updateTabs with the same limit.
        addChildFragmentsWithLimit(transformNodeItemInChildFragments(nodeItemArray), TABS_LIMIT);
    }

    /**
     * Shows the FTU offline layout.
     */
    private void showOfflineFTULayout() {
        tabsContainer.setVisibility(View.GONE);
        ftu_container_layout = (RelativeLayout) findViewById(R.id.ftu_offline_container_layout);
        ftu_container_layout.setVisibility(View.VISIBLE);
        ftuRootLayout = new FTULayout(context, FTULayout.FTULayoutType.FTU_DOWNLOADS_BROWSE_ONLINE_ONLY);
        ftu_container_layout.addView(ftuRootLayout);
    }

    /**
     * Transforms the NodeItem in Child Fragments to use the topbarfragment, one tab per node item.
     *
     * @param nodeItems The node items.
     * @return The child fragments.
     */
    private TopBarChildFragment[] transformNodeItemInChildFragments(List<NodeItem> nodeItems) {
        // One fragment per item, in list order, so the downloads item appended last becomes the
        // last tab.
        TopBarChildFragment[] fragments = new TopBarChildFragment[nodeItems.size()];
        int i = 0;
        for (NodeItem n : nodeItems) {
            MainMyTVFragment f = MainMyTVFragment.newInstance(refColor);
            f.setTitle(n.getTitle());
            // An item that has no sub-node link hands the whole node to its fragment; otherwise
            // the fragment gets only the link.
            if (n.getSubNodeItemsNavLink() == null) {
                f.setNodeItem(n);
            } else {
                f.setSubNodeItemsNavLink(n.getSubNodeItemsNavLink());
            }
            // Reads topBarHeight, which setInterface sets, so this must run after setInterface.
            f.setOnTopBarMoveListener(this, topBarHeight);
            fragments[i] = f;
            i++;
        }
        return fragments;
    }

    /**
     * Update the top bar tabs.
     *
     * @param nodeItemArray The list of the node items.
     */
    private void updateTabs(List<NodeItem> nodeItemArray) {
        updateChildFragments(transformNodeItemInChildFragments(nodeItemArray), TABS_LIMIT);
    }

    @Override
    public void onBackPressed() {
        // Looks up the fragment shown over the tabs and disposes a browse child fragment before
        // the default back handling removes it.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (currentFragment != null) {
            if (currentFragment instanceof ChildBrowseFragment) {
                ChildBrowseFragment chil = (ChildBrowseFragment) currentFragment;
                chil.dispose();
            }
        }
        super.onBackPressed();
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // restart the app when the bootstrap is not loaded
        if (StaticClass.getMyBootstrap() == null) {
            Intent intent = getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage(getBaseContext().getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            startActivity(intent);
            // Returning here skips the layout and tab setup, which read the bootstrap.
            return;
        }

        setContentView(R.layout.activity_my_tv);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        context = this;
        // Must come before upsertTabs, because the tab fragments are given the top bar height that
        // this call sets.
        setInterface(viewPager, (LinearLayout) findViewById(R.id.topBarContainer), (LinearLayout) findViewById(R.id.tabsContainer),
                (LinearLayout) findViewById(R.id.parentContainer), (PagerSlidingTabStrip) findViewById(R.id.tabs), getResources().getDimension(R.dimen.top_bar_height), refColor);

        initSearchBar();
        initProfile();
        setupChromecast();
        // First load with update set to false, so the tabs are built rather than replaced. It also
        // sets lastSyncReadTs before the first onResume check.
        upsertTabs(false);

        // The cast button is set up only when Google Play services are available on the device.
        if (PlayServicesChecker.isGooglePlayServicesAvailable(this)){
			CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), mediaRouteButton);
		}
    }

    @Subscribe
    public void onMessageEvent(RefreshTab event){
        // The match ignores case. Whether a rebuild actually runs is still decided by
        // checkAndUpdateTabs and the refresh manager.
        if (event.id.equalsIgnoreCase("BROWSE_REFRESH_KEY") ||
                event.id.equalsIgnoreCase("STORE_REFRESH_KEY") ||
                event.id.equalsIgnoreCase("REFRESH_RECORDING_KEY")){
            checkAndUpdateTabs();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        GAnalytics.createScreenView(GAScreen.Screen.MYTV_ROOT);
        // The nickname is shown whenever a profile exists. The avatar is loaded only when every
        // link from the avatar down to a non-empty image URL is present.
        Profile profile = StaticClass.getProfile(getApplicationContext());
        if (profile != null) {
            ((TextView) findViewById(R.id.profileLabel)).setText(profile.getNickname());
            ImageView img = (ImageView) findViewById(R.id.iconProfile);
            if (profile.getAvatar() != null && profile.getAvatar().getImage() != null && profile.getAvatar().getImage().getUrl() != null) {
                if (!profile.getAvatar().getImage().getUrl().isEmpty()) {
                    Log.d("etido", "getImageurl: " + profile.getAvatar().getImage().getUrl());
                    // Builds the image URL from the bootstrap's mage service URL, the app client
                    // id and the avatar image path. Picasso shows the profile placeholder until
                    // that image loads.
                    String url = (Mage.getUrl(StaticClass.getMyBootstrap().getService("mage").getUrl(),
                            StaticClass.getMyBootstrap().getAppClientId(), profile.getAvatar().getImage().getUrl()));
                    Log.d("etido", "mageurl: " + url);
                    Picasso.with(getApplicationContext()).load(url).placeholder(R.drawable.profile).into(img);
                }
            }
        }
        // Runs on every return to the screen, so data that changed while the screen was in the
        // background rebuilds the tabs.
        checkAndUpdateTabs();
    }

    @Override
    protected void onStart(){
        super.onStart();
        // Registered only while the activity is started, so refresh events that arrive after
        // onStop do not reach this screen; onResume's check covers them instead.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop(){
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Update or Insert the top bar tabs.
     *
     * @param update The update flag.
     */
    protected void upsertTabs(final boolean update) {

        // Stamped before branching so the offline path and non-200 responses also count as a read.
        lastSyncReadTs = System.currentTimeMillis();

        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Offline skips the service call and shows only the downloads tab.
        if (!DownloadHelper.isOffline(connManager,getApplicationContext())) {
            MyTVWrapper myTvWrapper = new MyTVWrapper();

            myTvWrapper.getRootItems(getApplicationContext(), new Callback<List<NodeItem>>() {
                @Override
				public void onResponse(Response<List<NodeItem>> response, Retrofit retrofit) {
                    // A non-200 response leaves the current tabs untouched; a failure does too once tabs exist.
                    if (response.code() == 200) {
                        List<NodeItem> nodeItems = response.body();
                        lastSyncReadTs = System.currentTimeMillis();
                        // adding downloads pseudo-tab
                        NodeItem mockDownloadsNodeItem = DownloadHelper.getDownloadsNodeItem(getMaxSortOrder(nodeItems) + 1);
                        // The body list is changed in place: the downloads item is appended last,
                        // with a sort order one above the largest received.
                        nodeItems.add(mockDownloadsNodeItem);
                        // The flag chooses between building the tabs for the first time and
                        // replacing them.
                        if (!update) {
                            initTabs(nodeItems);
                        } else {
                            updateTabs(nodeItems);
                        }
                    }
                }

                @Override
				public void onFailure(Throwable t) {
                    Log.d("PAZ", "upsertTabs - getRootItems failed: " + t);
                    // Not counted as a read, so the next check loads the items again.
                    lastSyncReadTs = 0;
                    // Only a first load falls back to a downloads-only tab set; on a failed
                    // rebuild the existing tabs stay.
                    if (!update) {
                        List<NodeItem> nodeItems = new ArrayList<NodeItem>(1);
                        // adding downloads pseudo-tab
                        nodeItems.add(DownloadHelper.getDownloadsNodeItem());
                        initTabs(nodeItems);
                    }
                }
            });
        } else {
            // Set again here, which makes an offline load count as a fresh read.
            lastSyncReadTs = System.currentTimeMillis();
            List<NodeItem> nodeItems = new ArrayList<NodeItem>(1);
            // adding downloads pseudo-tab
            NodeItem mockDownloadsNodeItem = DownloadHelper.getDownloadsNodeItem();
            // The downloads item here has no sort order passed, unlike the one appended after a
            // service response.
            nodeItems.add(mockDownloadsNodeItem);
            if (!update) {
                initTabs(nodeItems);
            } else {
                updateTabs(nodeItems);
            }
        }
    }

}
