/*
 * Shows live channels as a row of swipeable tabs, one per channel, and resumes whatever a linked
 * device reports it is watching. On create it fetches the channel list, sorts it by position and
 * filters it by the saved filter choice. It stores both lists on the application object and builds
 * one MainChannelsFragment per filtered channel for the base class's pager. Toolbar buttons push a
 * calendar or channel-list fragment onto the back stack, and the matching return methods pop that
 * entry and move the pager or the day. After a delay it asks the STB manager to sync, and
 * stbManagerDidSyncDevice then plays the reported content or opens its programme screen. Tabs are
 * rebuilt in onStart when the application reports a newer channel sync, and whenever a
 * RefreshFilteredChannels event arrives while the activity is started.
 */
package pt.nos.iris.online.topbar;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.exoplayer2.C;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.basicElements.FTULayout;
import pt.nos.iris.online.basicElements.NosErrorDialogManager;
import pt.nos.iris.online.events.ClosePIP;
import pt.nos.iris.online.events.RefreshFilteredChannels;
import pt.nos.iris.online.player.PlayerActivity;
import pt.nos.iris.online.receivers.NetworkChangeReceiver;
import pt.nos.iris.online.services.channels.ChannelsWrapper;
import pt.nos.iris.online.services.channels.entities.Channel;
import pt.nos.iris.online.services.entities.Content;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.entities.Profile;
import pt.nos.iris.online.services.household.entities.SyncResponse;
import pt.nos.iris.online.services.videopath.VideopathWrapper;
import pt.nos.iris.online.services.videopath.entities.Videopath;
import pt.nos.iris.online.topbar.channels.ChannelsCalendarFragment;
import pt.nos.iris.online.topbar.channels.ChannelsChannelsFragment;
import pt.nos.iris.online.topbar.channels.MainChannelsFragment;
import pt.nos.iris.online.topbar.channels.interfaces.ChannelsFragmentActivityInterfcae;
import pt.nos.iris.online.topbar.control.PagerSlidingTabStrip;
import pt.nos.iris.online.topbar.zalveLix.MainZalveLix;
import pt.nos.iris.online.topbar.utils.TopBarChildFragment;
import pt.nos.iris.online.topbar.utils.TopBarFragmentActivity;
import pt.nos.iris.online.utils.Constants;
import pt.nos.iris.online.utils.DownloadHelper;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.Mage;
import pt.nos.iris.online.utils.Miscellaneous;
import pt.nos.iris.online.utils.PlayManager;
import pt.nos.iris.online.utils.PlayServicesChecker;
import pt.nos.iris.online.utils.StbManager;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Fragments reach this activity through the ChannelsFragmentActivityInterfcae callbacks (calendar
 * button state, the now shortcut, playUrl). The STB manager reports back through
 * stbManagerDidSyncDevice.
 */
public class ChannelsActivity extends TopBarFragmentActivity implements ChannelsFragmentActivityInterfcae, StbManager.StbManagerInterface {
    private static final String TAG = ChannelsActivity.class.getSimpleName();
    /**
     * Passed as the limit to both addChildFragmentsWithLimit in initTabs and updateChildFragments
     * in updateTabs, so first builds and rebuilds use the same value.
     */
    private static final int CHANNEL_TABS_LIMIT = 1;
    /**
     * Each back-stack tag is used twice: once when its fragment is pushed, and again by the return
     * method that pops back to it with the inclusive flag.
     */
    private static final String CALENDAR_BACKSTACK_TAG = "5e62afa6-0fc3-4593-b427-178cc2a97833";
    private static final String FILTER_BACKSTACK_TAG = "c93ead73-3d4e-4c3e-a5ec-609b474a8935";
    /**
     * Shared by all instances: onCreate increments it and onDestroy decrements it. Any instance
     * that raises it above one finishes itself.
     */
    public static AtomicInteger activitiesLaunched = new AtomicInteger(0);

    /**
     * Full channel list sorted by position. It stays null until the first successful fetch, and
     * goToChList does nothing while it is null. Later loads clear and refill this same list object
     * instead of replacing it.
     */
    private List<Channel> channelList = null;
    /**
     * Created anew by initTabs after each load. goToChList reuses this instance and only creates
     * one if it is still null.
     */
    private ChannelsChannelsFragment channelsFrag = null;

    private ImageButton goCallendarBrn;

