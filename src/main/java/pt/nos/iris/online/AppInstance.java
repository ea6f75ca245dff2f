/*
 * Sets up process-wide services once in onCreate and then holds state that many screens share.
 * Start-up configures Realm's default configuration, builds the ExoPlayer user agent, registers a
 * connectivity receiver that feeds the StbManager, and requests a Firebase instance ID when Play
 * Services are present. The shared state is the channel list sorted by position, a map of channels
 * keyed by upper-cased asset id, the list for the current filter, the playable subset, a token
 * holder and layout widths. The connection-keyed setChannelList merges new channels into the map
 * and posts EventBus refresh events when a channel is new or its playback flag changed.
 */
package pt.nos.iris.online;

import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;

import android.app.Application;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.SSLContext;

import org.greenrobot.eventbus.EventBus;

import pt.nos.iris.online.events.RefreshAllChannels;
import pt.nos.iris.online.events.RefreshFilteredChannels;
import pt.nos.iris.online.receivers.NetworkChangeReceiver;
import pt.nos.iris.online.services.channels.entities.Channel;
import pt.nos.iris.online.services.generic.entities.Bootstrap;
import pt.nos.iris.online.utils.ChannelsHelper;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.MyRealmMigration;
import pt.nos.iris.online.utils.PlayServicesChecker;
import pt.nos.iris.online.utils.RefreshDataManager;
import pt.nos.iris.online.utils.StbManager;

public class AppInstance extends Application {

    private static final String TAG = AppInstance.class.getSimpleName();
    /**
     * Set in onCreate; both HTTP factory builders read it, so they must not be called before
     * onCreate runs.
     */
    protected String userAgent;
    private Tracker mTracker;
    /**
     * Null until setMyBootstrap runs; getDefaultTracker reads its tracking id from here.
     */
    private Bootstrap myBootstrap;


    /**
     * Mutable token holder with public fields; callers read and write the tokens directly through
     * getSession.
     */
    public class SessionInfo {
        public String access_token;
        public String refresh_token;
    }

    /**
     * Null until cleanmSession or setMyBootstrap creates an instance, and setmSession does nothing
     * while it is null.
     */
    private SessionInfo mSession;

    /**
     * Changed only by setScreenSize, which runs from setMyBootstrap, so it reads false until a
     * bootstrap is stored.
     */
    private boolean isTAB = false;
    /**
     * Cache reads go through a FileDataSource and misses go to the upstream factory; the null
     * write sink means fetched data is not written back to the cache.
     */
    private static CacheDataSource.Factory buildReadOnlyCacheDataSource(
            DefaultDataSourceFactory upstreamFactory, Cache cache) {
        return new CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(upstreamFactory).setCacheReadDataSourceFactory(new FileDataSource.Factory())
                .setCacheWriteDataSinkFactory(/* cacheWriteDataSinkFactory= */ null)
                .setFlags(/* flags= */ 2)
                .setEventListener(/* eventListener= */ null);
    }

    // channel global stuff
    private int currentFilterSelected = R.id.filter_online;

    /**
     * Stays null when Play Services are unavailable, so callers of getmFirebaseAnalytics must
     * handle null.
     */
    public FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Keyed by upper-cased asset id and holds only channels whose personal settings are non-null;
     * the plain setChannelList rebuilds it and the keyed overload adds or overwrites entries but
     * never removes any.
     */
    private HashMap<String, Channel> channelMap = new HashMap<>();
    private List<Channel> currentFilteredChannelList;
    /**
     * The keyed setChannelList ignores calls whose key matches this one, ignoring case, and
     * changes it only when it posts an update.
     */
    private String connectionKey = "DEFAULT";


    /**
     * Milliseconds since the epoch; 0 means no filtered list has been stored yet.
     */
    private long lastSyncTime = 0;

    // channel list
    private List<Channel> channelList = null;
    private List<Channel> playableChannelList = null;

    private RefreshDataManager refreshDataManager = new RefreshDataManager();


    private NetworkChangeReceiver _networkChangeReceiver;

    private StbManager _stbManager;



    private int availableW = 0;
    private int spaceBetween = 0;

    /**
     * Created with the no-argument constructor while the Application is built on the main thread,
     * so posted work runs on the main looper.
     */
    public Handler handler = new Handler();


