/*
 * Builds the tabbed store screen from root category items fetched through StoreWrapper. It always
 * appends a downloads category last; when offline or when the list is empty it shows only the
 * downloads tab. The first load creates the tab fragments. Later loads, started from onResume or a
 * RefreshTab event, go through updateTabs, which only refreshes the existing fragments.
 * lastSyncReadTs records the last load and is handed to the refresh manager to decide whether
 * another load is needed.
 */
package pt.nos.iris.online.topbar;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.basicElements.NosErrorDialogManager;
import pt.nos.iris.online.events.RefreshTab;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.entities.Profile;
import pt.nos.iris.online.services.store.StoreWrapper;
import pt.nos.iris.online.topbar.control.PagerSlidingTabStrip;
import pt.nos.iris.online.topbar.store.MainStoreFragment;
import pt.nos.iris.online.topbar.utils.TopBarChildFragment;
import pt.nos.iris.online.topbar.utils.TopBarFragmentActivity;
import pt.nos.iris.online.utils.DownloadHelper;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.Mage;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class StoreActivity extends TopBarFragmentActivity {

    /**
     * Colour resource id passed to the tab interface and to every store fragment.
     */
    private int refColor = R.color.turquoise;
    /**
     * Index given to addChildFragments; set to 1 when a purchases category sorts first, otherwise
     * 0.
     */
    private int principalTab;
    private TopBarChildFragment[] tabsFragmentos;
    private Context context;

    /**
     * Time of the last load start or response. A RefreshTab event or a resume reloads only if the
     * refresh manager reports a sync is needed since then.
     */
    private long lastSyncReadTs = 0;
    private int TABS_LIMIT = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (StaticClass.getMyBootstrap() == null) {
            Context baseContext = getBaseContext();
            Intent i = baseContext.getPackageManager()
                    .getLaunchIntentForPackage(baseContext.getPackageName());
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            startActivity(i);
            return;
        }
        setContentView(R.layout.activity_store);

        context = StoreActivity.this;

        // setInterface must run before the tabs are built, because
        // transformNodeItemInChildFragments reads topBarHeight for each fragment's move listener.
        setInterface((ViewPager) findViewById(R.id.viewPager), (LinearLayout) findViewById(R.id.topBarContainer),
                (LinearLayout) findViewById(R.id.tabsContainer), (LinearLayout) findViewById(R.id.parentContainer),
                (PagerSlidingTabStrip) findViewById(R.id.tabs), getResources().getDimension(R.dimen.top_bar_height), refColor);

        initSearchBar();
        initProfile();
        upsertTabs(false);

        setupChromecast();

    }




    /**
     * Returns 0 for a null or empty list. Otherwise it returns the largest sortOrder; for example,
     * sort orders 3, 7, 5 give 7, so the downloads item gets 8 and sorts last.
     */
    private long getMaxSortOrder(List<NodeItem> nodeitens){
        long max = 0L;
        if(nodeitens != null && nodeitens.size() != 0){
            if(nodeitens != null && nodeitens.size() == 1){
                max = nodeitens.get(0).getSortOrder();
                return max;
            }
            max = nodeitens.get(0).getSortOrder();
            for(int i = 1 ; i< nodeitens.size() ; i++){
                if(nodeitens.get(i).getSortOrder() > max){
                    max = nodeitens.get(i).getSortOrder();
                }
            }
            return max;

        }
        return max;

    }

    private void initTabs(List<NodeItem> nodeItems) {
       Log.d("PAZ", "StoreActivity initTabs");
        tabsFragmentos = transformNodeItemInChildFragments(nodeItems);

        addChildFragments(tabsFragmentos, this.principalTab, TABS_LIMIT);
        // Marks the first sorted fragment as visible. Both callers pass at least one item, since
        // the downloads node is always included.
        tabsFragmentos[0].setUserVisibleHint(true);
    }

    /**
     * Builds the tabs when none exist yet. Otherwise only refreshes the existing fragments;
     * nodeItems is not used, so added or removed categories do not change the tabs.
     */
    private void updateTabs(List<NodeItem> nodeItems) {
        if (tabsFragmentos == null) {
            initTabs(nodeItems);
            return;
        }
        for(TopBarChildFragment tabFragment : tabsFragmentos){
            tabFragment.refresh();
        }

    }

    /**
     * Sorts the caller's list in place by ascending sortOrder (for example 5, 2, 9 becomes 2, 5,
     * 9), so tab order follows sortOrder, not response order. Equal orders compare as 0.
     */
    private TopBarChildFragment[] transformNodeItemInChildFragments(List<NodeItem> nodeItems) {

        TopBarChildFragment[] fragments = new TopBarChildFragment[nodeItems.size()];
        int index = 0;

        Collections.sort(nodeItems, new Comparator<NodeItem>() {
            @Override
            public int compare(NodeItem itemA, NodeItem itemB) {
                if (itemA.getSortOrder() > itemB.getSortOrder()) {
                    return 1;
                } else {
                    if (itemA.getSortOrder() == itemB.getSortOrder()) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            }
        });

        principalTab = 0;
        // The purchases check is case-insensitive and looks only at the first item after sorting.
        if(nodeItems.size() > 0 && nodeItems.get(0).getNodeItemId().equalsIgnoreCase("vodcategory.personal@purchases")){
            principalTab = 1;
        }


        for (NodeItem nodeItem : nodeItems) {

            MainStoreFragment fragment = MainStoreFragment.newInstance(refColor);
            fragment.setTitle(nodeItem.getTitle());
            fragment.setId(nodeItem.getNodeItemId());

            fragment.setOnTopBarMoveListener(this, topBarHeight);
            fragments[index++] = fragment;
        }

        return fragments;
    }

    private void upsertTabs(final boolean isUpdate) {

        // The timestamp is set when the load starts and again when it completes, so a quick second
        // event does not start a duplicate reload.
        lastSyncReadTs = System.currentTimeMillis();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        Log.d("PAZ", "StoreActivity upsertTabs isUpdate: " + isUpdate);
        boolean isOffline = DownloadHelper.isOffline(cm, context);

        if (isOffline) {
            lastSyncReadTs = System.currentTimeMillis();
            generateOnlyTranfersTab(isUpdate, DownloadHelper.getDownloadsNodeItem());

        } else {

            StoreWrapper wrapper = new StoreWrapper();
            Callback<List<NodeItem>> nodeItemsCallback = new Callback<List<NodeItem>>() {
                @Override
                public void onResponse(Response<List<NodeItem>> response, Retrofit retrofit) {

                    lastSyncReadTs = System.currentTimeMillis();

                    // Stays 1 unless a non-empty body is received. On an unsuccessful response,
                    // the downloads node therefore gets sort order 1.
                    long maxNodeItemOrder = 1;
                    if (response.isSuccess()){
                        List<NodeItem> nodeItems = response.body();
                        if (nodeItems != null && nodeItems.size() > 0){
                            maxNodeItemOrder = getMaxSortOrder(nodeItems);
                            // Added to the list returned by the response, which is then sorted
                            // with the rest.
                            nodeItems.add(DownloadHelper.getDownloadsNodeItem(maxNodeItemOrder + 1));
                            if(!isUpdate){
                                initTabs(nodeItems);
                            }else{
                                updateTabs(nodeItems);
                            }

                        }else{
                            generateOnlyTranfersTab(isUpdate, DownloadHelper.getDownloadsNodeItem());
                        }
                    }else{
                        generateOnlyTranfersTab(isUpdate, DownloadHelper.getDownloadsNodeItem(maxNodeItemOrder));
                    }
                }

                @Override
                public void onFailure(Throwable t) {

                    // A network failure builds or refreshes no tabs. It only shows the error
                    // dialog, if the manager returns one.
                    NosErrorDialogManager.getInstance();
                    Dialog dialog = NosErrorDialogManager.getDialog(context, t);
                    if (dialog != null) {
                        dialog.show();
                    }
                }
            };
            wrapper.getRootItems(getApplicationContext(), nodeItemsCallback);
        }
    }


    /**
     * Wraps the single downloads node in a one-item list, so the tab code follows the same path as
     * for a full category list.
     */
    public void generateOnlyTranfersTab(final boolean isUpdate, NodeItem downloadsNode){
        List<NodeItem> offlineItems = new ArrayList<>(1);
        offlineItems.add(downloadsNode);

        if(!isUpdate){
            initTabs(offlineItems);
        }else{
            updateTabs(offlineItems);
        }

    }

    //****  recebe manager global e faz reload (centraliza)****
    @Subscribe
    public void onMessageEvent(RefreshTab event) {
        Log.d("PAZ", "StoreActivity onMessageEvent event.id = " + event.id);
        // Reacts only to the store's key, compared case-insensitively. Events for other screens
        // are ignored.
        if(event.id.equalsIgnoreCase("STORE_REFRESH_KEY")){
            AppInstance appInstance = (AppInstance) getApplication();
            boolean needRefresh = appInstance.getRefreshDataManager().isSyncNeedeed("STORE_REFRESH_KEY", lastSyncReadTs);

            if(needRefresh){
                upsertTabs(true);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Events are received only between onStart and onStop. The unregister in onStop pairs with
        // this register and must stay there.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onResume(){
        super.onResume();
        GAnalytics.createScreenView(GAScreen.Screen.STORE_ROOT);
        Profile profile = StaticClass.getProfile(getApplicationContext());

        // Without a stored profile, the label and icon keep their layout defaults. An avatar
        // without a valid image also leaves the default icon.
        if (profile != null) {
            TextView profileLabel = (TextView) findViewById(R.id.profileLabel);
            profileLabel.setText(profile.getNickname());

            ImageView iconProfile = (ImageView) findViewById(R.id.iconProfile);
            if (profile.getAvatar() != null && profile.getAvatar().hasValidImage()) {
                Log.d("etido", "getImageurl: " + profile.getAvatar().getImage().getUrl());
                // The avatar path is turned into a URL through the bootstrap's "mage" service and
                // client id. Picasso then loads it with the profile drawable as placeholder.
                String urlMage = Mage.getUrl(StaticClass.getMyBootstrap().getService("mage").getUrl(), StaticClass.getMyBootstrap().getAppClientId(), profile.getAvatar().getImage().getUrl());
                Log.d("etido", "mageurl: " + urlMage);
                Picasso.with(getApplicationContext()).load(urlMage).placeholder(R.drawable.profile).into(iconProfile);
            }
        }




        // Runs on every resume, including the first one right after onCreate's initial load, so
        // whether it reloads depends on the manager and lastSyncReadTs.
        AppInstance appInstance = (AppInstance) getApplication();
        boolean needRefresh = appInstance.getRefreshDataManager().isSyncNeedeed("STORE_REFRESH_KEY", lastSyncReadTs);

        if(needRefresh){
            Log.d("PAZ", "RESUME");
            upsertTabs(true);
        }

    }
}
