/*
 * Runs the tablet live-TV screen. It loads the channel list, sorts it, filters out the playable
 * channels, and feeds them to a channel list fragment, a guide fragment and a horizontal channel
 * strip over an ExoPlayer view. A channel picked from a fragment, a strip tap or a fullscreen
 * swipe goes through onChannelChange or getUrlFromContent to loadEPG, which asks the videopath
 * service for a stream URL and session, then plays locally through PlayMe and initializePlayer or
 * hands the stream to a Cast session. The shared fields base_url, m_SessionId, m_assetId,
 * CURRENT_AT_FOR_PLAYABLE_CHANNELS and the player link these paths. Lifecycle callbacks release
 * the player and rebuild it from base_url, keeping the resume position in between.
 */
package pt.nos.iris.online.topbar;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.FragmentTransaction;
import androidx.mediarouter.app.MediaRouteButton;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.offline.FilteringManifestParser;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistParserFactory;
import com.google.android.exoplayer2.source.hls.playlist.FilteringHlsPlaylistParserFactory;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.TimeBar;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.EntryScreenActivity;
import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.analytics.GAEvent;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.basicElements.FTULayout;
import pt.nos.iris.online.basicElements.FullScreenMessageDialog;
import pt.nos.iris.online.basicElements.NosErrorDialogManager;
import pt.nos.iris.online.basicElements.NosPlayerErrorScreen;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.events.RefreshAllChannels;
import pt.nos.iris.online.events.RefreshTab;
import pt.nos.iris.online.player.OnVideoQualityChangeListener;
import pt.nos.iris.online.player.TrackSelectionHelper;
import pt.nos.iris.online.receivers.NetworkChangeReceiver;
import pt.nos.iris.online.services.channels.ChannelsWrapper;
import pt.nos.iris.online.services.channels.entities.Channel;
import pt.nos.iris.online.services.contents.ContentsWrapper;
import pt.nos.iris.online.services.entities.Action;
import pt.nos.iris.online.services.entities.Content;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.household.entities.HouseholdDevice;
import pt.nos.iris.online.services.household.entities.SyncResponse;
import pt.nos.iris.online.services.schedule.ScheduleWrapper;
import pt.nos.iris.online.services.videopath.VideopathWrapper;
import pt.nos.iris.online.services.videopath.entities.NosError;
import pt.nos.iris.online.services.videopath.entities.Videopath;
import pt.nos.iris.online.topbar.channels.tabletonly.ProgramInfoTablet;
import pt.nos.iris.online.topbar.channelsTablet.fragments.ChannelsGuideFragment;
import pt.nos.iris.online.topbar.channelsTablet.fragments.ChannelsListFragment;
import pt.nos.iris.online.topbar.channelsTablet.interfaces.ChannelsGuideListener;
import pt.nos.iris.online.topbar.channelsTablet.interfaces.ChannelsListListener;
import pt.nos.iris.online.topbar.channelsTablet.interfaces.ChannelsZalveLixListener;
import pt.nos.iris.online.topbar.zalveLix.MainZalveLix;
import pt.nos.iris.online.topbar.utils.ChromeCastEventListener;
import pt.nos.iris.online.topbar.utils.TopBarFragmentActivity;
import pt.nos.iris.online.utils.ChannelsHelper;
import pt.nos.iris.online.utils.Constants;
import pt.nos.iris.online.utils.DownloadHelper;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.Miscellaneous;
import pt.nos.iris.online.utils.PlayManager;
import pt.nos.iris.online.utils.SessionControlManager;
import pt.nos.iris.online.utils.StbManager;
import pt.nos.iris.online.utils.sendToTv.OnSendToTvListener;
import pt.nos.iris.online.utils.sendToTv.SendToTVManager;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Every callback interface listed here is served by this one activity: fragment events, player
 * events, controller visibility, set-top-box sync, session control, casting and quality choice all
 * read and write the same fields, so a change in one callback's assumptions can affect the others.
 */