    @Override
    public void onCreate() {
        super.onCreate();

        // Runs only below API 21; the TLSv1.2 context is local and not kept, and either exception
        // is printed while start-up continues.
        if (Build.VERSION.SDK_INT < 21) {
            try {
                SSLContext sslc = SSLContext.getInstance("TLSv1.2");
                sslc.init(null, null, null);
                sslc.createSSLEngine();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }
        }

        // Initialize Realm (just once per application)
        Realm.init(this);

        // Realm.init above must run before this builder; setting the result as default makes
        // default Realm instances open offline.realm at schema version 0 with MyRealmMigration.
        final RealmConfiguration.Builder realmConfig = new RealmConfiguration.Builder();

        realmConfig.name("offline.realm");
        realmConfig.schemaVersion(0L);
        final MyRealmMigration migration = new MyRealmMigration();
        realmConfig.migration(migration);

        final RealmConfiguration realm = realmConfig.build();
        Realm.setDefaultConfiguration(realm);
        Log.i("Realm", realm.getPath());


        // Must be set before any data source factory is built, because those builders copy this
        // value.
        userAgent = Util.getUserAgent(this, "ExoPlayer");


        _networkChangeReceiver = new NetworkChangeReceiver();

        registerReceiver(_networkChangeReceiver, new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION));


        // Adding the manager as a listener lets it receive the connectivity changes that the
        // receiver gets for the app's lifetime.
        _stbManager = new StbManager(this.getApplicationContext());
        _networkChangeReceiver.addListener(_stbManager);