    private ImageButton goChannelLstBtn;

    private ProgressBar pbar;

    private Button goNow = null;

    private static final String PREFERENCE_FILE_KEY = "pt.nos.ott.PREFERENCE_FILE_KEY";
    private static final String PREFERENCE_FILTER_ID_DEFAULT_KEY = "NGUserFilterIdDefault";
    private static final String PREFERENCE_FILTER_NAME_DEFAULT_KEY = "NGUserFilterNameDefault";
    /**
     * Arrow glyphs that showNowShortCut puts above or below the label to show which way the
     * current time lies.
     */
    private final String UP_STR = "\u25B2";
    private final String DOWN_STR = "\u25BC";


    private FrameLayout offlineContainer;
    private LinearLayout channelsContent;

    /**
     * Wall-clock milliseconds of the last channel read, 0 until the first load.
     * isChannelSyncNeeded compares against it to decide whether onStart rebuilds the tabs.
     */
    private long lastChannelReadTs = 0;

    private int CURRENT_AT = 0;

    /**
     * Registered only on API 24 and above. It stays null otherwise, which is what lets onDestroy
     * skip the unregister.
     */
    private NetworkChangeReceiver receiver;

    /**
     * Set only after the bootstrap check passes. The preference helpers and the network callbacks
     * read it, so those must not run before that point.
     */
    private Context context;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The increment comes first so the decrement in onDestroy always balances it. finish()
        // only schedules the close, so the rest of onCreate still runs for this instance.
        if (activitiesLaunched.incrementAndGet() > 1) {
            Log.i("PAZ", "onCreate finish");
            finish();
        }
        super.onCreate(savedInstanceState);
        // Without bootstrap data, the app's launch intent is restarted with CLEAR_TOP. The return
        // skips every view and field setup below, so all of those stay null for this instance.
        if (StaticClass.getMyBootstrap() == null) {
            Context context = getBaseContext();
            Intent i = context.getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            startActivity(i);
            return;
        }
        this.context = this;
        setContentView(R.layout.activity_channels);
        pbar = (ProgressBar) findViewById(R.id.pbar);