public class ChannelsActivityTabletV2 extends TopBarFragmentActivity
        implements
        ChannelsListListener,
        ChannelsGuideListener,
        ChannelsZalveLixListener,
        Player.Listener,
        View.OnClickListener,
        PlayerControlView.VisibilityListener,
        StbManager.StbManagerInterface,
        SessionControlManager.OnSessionControlListener,
        ChromeCastEventListener, OnVideoQualityChangeListener {

    /**
     * Intent extra keys. In this class initializePlayer reads DRM_SCHEME_UUID_EXTRA,
     * DRM_KEY_REQUEST_PROPERTIES, DRM_MULTI_SESSION_EXTRA and PREFER_EXTENSION_DECODERS from the
     * launching intent; the license URL itself comes from the bootstrap configuration.
     */
    public static final String ACTION_VIEW = "com.google.android.exoplayer.demo.action.VIEW";
    public static final String EXTENSION_EXTRA = "extension";
    public static final String EXTENSION_LIST_EXTRA = "extension_list";
    public static final String ACTION_VIEW_LIST =
            "com.google.android.exoplayer.demo.action.VIEW_LIST";
    public static final String URI_LIST_EXTRA = "uri_list";
    public static final String DRM_SCHEME_UUID_EXTRA = "drm_scheme_uuid";
    public static final String DRM_LICENSE_URL = "drm_license_url";
    public static final String DRM_KEY_REQUEST_PROPERTIES = "drm_key_request_properties";
    public static final String DRM_MULTI_SESSION_EXTRA = "drm_multi_session";
    public static final String PREFER_EXTENSION_DECODERS = "prefer_extension_decoders";
    private static final String TAG = ChannelsActivityTabletV2.class.getSimpleName();
    public static final String DRM_SCHEME_USERID_EXTRA = "drm_userid";
    public static final String DRM_SCHEME_ASSETID_EXTRA = "drm_assetid";
    public static final String DRM_SCHEME_VARIANTID_EXTRA = "drm_variantid";
    public static final String DRM_SCHEME_MERCHANT_EXTRA = "drm_merchant";
    public static final String DRM_SCHEME_SESSIONID_EXTRA = "drm_sessionid";
    /**
     * Static, but reassigned from the shared singleton in every onCreate. It must be set before
     * buildDataSourceFactory(true) runs, because that call passes it on to the application's
     * factory builder.
     */
    private static DefaultBandwidthMeter BANDWIDTH_METER;
    /**
     * Installed as the process-wide default CookieHandler in onCreate, and accepts all cookies, so
     * HTTP requests that go through the default handler share its cookie store.
     */
    private static final CookieManager DEFAULT_COOKIE_MANAGER;
    /**
     * Minimum horizontal travel, in pixels, for swipeLogic to switch channel. For example, a touch
     * going down at x=100 and up at x=400 moves 300 pixels and counts as a swipe, while 100 to 250
     * does not.
     */
    static final int MIN_DISTANCE = 220;

    static {
        DEFAULT_COOKIE_MANAGER = new CookieManager();
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
    }

    FrameLayout fragmentContainer;
    private Unbinder unbinder;
    private String base_url;
    /**
     * Snapshot of the playable channels taken by the strip-building task; msg.arg1 in the strip
     * messages indexes into this list, not into playableChannels, so a newer channel sync cannot
     * shift the indices of entries already built.
     */
    private ArrayList<Channel> workingPlayableChannels;
    PlayerView playerView;
    NosPlayerErrorScreen nosErrorScreen;
    FrameLayout root;
    /**
     * allChannels holds the full sorted list from the last sync; playableChannels is the filtered
     * subset that CURRENT_AT_FOR_PLAYABLE_CHANNELS, swipes and the strip all index into.
     */
    private List<Channel> allChannels;
    private List<Channel> playableChannels;
    private Channel lastChannel;
    private NetworkChangeReceiver receiver;
    /**
     * Time of the last channel sync, compared by the application in onStart and onRestart to
     * decide whether the lists need rebuilding.
     */
    private long lastChannelReadTs = 0;
    private long lastRecordingReadTs = 0;
    private SimpleExoPlayer player;
    private DrmSessionManager playerDrmSessionManager;
    /**
     * Becomes true the first time the player reports READY, so the live-edge or offset seek in
     * onPlayerStateChanged runs once per player; releasePlayer resets it.
     */
    private boolean isplaying;
    private DefaultTrackSelector trackSelector;
    private TrackSelectionHelper trackSelectionHelper;
    /**
     * Set when a new player is built or after a playback error; initializePlayer only prepares a
     * media source while it is true and clears it afterwards.
     */
    private boolean playerNeedsSource;
    private TrackGroupArray lastSeenTrackGroupArray;
    private DisplayMetrics dm;
    /**
     * shouldAutoPlay, resumeWindow and resumePosition carry playback state across releasePlayer
     * and the next initializePlayer; clearResumePosition sets the pair to -1 and the unset time
     * value so the next start is fresh.
     */
    private boolean shouldAutoPlay;
    private int resumeWindow;
    private long resumePosition;
    private DataSource.Factory mediaDataSourceFactory;
    private Handler mainHandler;
    private DataSource.Factory dataSourceFactory;
    /**
     * True while a Cast session has taken over playback; initializePlayer refuses to build a local
     * player while it is set.
     */
    private boolean inChromeCastode;
    private ImageButton exo_expand_screen;
    private ImageButton exo_send_to_tv;
    private ImageButton exo_bitrate_btn;
    private MediaRouteButton media_route_button;
    private ImageButton ffwrdButton;
    private ImageButton rewButton;

    private DefaultTimeBar exo_progress_seekbar;
    private NosTextView exo_duration_view;
    private NosTextView exo_live_duration_view;
    private NosTextView exo_position_view;
    private NosTextView exo_live_position_view;
    private LinearLayout exo_playback_bar = null;
    private boolean isFullScreen;
    private Content this_epg;
    /**
     * Bookmark in seconds (initializePlayer multiplies it by 1000); values of 0 or below mean no
     * bookmark, and it is reset to -1 once used.
     */
    private long lastbookmark = -1;
    /**
     * Seconds added to the stream duration on the first READY state, so a negative value starts
     * that many seconds behind the live edge; it is reset to 0 after use.
     */
    private long offset = 0;
    private String lastHBSessionId;
    private SessionManagerListener<CastSession> mSessionManagerListener;
    /**
     * The "remote_watch" action found for the current programme, and the service id of its airing
     * channel; sendToTv needs serviceId and passes both to the send-to-TV manager.
     */
    private Action remoteAction;
    private String serviceId;
    RelativeLayout rightPane;
    /**
     * Mirrors the last value given to setImageButtonEnabled and decides whether openSendToTvDialog
     * shows the device dialog or the out-of-home message.
     */
    private boolean sendTonTvEnabled;
    private EventLogger eventLogger;

    LinearLayout avaiableChannelsList;
    ImageButton backBtn;
    FrameLayout channelListFragmentContainer;
    LinearLayout channelsContent;
    FrameLayout channelsGuideFragmentContainer;
    View chromecastSpaceView;
    FrameLayout contentInfo;
    LinearLayout controlsRoot;
    NosTextView debugTextView;
    HorizontalScrollView mScrollV;
    NosTextView nowEvent;
    FrameLayout offlineContainer;
    Button retryButton;
    RelativeLayout scroller;
    ImageButton sendTvBtn;

    private LinearLayout playerChannelList;
    /**
     * Index into playableChannels of the channel being watched. It is changed by swipes, strip
     * taps, channel changes and the strip-building task, and syncChannelLists uses it to choose
     * which entry starts highlighted.
     */
    private int CURRENT_AT_FOR_PLAYABLE_CHANNELS = 0;
    private ChannelsListFragment channelsListFragment;
    private ChannelsGuideFragment channelsGuideFragment;
    private boolean isActivityPaused = false;
    /**
     * Marks a surplus instance that finished itself in onCreate, so the channel request started
     * later in the same onCreate does not fill its lists.
     */
    private boolean isDestroyed = false;
    /**
     * Session and asset ids of the current stream, used for the DRM session, heartbeat checks,
     * session-control errors and casting.
     */
    private String m_SessionId = null;
    private String m_assetId = null;
    /**
     * Renderer index and track groups of the video renderer, found by getTrackGroupsArray and used
     * by the quality dialog and onQualitySelect.
     */
    private int trackGroupsArrayIndex;
    private TrackGroupArray trackGroupsArray;
    /**
     * Always the DASH URL from the videopath response, even when local playback uses HLS, because
     * sendLiveToChromeCast hands this URL to the Cast session.
     */
    private String currentDashUrl;
    /**
     * Cast button visibility wanted by the Cast helper and the last controller visibility;
     * manageChromeCastMediaButtonVisibility combines both with the fullscreen and cast flags.
     */
    private int mediaRouteButtonVisibility = View.GONE;
    private int playerControlsVisibity = View.GONE;
    /**
     * Height of the Cast mini controller, used as bottom padding on the channel content while
     * casting so the controller does not cover it.
     */
    private int minicontrollerHeightInPx = 0;


    @Override
    public void changeMediaButtonVisibility(int visibility) {
        // Stores the requested visibility instead of applying it directly, since the button also
        // depends on the controller and fullscreen state.
        mediaRouteButtonVisibility = visibility;
        manageChromeCastMediaButtonVisibility();
    }

    /**
     * Shows the Cast button while casting, or when the Cast helper allows it, the player controls
     * are visible and the screen is not fullscreen. For example, with controls visible but
     * fullscreen on and no cast, the button stays hidden. Returns early if the button was never
     * assigned.
     */
    private void manageChromeCastMediaButtonVisibility() {
        if(media_route_button == null)
            return;
        if (inChromeCastode || (mediaRouteButtonVisibility == View.VISIBLE && playerControlsVisibity == View.VISIBLE && !isFullScreen))
            media_route_button.setVisibility(View.VISIBLE);
        else
            media_route_button.setVisibility(View.GONE);
    }

    @Override
    public void chromeCastReady() {
        // Starts casting the current live stream only while the activity is in the foreground; a
        // paused activity ignores the ready signal.
        if(!isActivityPaused)
            sendLiveToChromeCast();
    }

    @Override
    public void enableChromeCastMode() {
        // Hides the local player and releases it, which saves the resume position, then pads the
        // content so the mini controller does not cover it.
        root.setVisibility(View.GONE);
        Log.d(TAG, "chromeCastMode");
        inChromeCastode = true;
        releasePlayer();
        chromecastSpaceView.setVisibility(View.VISIBLE);
        channelsContent.setPadding(0,0,0,minicontrollerHeightInPx);
        manageChromeCastMediaButtonVisibility();
    }

    @Override
    public void disableChromeCastMode() {
        inChromeCastode = false;
        // Rebuilds the local player from the last stream URL when one is known, then restores the
        // player area and removes the mini-controller padding.
        if(base_url != null && base_url != "") {
            Log.d(TAG, "onResume.base_url = " + base_url);
            initializePlayer();
        }
        root.setVisibility(View.VISIBLE);
        chromecastSpaceView.setVisibility(View.GONE);
        manageChromeCastMediaButtonVisibility();
        channelsContent.setPadding(0,0,0,0);

    }

    /**
     * Touch-down and touch-up x positions shared between the ACTION_DOWN and ACTION_UP steps of
     * swipeLogic.
     */
    private float x1, x2;
    /**
     * Created while the activity is constructed, so it delivers on the main thread; each message
     * it handles is turned into a strip entry by createAndAddChannelToPlayerChannelList.
     */
    Handler addView = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            createAndAddChannelToPlayerChannelList(msg);
        }
    };

    /**
     * Stores the URL as base_url, which lifecycle callbacks later reuse to rebuild the player; an
     * empty string is stored but starts nothing, and the url must not be null because isEmpty is
     * called on it.
     */
    private void PlayMe(String url) {
        Log.d(TAG, "PlayMe -> " + url);
        base_url = url;
        if (!base_url.isEmpty()) {
            Log.d("PAZ", "PlayMe before initializePlayer()  " + this);
            initializePlayer();
        }
    }

    /**
     * Walks the whole cause chain of a source error, because the behind-live-window exception can
     * be wrapped by other exceptions. Errors of any other type return false at once.
     */
    private static boolean isBehindLiveWindow(ExoPlaybackException e) {
        // 0: source error
        if (e.type != 0) {
            return false;
        }
        Throwable cause = e.getSourceException();
        while (cause != null) {
            if (cause instanceof com.google.android.exoplayer2.source.BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    /**
     * Returns the default set-top box from the application's STB manager; null means no box is
     * known, which disables send-to-TV.
     */
    private HouseholdDevice checkForStb() {
        return ((AppInstance) getApplication()).stbManager().defaultDevice();
    }

    /**
     * Turns one strip message into a visible entry. The message carries the inflated view in obj,
     * the index into workingPlayableChannels in arg1, and a Bundle with the asset id under "id"
     * and a "now" flag for the channel being watched. The highlighted entry gets white uppercase
     * text, a selector bar sized to the text, and an EPG request.
     */
    private void createAndAddChannelToPlayerChannelList(Message msg) {
        Bundle b = msg.getData();
        View entry = (View) msg.obj;
        final boolean isfirstChannel = b.getBoolean("now", false);
        NosTextView channelName = (NosTextView) entry.findViewById(R.id.text);
        View selector = entry.findViewById(R.id.selector);
        if (isfirstChannel) {
            channelName.setTextColor(Color.WHITE);
            channelName.setAllCaps(true);
            ViewGroup.LayoutParams params;
            // A freshly inflated entry has not been measured yet, so the fallback measures the
            // channel name taken from workingPlayableChannels by arg1 instead of relying on the
            // view's width.
            if (channelName.getMeasuredWidth() != 0) {
                params = selector.getLayoutParams();
                params.width = getSelectedTextWidth(channelName.getText().toString(), channelName.getTextSize());
                selector.setLayoutParams(params);
            } else {

                //Use channels from current thread
                params = selector.getLayoutParams();
                params.width = getSelectedTextWidth(workingPlayableChannels.get(msg.arg1).getName(), channelName.getTextSize());
                selector.setLayoutParams(params);

            }
            selector.setVisibility(View.VISIBLE);

            // An index of -1 would make the lookup fail, so the EPG request is skipped and only a
            // warning is logged.
            if (msg.arg1 != -1) {
                requestChannelEpg(workingPlayableChannels.get(msg.arg1), msg.arg1, true);
            } else
                Log.w(TAG, "createAndAddChannelToPlayerChannelList channel index == -1");

        } else {
            channelName.setTextColor(0xff666666);
            channelName.setAllCaps(false);
            selector.setVisibility(View.GONE);
        }

        // Entries are inflated without a parent, so their layout parameters are set here, with
        // 30-pixel margins on both sides.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = 30;
        params.leftMargin = 30;
        entry.setLayoutParams(params);


        // The asset id stored as the tag is what the click handler and setSelected later compare
        // against.
        entry.setTag(b.get("id"));


        entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // A tap releases the current player, forces autoplay from a clean position and
                // resets the live labels before switching to the tapped channel.
                if (view.getTag() != null && !view.getTag().toString().isEmpty()) {
                    releasePlayer();
                    shouldAutoPlay = true;
                    clearResumePosition();
                    String contentId = view.getTag().toString();
                    initLiveLabels();
                    getUrlFromContent(contentId);
                }
            }
        });

        // Returning false keeps the touch unconsumed, so the click listener above still fires
        // after the controls are shown.
        entry.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                Log.d("etido ", "INSIDE chn_lst.setOnTouchListener: ");
                playerView.showController();
                showControls();
                return false;
            }
        });

        playerChannelList.addView(entry);


    }

    /**
     * Inflates one strip entry with the given name in the unselected grey colour; no parent is
     * passed, so the caller must set the layout parameters.
     */
    private View createEntry(final String text) {

        View convertView = getLayoutInflater().inflate(R.layout.channel_selector, null);

        NosTextView channelName = (NosTextView) convertView.findViewById(R.id.text);
        channelName.setText(text);

        channelName.setTextColor(0xff666666);

        return convertView;

    }

    /**
     * Asks the heartbeat endpoint about m_assetId. A 401 whose body parses into an error with a
     * code releases the player and shows that server error. A 401 that parses without a code
     * returns without showing anything. Any other response, or a body that cannot be read, shows
     * the default error "11". A network failure is ignored.
     */
    private final void displayStreamError() {
        VideopathWrapper wrapper = new VideopathWrapper(getApplicationContext());
        wrapper.getHeartBeat(m_assetId, new Callback<Void>() {
            @Override
            public void onResponse(Response<Void> response, Retrofit retrofit) {

                if (!response.isSuccess() && response.code() == 401) {
                    try {
                        com.google.gson.Gson parser = new com.google.gson.Gson();
                        NosError error = parser.fromJson(response.errorBody().string(), NosError.class);
                        if (error != null && error.getError() != null && error.getError().getCode() != null) {
                            releasePlayer();
                            showErrorScreen(error.getError().getCode(), error.getError().getTitle(), error.getError().getMessage());
                        }
                        return;
                    } catch (IOException e) {
                    }
                }
                showErrorScreen("11", getApplicationContext().getString(R.string.disclamer_default_title), getApplicationContext().getString(R.string.disclamer_default_message));
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * Leaves fullscreen unconditionally, even if not in it: restores the left menu, the channel
     * list, the fixed tablet player height and the normal system UI. Every showErrorScreen variant
     * calls this first.
     */
    private final void exitFullScreen() {

        ((EntryScreenActivity) getParent()).showLeftMenu();

        channelListFragmentContainer.setVisibility(View.VISIBLE);
        controlsRoot.setVisibility(View.GONE);
        scroller.setVisibility(View.GONE);
        nowEvent.setVisibility(View.GONE);
        exo_send_to_tv.setVisibility(View.VISIBLE);
        exo_expand_screen.setImageDrawable(getResources().getDrawable(R.drawable.fullscreen_on));
        if (playerView != null) {

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) root.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = (int) getResources().getDimensionPixelSize(R.dimen.tablet_player_height);
            root.setLayoutParams(params);
            exitImmersive();


        }

        isFullScreen = false;
        manageChromeCastMediaButtonVisibility();
    }

    /**
     * Clears the immersive system UI flags set by makeImmersive.
     */
    private void exitImmersive() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /**
     * Hides the controls row, the channel strip and the now-playing title together.
     */
    private void hideControls() {
        controlsRoot.setVisibility(View.GONE);
        scroller.setVisibility(View.GONE);
        nowEvent.setVisibility(View.GONE);
    }


    /**
     * Finds the programme airing now in the schedule result and shows its title. Start and end are
     * parsed as zone-less UTC strings, converted to local time, and a programme matches only when
     * now falls strictly between them. If nothing matches or parsing fails, this_epg keeps its
     * earlier value and that title is shown again.
     */
    private void getNowEvent(List<Content> result, int channelposition, boolean isfirst) {

        Log.d(TAG, "OK events: " + result.size());

        if (result == null || result.size() < 1) {
            return;
        }
        int index = -1;
        try {
            // The pattern has no zone, so the parsed dates are treated as UTC and converted by
            // Miscellaneous.utcToLocalTime; for example, a show ending exactly now is not chosen,
            // because after(now) is false.
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date now = Calendar.getInstance().getTime();

            for (Content content : result) {
                Date startDateTime = sdf.parse(content.getUtcDateTimeStart());
                Date endDateTime = sdf.parse(content.getUtcDateTimeEnd());
                startDateTime = Miscellaneous.utcToLocalTime(startDateTime);
                endDateTime = Miscellaneous.utcToLocalTime(endDateTime);

                if (startDateTime.before(now) && endDateTime.after(now)) {
                    index = result.indexOf(content);
                    break;
                }
            }
        } catch (Exception e) {
        }

        if (index >= 0) {
            this_epg = result.get(index);
        }

        try {
            if (this_epg != null) {
                Log.d(TAG, "Now event = " + this_epg.getMetadata().getTitle());
                nowEvent.setText(this_epg.getMetadata().getTitle());
                nowEvent.setVisibility(View.VISIBLE);

                // The send-to-TV button is greyed out until the actions response confirms a
                // "remote_watch" action for this programme.
                setImageButtonEnabled(false);
                Log.d(TAG, "Before contentsWrapper.getActions");
                ContentsWrapper contentsWrapper = new ContentsWrapper();
                contentsWrapper.getActions(this_epg.getContentId(), new Callback<List<Action>>() {
                    @Override
                    public void onResponse(Response<List<Action>> response, Retrofit retrofit) {
                        if (response.isSuccess()) {
                            List<Action> actions = response.body();
                            remoteAction = getRemoteWatchAction(actions);
                            if (remoteAction != null) {
                                setImageButtonEnabled(true);
                                Log.d(TAG, "remoteAction exists");
                            }
                            // serviceId is set on every successful response, even when no remote
                            // action was found; sendToTv still checks only serviceId.
                            serviceId = this_epg.getAiringChannel().getServiceId();

                        } else
                            Log.d(TAG, "After contentsWrapper.getActions HTTP resposnse == " + response.code());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Log.d(TAG, "After contentsWrapper.getActions HTTP onFailure");
                        NosErrorDialogManager.getInstance();
                        Dialog d = NosErrorDialogManager.getDialog(getApplicationContext(), t);
                        if (d != null && !d.equals(null))
                            d.show();
                    }
                });
            }
        } catch (Exception ex) {
        }

    }

    /**
     * Always returns an empty list, and the filtering parsers in ExoPlayer then leave the manifest
     * or playlist unfiltered, so every stream is available.
     */
    private List<StreamKey> getOfflineStreamKeys(Uri uri) {
        return Collections.emptyList();
    }

    /**
     * Returns the first action whose name matches "remote_watch" ignoring case, or null when none
     * does or the list is empty.
     */
    private Action getRemoteWatchAction(List<Action> actions) {
        for (Action action : actions) {
            if (action.getAction().equalsIgnoreCase("remote_watch"))
                return action;
        }
        return null;
    }

    /**
     * Measures how wide the highlighted channel name will be: the text is uppercased and measured
     * with the bold asset font at the given size, so the selector bar matches the allCaps label.
     * The width is in pixels, and the font is loaded from assets on every call.
     */
    private int getSelectedTextWidth(String text, float textSize) {

        Paint paint = new Paint();
        paint.setTextSize(textSize);

        Typeface face = Typeface.createFromAsset(getAssets(),
                "AzoSans-Bold.otf");
        paint.setTypeface(face);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        Rect rect = new Rect();
        paint.getTextBounds(text.toUpperCase(),
                0, text.toUpperCase().length(), rect);

        return rect.width();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "activitiesLaunched = " + ChannelsActivity.activitiesLaunched + "");
        // Only one instance may run at a time. The shared counter is incremented here and
        // decremented in onDestroy. A surplus instance marks itself destroyed and finishes, but the rest
        // of onCreate still runs, which is why the channel callback below checks isDestroyed.
        if (ChannelsActivity.activitiesLaunched.incrementAndGet() > 1) {
            isDestroyed = true;
            finish();
        }

        // The singleton check above runs before super.onCreate, so a surplus instance still goes
        // through normal creation before finishing.
        super.onCreate(savedInstanceState);

        // Must come before buildDataSourceFactory(true), which passes this meter to the
        // application's factory builder.
        BANDWIDTH_METER = DefaultBandwidthMeter.getSingletonInstance(this);
        dataSourceFactory = buildDataSourceFactory(true);


        setContentView(R.layout.activity_channels_activity_tablet_v2);
        unbinder = ButterKnife.bind(this);


        dm = getResources().getDisplayMetrics();

        // The now-playing title toggles the fullscreen state and then opens the details screen for
        // the programme held in this_epg.
        nowEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (this_epg != null) {
                    updateScreenSize();
                    onDetails(this_epg);
                }


            }
        });
        playerChannelList = (LinearLayout) findViewById(R.id.avaiable_channels_list);

        // Touching the strip keeps the player controller and the strip visible; returning false
        // lets the entries and the scroll view still handle the touch.
        playerChannelList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d("etido ", "INSIDE chn_lst.setOnTouchListener: ");

                playerView.showController();
                showControls();

                return false;
            }
        });

        exo_expand_screen = (ImageButton) findViewById(R.id.exo_expand_screen);
        exo_send_to_tv = (ImageButton) findViewById(R.id.exo_send_to_tv);
        exo_bitrate_btn = (ImageButton) findViewById(R.id.exo_bitrate);

        exo_live_duration_view = (NosTextView) findViewById(R.id.exo_live_duration);
        exo_live_duration_view.setClickable(true);

        exo_live_position_view = (NosTextView) findViewById(R.id.exo_live_position);
        initLiveLabels();
        exo_playback_bar = (LinearLayout) findViewById(R.id.exo_playback_bar);
        // Unlike the strip, the playback bar consumes its touches after showing the controls.
        exo_playback_bar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                playerView.showController();
                showControls();
                return true;
            }
        });


        exo_duration_view = (NosTextView) findViewById(R.id.exo_duration);
        exo_position_view = (NosTextView) findViewById(R.id.exo_position);

        playerView = (PlayerView) findViewById(R.id.player_view);
        playerView.setControllerVisibilityListener(this);
        // Swipes change channel only in fullscreen. While the error screen is visible the touch is
        // consumed, so the player view does not toggle its own controller under the error.
        playerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(isFullScreen)
                    swipeLogic(event, v);

                if (nosErrorScreen != null && nosErrorScreen.getVisibility() == View.VISIBLE) {
                    showControls();
                    return true;
                }
                return false;
            }
        });

        playerView.requestFocus();

        // Cached once so enableChromeCastMode can pad the content without a resource lookup.
        minicontrollerHeightInPx = (int)getResources().getDimension(R.dimen.default_chromecast_minicontroller_height);

        // LIST FRAGMENT
        channelsListFragment = ChannelsListFragment.newInstance(ChannelsActivityTabletV2.this);
        // Add the fragment on initial activity setup
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.channel_list_fragment_container, channelsListFragment);
        fragmentTransaction.commit();

        //EPG GUIA
        channelsGuideFragment = ChannelsGuideFragment.newInstance(ChannelsActivityTabletV2.this);
        FragmentTransaction fragmentTransaction2 = getSupportFragmentManager().beginTransaction();
        fragmentTransaction2.add(R.id.channels_guide_fragment_container, channelsGuideFragment);
        fragmentTransaction2.commit();


        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        // Channels are fetched only when the device is online; offline, the channel content is
        // swapped for an empty-state layout and no lists are built.
        if (!DownloadHelper.isOffline(cm, getApplicationContext())) {
            ChannelsWrapper wrapper = new ChannelsWrapper();
            wrapper.getChannels(new Callback<List<Channel>>() {
                @Override
                public void onResponse(Response<List<Channel>> response, Retrofit retrofit) {
                    // A surplus instance is already finishing, so its response must not rebuild
                    // lists or views.
                    if (!isDestroyed && response.isSuccess()) {
                        List<Channel> channels = response.body();
                        syncChannelLists(channels);
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    NosErrorDialogManager.getInstance();
                    Dialog d = NosErrorDialogManager.getDialog(getApplicationContext(), t);
                    if (d != null)
                        d.show();
                }
            });
        } else {
            channelsContent.setVisibility(View.GONE);
            offlineContainer.setVisibility(View.VISIBLE);
            offlineContainer.addView(new FTULayout(getApplicationContext(), FTULayout.FTULayoutType.FTU_DOWNLOADS_CHANNELS_NONE));
        }


        mediaDataSourceFactory = buildDataSourceFactory(true);
        mainHandler = new Handler();
        // Installs the shared cookie manager as the process default only if a different handler is
        // set, so repeated activity creation does not replace it.
        if (CookieHandler.getDefault() != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
        }


        exo_progress_seekbar = (DefaultTimeBar) findViewById(R.id.exo_progress);

        // Every scrub step updates the live labels through seekPlayer, but only the stop event
        // seeks the player; a position of 0 or less seeks to 1 ms instead.
        exo_progress_seekbar.addListener(new TimeBar.OnScrubListener() {
            @Override
            public void onScrubStart(TimeBar timeBar, long position) {
                seekPlayer(position);
            }

            @Override
            public void onScrubMove(TimeBar timeBar, long position) {
                seekPlayer(position);
            }

            @Override
            public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
                seekPlayer(position);
                if (player != null) {
                    if (position > 0)
                        player.seekTo(position);
                    else
                        player.seekTo(1L);
                }

            }
        });
        ffwrdButton = (ImageButton) findViewById(R.id.ffwd_button);
        ffwrdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fast-forward adds 10 seconds to the current position, for example 60000 ms
                // becomes 70000 ms. When the window is not seekable, the unset value plus 10000 is
                // still hugely negative, so the player is sent to 1 ms.
                if (player != null) {
                    // falls back to the "unset time" value when the player is not seekable
                    long position = player.isCurrentWindowSeekable() ? Math.max(0, player.getCurrentPosition())
                            : -9223372036854775807L;
                    position += 10000;
                    seekPlayer(position);

                    if (position > 0)
                        player.seekTo(position);
                    else
                        player.seekTo(1L);

                    GAnalytics.createEvent((AppInstance) getApplication(), GAEvent.Category.PLAYER, GAEvent.Action.PLAYER, GAEvent.Label.PLAYER_SEEK_FFWD);
                }
            }
        });
        rewButton = (ImageButton) findViewById(R.id.rew_button);
        rewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player != null) {
                    long position = player.isCurrentWindowSeekable() ? Math.max(0, player.getCurrentPosition())
                            : -9223372036854775807L;
                    // Rewind subtracts 10 seconds; a result of 0 or below, such as 5000 ms
                    // becoming -5000 ms, is clamped by seeking to 1 ms.
                    position -= 10000;
                    seekPlayer(position);

                    if (position > 0)
                        player.seekTo(position);
                    else
                        player.seekTo(1L);

                    GAnalytics.createEvent((AppInstance) getApplication(), GAEvent.Category.PLAYER, GAEvent.Action.PLAYER, GAEvent.Label.PLAYER_SEEK_REW);
                }

            }
        });


        // formatter writes into formatBuilder, which stringForTime clears before each use, so both
        // must exist before any time label is formatted.
        formatBuilder = new StringBuilder();
        formatter =
                new Formatter(formatBuilder, Locale.getDefault());

        isFullScreen = false;
        manageChromeCastMediaButtonVisibility();

        exo_send_to_tv.setVisibility(View.VISIBLE);

        exo_expand_screen.setVisibility(View.VISIBLE);

        exo_duration_view.setVisibility(View.GONE);

        exo_live_duration_view.setVisibility(View.VISIBLE);
        exo_live_duration_view.setOnClickListener(this);

        exo_position_view.setVisibility(View.GONE);
        exo_live_position_view.setVisibility(View.VISIBLE);

        exo_live_duration_view.setTextColor(Color.WHITE);


        scroller.setVisibility(View.GONE);


        // Without a known set-top box the send-to-TV icon starts greyed out.
        if (checkForStb() == null) {
            setImageButtonEnabled(false);
        } else {
            setImageButtonEnabled(true);
        }

        // The device sync is delayed by Constants.DELAY_TO_SYNC milliseconds; its result arrives
        // in stbManagerDidSyncDevice on this activity.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("PAZ", "deviceNotificationsEnabled = " + ((AppInstance) getApplication()).stbManager().deviceNotificationsEnabled());
                Log.d("PAZ", "inHomeGateway = " + StaticClass.inHomeGateway());
                Log.d("PAZ", "defaultDevice = " + (((AppInstance) getApplication()).stbManager().defaultDevice() != null));
                ((AppInstance) getApplication()).stbManager().syncDevice(ChannelsActivityTabletV2.this, ChannelsActivityTabletV2.this);


            }
        }, Constants.DELAY_TO_SYNC);


        // On Android N and later the connectivity receiver is registered on the application
        // context, and onDestroy unregisters it and clears the field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            receiver = new NetworkChangeReceiver();
            getApplicationContext().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        GAnalytics.createScreenView(GAScreen.Screen.PLAYER_LIVE_CONTENT);


        setupChromecast(this);

    }

    /**
     * Chooses between three outcomes: with send-to-TV enabled and a known box, the device dialog;
     * enabled but the box is gone, the button is greyed and nothing opens; disabled, the
     * out-of-home message dialog.
     */
    private void openSendToTvDialog() {

        Dialog d = null;

        if (sendTonTvEnabled) {
            Log.d("PAZ", "openSendToTvDialog");
            if (checkForStb() == null) {
                setImageButtonEnabled(false);
                return;
            }else{
                d = SendToTVManager.generateSendTvDialog(this, ((AppInstance) getApplication()), getContentTitle(),  new OnSendToTvListener() {
                    @Override
                    public void onSendToTv() {
                        sendToTv();
                    }
                });
            }


        } else {
            d = new FullScreenMessageDialog(this, getString(R.string.out_of_home_title),
                    getString(R.string.out_of_home_message));
        }

        d.show();
    }

    /**
     * Does nothing until getNowEvent has stored a serviceId from a successful actions response.
     */
    private void sendToTv() {
        if (serviceId != null)
            SendToTVManager.liveSendToTV(((AppInstance) getApplication()), serviceId, remoteAction);
    }

    /**
     * The combined condition passes only for a connected session, since a session that is merely
     * connecting fails the final isConnected check. The live DASH URL, channel and session id go
     * to PlayManager with a start position of 0.
     */
    private void sendLiveToChromeCast() {
        CastSession castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        if (castSession != null && (castSession.isConnected() || castSession.isConnecting()) && castSession.isConnected()) {
            PlayManager.playLive(this, castSession, currentDashUrl, lastChannel,
                    StaticClass.getDeviceInfo(this).getServiceAccount(), m_SessionId, 0L);
        }
    }

    /**
     * The flag changes only the icon tint and sendTonTvEnabled. Both buttons are then enabled and
     * clickable again, so a tap on a greyed icon still reaches openSendToTvDialog, which shows the
     * out-of-home message instead of the device dialog.
     */
    private void setImageButtonEnabled(boolean enabled) {

        Log.d("PAZ", "setImageButtonEnabled enabled=" + enabled);
        Drawable mDrawable = getResources().getDrawable(R.drawable.remote_sendtotv);

        if (!enabled) {
            mDrawable = convertDrawableToGrayScale(mDrawable);
        }

        exo_send_to_tv.setEnabled(enabled);
        sendTonTvEnabled = enabled;

        exo_send_to_tv.setImageDrawable(mDrawable);

        sendTvBtn.setImageDrawable(mDrawable);
        sendTvBtn.setClickable(true);
        sendTvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSendToTvDialog();
            }
        });

        exo_send_to_tv.setClickable(true);
        exo_send_to_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSendToTvDialog();
            }
        });

        sendTvBtn.setEnabled(true);
        exo_send_to_tv.setEnabled(true);

    }

    /**
     * Mutating first gives this drawable its own state, so the grey tint does not spread to other
     * users of the same resource; null input returns null.
     */
    private Drawable convertDrawableToGrayScale(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        Drawable res = drawable.mutate();
        res.setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);

        return res;
    }

    private void showToast(int messageId) {
        showToast(getString(messageId));
    }

    private void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Falls back to the fixed word "conteúdo" when there is no current programme or its title is
     * missing or empty.
     */
    public String getContentTitle() {
        if (this_epg != null && this_epg.getMetadata() != null && this_epg.getMetadata().getTitle() != null
                && !this_epg.getMetadata().getTitle().isEmpty()) {
            return this_epg.getMetadata().getTitle();
        }
        return "conteúdo";
    }

    /**
     * Decrementing the shared counter here is what lets a later instance pass the check in
     * onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy " + this);
        // Gives back this instance's count so the next instance can be created.
        ChannelsActivity.activitiesLaunched.decrementAndGet();
        releasePlayer();
        if (receiver != null) {
            getApplicationContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * In fullscreen, back only leaves fullscreen; otherwise the activity handles back normally.
     */
    @Override
    public void onBackPressed() {
        Log.d("I MADE BACK!!!!");
        if (isFullScreen) {
            updateScreenSize();
        } else
            super.onBackPressed();
    }

    @Override
    public void onClose() {
        rightPane.setVisibility(View.GONE);
    }

    /**
     * Updates the guide, stream, strip index and highlight for the chosen channel. Missing
     * personal settings count as playback enabled, so only an explicit disabled flag skips the
     * stream request and shows the channel's disclaimer instead.
     */
    @Override
    public void onChannelChange(Channel channel) {
        lastChannel = channel;
        initLiveLabels();
        channelsGuideFragment.changeChannel(lastChannel, 0);
        loadEPG(channel, channel.getPersonalSettings() == null || channel.getPersonalSettings().isIsPlaybackEnabled());
        refreshPlayerChannelListIndex(channel);
        setSelected(channel.getAssetId());

        if (channel.getPersonalSettings() != null &&
                !channel.getPersonalSettings().isIsPlaybackEnabled()) {
            releasePlayer();
            showErrorScreen(channel.getPersonalSettings().getPlaybackDisclaimer());
        }
    }

    /**
     * Asks the videopath service for the channel's stream. The bootstrap's isLiveDash flag picks
     * the DASH or HLS URL. On success the player is reset to autoplay from a clean position, the
     * session ids are stored, and the stream goes to the Cast session or to PlayMe. Any failure
     * releases the player and shows an error screen.
     */
    private void loadEPG(final Channel channel, boolean isPlaybackEnabled) {
        if (isPlaybackEnabled) {
            VideopathWrapper wrapper = new VideopathWrapper(getApplicationContext());
            wrapper.getVideopath(channel.getAssetId(), new Callback<Videopath>() {
                @Override
                public void onResponse(Response<Videopath> response, Retrofit retrofit) {
                    try {
                        if (response.isSuccess()) {
                            Videopath result = response.body();
                            result.getOffset();
                            String url;
                            if (!StaticClass.getMyBootstrap().isLiveDash())
                                url = result.getHlsUrl();
                            else
                                url = result.getDashUrl();
                            Log.d(url);
                            releasePlayer();
                            shouldAutoPlay = true;
                            clearResumePosition();
                            hideErrorScreen();
                            lastHBSessionId = result.getSessionId();
                            m_SessionId = result.getSessionId();
                            m_assetId = channel.getAssetId();
                            currentDashUrl = result.getDashUrl();
                            if (inChromeCastode)
                                sendLiveToChromeCast();
                            else
                                PlayMe(url);
                        } else {
                            // The error body is parsed for a server error; a body that parses
                            // without an error object throws, and the outer catch then shows the
                            // generic error screen.
                            releasePlayer();
                            try {
                                String error = response.errorBody().string();
                                com.google.gson.Gson parser = new com.google.gson.Gson();
                                NosError parsedError = parser.fromJson(error, NosError.class);
                                showErrorScreen(parsedError.getError().getCode(), parsedError.getError().getTitle(), parsedError.getError().getMessage());
                            } catch (IOException e) {
                                showErrorScreen();
                            }
                        }
                    } catch (Exception e) {
                        releasePlayer();
                        showErrorScreen();
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    releasePlayer();
                    showErrorScreen();
                    Log.d("NosError fetching play url");
                }
            });
        }
    }

    /**
     * indexOf relies on Channel.equals, and a channel that is not playable leaves the current
     * index unchanged.
     */
    private void refreshPlayerChannelListIndex(Channel channel) {
        int index = playableChannels.indexOf(channel);
        if (index >= 0)
            CURRENT_AT_FOR_PLAYABLE_CHANNELS = index;

    }

    /**
     * Shows the side pane on top and replaces its content with a programme-info fragment for the
     * chosen programme; failures are printed and the pane stays open.
     */
    @Override
    public void onDetailsClick(Content epg, boolean inGuide) {
        if (rightPane != null) {
            rightPane.setVisibility(View.VISIBLE);
            rightPane.bringToFront();
            try {
                ProgramInfoTablet programInfoFragment = new ProgramInfoTablet();
                programInfoFragment.addEpg(epg, inGuide, this);
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.content_info, programInfoFragment);
                fragmentTransaction.commit();

                GAnalytics.createScreenView(GAScreen.Screen.PROGRAMME_INFO_CONTENT_DETAIL_EPG);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    /**
     * Closes the side pane, then pushes the full details fragment for the content onto the back
     * stack, so back returns to the channel screen. Any exception is swallowed.
     */
    @Override
    public void onDetails(Content node) {
        try {
            onClose();
            node.getContentId();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, MainZalveLix.newInstance(Miscellaneous.getNodeItemUsingContent(node), R.color.blue));
            fragmentTransaction.addToBackStack("FRAGMENT_MAIN_PRGORAMME_INFO_KEY_Ue8yLwYhg5");
            fragmentTransaction.commit();
        } catch (Exception ex) {

        }
    }

    /**
     * Delivered only between the EventBus register in onStart and the unregister in onStop, and
     * rebuilds all lists from the channels the event carries.
     */
    @Subscribe
    public void onMessageEvent(final RefreshAllChannels event) {
        Log.d(TAG, "onMessageEvent RefreshAllChannels");
        Log.crashlytics( event != null &&  event.channels != null ? "onMessageEvent RefreshAllChannels size =" + event.channels.size() : "onMessageEvent RefreshAllChannels null");
        syncChannelLists(event.channels);
    }

    @Subscribe
    public void onMessageEvent(final RefreshTab event) {
        Log.d(TAG, "onMessageEvent - id = " + event.id);
        if (!isActivityPaused) {
            event.id.equalsIgnoreCase("REFRESH_RECORDING_KEY");
        }
    }

    /**
     * Sets lastChannel and clears the title, then asks the schedule service for programmes around
     * the current instant, since start and end are the same Date. Only an HTTP 200 response
     * reaches getNowEvent; failures are ignored.
     */
    public void requestChannelEpg(final Channel channel, final int channelposition, final boolean isfirst) {
        Log.d(TAG, "inside requestChannelEpg: " + channel.getName());
        lastChannel = channel;
        if (nowEvent != null) {
            nowEvent.setText("");
        }
        ScheduleWrapper scheduleWrapper = new ScheduleWrapper();
        Date start = Calendar.getInstance().getTime();
        Date end = start;
        scheduleWrapper.range(channel.getServiceId(), start, end, true, new Callback<List<Content>>() {
            @Override
            public void onResponse(Response<List<Content>> response, Retrofit retrofit) {
                if (response.code() == 200) {
                    List<Content> result = response.body();
                    getNowEvent(result, channelposition, isfirst);

                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }


    /**
     * The paused flag stops chromeCastReady and RefreshTab handling; the player is released so the
     * resume state is saved.
     */
    @Override
    protected void onPause() {
        isActivityPaused = true;
        Log.d(TAG, "onPause " + this);
        super.onPause();

        releasePlayer();
    }

    /**
     * In fullscreen the strip and title follow the controller, and hiding the controller
     * re-applies the immersive flags; outside fullscreen they stay hidden. The visibility is also
     * stored for the Cast button rule.
     */
    @Override
    public void onVisibilityChange(int visibility) {
        playerControlsVisibity = visibility;
        if (isFullScreen) {
            scroller.setVisibility(visibility);
            nowEvent.setVisibility(visibility);
            if (visibility == View.GONE) {
                Log.d("makeImmersuve", "2");
                makeImmersive();
            }
        } else {
            scroller.setVisibility(View.GONE);
            nowEvent.setVisibility(View.GONE);
        }

        manageChromeCastMediaButtonVisibility();
    }

    private DataSource.Factory buildDataSourceFactory() {
        return ((AppInstance) getApplication()).buildDataSourceFactory();
    }

    /**
     * Passing null instead of the meter builds a factory without bandwidth measurement.
     */
    private DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
        return ((AppInstance) getApplication())
                .buildDataSourceFactory(useBandwidthMeter ? BANDWIDTH_METER : null);
    }

    /**
     * Builds a DRM session manager for the scheme, with the license callback taking the merchant,
     * asset, variant, user and session ids. Extra request properties are read as key/value pairs;
     * with an odd length the last element is ignored, so a length of 5 gives pairs (0,1) and
     * (2,3).
     */
    private DrmSessionManager buildDrmSessionManagerV18(UUID uuid, String licenseUrl,
            String[] keyRequestPropertiesArray, String merchant, String assetId, String variantId, String userId,
            String sessionId, boolean multiSession) throws UnsupportedDrmException {
        HttpMediaDrmCallback drmCallback = new HttpMediaDrmCallback(licenseUrl, buildHttpDataSourceFactory(false), merchant, assetId, variantId,
                userId, sessionId, null, null, null, null, null, null, false, null);
        if (keyRequestPropertiesArray != null) {
            for (int i = 0; i < keyRequestPropertiesArray.length - 1; i += 2) {
                drmCallback.setKeyRequestProperty(keyRequestPropertiesArray[i], keyRequestPropertiesArray[i + 1]);
            }
        }
        return new DefaultDrmSessionManager.Builder().setUuidAndExoMediaDrmProvider(uuid, new ExoMediaDrm.AppManagedProvider(FrameworkMediaDrm.newInstance(uuid))).setMultiSession(multiSession).build(drmCallback);
    }

    /**
     * Used for the DRM license requests, built without bandwidth measurement.
     */
    private HttpDataSource.Factory buildHttpDataSourceFactory(boolean useBandwidthMeter) {
        return ((AppInstance) getApplication())
                .buildHttpDataSourceFactory(useBandwidthMeter ? BANDWIDTH_METER : null);
    }

    /**
     * Util.inferContentType returns 0 for DASH and 2 for HLS; a given extension is tested as a
     * dotted suffix. Both branches attach the DRM manager only when initializePlayer built one,
     * and any other type throws IllegalStateException.
     */
    private MediaSource buildMediaSource(Uri uri, String overrideExtension) {
        int type = TextUtils.isEmpty(overrideExtension) ? Util.inferContentType(uri)
                : Util.inferContentType("." + overrideExtension);
        Log.d("uri:" + uri);
        switch (type) {
            case 0: {
                DashMediaSource.Factory dashMediaSourceFactory = new DashMediaSource.Factory(dataSourceFactory);
                if (playerDrmSessionManager != null) dashMediaSourceFactory.setDrmSessionManagerProvider(mediaItem -> playerDrmSessionManager);
                dashMediaSourceFactory.setManifestParser(new FilteringManifestParser<>(new DashManifestParser(), getOfflineStreamKeys(uri)));
                return dashMediaSourceFactory.createMediaSource(MediaItem.fromUri(uri));
            }
            case 2: {
                HlsMediaSource.Factory hlsMediaSourceFactory = new HlsMediaSource.Factory(dataSourceFactory);
                if (playerDrmSessionManager != null) hlsMediaSourceFactory.setDrmSessionManagerProvider(mediaItem -> playerDrmSessionManager);
                hlsMediaSourceFactory.setPlaylistParserFactory(new FilteringHlsPlaylistParserFactory(new DefaultHlsPlaylistParserFactory(), getOfflineStreamKeys(uri)));
                return hlsMediaSourceFactory.createMediaSource(MediaItem.fromUri(uri));
            }
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    /**
     * Does nothing without a URL or while casting. It builds a player only when none exists, then
     * prepares a source only when playerNeedsSource is set, so calls from several lifecycle
     * callbacks do not rebuild or restart a running player. base_url must not be null here.
     */
    private void initializePlayer() {
        Log.d(TAG, "initializePlayer");
        Intent intent = getIntent();
        if (!base_url.isEmpty() && !inChromeCastode) {
            hideErrorScreen();

            if (player == null) {

                // Live DASH always uses Widevine; otherwise DRM depends on a scheme id in the
                // launching intent, and without one playback goes ahead with no DRM.
                UUID drmSchemeUuid = StaticClass.getMyBootstrap().isLiveDash() ? C.WIDEVINE_UUID
                        : intent.hasExtra(DRM_SCHEME_UUID_EXTRA)
                        ? UUID.fromString(intent.getStringExtra(DRM_SCHEME_UUID_EXTRA))
                        : null;


                DrmSessionManager drmSessionManager = null;
                if (drmSchemeUuid != null) {
                    String[] keyRequestPropertiesArray =
                            intent.getStringArrayExtra(DRM_KEY_REQUEST_PROPERTIES);
                    String drmLicenseUrl = StaticClass.getMyBootstrap(getApplicationContext()).getStreaming().getWidevine().getLicenseServerUrl();
                    boolean multiSession = intent.getBooleanExtra(DRM_MULTI_SESSION_EXTRA, false);

                    int errorStringId = R.string.error_drm_unknown;
                    Map<String, String> keyRequestProperties = new HashMap<>();
                    if (keyRequestPropertiesArray != null && keyRequestPropertiesArray.length >= 2) {
                        for (int i = 0; i < keyRequestPropertiesArray.length - 1; i += 2) {
                            keyRequestProperties.put(keyRequestPropertiesArray[i],
                                    keyRequestPropertiesArray[i + 1]);
                        }
                    }


                    try {
                        // Local file URLs get no DRM manager, which also leaves drmSessionManager
                        // null and so shows the DRM toast.
                        if (!base_url.contains("file://")) {
                            drmSessionManager = buildDrmSessionManagerV18(drmSchemeUuid, drmLicenseUrl, keyRequestPropertiesArray,
                                    StaticClass.getMyBootstrap(getApplicationContext()).getStreaming().getWidevine().getMerchant(), null, null,
                                    StaticClass.getTokenInfo(getApplicationContext()).getUid(), m_SessionId, multiSession);
                        }
                    } catch (UnsupportedDrmException e) {
                        // Reason 1 is the unsupported-scheme reason, which gets its own message
                        // instead of the generic DRM error.
                        if (e.reason == 1)
                            errorStringId = R.string.error_drm_unsupported_scheme;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (drmSessionManager == null) {
                        showToast(errorStringId);
                    }
                }

                // 0: extensions off, 1: extensions on, 2: prefer extensions
                int extensionRendererMode;

                boolean preferExtensionDecoders =
                        intent.getBooleanExtra(PREFER_EXTENSION_DECODERS, false);


                // Extension decoders are preferred only when the application allows extension
                // renderers and the intent asks for them.
                if (((AppInstance) getApplication()).useExtensionRenderers()) {
                    extensionRendererMode =
                            preferExtensionDecoders
                                    ? 2
                                    : 1;
                } else {
                    extensionRendererMode = 0;
                }

                DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this)
                        .setExtensionRendererMode(extensionRendererMode);
                // ExoPlayer 2.19 takes the DRM session manager on the media sources, not on the renderers.
                playerDrmSessionManager = drmSessionManager;


                // An adaptive selection factory lets the selector switch video quality with
                // bandwidth until onQualitySelect sets an override.
                AdaptiveTrackSelection.Factory videoTrackSelectionFactory1 = new AdaptiveTrackSelection.Factory();

                trackSelector =
                        new DefaultTrackSelector(this, videoTrackSelectionFactory1);

                trackSelectionHelper = new TrackSelectionHelper(this, this);

                lastSeenTrackGroupArray = null;


                player =
                        new SimpleExoPlayer.Builder(this, renderersFactory).setTrackSelector(trackSelector).build();
                player.addListener(this);
                eventLogger = new EventLogger(trackSelector);

                playerView.setPlayer(player);
                // The controller hides itself after 7 seconds without interaction, which triggers
                // onVisibilityChange.
                playerView.setControllerShowTimeoutMs(7000);


                // Uses the play state saved by the last releasePlayer, or true after a channel
                // change.
                player.setPlayWhenReady(shouldAutoPlay);
                playerNeedsSource = true;
            }
            if (playerNeedsSource) {
                Uri[] uris;
                // The URI array always has one entry, so mediaSource is that single source and no
                // concatenation happens.
                uris = new Uri[]{Uri.parse(base_url)};
                String[] extensions = new String[]{""};
                MediaSource[] mediaSources = new MediaSource[uris.length];
                for (int i = 0; i < uris.length; i++) {
                    if (!StaticClass.getMyBootstrap().isLiveDash())
                        mediaSources[i] = buildMediaSource(uris[i], extensions[i]);
                    else
                        mediaSources[i] = buildMediaSource(uris[i], getApplicationContext().getString(R.string.dash_extension));
                }

                MediaSource mediaSource = mediaSources.length == 1 ? mediaSources[0]
                        : new ConcatenatingMediaSource(mediaSources);
                // A saved window wins over a bookmark. resumeWindow starts at 0, so until
                // clearResumePosition runs a new player resumes window 0 at resumePosition. With
                // no saved window and lastbookmark 90, the player seeks to 90000 ms and the
                // bookmark is cleared.
                boolean haveResumePosition = resumeWindow != -1;
                haveResumePosition = haveResumePosition || lastbookmark > 0;
                if (haveResumePosition && resumeWindow != -1)
                    player.seekTo(resumeWindow, resumePosition);
                else if (haveResumePosition && (lastbookmark > 0)) {
                    player.seekTo(lastbookmark * 1000);
                    lastbookmark = -1;
                }
                // The position is reset only when there is nothing to resume from, and the player
                // state is kept.
                player.prepare(mediaSource, !haveResumePosition, false);
                playerNeedsSource = false;

                updateButtonVisibilities();
            }
        }
    }

    /**
     * Toggles fullscreen. Leaving it restores the left menu, the channel list and the fixed player
     * height. Entering it goes immersive, hides the menu and list, fills the screen with the
     * player and shows the channel strip. The Cast button is then re-evaluated for the new state.
     */
    private void updateScreenSize() {
        if (isFullScreen) {

            ((EntryScreenActivity) getParent()).showLeftMenu();
            channelListFragmentContainer.setVisibility(View.VISIBLE);
            scroller.setVisibility(View.GONE);
            exo_send_to_tv.setVisibility(View.VISIBLE);
            exo_expand_screen.setImageDrawable(getResources().getDrawable(R.drawable.fullscreen_on));

            if (playerView != null) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) root.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = (int) getResources().getDimensionPixelSize(R.dimen.tablet_player_height);
                root.setLayoutParams(params);

                exitImmersive();
            }
            isFullScreen = false;
        } else {

            Log.d("makeImmersuve", "5");
            makeImmersive();
            ((EntryScreenActivity) getParent()).hideLeftMenu();
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) root.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.leftMargin = 0;
            root.setLayoutParams(params);
            channelListFragmentContainer.setVisibility(View.GONE);
            exo_send_to_tv.setVisibility(View.GONE);
            scroller.setVisibility(View.VISIBLE);
            exo_expand_screen.setImageDrawable(getResources().getDrawable(R.drawable.fullscreen));
            isFullScreen = true;
        }

        manageChromeCastMediaButtonVisibility();
    }

    /**
     * API 19 and later get sticky immersive mode with a stable layout; API 16 to 18 hide the
     * status and navigation bars; API 14 and 15 hide only the navigation bar.
     */
    private void makeImmersive() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (Build.VERSION.SDK_INT > 18)
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
        else if (Build.VERSION.SDK_INT > 15)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        else if (Build.VERSION.SDK_INT > 13)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        else
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

    }

    /**
     * Saves the play state and position before releasing, so the next initializePlayer can resume,
     * and drops the selector objects tied to the released player. With no player, it only clears
     * isplaying.
     */
    final void releasePlayer() {
        Log.i(TAG, "releasePlayer");

        isplaying = false;
        if (player != null) {
            shouldAutoPlay = player.getPlayWhenReady();
            updateResumePosition();
            player.release();
            player = null;
            trackSelector = null;
            trackSelectionHelper = null;
            eventLogger = null;
        }
    }

    /**
     * Needs a live player. A non-seekable window stores the unset time value instead of a
     * position.
     */
    private void updateResumePosition() {
        resumeWindow = player.getCurrentWindowIndex();
        resumePosition = player.isCurrentWindowSeekable() ? Math.max(0, player.getCurrentPosition())
                : -9223372036854775807L;
    }

    /**
     * The unset pair that makes initializePlayer treat the next start as having no saved position.
     */
    private void clearResumePosition() {
        resumeWindow = -1;
        resumePosition = -9223372036854775807L;
    }

    /**
     * Shows the controls and updates the time labels for a seek target without seeking. In live
     * mode, a target more than 40 s behind the duration greys the live label and shows the gap.
     * For example, duration 3600000 and position 3500000 give -100000, shown as "-1:40"; a gap of
     * 30000 shows "00:00" in white.
     */
    private void seekPlayer(long position) {

        if (player == null)
            return;

        if (playerView != null) {
            playerView.showController();
            showControls();
        }
        // An unknown duration is negative, so the labels are left unchanged.
        long duration = player == null ? 0 : player.getDuration();

        if (duration > -1 && player != null) {
            player.getCurrentPosition();
        } else
            return;

        if (exo_live_duration_view != null && exo_duration_view.getVisibility() == View.GONE) {
            if (position - duration < -40000) {
                exo_live_duration_view.setTextColor(Color.GRAY);
                exo_live_position_view.setText(stringForTime((int) position - duration,true));
            } else {
                exo_live_duration_view.setTextColor(Color.WHITE);
                exo_live_position_view.setText("00:00");
            }
        } else
            exo_position_view.setText(stringForTime((int) position,false));


    }

    /**
     * Resets the live labels to the live-edge state before a new channel starts.
     */
    private void initLiveLabels() {
        exo_live_position_view.setText("00:00");
        exo_live_duration_view.setText("DIRETO");
        exo_live_duration_view.setTextColor(Color.WHITE);
    }

    /**
     * Returns null when the given array is empty. Otherwise it returns the track groups of the
     * first renderer whose type is video and stores that renderer's index for the quality
     * override.
     */
    private TrackGroupArray getTrackGroupsArray(TrackGroupArray trackGroupArray) {

        int rendererCount = trackSelector.getCurrentMappedTrackInfo().getRendererCount();

        for (int i = 0; i < rendererCount; i++) {
            trackSelector.getCurrentMappedTrackInfo().getTrackGroups(i);

            if (trackGroupArray.length != 0) {
                int trackType = player.getRendererType(i);
                // 2: video track type
                if (trackType == 2) {
                    trackGroupsArrayIndex = i;
                    return trackSelector.getCurrentMappedTrackInfo().getTrackGroups(i);
                }
            }
        }

        return null;
    }

    /**
     * Clears the controls row, then wires the bitrate, expand, send-to-TV and back buttons once a
     * video renderer has tracks. It stops early without a player or mapped track info, so the
     * buttons keep their earlier state.
     */
    private void updateButtonVisibilities() {
        controlsRoot.removeAllViews();

        if (player == null) {
            return;
        }

        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo == null) {
            return;
        }

        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(i);
            if (trackGroups.length != 0) {
                int trackType = player.getRendererType(i);
                // 2: video track type
                if (trackType == 2) {
                    exo_bitrate_btn.setVisibility(View.VISIBLE);
                    exo_bitrate_btn.setOnClickListener(this);
                    exo_expand_screen.setVisibility(View.VISIBLE);
                    exo_expand_screen.setOnClickListener(this);
                    if (isFullScreen)
                        exo_send_to_tv.setVisibility(View.GONE);
                    exo_send_to_tv.setOnClickListener(this);
                    backBtn.setOnClickListener(this);
                }
            }
        }
    }

    // Player.Listener implementation

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {

        if (((player.getCurrentPosition() - (player.getDuration())) < -40000)) {
            exo_live_duration_view.setTextColor(Color.GRAY);
            exo_live_position_view.setText(stringForTime((int) player.getCurrentPosition() - player.getDuration(),true));


        } else {
            exo_live_duration_view.setTextColor(Color.WHITE);
            exo_live_position_view.setText("00:00");

        }
    }

    /**
     * Adapts the newer callback to the older two-argument form, which holds the button and toast
     * logic.
     */
    @Override
    public void onTracksChanged(Tracks tracks) {
        onTracksChanged(player.getCurrentTrackGroups(), player.getCurrentTrackSelections());
    }

    /**
     * Toasts about unsupported video or audio and the lookup of the video track groups run only
     * when the group array object changes, so repeated callbacks for the same tracks do not repeat
     * them.
     */
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        updateButtonVisibilities();
        if (trackGroups != lastSeenTrackGroupArray) {
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
            if (mappedTrackInfo != null) {
                // track type 2 is video, 1 is audio; support level 1 means unsupported tracks
                if (mappedTrackInfo.getTypeSupport(2) == 1) {
                    showToast(R.string.error_unsupported_video);
                }
                if (mappedTrackInfo.getTypeSupport(1) == 1) {
                    showToast(R.string.error_unsupported_audio);
                }
            }
            lastSeenTrackGroupArray = trackGroups;
            trackGroupsArray = getTrackGroupsArray(trackGroups);
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // Do nothing.
    }

    /**
     * On the first READY state, a pending offset seeks relative to the duration; otherwise, when
     * the gap between duration and buffered position exceeds the bootstrap's trigger, it jumps to
     * the duration minus the residual buffer. For example, duration 600000 and buffered 500000
     * give a gap of 100000, compared with the trigger in the player's milliseconds. An ended state
     * toggles fullscreen.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (player != null) {
            // 4: ended, 3: ready
            if (playbackState == 4) {
                updateScreenSize();
            } else if (playbackState == 3 && offset != 0 && !isplaying) {

                player.seekTo(player.getDuration() + offset * 1000);
                offset = 0;
                isplaying = true;

            } else if (playbackState == 3 && !isplaying) {
                if (player.getDuration() - player.getBufferedPosition()>
                        ((AppInstance) getApplication()).getMyBootstrap().getPlayerTriggerBufferGood())
                    player.seekTo(player.getDuration() - ((AppInstance) getApplication()).getMyBootstrap().getPlayerLiveResidualBuffer());
                isplaying = true;
            }
            updateButtonVisibilities();
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        // Do nothing.
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    /**
     * Only ExoPlaybackException errors reach the handling below; other playback errors are
     * ignored.
     */
    @Override
    public void onPlayerError(PlaybackException error) {
        if (error instanceof ExoPlaybackException) {
            onPlayerError((ExoPlaybackException) error);
        }
    }

    /**
     * Logs the cause and manifest except for local files, then picks the error screen by type. A
     * source error whose message contains "403" goes to session control, which reports back
     * through onUnAuthorizeSession. Afterwards a behind-live-window error restarts at the live
     * edge, and any other error keeps the position so the user can retry from it.
     */
    public void onPlayerError(ExoPlaybackException e) {

        if (base_url != null && !base_url.contains("file://")) {
            com.crashlytics.android.answers.Answers.getInstance().logCustom(new com.crashlytics.android.answers.CustomEvent("ExoPlaybackException").putCustomAttribute("Cause", e.getCause().toString()).putCustomAttribute("Manifest", base_url));
        }
        switch (e.type) {
            // renderer error
            case 1: {
                Exception cause = e.getRendererException();
                if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                    // Special case for decoder initialization failures.
                    MediaCodecRenderer.DecoderInitializationException decoderInitializationException = (MediaCodecRenderer.DecoderInitializationException) cause;
                    if (decoderInitializationException.codecInfo == null) {
                        showErrorScreen("105", getApplicationContext().getString(R.string.disclamer_default_title), getApplicationContext().getString(R.string.error_instantiating_decoder));
                    } else {
                        showErrorScreen();
                    }
                }
                else {
                    showErrorScreen();
                }
                break;
            }
            // source error
            case 0: {
                String message = e.getSourceException().getMessage();
                if (message != null && message.contains("403")) {
                    hideControls();
                    StaticClass.setHBSessionId(m_SessionId);
                    (new SessionControlManager(m_assetId, getApplicationContext(), this)).displayStreamError();
                }
                else {
                    showErrorScreen("11", getApplicationContext().getString(R.string.disclamer_default_title), getApplicationContext().getString(R.string.disclamer_default_message));
                }
                break;
            }
            default: {
                showErrorScreen();
                break;
            }

        }

        playerNeedsSource = true;

        if (isBehindLiveWindow(e)) {
            clearResumePosition();
            if(base_url != null && base_url != "") {
                initializePlayer();
            }
        } else {
            updateResumePosition();
            updateButtonVisibilities();
            showControls();
        }
    }


    /**
     * Shows a server error with code, title and message. Each variant leaves fullscreen first so
     * the overlay appears in the normal layout.
     */
    final void showErrorScreen(String errorCode, String errorTitle, String errorMsg) {
        exitFullScreen();
        playerView.hideController();
        nosErrorScreen.setErrorCode(errorCode);
        nosErrorScreen.setErrorTitle(errorTitle);
        nosErrorScreen.setErrorMessage(errorMsg);
        nosErrorScreen.setVisibility(View.VISIBLE);
    }

    /**
     * Shows only a message, with the code hidden; used for channel playback disclaimers.
     */
    private void showErrorScreen(String errorMsg) {
        exitFullScreen();
        playerView.hideController();
        nosErrorScreen.hideErroCode();
        nosErrorScreen.setErrorMessage(errorMsg);
        nosErrorScreen.setVisibility(View.VISIBLE);
    }

    /**
     * Generic error: fixed code "05", no message, and the controls and strip hidden as well.
     */
    private void showErrorScreen() {
        exitFullScreen();
        hideControls();
        playerView.hideController();
        nosErrorScreen.setErrorMessage(null);
        nosErrorScreen.setErrorCode("05");
        nosErrorScreen.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the controller again along with hiding the overlay, since the error variants had
     * hidden it.
     */
    private void hideErrorScreen() {
        playerView.showController();
        nosErrorScreen.setVisibility(View.GONE);
    }

    /**
     * Keeps the saved position current while the player is waiting for a new source after an
     * error.
     */
    @Override
    public void onPositionDiscontinuity(int reason) {
        if (playerNeedsSource) {
            updateResumePosition();
        }
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    public void onSeekProcessed() {

    }

    /**
     * Expand and back both toggle fullscreen. The bitrate button opens the quality dialog with the
     * video groups from getTrackGroupsArray. Tapping the live label seeks to the current window's
     * duration, which is the live edge, and resets the labels.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exo_expand_screen:
            case R.id.back_btn:
                Log.d("PAZ", "expand_screen");
                updateScreenSize();
                break;
            case R.id.exo_bitrate: {
                if (trackSelector != null && trackSelector.getCurrentMappedTrackInfo() != null) {
                    trackSelectionHelper.showSelectionDialog(this, "Qualidade", this.trackGroupsArray);
                }
                break;
            }
            case R.id.exo_send_to_tv: {
                openSendToTvDialog();
                break;
            }
            case R.id.exo_live_duration: {
                if (base_url != null && base_url != "" && player != null) {
                    player.seekTo(player.getCurrentWindowIndex(), player.getDuration());
                    exo_live_duration_view.setTextColor(Color.WHITE);
                    exo_live_position_view.setText("00:00");
                    makeImmersive();

                }
                break;
            }
            default: {
                {
                    Log.d("PAZ", view.getTag().toString());

                }
            }
        }
    }

    /**
     * Public entry that rebuilds or prepares the player under the same conditions as
     * initializePlayer.
     */
    public void preparePlayback() {

        initializePlayer();
    }

    /**
     * Unregistering here pairs with the register in onStart, so channel and tab events arrive only
     * while the activity is visible.
     */
    @Override
    public void onStop() {
        Log.d(TAG, "onStop " + this);
        super.onStop();
        releasePlayer();
        EventBus.getDefault().unregister(this);
    }

    /**
     * When the application says the channels changed since the last sync, the lists are rebuilt
     * from its cached channel list without a network request.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("PAZ", "onRestart " + this);

        if (((AppInstance) getApplication()).isChannelSyncNeeded(lastChannelReadTs)) {
            Log.d("PAZ", "onRestart - isChannelSyncNeeded");
            Log.crashlytics("onRestart ChannelSyncNeededt");
            syncChannelLists(((AppInstance) getApplication()).getChannelList());
        }
    }

    /**
     * initializePlayer itself refuses to start while casting, so this does not need the cast check
     * onResume makes.
     */
    @Override
    public void onStart() {


        super.onStart();

        if (base_url != null && base_url != "") {
            Log.d("PAZ", "onStart initializePlayer() " + this);
            initializePlayer();
        }

        if (((AppInstance) getApplication()).isChannelSyncNeeded(lastChannelReadTs)) {
            Log.d(TAG, "onStart - isChannelSyncNeeded");
        }
        EventBus.getDefault().register(this);

    }

    /**
     * Clears the paused flag before anything else so casting and refresh events are handled again,
     * then restarts local playback and checks for a stale channel.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d("PAZ", "onResume " + this);
        isActivityPaused = false;
        GAnalytics.createScreenView(GAScreen.Screen.CHANNELS_ROOT);


        if(base_url != null && base_url != "" && !inChromeCastode) {
            Log.d(TAG, "onResume.base_url = " + base_url);
            initializePlayer();
        }

        checkAndUpdateCurrentChannel();
    }



    /**
     * Finds the playable channel with this asset id, case-insensitively, makes it current and
     * hands it to the list fragment. With no match the old index stays. The channel at the current
     * index is then checked for disabled playback, so playableChannels must not be empty.
     */
    private void getUrlFromContent(String contentId) {
        this.m_assetId = contentId;
        for (Channel chn : playableChannels) {
            if (chn.getAssetId().equalsIgnoreCase(contentId)) {
                    CURRENT_AT_FOR_PLAYABLE_CHANNELS = playableChannels.indexOf(chn);

                    playerChannelList.getChildAt(CURRENT_AT_FOR_PLAYABLE_CHANNELS);


                    channelsListFragment.onChannelChange(chn);
                    Log.d("Get url for content: " + contentId + "chn.getChannelId():" + chn.getChannelId() + "chn.getServiceId():" + chn.getServiceId());


               break;
            }
        }

        Channel chn = playableChannels.get(CURRENT_AT_FOR_PLAYABLE_CHANNELS);

        if (chn.getPersonalSettings() != null && !chn.getPersonalSettings().isIsPlaybackEnabled()) {
            showErrorScreen(chn.getPersonalSettings().getPlaybackDisclaimer());
            releasePlayer();
        }
    }


    /**
     * Highlights the strip entry whose tag matches the asset id, greys the others and requests EPG
     * for the highlighted one. When the entry is measured, the strip is scrolled by x minus half
     * the screen plus the bar width; for example x 1500, width 1280 and bar 100 give 960. The
     * unmeasured fallback assumes strip order matches playableChannels.
     */
    private void setSelected(String contentId) {

        Log.d(TAG, "setSelected = " + contentId);
        m_assetId = contentId;

        if (playerChannelList != null)
            Log.d(TAG, "playerChannelList.getChildCount() = " + playerChannelList.getChildCount());
        Log.d(TAG, "playableChannels.size() = " + playableChannels.size());
        if (playerChannelList != null) {
            for (int i = 0; i < playerChannelList.getChildCount(); i++) {
                View currField = playerChannelList.getChildAt(i);
                NosTextView channelName = (NosTextView) currField.findViewById(R.id.text);
                View selector = currField.findViewById(R.id.selector);
                if (currField.getTag().toString().equalsIgnoreCase(contentId)) {
                    channelName.setTextColor(Color.WHITE);
                    channelName.setAllCaps(true);
                    Log.d(TAG, channelName.getText() + " - " + channelName.getMeasuredWidth());
                    if (channelName.getMeasuredWidth() != 0) {

                        ViewGroup.LayoutParams params = selector.getLayoutParams();
                        params.width = getSelectedTextWidth(channelName.getText().toString(), channelName.getTextSize());
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                        int w = displayMetrics.widthPixels;
                        mScrollV.scrollTo((int) (currField.getX() - (w / 2) + params.width), 0);
                        selector.setLayoutParams(params);
                    } else {
                        Log.d(TAG, "ínside addViewaddView getMeasuredWidth: " + channelName.getMeasuredWidth());
                        ViewGroup.LayoutParams params = selector.getLayoutParams();
                        Log.d(TAG, "playableChannels.size = " + playableChannels.size() + " i = " + i);
                        params.width = getSelectedTextWidth(playableChannels.get(i).getName(), channelName.getTextSize());
                        selector.setLayoutParams(params);
                    }

                    selector.setVisibility(View.VISIBLE);
                    if (i < playableChannels.size()) {
                        requestChannelEpg(playableChannels.get(i), i, false);
                    }

                } else {
                    if (i < playableChannels.size()) {
                        channelName.setTextColor(0xff666666);
                        channelName.setAllCaps(false);
                        selector.setVisibility(View.GONE);
                    }
                }
            }
        }


    }

    /**
     * Uses the refresh manager's recording key as the staleness signal; when stale, the timestamp
     * is updated first and the current channel is reloaded.
     */
    private void checkAndUpdateCurrentChannel() {
        boolean isChannelSyncNeeded = ((AppInstance) getApplication()).getRefreshDataManager()
                .isSyncNeedeed("REFRESH_RECORDING_KEY", this.lastRecordingReadTs);
        if (isChannelSyncNeeded) {
            Log.d(TAG, "checkAndUpdateCurrentChannel - isChannelSyncNeeded");
            this.lastRecordingReadTs = System.currentTimeMillis();
            refreshCurrentChannel();
        }
    }

    /**
     * Replays the full channel change for the last channel, which requests a new stream and guide;
     * nothing happens before any channel was chosen.
     */
    private void refreshCurrentChannel() {
        if (lastChannel != null)
            onChannelChange(lastChannel);
    }

    /**
     * Synchronized so two deliveries cannot interleave. Sorts the given list in place, stores the
     * timestamps, filters the playable channels and publishes them to the application. It then
     * clears the strip and rebuilds it in the background with the entry at the current index
     * highlighted, skipping the rebuild when that index is past the end.
     */
    private synchronized void syncChannelLists(List<Channel> channels) {
        Log.crashlytics("ChannelsActivityTablet.syncChannelLists");
        Log.d(TAG, "syncChannelLists");

        allChannels = channels;

        Log.d(TAG, "allChannels size = " + allChannels.size());
        Log.crashlytics("ChannelsActivityTablet.syncChannelLists resultsSize = " + allChannels.size());


        lastChannelReadTs = System.currentTimeMillis();
        lastRecordingReadTs = lastChannelReadTs;
        sortChannels(allChannels);

        playableChannels = ChannelsHelper.getPlayableChannels(allChannels);
        Log.d(TAG, "playableChannels size = " + playableChannels.size());
        ((AppInstance) getApplication()).setPlayableChannels(playableChannels);


        Log.d(TAG, "PoupulateChannelsListAsync().execute syncChannelLists");

        playerChannelList.removeAllViews();
        if (playableChannels.size() > CURRENT_AT_FOR_PLAYABLE_CHANNELS) {
            this.m_assetId = playableChannels.get(CURRENT_AT_FOR_PLAYABLE_CHANNELS).getAssetId();
            new PoupulateChannelsListAsync().execute(m_assetId);
        }

        Log.d(TAG, "getApplicationContext: " + getApplicationContext());

        channelsListFragment.updateChannels(allChannels, playableChannels);
    }

    /**
     * Sorts by position ascending; Collections.sort is stable, so channels with equal positions
     * keep their received order.
     */
    private void sortChannels(List<Channel> channels) {
        Collections.sort(channels, new Comparator<Channel>() {
            @Override
            public int compare(Channel lhs, Channel rhs) {

                return lhs.getPosition() > rhs.getPosition() ? 1 : (lhs.getPosition() == rhs.getPosition() ? 0 : -1);
            }
        });
    }

    /**
     * The strip and title are shown only in fullscreen; outside fullscreen this hides them.
     */
    private void showControls() {
        int visibility = isFullScreen ? View.VISIBLE : View.GONE;
        scroller.setVisibility(visibility);
        nowEvent.setVisibility(visibility);
    }

    /**
     * A null error shows the default error "11" without releasing the player; a given error
     * releases it and shows the server's code, title and message.
     */
    @Override
    public void onUnAuthorizeSession(NosError nosError) {
        if (nosError == null)
            showErrorScreen("11", getApplicationContext().getString(R.string.disclamer_default_title), getApplicationContext().getString(R.string.disclamer_default_message));
        else {
            releasePlayer();
            showErrorScreen(nosError.getError().getCode(), nosError.getError().getTitle(), nosError.getError().getMessage());
        }
    }

    /**
     * Follows what the synced set-top box is watching. For on-demand content it fetches the stream
     * of the watched asset, or its preview, and hands it to PlayManager. For other content with
     * playback enabled, a live event switches to its airing channel, and anything else is fetched
     * and handed to PlayManager. With playback disabled the details screen opens.
     */
    @Override
    public void stbManagerDidSyncDevice(final SyncResponse syncResponse) {

        final NodeItem nodeitem = syncResponse.getWatchingNodeItem();
        if (Miscellaneous.isVOD(nodeitem.getContent().getType())) {
            if (syncResponse.getWatching() != null) {
                String asset;
                if (!syncResponse.getWatching().isIsWatchingPreview())
                    asset = syncResponse.getWatching().getAssetId();
                else
                    asset = syncResponse.getWatching().getPreviewAssetId();

                if (asset != null) {
                    final String auxAsset = asset;

                    VideopathWrapper wrapper = new VideopathWrapper(this);
                    wrapper.getVideopath(asset, new Callback<Videopath>() {
                        @Override
                        public void onResponse(Response<Videopath> response, Retrofit retrofit) {
                            if (response.isSuccess()) {
                                Videopath result = response.body();
                                m_SessionId = result.getSessionId();
                                result.getOffset();
                                PlayManager.play(getParent(), getApplicationContext(), result, nodeitem.getContent().getMetadata().getTitle(),
                                        nodeitem.getContent().getContentId(), nodeitem.getContent(),
                                        syncResponse.getWatching().isIsWatchingPreview(), null, getApplicationContext().getString(R.string.dash_extension),
                                        0L, null, StaticClass.getDeviceInfo(getApplicationContext()).getServiceAccount(), m_SessionId, auxAsset, false);

                            } else {
                                releasePlayer();
                                showErrorScreen();
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            Log.e(TAG, "Videopath onFailure " + t.getLocalizedMessage());

                            releasePlayer();
                            showErrorScreen();
                        }
                    });
                }
            }

        } else {
            try {
                if(nodeitem.getContent() != null && nodeitem.getContent().getPersonalSettings() != null) {
                    Log.d(TAG, "isIsPlaybackEnabled " + nodeitem.getContent().getPersonalSettings().isIsPlaybackEnabled());
                    if(nodeitem.getContent().getPersonalSettings().isIsPlaybackEnabled()) {
                        if (Miscellaneous.isLiveEvent(nodeitem.getContent()))
                            channelsListFragment.onChannelChange(nodeitem.getContent().getAiringChannel());
                        else {
                            VideopathWrapper wrapper = new VideopathWrapper(this);
                            wrapper.getVideopath(nodeitem.getContent().getAssetId(), new Callback<Videopath>() {
                                @Override
                                public void onResponse(Response<Videopath> response, Retrofit retrofit) {
                                    if (response.isSuccess()) {
                                        Videopath result = response.body();
                                        m_SessionId = result.getSessionId();
                                        m_assetId = nodeitem.getContent().getAssetId();
                                        result.getOffset();

                                        PlayManager.play(getParent(), getApplicationContext(), result, nodeitem.getContent().getMetadata().getTitle(),
                                                nodeitem.getContent().getContentId(), nodeitem.getContent(),
                                                false, null, getApplicationContext().getString(R.string.dash_extension),
                                                0L, null, StaticClass.getDeviceInfo(getApplicationContext()).getServiceAccount(), m_SessionId,nodeitem.getContent().getAssetId(), false);

                                    } else {
                                        releasePlayer();
                                        try {
                                            String error = response.errorBody().string();
                                            com.google.gson.Gson parser = new com.google.gson.Gson();
                                            NosError parsedError = parser.fromJson(error, NosError.class);
                                            if (parsedError != null && parsedError.getError() != null)
                                                showErrorScreen(parsedError.getError().getCode(), parsedError.getError().getTitle(), parsedError.getError().getMessage());
                                            else
                                                showErrorScreen();
                                        } catch (IOException e) {
                                            showErrorScreen();

                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Throwable t) {
                                    Log.e(TAG, "Videopath onFailure " + t.getLocalizedMessage());
                                    releasePlayer();
                                    showErrorScreen();
                                }
                            });
                        }
                    }
                    else {
                        MainZalveLix zalveLix = MainZalveLix.newInstance(nodeitem, R.color.blue);
                        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.fragment_container, zalveLix);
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
     * Builds the strip entries off the main thread and adds them on it. doInBackground works on a
     * copy of playableChannels; onPostExecute swaps that copy into workingPlayableChannels before
     * adding entries, so message indices and the list they point into always match.
     */
    class PoupulateChannelsListAsync extends AsyncTask<String, Void, ArrayList<Message>> {

        private ArrayList<Channel> taskChannels;

        @Override
        protected ArrayList<Message> doInBackground(String... args) {
            String assetId = args[0];
            ArrayList<Message> channelMessages = new ArrayList<>(playableChannels.size());
            taskChannels = new ArrayList<>(playableChannels);
            for (Channel ch : taskChannels) {
                Message msg = new Message();
                Bundle bundle = new Bundle();
                // The entry for the given asset is flagged "now" and becomes the current index, so
                // the task also moves CURRENT_AT_FOR_PLAYABLE_CHANNELS.
                if (ch.getAssetId().equalsIgnoreCase(assetId)) {
                    CURRENT_AT_FOR_PLAYABLE_CHANNELS = taskChannels.indexOf(ch);
                    bundle.putBoolean("now", true);

                }
                View av = createEntry(ch.getName());
                bundle.putString("id", ch.getAssetId());
                msg.obj = av;
                msg.setData(bundle);
                // indexOf uses equals, so of two equal channels both get the index of the first
                // one.
                msg.arg1 = taskChannels.indexOf(ch);

                channelMessages.add(msg);

            }

            return channelMessages;

        }

        // onPostExecute displays the results of the AsyncTask.
        @Override
        protected void onPostExecute(ArrayList<Message> channelMessages) {
            Log.d(TAG, "channelMessages.size() -> " + channelMessages.size());
            super.onPostExecute(channelMessages);
            // Clears the strip again because entries may have been added since the task started.
            playerChannelList.removeAllViews();
            workingPlayableChannels = taskChannels;
            for (int i = 0; i < channelMessages.size(); i++) {
                createAndAddChannelToPlayerChannelList(channelMessages.get(i));
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }
    }



    /**
     * Compares touch-down and touch-up x positions. A swipe right beyond MIN_DISTANCE moves to the
     * previous channel and a swipe left to the next; at either end of the list nothing happens. A
     * shorter touch while the error screen is visible dismisses it.
     */
    private void swipeLogic(MotionEvent event, View v) {
        switch (event.getAction()) {
            // when user first touches the screen we get x coordinate
            case MotionEvent.ACTION_DOWN: {
                x1 = event.getX();
                break;
            }
            case MotionEvent.ACTION_UP: {
                x2 = event.getX();
                float yDiff = x2 - x1;
                Log.d(yDiff + "");
                if (Math.abs(yDiff) > MIN_DISTANCE) {
                    // left to right swipe
                    if (x2 > x1) {
                        if (CURRENT_AT_FOR_PLAYABLE_CHANNELS > 0) {
                            CURRENT_AT_FOR_PLAYABLE_CHANNELS--;
                            Log.d("Move right " + CURRENT_AT_FOR_PLAYABLE_CHANNELS);

                        } else
                            return;
                    }
                    // right to left swipe
                    else {

                        if (CURRENT_AT_FOR_PLAYABLE_CHANNELS + 1 < playableChannels.size()) {
                            CURRENT_AT_FOR_PLAYABLE_CHANNELS++;
                            Log.d("Move left " + CURRENT_AT_FOR_PLAYABLE_CHANNELS);

                        } else
                            return;

                    }
                    initLiveLabels();
                    getUrlFromContent(playableChannels.get(CURRENT_AT_FOR_PLAYABLE_CHANNELS).getAssetId());
                } else if (nosErrorScreen.getVisibility() == View.VISIBLE) {
                    hideErrorScreen();
                    showControls();
                }
            }

            break;
        }
    }

    /**
     * Formats a millisecond value, keeping the sign on the leading unit only. For example -45000
     * gives totalSeconds -45, minutes 0, so with isBehindPosition it prints "-00:45", while
     * -100000 gives minutes -1 and prints "-1:40". Values with hours print as h:mm:ss.
     */
    private String stringForTime(long timeMs, boolean isBehindPosition) {

        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;

        formatBuilder.setLength(0);

        return (hours != 0 ? formatter.format("%d:%02d:%02d", hours, Math.abs(minutes), Math.abs(seconds)) : (minutes < 0 ?
                formatter.format("%02d:%02d", minutes, Math.abs(seconds)) :
                (minutes == 0 && isBehindPosition ? formatter.format("-%02d:%02d", Math.abs(minutes), Math.abs(seconds)) :
                        formatter.format("%02d:%02d", minutes, Math.abs(seconds))
                ))).toString();
    }

    /**
     * One shared buffer and formatter; each stringForTime call clears the buffer first, so the
     * string returned must be used before the next call.
     */
    private StringBuilder formatBuilder;
    private Formatter formatter;

    /**
     * Forces a single track, numbered quality, for the video renderer recorded by
     * getTrackGroupsArray; the selector keeps it until onQualityClear.
     */
    @Override
    public void onQualitySelect(int quality) {
        int[] tracks = new int[1];
        tracks[0] = quality;

        DefaultTrackSelector.SelectionOverride override = new DefaultTrackSelector.SelectionOverride(trackGroupsArrayIndex, tracks);
        trackSelector.setParameters(trackSelector.buildUponParameters().setSelectionOverride(trackGroupsArrayIndex, trackGroupsArray, override));
    }

    @Override
    public void onQualityClear() {
        // Clears the selection overrides of renderer 0 only, restoring adaptive selection there.
        trackSelector.setParameters(trackSelector.buildUponParameters().clearSelectionOverrides(0));
    }

}