        if (PlayServicesChecker.isGooglePlayServicesAvailable(this)) {
            // Obtain the FirebaseAnalytics instance.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


            // The request is asynchronous; on failure the callback logs and returns, and on
            // success it logs only whether a token arrived and does not store it.
            FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                @Override
                public void onComplete(Task<InstanceIdResult> task) {
                    if (!task.isSuccessful()) {
                        Log.w(TAG, "getInstanceId failed " + task.getException());
                        return;
                    }

                    // Get new Instance ID token
                    String token = task.getResult().getToken();

                    Log.d(TAG, "Firebasetoken received: " + (token != null));
                }
            });


        }


    }


    /**
     * The lookup does not change case, so the id must already be upper-cased: "ABC" finds a stored
     * channel, but "abc" returns null.
     */
    public Channel getLastsyncedChannel(String assetId) {
        if (channelMap.containsKey(assetId)) {
            return channelMap.get(assetId);
        } else {
            return null;
        }
    }


    /**
     * Prefixes "EPGC" without changing case, so "123" looks up "EPGC123"; map entries always have
     * personal settings, and an absent id returns false.
     */
    public boolean isChannelPlaybackEnabled(String assetId) {


        String cleanAssetId = "EPGC" + assetId;

        if (channelMap.containsKey(cleanAssetId))
            return channelMap.get(cleanAssetId).getPersonalSettings().isIsPlaybackEnabled();
        else
            return false;
    }


    /**
     * The HTTP factory is wrapped by DefaultDataSourceFactory, which is in turn wrapped by the
     * read-only cache layer using whatever getDownloadCache returns.
     */
    public DataSource.Factory buildDataSourceFactory() {

        return buildReadOnlyCacheDataSource(
                new DefaultDataSourceFactory(this, buildHttpDataSourceFactory()), getDownloadCache());
    }

    /**
     * No cache layer here; the same listener is passed to both the outer factory and its HTTP
     * factory.
     */
    public DataSource.Factory buildDataSourceFactory(TransferListener listener) {
        return new DefaultDataSourceFactory(this, listener, buildHttpDataSourceFactory(listener));
    }

    public HttpDataSource.Factory buildHttpDataSourceFactory() {
        return new DefaultHttpDataSource.Factory().setUserAgent(userAgent);
    }

    public HttpDataSource.Factory buildHttpDataSourceFactory(TransferListener listener) {
        return new DefaultHttpDataSource.Factory().setUserAgent(userAgent).setTransferListener(listener);
    }

    public boolean useExtensionRenderers() {
        return false;

    }

    /**
     * Replaces any session with an empty one, which makes later setmSession calls take effect.
     */
    public void cleanmSession() {
        mSession = new SessionInfo();

    }

    public void setmSession(String at, String rt) {
        if (mSession != null) {
            mSession.access_token = at;
            mSession.refresh_token = rt;
        }
    }

    private Cache getDownloadCache() {
        return null;
    }

    /**
     * True only when the last stored sync is strictly newer: with lastSyncTime 2000, an argument
     * of 1500 gives true and 2000 gives false.
     */
    public boolean isChannelSyncNeeded(long lastChannelUpdate) {
        return lastSyncTime > lastChannelUpdate;
    }


    /**
     * Stores a sorted copy and derives the playable subset from that copy, then rebuilds the map
     * from the caller's list; when two ids collide after upper-casing, the later one wins. Unlike
     * the keyed overload, it does not change the filtered list, connectionKey or lastSyncTime, and
     * it posts no event.
     */
    public void setChannelList(List<Channel> channelList) {
        this.channelList = new ArrayList<Channel>(channelList);

        sortChannels(this.channelList);

        setPlayableChannels(ChannelsHelper.getPlayableChannels(this.channelList));

        channelMap = new HashMap<>();

        for (Channel c : channelList) {
            if (c.getPersonalSettings() != null)
                channelMap.put(c.getAssetId().toUpperCase(), c);
        }

    }

    /**
     * Synchronized on the application instance. channelList is replaced whenever the key differs,
     * even if nothing is posted, and connectionKey advances only when an update is posted. So a
     * call with key "B" that finds no change leaves the key at "A", and the next call with "B"
     * runs the scan again.
     */
    public void setChannelList(String newConnectionKey, List<Channel> channelList) {
        synchronized (this) {
            Log.d("PAZ", "setChannelList =>START " + newConnectionKey + " - " + this.connectionKey);
            if (!this.connectionKey.equalsIgnoreCase(newConnectionKey)) {
                this.channelList = new ArrayList<Channel>(channelList);
                boolean needUpdatePlaybackChannels = false;
                for (Channel c : channelList) {
                    if (c.getPersonalSettings() != null) {
                        // Once one change is found, the flag skips further comparisons, but the
                        // put below still stores every channel that has settings.
                        if (!needUpdatePlaybackChannels) {
                            if (!channelMap.containsKey(c.getAssetId().toUpperCase())) {
                                Log.d("PAZ", "setChannelList " + c.getAssetId().toUpperCase() + " - new");
                                needUpdatePlaybackChannels = true;
                            } else {
                                // Compares the stored channel's playback flag with the incoming
                                // one; a mismatch in either direction triggers the update.
                                if (!(channelMap.get(c.getAssetId().toUpperCase()).getPersonalSettings().isIsPlaybackEnabled() == c.getPersonalSettings().isIsPlaybackEnabled())) {
                                    Log.d("PAZ", "setChannelList " + c.getAssetId().toUpperCase() + " - isDifferent");
                                    needUpdatePlaybackChannels = true;
                                } else {
                                    Log.d("PAZ", "setChannelList " + c.getAssetId().toUpperCase() + " - equals");
                                }

                            }
                        }
                        channelMap.put(c.getAssetId().toUpperCase(), c);
                    }
                }

                // The filtered list must be rebuilt before the first post, because the event
                // carries it; the order of steps is key, filtered list, filtered event, full-list
                // event, then timestamp.
                if (needUpdatePlaybackChannels) {
                    Log.d("PAZ", "setChannelList " + newConnectionKey + " - Update channels");
                    this.connectionKey = newConnectionKey;
                    setCurrentFilteredChannelList(filterChannelsList(this.channelList));
                    // Both raw casts hold, because the filtered list and channelList were each
                    // just stored as a new ArrayList.
                    EventBus.getDefault().post(new RefreshFilteredChannels((ArrayList) currentFilteredChannelList));
                    EventBus.getDefault().post(new RefreshAllChannels((ArrayList) this.channelList));
                    lastSyncTime = System.currentTimeMillis();
                }
                Log.d("PAZ", "setChannelList => FINISH " + newConnectionKey + " - " + this.connectionKey);
            } else {
                Log.d("PAZ", "setChannelList - Same connectionKey" + newConnectionKey);
            }
        }
    }

    /**
     * Ascending by position; Collections.sort is stable, so channels with equal positions keep
     * their input order. Positions 3, 1, 2 become 1, 2, 3.
     */
    private void sortChannels(List<Channel> channelList) {
        Collections.sort(channelList, new Comparator<Channel>() {
            @Override
            public int compare(Channel o1, Channel o2) {
                if (o1.getPosition() > o2.getPosition()) {
                    return 1;
                }
                if (o1.getPosition() == o2.getPosition()) {
                    return 0;
                }
                return -1;
            }
        });
    }

    public int getCurrentFilterSelected() {
        return currentFilterSelected;
    }

    public void setCurrentFilterSelected(int currentFilterSelected) {
        this.currentFilterSelected = currentFilterSelected;
    }

    public List<Channel> getChannelList() {
        return channelList;
    }
    /**
     * The result depends on currentFilterSelected. filter_all returns the same list instance
     * rather than a copy, filter_online keeps channels with playback enabled, and filter_fav keeps
     * favourites; the last two skip channels whose settings are null, and any other id returns
     * null.
     */
    private ArrayList<Channel> filterChannelsList(List<Channel> channelList) {
        List<Channel> temp;
        ArrayList<Channel> filteredChannels = null;
        switch (currentFilterSelected) {
            case R.id.filter_all:
                Log.d("PAZ", "filterChannelsList::   filter_all");
                temp = channelList;
                if (temp != null) {
                    filteredChannels = (ArrayList) temp;
                }
                break;
            case R.id.filter_online:
                Log.d("PAZ", "filterChannelsList::   filter_online");
                temp = new ArrayList<>();
                for (Channel c : channelList) {
                    if (c.getPersonalSettings() != null && c.getPersonalSettings().isIsPlaybackEnabled())
                        temp.add(c);
                }
                if (temp != null) {
                    filteredChannels = (ArrayList) temp;
                }
                break;
            case R.id.filter_fav:
                Log.d("PAZ", "filterChannelsList::   filter_fav");
                temp = new ArrayList<>();
                for (Channel c : channelList) {
                    if (c.getPersonalSettings() != null && c.getPersonalSettings().isIsFavourite())
                        temp.add(c);
                }
                if (temp != null) {
                    filteredChannels = (ArrayList) temp;
                }
                break;
        }

        return filteredChannels;
    }

    public List<Channel> getCurrentFilteredChannelList() {
        return currentFilteredChannelList;
    }

    /**
     * Stores a copy, so later changes to the argument do not affect it, and it also stamps
     * lastSyncTime.
     */
    public void setCurrentFilteredChannelList(List<Channel> filteredChannelList) {
        lastSyncTime = System.currentTimeMillis();
        currentFilteredChannelList = new ArrayList<>(filteredChannelList);
    }

    public long getLastChannelSyncTimeStamp() {
        return lastSyncTime;
    }

    public void setPlayableChannels(List<Channel> playableChannels) {
        this.playableChannelList = playableChannels;
    }

    public List<Channel> getPlayableChannels() {
        return this.playableChannelList;
    }

    public RefreshDataManager getRefreshDataManager() {
        return refreshDataManager;
    }


    /**
     * Built once under the lock. The tracking id comes from the bootstrap when that chain is
     * non-null, otherwise from the XML config, and a bootstrap stored later does not replace an
     * existing tracker. The session timeout is 300 seconds.
     */
    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            if (myBootstrap != null && myBootstrap.getAnalytics() != null && myBootstrap.getAnalytics().getGoogleAnalytics().getGaTrackingId() != null) {
                mTracker = analytics.newTracker(myBootstrap.getAnalytics().getGoogleAnalytics().getGaTrackingId());
            } else
                mTracker = analytics.newTracker(R.xml.global_tracker);
            mTracker.setSessionTimeout(300L);
            mTracker.enableExceptionReporting(false);
            mTracker.enableAutoActivityTracking(true);

        }
        return mTracker;
    }

    public Bootstrap getMyBootstrap() {
        return myBootstrap;
    }

    /**
     * Storing a bootstrap always discards the current tokens by installing an empty session, and
     * then recomputes the tablet flag.
     */
    public void setMyBootstrap(Bootstrap myBootstrap) {
        this.myBootstrap = myBootstrap;
        mSession = null;
        mSession = new SessionInfo();
        setScreenSize();
    }


    /**
     * Masks the layout size bits; any value other than small or normal, such as large, xlarge or
     * undefined, counts as a tablet.
     */
    protected void setScreenSize() {
        final int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

        // anything other than a small or normal screen counts as a tablet
        boolean tablet = (screenSize != Configuration.SCREENLAYOUT_SIZE_NORMAL && screenSize != Configuration.SCREENLAYOUT_SIZE_SMALL);
        isTAB = tablet;
    }

    public boolean isTab() {
        return isTAB;
    }


    public NetworkChangeReceiver getNetworkChangeReceiver() {
        return _networkChangeReceiver;
    }

    public StbManager stbManager() {
        return _stbManager;
    }

    /**
     * The assignment expression returns the stored value; the no-argument overload reads it back
     * and stays 0 until this is called.
     */
    public int storeWidth(int w) {
        return this.availableW = w;
    }

    public int storeWidth() {
        return this.availableW;
    }

    public int storeSpaceBetween(int w) {
        return this.spaceBetween = w;
    }

    public int storeSpaceBetween() {
        return this.spaceBetween;
    }

    public FirebaseAnalytics getmFirebaseAnalytics() {
        return mFirebaseAnalytics;
    }

    /**
     * Returns null until setMyBootstrap or cleanmSession has run.
     */
    public SessionInfo getSession() {
        return mSession;
    }

}