        // Hidden until a child fragment calls showNowShortCut. Clicking it forwards to the current
        // tab's goToNow.
        goNow = (Button) findViewById(R.id.gotto_now);
        goNow.setVisibility(View.GONE);
        goNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToNow();
            }
        });
        goCallendarBrn = (ImageButton) findViewById(R.id.ch_calendar);
        goCallendarBrn.setEnabled(true);
        goCallendarBrn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToCalendar();
            }
        });

        goChannelLstBtn = (ImageButton) findViewById(R.id.ch_list);
        goChannelLstBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToChList();
            }
        });

        // Stays disabled until the channel fetch succeeds, so the list screen cannot open before
        // channelList exists.
        goChannelLstBtn.setEnabled(false);

        offlineContainer = (FrameLayout) findViewById(R.id.offline_container);
        channelsContent = (LinearLayout) findViewById(R.id.channels_content);

        setInterface((ViewPager) findViewById(R.id.viewPager), (LinearLayout) findViewById(R.id.topBarContainer),
                (LinearLayout) findViewById(R.id.tabsContainer),
                (LinearLayout) findViewById(R.id.parentContainer),
                (PagerSlidingTabStrip) findViewById(R.id.tabs), getResources().getDimension(R.dimen.top_bar_height),
                R.color.blue);

        initSearchBar();
        initProfile();

        setupChromecast();

        // When offline, no fetch happens: the channel content is hidden and a placeholder layout
        // is added to the offline container instead.
        if (!DownloadHelper.isOffline((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE), this)) {

            ChannelsWrapper channelsWrapper = new ChannelsWrapper();

            channelsWrapper.getChannels(new Callback<List<Channel>>() {


                @Override
                public void onResponse(Response<List<Channel>> response, Retrofit retrofit) {
                    // Only status 200 builds the UI. Any other status leaves the tabs unbuilt and
                    // the list button disabled, and onFailure is not called for it.
                    if (response.code() == 200) {

                        // This local shadows the field. storeChannelList sorts this response list
                        // in place and then copies it into the field.
                        List<Channel> channelList = response.body();

                        storeChannelList(channelList);

                        // Filtering runs after the sort, so the filtered tabs keep the channels'
                        // position order.
                        List<Channel> aux = filterResults(channelList);

                        // The filtered list and filter id are stored on the application before the
                        // tabs are built. returnFromChannels later maps service ids to pager
                        // indexes using this stored list.
                        storeCurrentFilteredChannelList(aux, getDefaultFilterId());

                        initTabs(aux);

                        // Records the read time, so the next onStart only rebuilds when the
                        // application reports a newer sync than this moment.
                        lastChannelReadTs = System.currentTimeMillis();
                        goChannelLstBtn.setEnabled(true);
                    }

                }

                @Override
                public void onFailure(Throwable t) {

                    // The dialog manager may return no dialog for a throwable, so show is guarded.
                    Dialog dialog = NosErrorDialogManager.getInstance().getDialog(context, t);
                    if (dialog!=null) {
                        dialog.show();
                    }
                }


            });

        } else {
            channelsContent.setVisibility(View.GONE);
            offlineContainer.setVisibility(View.VISIBLE);
            offlineContainer.addView(new FTULayout(this, FTULayout.FTULayoutType.FTU_DOWNLOADS_CHANNELS_NONE));
        }

        // Runs on the main thread after Constants.DELAY_TO_SYNC, whether or not the device is
        // offline. This activity is passed as both arguments, and as the StbManagerInterface it
        // receives stbManagerDidSyncDevice.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("PAZ", "deviceNotificationsEnabled = " + ((AppInstance) getApplication()).stbManager().deviceNotificationsEnabled());
                Log.d("PAZ", "inHomeGateway = " + StaticClass.inHomeGateway());
                Log.d("PAZ", "defaultDevice = " + (((AppInstance) getApplication()).stbManager().defaultDevice() != null));
                StbManager sm = ((AppInstance) getApplication()).stbManager();
                sm.syncDevice(ChannelsActivity.this, ChannelsActivity.this);
            }
        }, Constants.DELAY_TO_SYNC);

        // The receiver is registered on the application context, so onDestroy must unregister it
        // from that same context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            receiver = new NetworkChangeReceiver();
            getApplicationContext().registerReceiver(receiver,new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        
    }


    /**
     * Verify and update channel tabs. Only do that if the channel list has changed.
     */
    private void checkAndUpdateTabs() {
        // This uses the application's stored filtered list rather than fetching again. The
        // timestamp is updated before the rebuild.
        if (((AppInstance) this.getApplication()).isChannelSyncNeeded(lastChannelReadTs)) {
            Log.d("PAZ", "checkAndUpdateTabs - isChannelSyncNeeded");
            lastChannelReadTs = System.currentTimeMillis();
            updateTabs(((AppInstance) this.getApplication()).getCurrentFilteredChannelList());
        }
    }

    /**
     * Returns a new list and never the input, so later changes to it do not touch the stored full
     * list. With the favourites filter, a channel with null personal settings is left out even if
     * the flag would be set. Any filter id other than the three handled returns an empty list.
     */
    private List<Channel> filterResults(List<Channel> channels) {
        List<Channel> aux = new ArrayList<Channel>();

        // The stored filter id, falling back to the online filter; see getDefaultFilterId.
        switch (getDefaultFilterId()) {
            case R.id.filter_all:
                aux = new ArrayList<Channel>(channels);
                break;
            case R.id.filter_fav:
                aux = new ArrayList<Channel>();
                for (Channel ch : channels) {
                    if (ch.getPersonalSettings() != null && ch.getPersonalSettings().isIsFavourite())
                        aux.add(ch);
                }
                break;
            case R.id.filter_online:
                aux = new ArrayList<Channel>();
                for (Channel ch : channels) {
                    if (ch.getPersonalSettings() != null && ch.getPersonalSettings().isIsPlaybackEnabled())
                        aux.add(ch);
                }
                break;

            default:
                break;
        }

        return aux;
    }

    /**
     * Opens the calendar with a "delta" argument: how many days the selected day lies before
     * today, negative for future days, with month wrap-around. Example: today 15, selected 12
     * gives 3. Today 3, selected 30 of a 31-day month gives 3 + (31 - 30) = 4.
     */
    private void goToCalendar() {
        // The cast assumes the current child is a MainChannelsFragment. A null child, before any
        // tabs exist, just returns.
        MainChannelsFragment mcf = (MainChannelsFragment) getCurrentChildFragment();

        if (mcf == null) {
            return;
        }

        Calendar cal = mcf.getCurrentCalendarDay();
        ChannelsCalendarFragment calFrag = new ChannelsCalendarFragment();

        int delta = 0;

        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int max = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

        delta = today - day;

        // A day more than 7 above today is taken as the previous month, using the selected
        // calendar's own month length. A day more than 8 below today is taken as next month, using
        // the current month's length. Example: today 28, selected 2, current month of 30 days
        // gives 28 - 2 - 30 = -4.
        if (day > today + 7) {
            delta = today + (max - day);
        } else if (day < today - 8) {
            delta = today - day - Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        Bundle bundle = new Bundle();
        bundle.putInt("delta", delta);
        calFrag.setArguments(bundle);

        GAnalytics.createScreenView(GAScreen.Screen.CHANNELS_CALENDAR);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, calFrag);
        // Tagged so retrnFromCalendar can pop back to this entry inclusively.
        fragmentTransaction.addToBackStack(CALENDAR_BACKSTACK_TAG);
        fragmentTransaction.commit();
    }

    /**
     * Shows the channel list over the tabs. It needs channelList loaded, and the fragment instance
     * is reused across openings.
     */
    private void goToChList() {


        if (channelList == null) {
            return;
        }

        if (channelsFrag == null) {
            Log.d(TAG, "ADD FRAG");
            channelsFrag = new ChannelsChannelsFragment();
        }

        GAnalytics.createScreenView(GAScreen.Screen.CHANNELS_LIST);
        Log.d(TAG, "ADD CENAS");
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, channelsFrag);
        fragmentTransaction.addToBackStack(FILTER_BACKSTACK_TAG);
        fragmentTransaction.commit();
    }

    /**
     * Any failure, such as no current tab or a tab of another type, is swallowed, so the click
     * then does nothing.
     */
    private void goToNow() {
        try {
            ((MainChannelsFragment) getCurrentChildFragment()).goToNow();
        } catch (Exception ignore) {
        }
    }

    /**
     * Builds one tab fragment per channel in list order, so array index equals pager position.
     * returnFromChannels relies on that when it maps a service id to a tab. Playback is treated as
     * disabled when a channel has no personal settings.
     */
    private void initTabs(List<Channel> channels) {

        TopBarChildFragment topBarChildFragments[] = new TopBarChildFragment[channels.size()];
        int i = 0;
        for (Channel ch : channels) {
        	
            Log.d("This is: " + ch.getName() + " - " + ch.getChannelId());

            boolean bWatchEnabled = false;

            if (ch.getPersonalSettings() != null) {
                bWatchEnabled = ch.getPersonalSettings().isIsPlaybackEnabled();
            }

            MainChannelsFragment mcf = MainChannelsFragment.newInstance(ch.getServiceId(), ch.getAssetId(), ch.getChannelId(), bWatchEnabled);
            mcf.setTitle(ch.getName());
            mcf.setActivityGlue(this);

            // Lets each tab move the shared top bar by the height held in the base class.
            mcf.setOnTopBarMoveListener(this, topBarHeight);

            topBarChildFragments[i] = mcf;
            ++i;
        }

        pbar.setVisibility(View.GONE);
        // Tabs are added only once the progress bar is hidden. A fresh channel-list fragment
        // replaces any earlier one so it matches the new tab set.
        addChildFragmentsWithLimit(topBarChildFragments, CHANNEL_TABS_LIMIT);
        channelsFrag = new ChannelsChannelsFragment();

    }

    private void storeChannelList(List<Channel> channelLst) {

        // Sorts ascending by position. Collections.sort is stable, so channels with equal
        // positions keep their response order. Example: positions 5, 1, 3 become 1, 3, 5.
        Collections.sort(channelLst, new Comparator<Channel>() {
            public int compare(Channel o1, Channel o2) {

                if (o1.getPosition() > o2.getPosition())
                    return 1;
                else if (o1.getPosition() == o2.getPosition())
                    return 0;
                return -1;
            }
        });


        // Reuses the existing list object when there is one, so fields holding it keep the same
        // reference.
        if (channelList != null) {
            channelList.clear();
        } else {
            channelList = new ArrayList<Channel>();
        }


        for (Channel ch : channelLst) {

            Log.d("This is: " + ch.getName() + " - " + ch.getChannelId());
            channelList.add(ch);
        }

        // Publishes the sorted full list on the application. Filtered views are stored separately
        // through storeCurrentFilteredChannelList.
        if(channelList!=null){
            ((AppInstance)getApplication()).setChannelList(channelList);
        }

    }

    @Override
    public void disableCalendarBtn() {
        goNow.setVisibility(View.GONE);
        goCallendarBrn.setEnabled(false);
    }

    @Override
    public void enableCalendarBtn() {
        goCallendarBrn.setEnabled(true);

    }

    /**
     * Returns the stored filter view id only when it is positive, else the online filter id.
     * setDefaultFilterId refuses 0, so a stored 0 is not expected.
     */
    public int getDefaultFilterId() {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFERENCE_FILE_KEY, context.MODE_PRIVATE);
        int defaultValue = R.id.filter_online;
        int res = sharedPref.getInt(PREFERENCE_FILTER_ID_DEFAULT_KEY, defaultValue);
        if (res > 0)
            return res;
        return defaultValue;
    }


    /**
     * Stores a string resource id, not text, and applies the same positive-only fallback as
     * getDefaultFilterId.
     */
    public int getDefaultFilterName() {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFERENCE_FILE_KEY, context.MODE_PRIVATE);
        int defaultValue = R.string.channel_filter_title_online;
        int res = sharedPref.getInt(PREFERENCE_FILTER_NAME_DEFAULT_KEY, defaultValue);
        if (res > 0)
            return res;
        return defaultValue;
    }


    @Override
    public void hideNowShortCut() {
        goNow.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only results for request code 33312, the code playUrl starts the player with.
        // The returned intent must also carry an "assetid" extra, which is read as a Content and
        // turned into a NodeItem for the programme info screen.
        if (requestCode == 33312 && data != null && data.hasExtra("assetid")) {
            Content c = (Content) data.getExtras().get("assetid");
            NodeItem ni = Miscellaneous.getNodeItemUsingContent(c);

            MainZalveLix programmInfo = MainZalveLix.newInstance(ni, R.color.blue);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, programmInfo);
            // Uses the same back-stack name as the programme screen opened from
            // stbManagerDidSyncDevice.
            fragmentTransaction.addToBackStack("FRAGMENT_MAIN_PRGORAMME_INFO_KEY_Ue8yLwYhg5");
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void onDestroy() {
        // Balances the onCreate increment, including for instances that finished early or bailed
        // out before setup.
        activitiesLaunched.getAndDecrement();
        if (receiver != null) {
            getApplicationContext().unregisterReceiver(receiver);
            // Nulled so a second pass never unregisters twice.
            receiver = null;
        }
        super.onDestroy();
    }

    @Subscribe
    public void onMessageEvent(RefreshFilteredChannels rfc) {
        Log.d("PAZ", "PersonPI::onMessageEvent");
        updateTabs(rfc.channels);
    }

    @Override
    public void onResume() {
        super.onResume();
        
        // The header is refreshed on every resume, so profile changes made elsewhere show up when
        // returning here.
        GAnalytics.createScreenView(GAScreen.Screen.CHANNELS_ROOT);
        /*********** NG new Header **********************/

        Profile profile = StaticClass.getProfile(getApplicationContext());
        TextView profileLabel = (TextView) findViewById(R.id.profileLabel);
        // With no profile, the label and icon keep their previous content. The avatar loads only
        // when bootstrap data exists and every link down to a non-empty image URL is present.
        if (profile != null) {
            profileLabel.setText(profile.getNickname());
            ImageView imageView = (ImageView) findViewById(R.id.iconProfile);
            //TODO Check images
            if (StaticClass.getMyBootstrap() != null && profile != null
                    && profile.getAvatar() != null && profile.getAvatar().getImage() != null
                    && profile.getAvatar().getImage().getUrl() != null
                    && !profile.getAvatar().getImage().getUrl().isEmpty()) {
                Log.d("etido", "getImageurl: " + profile.getAvatar().getImage().getUrl());
                // Builds the avatar URL from the bootstrap "mage" service URL, the app client id
                // and the avatar path. Picasso shows the profile drawable until the image arrives.
                String urlMage = Mage.getUrl(StaticClass.getMyBootstrap()
                        .getService("mage").getUrl(), StaticClass.getMyBootstrap().getAppClientId(),
                        profile.getAvatar().getImage().getUrl());
                Log.d("etido", "mageurl: " + urlMage);
                Picasso.with(getApplicationContext())
                        .load(urlMage).placeholder(R.drawable.profile).into(imageView);
            }
        }
        Log.d(TAG, "Post ClosePIP Event");
        // Posted on every resume; subscribers elsewhere handle it.
        EventBus.getDefault().post(new ClosePIP());

    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("PAZ", "onStart");
        // Runs before registering on EventBus, so the stale-tab check happens on every start, even
        // before any refresh event arrives.
        checkAndUpdateTabs();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void playUrl(final String assetid, final Content content) {
        Log.d("PLAY CLICK " + assetid);

        Intent i;

        if (PlayServicesChecker.isGooglePlayServicesAvailable(this)) {

            CastSession mCastSession = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
            if (mCastSession != null && (mCastSession.isConnected() || mCastSession.isConnecting())) {

                VideopathWrapper videopathWrapper = new VideopathWrapper(this);
                videopathWrapper.getVideopath(assetid, new Callback<Videopath>() {

                    @Override
                    public void onResponse(Response<Videopath> response, Retrofit retrofit) {


                        if (response.isSuccess()) {

                            Videopath videopathResponse = response.body();
                            String sessionId = videopathResponse.getSessionId();
                            // The videopath offset becomes the start position passed to
                            // PlayManager.
                            long start = (long) videopathResponse.getOffset();

                            Log.e("etido", "response.isSuccess: " + response.isSuccess() + "offset: " + start);
                            PlayManager.play(getParent(), context, videopathResponse, content.getMetadata().getTitle(), "", content,
                                    false, null, context.getString(R.string.dash_extension),
                                    start, null,
                                    StaticClass.getDeviceInfo(context).getServiceAccount(),
                                    sessionId, assetid, true);

                        } else{

                            // A non-success response is passed to the error display along with the
                            // content title.
                            if (context != null) {
                                PlayerActivity.showError(ChannelsActivity.this.context, content.getMetadata().getTitle(), response);
                            }

                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Log.e(TAG, "Videopath onFailure " + t.getLocalizedMessage());
                        if (context != null) {
                            PlayerActivity.showError(ChannelsActivity.this.context, content.getMetadata().getTitle(), null);
                        }
                    }
                });

                return;

            } else {

                i = new Intent(getApplicationContext(), PlayerActivity.class)
                        .putExtra("assetid", assetid)
                        .putExtra("islive", true).putExtra("prefer_extension_decoders", false)
                        .setAction("com.google.android.exoplayer.demo.action.VIEW");

                // DASH extension and Widevine scheme extras are added only when the bootstrap
                // reports live DASH; otherwise the player gets neither.
                if (StaticClass.getMyBootstrap().isLiveDash()) {
                    i.putExtra("extension", getApplicationContext().getString(R.string.dash_extension));
                    i.putExtra("drm_scheme_uuid", C.WIDEVINE_UUID.toString());
                }

            }

        } else {

            i = new Intent(getApplicationContext(), PlayerActivity.class)
                    .putExtra("assetid", content)
                    .putExtra("islive", true).putExtra("prefer_extension_decoders", false)
                    .setAction("com.google.android.exoplayer.demo.action.VIEW");

            if (StaticClass.getMyBootstrap().isLiveDash()) {
                i.putExtra("extension", getApplicationContext().getString(R.string.dash_extension));
                i.putExtra("drm_scheme_uuid", C.WIDEVINE_UUID.toString());
            }

        }

        // Request code 33312 ties this launch to the handling in onActivityResult.
        startActivityForResult(i, 33312);
    }

    public void retrnFromCalendar(String day) {
        // "close", in any case, pops without moving. Any other value must parse as an integer day,
        // or parseInt throws before the pop runs.
        if (!day.equalsIgnoreCase("close"))
            ((MainChannelsFragment) getCurrentChildFragment()).moveToCalendarDay(Integer.parseInt(day));

        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the calendar entry itself is
        // removed too.
        getSupportFragmentManager().popBackStack(CALENDAR_BACKSTACK_TAG, 1);
    }


    public void returnFromChannels(String channelServiceId) {
    	Log.d("position: "+channelServiceId);
        // Looks up the pager index in the application's filtered list, which matches tab order
        // since the tabs are built from it.
        List<Channel> channelList = ((AppInstance) getApplication()).getCurrentFilteredChannelList();

        try {

            if (!channelServiceId.equalsIgnoreCase("close")) {
                // The loop does not stop at the first match, so with duplicate service ids the
                // last matching tab is selected. A null list or null ids throw into the ignored
                // catch, which leaves the pager where it was.
                for (int i = 0; i < channelList.size(); ++i) {
                    if (channelList.get(i).getServiceId().equals(channelServiceId))
                        mViewPager.setCurrentItem(i);
                }
            }

        } catch (Exception ignore) {
        }

        // Pops the channel-list entry inclusively, whether or not a tab was selected.
        getSupportFragmentManager().popBackStack(FILTER_BACKSTACK_TAG, 1);

    }

    public void setDefaultFilterId(int filterId){

        // Zero is treated as no filter and nothing is written.
        if (filterId == 0) {
            return;
        }

        SharedPreferences sharedPref = context.getSharedPreferences(PREFERENCE_FILE_KEY, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(PREFERENCE_FILTER_ID_DEFAULT_KEY, filterId);
        // commit writes synchronously, so a following getDefaultFilterId sees the new value.
        editor.commit();
    }

    public void setDefaultFilterName(int filterName){
        if (filterName == 0) {
            return;
        }

        SharedPreferences sharedPref = context.getSharedPreferences(PREFERENCE_FILE_KEY, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(PREFERENCE_FILTER_NAME_DEFAULT_KEY, filterName);
        editor.commit();
    }


    /**
     * Keeps the filtered list and its filter id together on the application, where
     * checkAndUpdateTabs and returnFromChannels read them.
     */
    private void storeCurrentFilteredChannelList(List<Channel> channels, int current_filter){
        ((AppInstance)getApplication()).setCurrentFilteredChannelList(channels);
        ((AppInstance)getApplication()).setCurrentFilterSelected(current_filter);
    }

    @Override
    public void showNowShortCut(boolean hasProps) {
        goNow.setVisibility(View.VISIBLE);
        // With hasProps true the arrow sits above the label, otherwise below it.
        goNow.setText(hasProps ? UP_STR + "\nAGORA" : "AGORA\n" + DOWN_STR);

    }


    @Override
    public void stbManagerDidSyncDevice(final SyncResponse syncResponse) {

        final NodeItem watchingNodeItem = syncResponse.getWatchingNodeItem();

        if (Miscellaneous.isVOD(watchingNodeItem.getContent().getType())) {

            if (syncResponse.getWatching() != null) {

                String assetid = null;

                // The preview flag also goes to PlayManager, so the choice here must match what is
                // played.
                if (!syncResponse.getWatching().isIsWatchingPreview()) {
                    assetid = syncResponse.getWatching().getAssetId();
                } else {
                    assetid = syncResponse.getWatching().getPreviewAssetId();
                }

                if (assetid == null) {
                    return;
                }
                
                final String auxAsset = assetid;

                VideopathWrapper videopathWrapper = new VideopathWrapper(this);
                videopathWrapper.getVideopath(assetid, new Callback<Videopath>() {
                    @Override
                    public void onResponse(Response<Videopath> response, Retrofit retrofit) {
                        if (response.isSuccess()) {

                            Videopath videopathResponse = response.body();
                            String sessionId = videopathResponse.getSessionId();
                            long start = (long) videopathResponse.getOffset();

                            Log.e("etido", "response.isSuccess: " + response.isSuccess() + "offset: " + start);
                            PlayManager.play(getParent(), ChannelsActivity.this.context, videopathResponse,
                                    watchingNodeItem.getContent().getMetadata().getTitle(),
                                    watchingNodeItem.getContent().getContentId(),
                                    watchingNodeItem.getContent(),
                                    syncResponse.getWatching().isIsWatchingPreview(),
                                    null,
                                    context.getString(R.string.dash_extension),
                                    0L,
                                    null,
                                    StaticClass.getDeviceInfo(context).getServiceAccount(),
                                    sessionId,
                                    auxAsset,
                                    false
                            );
                        } else {
                            if (context != null) {
                                PlayerActivity.showError(ChannelsActivity.this.context, watchingNodeItem.getContent().getMetadata().getTitle(), response);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Log.e(TAG, "Videopath onFailure " + t.getLocalizedMessage());
                        if (context != null) {
                            PlayerActivity.showError(ChannelsActivity.this.context, watchingNodeItem.getContent().getMetadata().getTitle(), null);
                        }
                    }
                });
            }

        } else {
            // Non-VOD items need content with personal settings. With playback enabled, live
            // events go through playUrl using the airing channel's asset, so the Cast or player
            // choice applies. Other items fetch a videopath directly. With playback disabled, the
            // programme info screen opens instead.
            try {

                if (watchingNodeItem.getContent() != null &&
                        watchingNodeItem.getContent().getPersonalSettings() != null) {

                    if (watchingNodeItem.getContent().getPersonalSettings().isIsPlaybackEnabled()) {

                        if (Miscellaneous.isLiveEvent(watchingNodeItem.getContent())) {
                            playUrl(watchingNodeItem.getContent().getAiringChannel().getAssetId(), watchingNodeItem.getContent());
                        } else {

                            VideopathWrapper videopathWrapper = new VideopathWrapper(this);

                            videopathWrapper.getVideopath(watchingNodeItem.getContent().getAssetId(), new Callback<Videopath>() {
                                @Override
                                public void onResponse(Response<Videopath> response, Retrofit retrofit) {
                                    if (response.isSuccess()) {

                                        Videopath videopathResponse = response.body();

                                        // A successful response still needs a valid path;
                                        // otherwise the same error display as a failed request is
                                        // shown.
                                        if (videopathResponse.hasValidPath()) {
                                            PlayManager.play(getParent(), getApplicationContext(), videopathResponse, watchingNodeItem.getContent().getMetadata().getTitle(), watchingNodeItem.getContent().getContentId(), null,
                                                    false, null,
                                                    getApplicationContext().getString(R.string.dash_extension),
                                                    0L, null,
                                                    null, null,
                                                    watchingNodeItem.getContent().getAssetId(),
                                                    false
                                            );
                                        } else {
                                            if (context != null) {
                                                PlayerActivity.showError(ChannelsActivity.this.context, watchingNodeItem.getContent().getMetadata().getTitle(), response);
                                            }
                                        }
                                    } else {
                                        if (context != null) {
                                            PlayerActivity.showError(ChannelsActivity.this.context, watchingNodeItem.getContent().getMetadata().getTitle(), response);
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Throwable t) {
                                    Log.e(TAG, "Videopath onFailure " + t.getLocalizedMessage());
                                    if (context != null) {
                                        PlayerActivity.showError(context, watchingNodeItem.getContent().getMetadata().getTitle(), null);
                                    }
                                }
                            });
                        }
                    } else {
                        MainZalveLix programmInfo = MainZalveLix.newInstance(watchingNodeItem, R.color.blue);

                        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.fragment_container, programmInfo);
                        fragmentTransaction.addToBackStack("FRAGMENT_MAIN_PRGORAMME_INFO_KEY_Ue8yLwYhg5");
                        fragmentTransaction.commit();
                    }
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rebuilds every tab from the given list, in the same way as initTabs. It passes the extra
     * true argument to newInstance and replaces the existing children through
     * updateChildFragments. The list fragment and stored lists are left unchanged.
     */
    public void updateTabs(List<Channel> selChannels) {

        TopBarChildFragment topBarChildFragments[] = new TopBarChildFragment[selChannels.size()];
        int i = 0;

        for (Channel ch : selChannels) {
            Log.d("PAZ", "This is: " + ch.getName() + " - " + ch.getChannelId());

            boolean bWatchEnabled = false;

            if (ch.getPersonalSettings() != null) {
                bWatchEnabled = ch.getPersonalSettings().isIsPlaybackEnabled();
            }

            // The extra true argument is what separates rebuilt tabs from those made in initTabs;
            // the rest of the setup is identical.
            MainChannelsFragment mcf = MainChannelsFragment.newInstance(ch.getServiceId(), ch.getAssetId(), ch.getChannelId(), bWatchEnabled, true);
            mcf.setTitle(ch.getName());
            mcf.setActivityGlue(this);

            mcf.setOnTopBarMoveListener(this, topBarHeight);

            topBarChildFragments[i] = mcf;
            ++i;
        }

        pbar.setVisibility(View.GONE);
        updateChildFragments(topBarChildFragments, CHANNEL_TABS_LIMIT);
    }


}
