/*
 * Plays live channels and on-demand or downloaded streams with ExoPlayer, adding DRM, a swipeable
 * channel strip, error screens, bookmarks and picture-in-picture around it. onCreate reads the
 * launch extras into fields. For live content it copies the application's playable channels and
 * builds the channel strip off the main thread, then fetches a stream URL for the current channel;
 * on-demand content plays the given URL at once. PlayMe stores base_url and calls
 * initializePlayer, which builds the player and its DRM manager once and prepares a media source
 * while playerNeedsSource is set. releasePlayer tears the player down and saves the resume
 * position, lifecycle callbacks rebuild it, and every back path goes through goBackWithResult,
 * which bookmarks before finishing.
 */
package pt.nos.iris.online.player;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.Rational;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.offline.FilteringManifestParser;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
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
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.DebugTextViewHelper;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.MalformedURLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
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
import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.analytics.GAEvent;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.basicElements.FullScreenMessageDialog;
import pt.nos.iris.online.basicElements.NosButton;
import pt.nos.iris.online.basicElements.NosErrorDialogManager;
import pt.nos.iris.online.basicElements.NosPlayerErrorScreen;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.events.ClosePIP;
import pt.nos.iris.online.events.RefreshFilteredChannels;
import pt.nos.iris.online.events.RefreshZalveLix;
import pt.nos.iris.online.services.channels.entities.Channel;
import pt.nos.iris.online.services.contents.ContentsWrapper;
import pt.nos.iris.online.services.downloaditems.enums.DownloadStatus;
import pt.nos.iris.online.services.entities.Action;
import pt.nos.iris.online.services.entities.Content;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.household.entities.HouseholdDevice;
import pt.nos.iris.online.services.schedule.ScheduleWrapper;
import pt.nos.iris.online.services.videopath.VideopathWrapper;
import pt.nos.iris.online.services.videopath.entities.NosError;
import pt.nos.iris.online.services.videopath.entities.Videopath;
import pt.nos.iris.online.utils.ActionSynchronizer;
import pt.nos.iris.online.utils.ChannelsHelper;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.Miscellaneous;
import pt.nos.iris.online.utils.SessionControlManager;
import pt.nos.iris.online.utils.cache.offline.NodeItemCacheManager;
import pt.nos.iris.online.utils.offline.OfflineOrchestrator;
import pt.nos.iris.online.utils.sendToTv.OnSendToTvListener;
import pt.nos.iris.online.utils.sendToTv.SendToTVManager;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/** An activity that plays media using ExoPlayer. */
public class PlayerActivity extends Activity implements View.OnClickListener,
    Player.Listener,
    PlayerControlView.VisibilityListener,
    SessionControlManager.OnSessionControlListener,
    OnVideoQualityChangeListener {

  /**
   * Runs on the main thread and receives one channel entry per message from
   * PoupulateChannelsListAsync: msg.obj is the inflated entry view, the "now" flag marks the
   * channel being played, "id" is its asset id and arg1 its index in playableChannels. It styles
   * the entry as selected or idle, gives it margins, tags it with the asset id and appends it to
   * chn_lst, so the strip order follows the order in which the messages were sent.
   */
  Handler addView = new Handler(){
      @Override
      public void handleMessage(Message msg) {
          super.handleMessage(msg);
          final View chn = (View) msg.obj;
          Bundle data = msg.getData();
          final NosTextView text = (NosTextView) chn.findViewById(R.id.text);
          final View img = chn.findViewById(R.id.selector);

          // Only the entry for the starting channel takes this branch, and it also starts the
          // schedule request that fills the programme label.
          if(data.getBoolean("now", false) ){
              text.setTextColor(Color.WHITE);
              text.setAllCaps(true);

              // A view that has not been laid out yet measures 0 wide, so the underline width is
              // set from the text's bounds only once a measurement exists; otherwise the selector
              // keeps its layout width.
              if(text.getMeasuredWidth()!=0){
                  ViewGroup.LayoutParams lp= img.getLayoutParams();
                  lp.width = getSelectedTextWidth(text.getText().toString(),text.getTextSize());
                  img.setLayoutParams(lp);
              }

              img.setVisibility(View.VISIBLE);

              // Passing true lets getNowEvent highlight and scroll to this entry once the schedule
              // arrives.
              requestChannelEpg(playableChannels.get(msg.arg1),msg.arg1,true);
          }else{
              text.setTextColor(0xFF666666);
              text.setAllCaps(false);
              img.setVisibility(View.GONE);
          }

          // Entries are inflated with no parent, so LinearLayout params are set here before
          // adding; 30 px on each side spaces the names.
          LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          lparams.rightMargin = 30;//in pixels
          lparams.leftMargin = 30;//in pixels
          chn.setLayoutParams(lparams);

          // onClick and setSelected both read this asset id tag to switch and highlight channels.
          chn.setTag(data.get("id"));
          chn.setOnClickListener(PlayerActivity.this);
          // Returning false keeps the touch flowing, so the entry's click still reaches onClick
          // after the controls are shown.
          chn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
              Log.d("dev1 ", "INSIDE chn_lst.setOnTouchListener: " );
              showControls();
              return false;
            }
          });

          // Appending in arrival order keeps child index equal to the playableChannels index.
          chn_lst.addView(chn);

      }
  };

  /**
   * Posted with a 5000 ms delay in onCreate; until it runs, goBackWithResult ignores every back
   * request.
   */
  private Runnable runnable =new Runnable() {
    @Override
    public void run() {
      back_allowd = true;
    }
  };
  /**
   * initializePlayer prepares a source only for this action or ACTION_VIEW_LIST; an intent with
   * any other action leaves the player without media.
   */
  public final static String ACTION_VIEW = "com.google.android.exoplayer.demo.action.VIEW";
  public static final String ACTION_VIEW_LIST =
      "com.google.android.exoplayer.demo.action.VIEW_LIST";
  public static final String URI_LIST_EXTRA = "uri_list";
  public static final String EXTENSION_LIST_EXTRA = "extension_list";
  public static final String EXTENSION_EXTRA = "extension";

  /**
   * Result code returned when the programme label is tapped during live playback; the result
   * intent carries the current programme under the "assetid" key.
   */
  public static final int ACT_RETURN_CODE_PROG_INFO = 0x8220;

  /**
   * Installed as the process-wide cookie handler in onCreate when another handler is current,
   * accepting cookies from every host.
   */
  private static final CookieManager DEFAULT_COOKIE_MANAGER;
  static {
    DEFAULT_COOKIE_MANAGER = new CookieManager();
    DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
  }

  /**
   * Intent extra keys; the presence of DRM_SCHEME_UUID_EXTRA is what turns on DRM setup in
   * initializePlayer.
   */
  public static final String DRM_SCHEME_UUID_EXTRA = "drm_scheme_uuid";
  public static final String DRM_KEY_REQUEST_PROPERTIES = "drm_key_request_properties";
  public static final String DRM_MULTI_SESSION_EXTRA = "drm_multi_session";
  public static final String DRM_LICENSE_URL = "drm_license_url";
  public static final String DRM_SCHEME_MERCHANT_EXTRA = "drm_merchant";
  public static final String DRM_SCHEME_VARIANTID_EXTRA = "drm_variantid";
  public static final String DRM_SCHEME_USERID_EXTRA = "drm_userid";
  public static final String DRM_SCHEME_SESSIONID_EXTRA = "drm_sessionid";
  public static final String DRM_SCHEME_ASSETID_EXTRA = "drm_assetid";

  /**
   * Read in initializePlayer to choose between extension renderer modes 1 and 2 when the
   * application enables extension renderers.
   */
  public static final String PREFER_EXTENSION_DECODERS = "prefer_extension_decoders";

  private static final String TAG = PlayerActivity.class.getSimpleName();
  private static final String USER_AGENT = "ExoPlayer";
  /**
   * Static, but reassigned from the library singleton in each onCreate; passed to the data source
   * factories that should report bandwidth.
   */
  private static DefaultBandwidthMeter BANDWIDTH_METER;

  /**
   * Counts retry attempts for errors on downloaded files; once it passes 5 the error screen is
   * shown instead of another retry.
   */
  private int playerErrorCounter = 0;
  private LinearLayout  chn_lst = null;
  private NosTextView now_event = null;
  private HorizontalScrollView m_scroll_v = null;
  private RelativeLayout scroller = null;
  /**
   * Index into playableChannels of the channel on screen; swipes, channel taps, getUrlFromContent,
   * the population task and the refresh event all move it, and the strip highlight follows it.
   */
  private int CURRENT_AT = 0;
  private int tabTextSize = 48;
  /**
   * Stays false for the first 5 s after onCreate so an early back press cannot close the player.
   */
  private boolean back_allowd =  false;
  public Handler handler = new Handler();

  private boolean shouldAutoPlay;
  private PlayerView simpleExoPlayerView;
  private ImageButton go_back_btn = null;
  private ImageButton send_tv_btn = null;
  private LinearLayout debugRootView;
  private TextView debugTextView;
  private NosTextView exo_duration_view = null;
  private NosTextView exo_live_duration_view = null;
  private NosTextView exo_live_position_view = null;
  private NosTextView exo_position_view = null;
  private DefaultTimeBar exo_progress_seekbar = null;
  private ImageButton exo_bitrate_btn = null;
  private ImageButton ffwrdButton;
  private ImageButton rewButton;
  private ImageButton exo_pause_btn = null;
  private ImageButton exo_play_btn = null;
  private ImageButton exo_expand_screen = null;
  private LinearLayout exo_playback_bar = null;
  /**
   * Programme airing now on the current channel, filled by getNowEvent; it supplies the result
   * extra, the fallback title and the serviceId used for live send-to-TV.
   */
  private Content this_epg = null;
  /**
   * Time the channel list was copied; onStart asks the application whether the list needs
   * reloading since then.
   */
  private long lastChannelReadTs = 0;

  private boolean m_islive;

  String base_url = "";
  private String m_contentid = null;
  private String m_assetId = null;
  private String m_userId = null;
  private String m_SessionId = null;
  private String downloadId;

  private AppInstance appInstance;
  private TrackGroupArray trackGroupsArray;
  private TrackGroupArray lastSeenTrackGroupArray;
  private HttpMediaDrmCallback customDrmCallback;
  private DefaultHttpDataSource.Factory httpDataSourceFactory;
  private OfflineLicenseHelper offlineLicenseHelper;
  private byte[] offlineLicenseKeySetId;
  private DebugTextViewHelper debugViewHelper;
  private EventLogger eventLogger;
  private NosPlayerErrorScreen nosErrorScreen;
  private FullScreenMessageDialog outOfHomeView;
  private SimpleExoPlayer player;
  /**
   * Set true when a new player is built or after a playback error; initializePlayer builds and
   * prepares a media source only while it is true and clears it afterwards.
   */
  private boolean playerNeedsSource;
  private boolean sendTonTvEnabled;
  /**
   * Renderer index of the video renderer, found by getTrackGroupsArray and reused by
   * onQualitySelect.
   */
  private int trackGroupsArrayIndex;
  private TrackSelectionHelper trackSelectionHelper;
  private DefaultTrackSelector trackSelector;
  /**
   * DRM manager for the current player; buildMediaSource hands it to the DASH and HLS factories,
   * so it must be set before sources are built.
   */
  private DrmSessionManager playerDrmSessionManager;

  private boolean isFullScreen;

  private List<Channel> channelLst;
  private ArrayList<Channel> playableChannels;

  private Content m_nodeitemcontent = null;
  private String title;
  private Action action;
  private Action remoteAction;
  private String serviceId;
  /**
   * Resume point in seconds from the launching intent; -1 or 0 means none, and it is reset to -1
   * after its first use so later rebuilds use the saved resume position instead.
   */
  private long lastbookmark = -1;
  private boolean trailer;
  /**
   * Offset in seconds added to the duration the first time the player becomes ready; for example
   * -60 seeks to 60 s before the end of the window, and 0 means no seek.
   */
  long offset = 0;
  /**
   * Marks that the first-ready handling in onPlayerStateChanged has run; releasePlayer clears it,
   * and leaving picture-in-picture checks it.
   */
  private boolean isplaying = false;

  private String assetId;

  private StringBuilder formatBuilder;
  private Formatter formatter;
  private Context context;
  // resize mode of the player view: 0 = fit, 3 = fill, 4 = zoom
  private int playerAspectRatio = 0;


  private DataSource.Factory dataSourceFactory;
  private DataSource.Factory mediaDataSourceFactory;
  private View basePlayerLayout;

  private PictureInPictureParams.Builder mPictureInPictureParamsBuilder;



  /**
   * Broadcast action and extra used by the picture-in-picture buttons; the receiver filters on
   * this action and switches on the control type.
   */
  private static final String ACTION_MEDIA_CONTROL = "media_control";
  private static final String EXTRA_CONTROL_TYPE = "control_type";
  /**
   * Distinct request codes give the play and pause broadcasts separate PendingIntents.
   */
  private static final int REQUEST_PLAY = 1;
  private static final int REQUEST_PAUSE = 2;
  private static final int CONTROL_TYPE_PLAY = 1;
  private static final int CONTROL_TYPE_PAUSE = 2;
  /**
   * Set once the activity leaves picture-in-picture; from then on finish removes the whole task
   * instead of only this activity.
   */
  private boolean mBackstackLost;

  private BroadcastReceiver mReceiver = null;
  /**
   * Mirrors the last picture-in-picture change; onStop, goBackWithResult and the ClosePIP handler
   * read it.
   */
  private boolean isInPictureInPictureModeState = false;
  /**
   * True between onStop and onResume; leaving picture-in-picture while stopped and not playing
   * removes the task.
   */
  private boolean activityStopped = false;



  String mPlay = "PLAY";
  String mPause = "PAUSE";
  /**
   * Window index and position saved by updateResumePosition; a window of -1, as set by
   * clearResumePosition, means nothing is saved.
   */
  private long resumePosition;
  private int resumeWindow;




  /**
   * Sets up views and listeners, reads the launch extras into fields, and then either starts
   * building the live channel strip or plays the on-demand URL at once.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Posted before this activity registers with the bus in onStart, so only other player
    // instances in picture-in-picture close themselves.
    EventBus.getDefault().post(new ClosePIP());

    // Registers the picture-in-picture control receiver; onStop unregisters it and clears
    // mReceiver.
    createPIPBroadcastReceiver();

    BANDWIDTH_METER = DefaultBandwidthMeter.getSingletonInstance(this);
    dataSourceFactory = buildDataSourceFactory(true);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      mPictureInPictureParamsBuilder = new PictureInPictureParams.Builder();
    }

    // Without a bootstrap the app's launch activity is started again and the setup below is
    // skipped.
    if(StaticClass.getMyBootstrap() == null) {
      // Relaunches the application's launch activity with CLEAR_TOP and finishes this one, so no
      // player setup runs without bootstrap data.
      Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
      mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      this.finish();
      startActivity(mStartActivity);
      return;
    }

    shouldAutoPlay = true;
    // Starts the 5 s window during which back presses are ignored.
    handler.postDelayed(runnable, 5000);
    makeImmersive();

    // With no saved resume window, the first prepare falls back to the bookmark or the default
    // start position.
    clearResumePosition();
    mediaDataSourceFactory = buildDataSourceFactory(true);
    // The cookie handler is global to the process, so it is swapped only when something else is
    // installed.
    CookieHandler currentHandler = CookieHandler.getDefault();
    if (currentHandler != DEFAULT_COOKIE_MANAGER) {
      CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
    }

    setContentView(R.layout.player_activity);
    View rootView = findViewById(R.id.root);
    rootView.setOnClickListener(this);
    debugRootView = (LinearLayout) findViewById(R.id.controls_root);
    debugTextView = (TextView) findViewById(R.id.debug_text_view);

    basePlayerLayout = findViewById(R.id.basePlayerLayout);

    debugTextView.setVisibility(View.GONE);

    simpleExoPlayerView = (PlayerView) findViewById(R.id.player_view);
    simpleExoPlayerView.setControllerVisibilityListener(this);
    // While the error screen is up, touches are consumed and only bring back the controls. Swipes
    // switch channels only in live mode, detected by the live duration label being visible.
    // Returning false otherwise lets the player view handle the tap itself.
    simpleExoPlayerView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        if(nosErrorScreen != null && nosErrorScreen.getVisibility()==View.VISIBLE) {
          showControls();
          return true;
        }
        if(exo_live_duration_view.getVisibility() == View.VISIBLE)
          swipeLogic(motionEvent,view);
        return false;
      }
    });
    simpleExoPlayerView.requestFocus();
    nosErrorScreen = (NosPlayerErrorScreen) findViewById(R.id.nosErrorScreen);

    go_back_btn = (ImageButton) findViewById(R.id.back_btn);
    exo_bitrate_btn = (ImageButton) findViewById(R.id.exo_bitrate);
    exo_expand_screen = (ImageButton) findViewById(R.id.exo_expand_screen);

    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
    // Height divided by width of the display; for example 1080 x 2400 in landscape gives 0.45,
    // below the 0.55 limit, so the expand button is shown on a phone with a wide screen.
    double aspectRatio = ((double)displayMetrics.heightPixels*1.0)/((double)displayMetrics.widthPixels*1.0);
    Log.d("dev1", "aspectRatio: " + aspectRatio);

    if(!((AppInstance) this.getApplication()).isTab() && aspectRatio < 0.55)
        exo_expand_screen.setVisibility(android.view.View.VISIBLE);

    exo_pause_btn = (ImageButton) findViewById(R.id.exo_pause);
    exo_play_btn = (ImageButton) findViewById(R.id.exo_play);

    exo_pause_btn.setOnClickListener(this);
    exo_play_btn.setOnClickListener(this);

    exo_duration_view = (NosTextView) findViewById(R.id.exo_duration);
    exo_live_duration_view = (NosTextView) findViewById(R.id.exo_live_duration);
    exo_live_duration_view.setText("DIRETO");
    exo_live_duration_view.setClickable(true);
    exo_live_position_view = ((NosTextView) findViewById(R.id.exo_live_position));
    exo_live_position_view.setText("00:00");

    exo_position_view = (NosTextView) findViewById(R.id.exo_position);

    exo_playback_bar = (LinearLayout) findViewById(R.id.exo_playback_bar);
    exo_playback_bar.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        Log.d("dev1", "exo_playback_bar onTouch: " + view);
        showControls();
        return true;
      }
    });

    exo_progress_seekbar = (DefaultTimeBar) findViewById(R.id.exo_progress);
    // Every scrub event only refreshes the position labels through seekPlayer; the player itself
    // moves when the scrub stops.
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
          // A position of 0 or below is sent as 1 ms.
          if (position > 0)
            player.seekTo(position);
          else
            player.seekTo(1L);
        }
      }
    });

    // Forward button: moves 10 s ahead, refreshes the labels first and logs a seek analytics
    // event.
    ffwrdButton = (ImageButton)findViewById(R.id.ffwd_button);
    ffwrdButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (player != null) {
          // -9223372036854775807L marks an unset time
          long resumePosition = player.isCurrentWindowSeekable()
                  ? Math.max(0, player.getCurrentPosition())
                  : -9223372036854775807L;
          // When player.isCurrentWindowSeekable() is false the start value is the unset marker, so adding 10 s keeps it
          // negative and the 1 ms branch below is taken. From 5000 ms this gives 15000.
          long seekEefsekMs = 10000;
          resumePosition += seekEefsekMs;
          seekPlayer(resumePosition);

          if (resumePosition > 0)
            player.seekTo(resumePosition);
          else
            player.seekTo(1L);

          GAnalytics.createEvent((AppInstance)getApplication(), GAEvent.Category.PLAYER,GAEvent.Action.PLAYER, GAEvent.Label.PLAYER_SEEK_FFWD);
        }
      }
    });


    // Back button: from 25000 ms the target is 15000, while from 5000 ms it would be -5000, which
    // the check below turns into a seek to 1 ms.
    rewButton = (ImageButton)findViewById(R.id.rew_button);
    rewButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (player != null) {
          long resumePosition = player.isCurrentWindowSeekable()
                  ? Math.max(0, player.getCurrentPosition())
                  : -9223372036854775807L;

          long seekEefsekMs = 10000;
          resumePosition -=  seekEefsekMs;
          seekPlayer(resumePosition);
          if (resumePosition > 0)
            player.seekTo(resumePosition);
          else
            player.seekTo(1L);

          GAnalytics.createEvent((AppInstance)getApplication(), GAEvent.Category.PLAYER,GAEvent.Action.PLAYER, GAEvent.Label.PLAYER_SEEK_REW);
        }
      }
    });

    formatBuilder = new StringBuilder();
    formatter = new Formatter(formatBuilder, Locale.getDefault());





    exo_expand_screen.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // cycles fit (0) -> fill (3) -> zoom (4) -> fit (0)
        if(playerAspectRatio == 0){
          simpleExoPlayerView.setResizeMode(3);
          exo_expand_screen.setImageDrawable(getResources().getDrawable(R.drawable.ic_crop_white_48dp));
          playerAspectRatio = 3;
        }
        else
          if(playerAspectRatio == 3){
            simpleExoPlayerView.setResizeMode(4);
            exo_expand_screen.setImageDrawable(getResources().getDrawable(R.drawable.fullscreen));
            playerAspectRatio = 4;
          }
          else {
            simpleExoPlayerView.setResizeMode(0);
            exo_expand_screen.setImageDrawable(getResources().getDrawable(R.drawable.fullscreen_on));
            playerAspectRatio = 0;
          }
      }
    });





    go_back_btn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        performBackAction();
      }
    });

    m_scroll_v = (HorizontalScrollView) findViewById(R.id.m_scroll_v);
    now_event = (NosTextView) findViewById(R.id.now_event);
    // On live playback with a programme loaded, tapping the title returns
    // ACT_RETURN_CODE_PROG_INFO so the caller can show that programme; otherwise it acts as a
    // plain back. Both paths do nothing during the first 5 s.
    now_event.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
      Log.d("dev2", "PlayerActivity now_event click");
        if(this_epg!=null && exo_live_duration_view != null && (exo_duration_view.getVisibility() == View.GONE)) {
          goBackWithResult(ACT_RETURN_CODE_PROG_INFO);
        }else{
          goBack();
        }

      }
    });


    scroller = (RelativeLayout) findViewById(R.id.scroller);

    send_tv_btn = (ImageButton) findViewById(R.id.send_tv_btn);



    // Each extra is read only when its key is present, so field defaults stay for anything the
    // intent leaves out.
    Bundle extras = getIntent().getExtras();
    if (extras != null && extras.containsKey("title")) {

      title = extras.getString("title");

      // A given title replaces the programme label and hides the channel strip; the live branch
      // below shows the strip again.
      now_event.setText(title);
      m_scroll_v.setVisibility(View.GONE);

    }

    if (extras != null && extras.containsKey("contentid")) {
      m_contentid = extras.getString("contentid");
    }

    if (extras != null && extras.containsKey("nodeitemcontent")) {
      m_nodeitemcontent = (Content) extras.get("nodeitemcontent");
    }


    if (extras != null && extras.containsKey("action")) {
      action = (Action) extras.get("action");
    }


    if (extras != null && extras.containsKey("remoteAction")) {
      remoteAction = (Action) extras.get("remoteAction");
    }



    if (extras != null && extras.containsKey("downloadid")) {
      downloadId = (String) extras.get("downloadid");
    }

    if (extras != null && extras.containsKey("lastbookmark")) {
      lastbookmark = extras.getLong("lastbookmark");
      Log.d("dev3", "seekTo -> " + lastbookmark*1000);
    }

    if (extras != null && extras.containsKey("trailer")) {
      trailer = extras.getBoolean("trailer",false);
    }

    if (extras != null && extras.containsKey("offset")) {
      offset = extras.getLong("offset");
    }

    if (extras != null && extras.containsKey("assetid")) {
      m_assetId = extras.getString("assetid");
    }



    if (extras != null && extras.containsKey("islive")) {
      m_islive = extras.getBoolean("islive",false);
    }

    // Live mode swaps the duration and position labels for their live counterparts. Later code
    // treats the duration label being gone as the sign of live playback, for bookmarks, seek
    // labels and the back result.
    if(m_islive) {
      Log.d("dev1", "islive: " + m_islive);

      m_scroll_v.setVisibility(View.VISIBLE);
      exo_duration_view.setVisibility(View.GONE);
      exo_live_duration_view.setVisibility(View.VISIBLE);
      exo_live_duration_view.setOnClickListener(this);
      exo_position_view.setVisibility(View.GONE);
      exo_live_position_view.setVisibility(View.VISIBLE);
      // Copies the application's channel list and keeps only playable channels; the population
      // task then builds the strip around m_assetId and requests that channel's stream URL, so
      // live playback starts only after the task finishes.
      if (getApplication()!=null && ((AppInstance)getApplication()).getPlayableChannels() != null)
      {
        channelLst = new ArrayList<Channel>(((AppInstance)getApplication()).getPlayableChannels());
        playableChannels = ChannelsHelper.getPlayableChannels(channelLst);
        lastChannelReadTs = System.currentTimeMillis();
        new PoupulateChannelsListAsync().execute(m_assetId);
        GAnalytics.createScreenView(GAScreen.Screen.PLAYER_LIVE_CONTENT);
      }

    }
    else //ON DEMAND CONTENT
    {
      m_islive = false;

      // A "url" extra wins over the intent data URI; with neither, base_url stays empty and the
      // error branch below runs.
      if (extras != null && extras.containsKey("url")) {
        exo_duration_view.setVisibility(View.VISIBLE);
        exo_live_duration_view.setVisibility(View.GONE);
        exo_position_view.setVisibility(View.VISIBLE);
        exo_live_position_view.setVisibility(View.GONE);
        base_url = extras.getString("url");
      } else if (getIntent().getData() != null) {
        exo_duration_view.setVisibility(View.VISIBLE);
        exo_live_duration_view.setVisibility(View.GONE);
        exo_position_view.setVisibility(View.VISIBLE);
        exo_live_position_view.setVisibility(View.GONE);
        base_url = getIntent().getData().toString();
      }

      GAnalytics.createScreenView(base_url.contains("file://")?GAScreen.Screen.PLAYER_DOWNLOADED_CONTENT:GAScreen.Screen.PLAYER_ONDEMAND_CONTENT);


      //SEE IF STB IS PROVISIONED FOR REMOTE ACTIONS
      if (checkForStb() != null && action != null && remoteAction != null) {
        setImageButtonEnabled(true);
      } else {
        setImageButtonEnabled(false);
      }

      if (extras != null && extras.containsKey("userId")) {
        m_userId = extras.getString("userId");
      }

      if (extras != null && extras.containsKey("sessionId")) {
        m_SessionId = extras.getString("sessionId");
      }

      hideErrorScreen();
      Log.d("dev1", "base_url: " + base_url);
      isFullScreen = false;

      if (!base_url.isEmpty()) {
        PlayMe(base_url);
      } else {
        Log.d("dev1", "base_url is empty!");

        // Error details come from the extras written by showError; without them a default code and
        // message are shown.
        if (extras != null && extras.containsKey("errorCode") && extras.getString("errorCode") != "") {
          showErrorScreen(extras.getString("errorCode"), extras.getString("errorTitle"), extras.getString("errorMessage"));
        } else {
          showErrorScreen("01",
              getApplicationContext().getString(R.string.disclamer_default_title),
              getApplicationContext().getString(R.string.disclamer_default_message));
        }
      }

    }

  }//endOnCreate


  /**
   * Live playback (duration label gone) and trailers are never bookmarked. Otherwise the position
   * is sent in whole seconds, and saveBookMark true makes the server callback finish the activity.
   */
  private void setBookmarkIfNeeded(boolean saveBookMark) {

    if((exo_live_duration_view != null && (exo_duration_view.getVisibility() == View.GONE)) || trailer) {
      Log.d(TAG, "Bookmark isn't needed");
      return;
    }

    if (player != null){
      // Integer division drops the milliseconds: 125900 ms becomes 125 s.
      int position = safeLongToInt(player.getCurrentPosition() / 1000);
      bookmarkContent(position, saveBookMark);
    }
  }

  /**
   * Sends the position to the server. When saveBookMark is true, every callback path ends by
   * finishing the activity; on a response the user's TV state is synced as well.
   */
  private void bookmarkContent(int position, final boolean saveBookMark) {
    Log.d(TAG, "Bookmark this position -> "+ position);
    ContentsWrapper contentsWrapper = new ContentsWrapper();
    contentsWrapper.bookmarkContent(m_contentid, position, new Callback<Void>() {
      @Override
      public void onResponse(Response<Void> response, Retrofit retrofit) {

        if(saveBookMark)
          PlayerActivity.this.finish();

        // A failed sync must not keep the activity open, so the catch finishes it too when asked.
        try{
          ActionSynchronizer actionSynchronizer = new ActionSynchronizer(((AppInstance)PlayerActivity.this.getApplication()));
          actionSynchronizer.syncMyTv();
        }catch (Exception e){
          if(saveBookMark)
            PlayerActivity.this.finish();
        }
      }

      @Override
      public void onFailure(Throwable t) {
        if(saveBookMark)
          PlayerActivity.this.finish();

      }
    });
  }

  /**
   * Switches live playback to the given channel: it selects the channel whose asset id matches
   * case-insensitively, checks that channel's playback permission and then asks for a stream URL.
   * If no channel matches, CURRENT_AT keeps its previous value and that channel is the one
   * checked.
   */
  private void getUrlFromContent(String assetId){

    m_assetId = assetId;
    Log.d("Get url for content: " + assetId);
    for(Channel ch:playableChannels){
      if(ch.getAssetId().equalsIgnoreCase(assetId)){
        CURRENT_AT = playableChannels.indexOf(ch);
        setSelected(assetId);
        break;
      }
    }

    boolean play = true;
    Channel ch = playableChannels.get(CURRENT_AT);
    // A channel whose personal settings disable playback gets the player released and its
    // disclaimer shown instead of a stream.
    if(ch.getPersonalSettings() != null &&
        !ch.getPersonalSettings().isIsPlaybackEnabled()){
      releasePlayer();
      showErrorScreen(ch.getPersonalSettings().getPlaybackDisclaimer());
      play = false;
    }
    if(play) {
      hideErrorScreen();//volta a esconder o error screen que esteja activo
      VideopathWrapper videopathWrapper = new VideopathWrapper(getApplicationContext());
      videopathWrapper.getVideopath(assetId, new Callback<Videopath>() {
        @Override
        public void onResponse(Response<Videopath> response, Retrofit retrofit) {
          Log.d("::: " + response.raw().request().httpUrl().toString());
          Videopath videopath = response.body();
          try {
            String base_url = "";
            // The bootstrap chooses between the DASH and the HLS address of the same channel.
            if (StaticClass.getMyBootstrap().isLiveDash())
              base_url = videopath.getDashUrl();
            else
              base_url = videopath.getHlsUrl();
            Log.d(base_url);
            // Releasing first makes initializePlayer build a fresh player instead of reusing the
            // one already prepared.
            releasePlayer();
            hideErrorScreen();
            makeImmersive();

            // These ids feed the DRM license request built in initializePlayer, so they must be
            // set before PlayMe.
            PlayerActivity.this.m_userId = StaticClass.getTokenInfo(context).getUid();
            PlayerActivity.this.m_SessionId = videopath.getSessionId();

            if (!base_url.isEmpty())
              PlayMe(base_url);
            else {
              releasePlayer();
              showErrorScreen(null);
            }
          } catch (Exception ex) {
            releasePlayer();
            showErrorScreen(null);
          }
        }

        @Override
        public void onFailure(Throwable t) {

          Log.d("NosError ftching play url");
          releasePlayer();
          showErrorScreen(null);
        }
      });
    }//end of if allowed to play
  }

  /**
   * Stores the URL that lifecycle callbacks later use to rebuild the player, then builds or
   * re-prepares the player.
   */
  private void PlayMe(String base_url) {
    this.base_url = base_url;

    if (!this.base_url.isEmpty())
      initializePlayer();

  }

  /**
   * The x position is recorded on ACTION_DOWN and compared on ACTION_UP. For example, down at 100
   * and up at 400 gives dx 300, more than MIN_DISTANCE, and since the finger moved right the
   * previous channel is chosen. Swipes past either end of the list are ignored.
   */
  private void swipeLogic(MotionEvent motionEvent,View v) {
    switch (motionEvent.getAction()) {
      case MotionEvent.ACTION_DOWN: {
        x1 = motionEvent.getX();
        break;
      }
      case MotionEvent.ACTION_UP: {
        x2 = motionEvent.getX();
        float dx = x2 - x1;

        Log.d("" + dx);
        // Only a swipe longer than the minimum distance switches channel
        if (Math.abs(dx) > MIN_DISTANCE) {
          // Left to Right swipe action
          if (x2 > x1) {
            //goto previous
            if (CURRENT_AT <= 0) {
              // At the first channel there is no previous one; the break leaves the switch without
              // loading anything.
              break;
            }
            CURRENT_AT -= 1;
            Log.d("Move right");
          }
          // Right to left swipe action
          else {
            // goto next
            if (CURRENT_AT + 1 >= playableChannels.size()) {
              break;
            }
            CURRENT_AT += 1;
            Log.d("Move left");
          }

          // Labels are reset before the new stream loads so no stale live offset stays on screen.
          initLiveLabels();
          getUrlFromContent(playableChannels.get(CURRENT_AT).getAssetId());

        }
        break;
      }
    }
  }



  /**
   * Reloads the given channel and asks for its schedule without moving the strip highlight.
   */
  private void refreshWithNewChannel(Channel mid) {
    initLiveLabels();
    getUrlFromContent(mid.getAssetId());
      requestChannelEpg(mid, CURRENT_AT, false);
  }

  /**
   * Minimum horizontal travel, in pixels, for a swipe to change channel.
   */
  static final int MIN_DISTANCE = 220;

  private float x1, x2;

  /**
   * Any key except the volume keys reveals the controls. The activity's own handling runs first,
   * and the player view gets the event only if that did not consume it.
   */
  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    int keyVolCode = event.getKeyCode();
    if (keyVolCode != KeyEvent.KEYCODE_VOLUME_DOWN &&
        keyVolCode != KeyEvent.KEYCODE_VOLUME_UP &&
        keyVolCode != KeyEvent.KEYCODE_VOLUME_MUTE) {
      this.showControls();
    }

    return super.dispatchKeyEvent(event) || simpleExoPlayerView.dispatchKeyEvent(event);
  }

  @Override
  public void onBackPressed() {
    performBackAction();
  }

  /**
   * For downloaded content watched past the end-screen mark, offers to delete the download instead
   * of going straight back. For example, with a mark of 5400 s and playback at 5500 s the dialog
   * opens; a mark of -1 means none is stored.
   */
  public void performBackAction() {
    if (base_url != null) {
      Log.d("dev1", "onBackPressed clicked");
      if (base_url.contains("file://")) {
        long endScreenBookmark = new OfflineOrchestrator(getApplicationContext(), (AppInstance) getApplication())
            .getEndScreenBookmark(downloadId);
        // offer to delete downloaded content once playback went past the end screen
        if (endScreenBookmark != -1) {
          if (player != null && safeLongToInt(player.getCurrentPosition() / 1000) > endScreenBookmark) {
            generateAutodeleteDialog().show();
            return;
          }
        }
      }
    }
    goBack();
  }

  private void goBack() {
    goBackWithResult(0);
  }

  /**
   * Common exit for every back path, ignored until back_allowd is set. It saves a bookmark when
   * needed, releases the player, sets a result for live programme taps, returns phones to portrait
   * and finishes the activity or the picture-in-picture task.
   */
  private void goBackWithResult(int resultCode) {
    if (back_allowd) {
      Log.d("dev3", "goBack isTrailer = " + trailer);
      // Same test setBookmarkIfNeeded uses: live playback or a trailer needs no bookmark. When a
      // bookmark is saved, its server callback also calls finish.
      boolean noBookmark = (exo_live_duration_view != null && (exo_duration_view.getVisibility() == View.GONE)) || trailer;
      setBookmarkIfNeeded(!noBookmark);
      releasePlayer();
      if (noBookmark) {
        Intent intent = new Intent();
        // Only live exits can carry a result, and only for the programme-info code.
        if (resultCode != 0 && resultCode == ACT_RETURN_CODE_PROG_INFO) {
          intent.putExtra("assetid", this_epg);
          setResult(resultCode, intent);
        }
      }
      if (!((AppInstance) getApplication()).isTab()) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      }
      // In picture-in-picture the whole task is removed so the floating window closes too.
      if (isInPictureInPictureModeState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          finishAndRemoveTask();
        }
      } else {
        finish();
      }
    }
  }

  // Activity lifecycle

  @Override
  public void onNewIntent(Intent intent) {
    releasePlayer();
    shouldAutoPlay = true;
    clearResumePosition();
    setIntent(intent);
  }

  /**
   * Registers for bus events, rebuilds the player when a URL is known and, for live playback,
   * reloads the channel strip when the application reports that its channel list changed since
   * lastChannelReadTs.
   */
  @Override
  public void onStart() {
    super.onStart();
    EventBus.getDefault().register(this);

    String base_url = this.base_url;
    if (base_url != null && base_url != "")
      initializePlayer();

    Bundle extras = this.getIntent().getExtras();
    if (extras != null && extras.containsKey("islive")) {
      m_islive = extras.getBoolean("islive",false);
    }
    if (m_islive) {
      if(((AppInstance)getApplication()).isChannelSyncNeeded(lastChannelReadTs)){
        Log.d("dev3", "onStart - isChannelSyncNeeded");
        channelLst = ((AppInstance) this.getApplication()).getCurrentFilteredChannelList();
        playableChannels = ChannelsHelper.getPlayableChannels(channelLst);

        if(chn_lst!=null)
          chn_lst.removeAllViews();

        // The strip is rebuilt around the channel at the current index of the new list, which may
        // be a different channel from the one on screen.
        m_assetId = playableChannels.get(CURRENT_AT).getAssetId();
        new PoupulateChannelsListAsync().execute(playableChannels.get(CURRENT_AT).getAssetId());
      }

    }

  }

  @Override
  protected void onRestart() {
    Log.d(TAG, "onRestart");
    super.onRestart();
  }

  /**
   * With a player already built and prepared, initializePlayer only hides the error screen; it
   * builds and prepares only what is missing.
   */
  @Override
  public void onResume() {
    super.onResume();
    activityStopped = false;

    String base_url = this.base_url;
    if (base_url != null && base_url != "")
        initializePlayer();

  }

  @Override
  public void onPause() {
    Log.d(TAG, "onPause");
    super.onPause();
  }

  /**
   * Unregisters from the bus and the receiver and releases the player, saving play state and
   * position for the next onStart. In picture-in-picture the position is bookmarked without
   * finishing.
   */
  @Override
  public void onStop() {
    Log.d(TAG, "onStop");
    activityStopped = true;
    EventBus.getDefault().unregister(this);
    if(isInPictureInPictureModeState)
      setBookmarkIfNeeded(false);
    // The receiver may already be gone, so a failed unregister is logged and ignored.
    if (mReceiver != null) {
      try {
        unregisterReceiver(mReceiver);
      } catch (Exception e) {
        Log.e(TAG, "Receiver not registered " + e.getMessage());
      }
      mReceiver = null;
    }
    releasePlayer();
    super.onStop();
  }

  /**
   * After the activity has left picture-in-picture, finishing removes the whole task.
   */
  @Override
  public void finish() {

    if (mBackstackLost && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      finishAndRemoveTask();
    } else {
      super.finish();
    }
    Log.d(TAG, "finish");
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    Log.d(TAG, "onDestroy");
  }

  /**
   * With the permission granted the player is built from the known URL; otherwise the activity
   * closes.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      String base_url = this.base_url;
        if (base_url != null && base_url != "")
            initializePlayer();
    } else {
      showToast(R.string.storage_permission_denied);
      finish();
    }
  }


  /**
   * Moves the position forward by msToSeek before releasing, so the position saved by
   * releasePlayer lies past the failing spot and the rebuilt player resumes there.
   */
  private void seekOnPlayerError(long msToSeek){
    if (player != null) {
      player.seekTo(player.getCurrentPosition() + msToSeek);
    }
    releasePlayer();
    initializePlayer();
  }

  /**
   * Routes clicks by view identity: the live label jumps to the live edge, the quality button
   * opens the track dialog, play and pause drive the player, and any other tagged view outside the
   * control bar is taken as a channel entry.
   */
  @Override
  public void onClick(View view) {

    Log.d("dev1", "onCLICK inside: " + view);

    if(view == exo_live_duration_view) {
      if(base_url != null && base_url != "" && player != null) {
        // Seeking to the window's duration moves playback to the live edge, so the behind-live
        // offset resets to zero.
        player.seekTo(player.getCurrentWindowIndex(), player.getDuration());
        exo_live_position_view.setText("00:00");
        exo_live_duration_view.setTextColor(Color.WHITE);
        makeImmersive();
      }
    }else
    if(view == exo_bitrate_btn && trackSelector != null) {
      MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
      if (mappedTrackInfo != null) {
        trackSelectionHelper.showSelectionDialog(this, "Qualidade", trackGroupsArray);
      }
    }else if(view == exo_pause_btn) {
      if (player!=null) {
        player.setPlayWhenReady(false);
        // Pausing also sends a bookmark, without finishing the activity.
        setBookmarkIfNeeded(false);
      }
    }else if(view == exo_play_btn) {
      if (player!=null) {
        player.setPlayWhenReady(true);
      }
    }else if(view.getParent() != debugRootView && (view.getTag() != null && !view.getTag().toString().isEmpty())) {
      releasePlayer();
      shouldAutoPlay = true;
      shouldAutoPlay = true;
      clearResumePosition();
      String m_assetId = view.getTag().toString();
      initLiveLabels();
      getUrlFromContent(m_assetId);
    }

  }

  /**
   * Restores the live labels to their at-the-edge state.
   */
  private void initLiveLabels() {
    exo_live_position_view.setText("00:00");
    exo_live_duration_view.setText("DIRETO");
    exo_live_duration_view.setTextColor(Color.WHITE);
  }



  // Internal methods

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  private void initializePlayer() {
    // Does nothing without a URL. A player is built only when none exists, and a media source is
    // built and prepared only while playerNeedsSource is set, so repeated calls from lifecycle
    // callbacks do little.
    if(!base_url.isEmpty()) {
      hideErrorScreen();
      Intent intent = getIntent();
      if (player == null) {
        // DRM is enabled only by the scheme extra; playDashContent always supplies it.
        UUID drmSchemeUuid =
                intent.hasExtra(DRM_SCHEME_UUID_EXTRA)
                        ? UUID.fromString(intent.getStringExtra(DRM_SCHEME_UUID_EXTRA))
                        : null;
        DrmSessionManager drmSessionManager = null;
        if (drmSchemeUuid != null) {

          String[] keyRequestPropertiesArray =
                  intent.getStringArrayExtra(DRM_KEY_REQUEST_PROPERTIES);
          String licenseUrl = StaticClass.getMyBootstrap(getApplicationContext()).getStreaming().getWidevine().getLicenseServerUrl();

          boolean multiSession = intent.getBooleanExtra(DRM_MULTI_SESSION_EXTRA, false);
          Log.d("dev1", "base url: " + base_url);
          Map<String, String> keyRequestProperties = null;
          // Properties come as name, value pairs; a trailing unpaired entry is dropped, so ["a",
          // "1", "b"] yields only a=1.
          if(keyRequestPropertiesArray!=null && keyRequestPropertiesArray.length>=2) {
            keyRequestProperties = new HashMap<>();
            for (int i = 0; i < keyRequestPropertiesArray.length - 1; i += 2)
              keyRequestProperties.put(keyRequestPropertiesArray[i], keyRequestPropertiesArray[i + 1]);
          }
          try {


            // Downloaded files use the stored offline license; streams get a license callback with
            // the merchant, the device's service account and the current session id, leaving
            // variant and user empty.
            if (base_url.contains("file://")) {
              drmSessionManager = buildOfflineDrmSessionManager(drmSchemeUuid, licenseUrl, keyRequestProperties, multiSession);
            }
            else
              drmSessionManager = buildDrmSessionManagerV18(drmSchemeUuid, licenseUrl, keyRequestPropertiesArray,
                      StaticClass.getMyBootstrap(getApplicationContext()).getStreaming().getWidevine().getMerchant(), null, null,
                      StaticClass.getDeviceInfo(getApplicationContext()).getServiceAccount(), m_SessionId, multiSession);

          } catch (UnsupportedDrmException e) {
            // An unsupported DRM scheme stops here with an error screen and no player. The other
            // exceptions are only logged, and the player is then built with no DRM manager.
            int reasonId = e.reason;
            Log.d("dev1", "inside UnsupportedDrmException: " + e.getMessage());
            showErrorScreen("30", "INFORMA\u00c7\u00c3O", getApplicationContext().getString(R.string.error_screen_static_message_download_not_suppoted_message));
            return;

          } catch (InterruptedException  e) {
            Log.d("dev1", "inside InterruptedException: " + e.getMessage());
            e.printStackTrace();

          } catch (DrmSession.DrmSessionException  e) {
            e.printStackTrace();
            Log.d("dev1", "inside DrmSessionException: " + e.getMessage());
          } catch (IOException e) {
            e.printStackTrace();
            Log.d("dev1", "inside IOException: " + e.getMessage());
          }

        }

        boolean preferExtensionDecoders =
                intent.getBooleanExtra(PREFER_EXTENSION_DECODERS, false);

        // extension renderer mode: 0 = off, 1 = on, 2 = prefer
        int extensionRendererMode = 0;
        if (((AppInstance) getApplication()).useExtensionRenderers()) {
          extensionRendererMode =
              preferExtensionDecoders
                  ? 2
                  : 1;
        }
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this)
            .setExtensionRendererMode(extensionRendererMode);
        // ExoPlayer 2.19 takes the DRM session manager on the media sources, not on the renderers.
        playerDrmSessionManager = drmSessionManager;


        AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
            new AdaptiveTrackSelection.Factory();
        // A new selector per player; releasePlayer drops it together with the player.
        trackSelector = new DefaultTrackSelector(this, videoTrackSelectionFactory);
        trackSelectionHelper = new TrackSelectionHelper(this, this);
        // Reset so the first track change of the new player always runs the unsupported-format
        // checks and finds the video groups.
        lastSeenTrackGroupArray = null;

        player = new SimpleExoPlayer.Builder(this, renderersFactory).setTrackSelector(trackSelector).build();
        player.addListener(this);
        eventLogger = new EventLogger(trackSelector);


        simpleExoPlayerView.setPlayer(player);

        // The controller hides after 7000 ms without interaction.
        simpleExoPlayerView.setControllerShowTimeoutMs(7000);



        // shouldAutoPlay holds the play/pause state saved by releasePlayer, so a rebuilt player
        // keeps the user's choice.
        player.setPlayWhenReady(shouldAutoPlay);
        debugViewHelper = new DebugTextViewHelper(player, debugTextView);
        debugViewHelper.start();
        // A new player has no media yet, so a source is prepared below.
        playerNeedsSource = true;

      }
      if (playerNeedsSource) {
        Intent intentPlay = this.getIntent();
        String action = intentPlay.getAction();
        Uri[] uris;
        String[] extensions;
        // The single URI is the current base_url; the extension extra, when set, overrides
        // content-type detection.
        if (ACTION_VIEW.equals(action)) {
          uris = (base_url.isEmpty()) ?null : new Uri[]{Uri.parse(base_url)};
          extensions = new String[]{intent.getStringExtra(EXTENSION_EXTRA)};
        } else if (ACTION_VIEW_LIST.equals(action)) {
          String[] uriStrings = intent.getStringArrayExtra(URI_LIST_EXTRA);
          uris = new Uri[uriStrings.length];
          for (int i = 0; i < uriStrings.length; i++) {
            uris[i] = Uri.parse(uriStrings[i]);
          }
          extensions = intent.getStringArrayExtra(EXTENSION_LIST_EXTRA);
          if (extensions == null) {
            extensions = new String[uriStrings.length];
          }
        } else {
          // Any other action leaves playerNeedsSource true and the player unprepared.
          return;
        }

        MediaSource[] mediaSources = new MediaSource[uris.length];
        for (int i = 0; i < uris.length; i++) {
          mediaSources[i] = buildMediaSource(uris[i], extensions[i]);
        }
        // Several URIs play back to back as one concatenated source.
        MediaSource mediaSource =  (mediaSources.length == 1) ? mediaSources[0] : new ConcatenatingMediaSource(mediaSources);

        // A saved resume window takes priority, then the launch bookmark, else playback starts
        // from the default position. For example, lastbookmark 120 seeks to 120000 ms and is then
        // set to -1 so later rebuilds use the saved resume position.
        boolean haveResumePosition = resumeWindow == -1 && lastbookmark <= 0? false:true;
        if (haveResumePosition && resumeWindow!=-1) {
          player.seekTo(resumeWindow, resumePosition);
        }else if(haveResumePosition && lastbookmark >0) {
          Log.d("dev1", "lastbookmark: " + lastbookmark);
          player.seekTo(lastbookmark * 1000);
          lastbookmark = -1;
        }else{
          long startPosition = this.offset;
        }
        // When a position was set above, resetPosition is false so prepare keeps that seek;
        // otherwise the default start position is used.
        player.prepare(mediaSource, !haveResumePosition, false);


        playerNeedsSource = false;
        updateButtonVisibilities();


      }
    }
  }

  /**
   * -1 means no saved window; the position is the library's unset time marker.
   */
  private void clearResumePosition() {
    resumeWindow = -1;
    resumePosition = -9223372036854775807L;
  }


  private DataSource.Factory buildDataSourceFactory() {
    return ((AppInstance) getApplication()).buildDataSourceFactory();
  }

  /**
   * Returns a new DataSource factory.
   *
   * @param useBandwidthMeter Whether to set {@link #BANDWIDTH_METER} as a listener to the new
   *     DataSource factory.
   * @return A new DataSource factory.
   */
  private DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
    return ((AppInstance) getApplication())
        .buildDataSourceFactory(useBandwidthMeter ? BANDWIDTH_METER : null);

  }

  /**
   * Returns a new HttpDataSource factory.
   *
   * @param useBandwidthMeter Whether to set {@link #BANDWIDTH_METER} as a listener to the new
   *     DataSource factory.
   * @return A new HttpDataSource factory.
   */
  private HttpDataSource.Factory buildHttpDataSourceFactory(boolean useBandwidthMeter) {
    return ((AppInstance) getApplication())
        .buildHttpDataSourceFactory(useBandwidthMeter ? BANDWIDTH_METER : null);

  }

  /**
   * Builds a streaming DRM manager: the license callback uses an HTTP source without bandwidth
   * reporting, extra key request properties are added in pairs, and the framework MediaDrm for the
   * scheme is managed by the app.
   */
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
  private DrmSessionManager buildDrmSessionManagerV18(UUID uuid,
      String licenseUrl, String[] keyRequestPropertiesArray,String merchant,String variantId, String userId, String cas, String sessionId, boolean multiSession
  ) throws UnsupportedDrmException {
    HttpMediaDrmCallback drmCallback = new HttpMediaDrmCallback(licenseUrl,
        buildHttpDataSourceFactory(false), merchant, cas, variantId, userId, sessionId, null, null, null, null, null, null, false, null);
    if (keyRequestPropertiesArray != null) {
      for (int i = 0; i < keyRequestPropertiesArray.length - 1; i += 2) {
        drmCallback.setKeyRequestProperty(keyRequestPropertiesArray[i], keyRequestPropertiesArray[i + 1]);
      }
    }
    return new DefaultDrmSessionManager.Builder().setUuidAndExoMediaDrmProvider(uuid, new ExoMediaDrm.AppManagedProvider(FrameworkMediaDrm.newInstance(uuid))).setMultiSession(multiSession).build(drmCallback);
  }


  /**
   * Builds the DRM manager for downloaded content from the license stored for downloadId. It
   * returns null below API 18 or when no license is stored, and the player is then built without
   * DRM. An expired license marks the download as expired and returns a manager without the stored
   * key; otherwise the stored key is set as the manager's offline key.
   */
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
  private DrmSessionManager buildOfflineDrmSessionManager(UUID uuid, String licenseUrl, Map<String, String> keyReqProps, boolean multiSession) throws UnsupportedDrmException, IOException, DrmSession.DrmSessionException, InterruptedException {
    if (Util.SDK_INT < 18) {
      return null;
    }
    customDrmCallback = new HttpMediaDrmCallback(licenseUrl, ((AppInstance)getApplication()).buildHttpDataSourceFactory(DefaultBandwidthMeter.getSingletonInstance(this)));

    DefaultDrmSessionManager drmSessionManager = new DefaultDrmSessionManager.Builder().setUuidAndExoMediaDrmProvider(uuid, new ExoMediaDrm.AppManagedProvider(FrameworkMediaDrm.newInstance(uuid))).setMultiSession(multiSession).build(customDrmCallback);


    OfflineOrchestrator orchestrator = new OfflineOrchestrator(getApplicationContext(), (AppInstance)getApplication());
    String licenseStr = orchestrator.getLicense(downloadId);

    // The stored license is Base64 text, decoded to the key set id bytes that the helper and the
    // manager take.
    if(licenseStr != null) {
      //Check expiration of the stored offline license
      byte[] licenseBytes = Base64.decode(licenseStr, Base64.DEFAULT);
      offlineLicenseHelper = new OfflineLicenseHelper(new DefaultDrmSessionManager.Builder()
              .setUuidAndExoMediaDrmProvider(C.WIDEVINE_UUID, new ExoMediaDrm.AppManagedProvider(FrameworkMediaDrm.newInstance(C.WIDEVINE_UUID)))
              .build(new HttpMediaDrmCallback(
              StaticClass.getMyBootstrap(getApplicationContext()).getStreaming().getWidevine().getLicenseServerUrl()
              , httpDataSourceFactory,
              StaticClass.getMyBootstrap(getApplicationContext()).getStreaming().getWidevine().getMerchant()
              ,null,null,m_userId,m_SessionId,null, null, null, null, null, null, false, null)),
              new DrmSessionEventListener.EventDispatcher());
      // first is the license time left and second the playback time left, both in seconds.
      Pair<Long, Long> licenseDurationRemainingSec = offlineLicenseHelper.getLicenseDurationRemainingSec(licenseBytes);

      Log.d("dev1", " licenseDuration : " + licenseDurationRemainingSec.first + ", playbackDuration : " + licenseDurationRemainingSec.second);

      // A zero for either remaining time marks the download as expired and skips the offline key.
      if(licenseStr == "" || licenseDurationRemainingSec.first == 0 || licenseDurationRemainingSec.second == 0 ) {
        orchestrator.serverStatusUpdate(downloadId, DownloadStatus.EXPIRED, null);
      }else {
        // The expiry is updated only when playback time is the tighter limit: with 86400 s of
        // license and 3600 s of playback, 3600 is recorded; with 90000 s of playback nothing is
        // recorded.
        if(licenseDurationRemainingSec.second <= licenseDurationRemainingSec.first)
          orchestrator.setExpirationDate(downloadId, safeLongToInt(licenseDurationRemainingSec.second));

        // mode 1 = query the stored license
        drmSessionManager.setMode(1, licenseBytes);
      }

    }else{
      return null;
    }

    return drmSessionManager;
  }


  /**
   * Narrows a long to int, throwing IllegalArgumentException when the value does not fit;
   * 3000000000 throws, 3600 passes.
   */
  public static int safeLongToInt(long l) {
    if (l < Integer.MIN_VALUE || l > Integer.MAX_VALUE) {
      throw new IllegalArgumentException
              (l + " cannot be cast to int without changing its value.");
    }
    return (int) l;
  }


  /**
   * Picks the source type from the extension override when present, otherwise from the URI; an
   * override of "mpd" is checked as ".mpd" and gives DASH. Only DASH and HLS are built, any other
   * type throws IllegalStateException, and the DRM manager is attached only when one exists.
   */
  private MediaSource buildMediaSource(Uri url, String overrideExtension){
    int type;
    if (TextUtils.isEmpty(overrideExtension)) {
      type = Util.inferContentType(url);
    } else {
      type = Util.inferContentType("." + overrideExtension);
    }
    MediaSource mediaSource;
    switch (type){
      case 0: // DASH
        DashMediaSource.Factory dashFactory = new DashMediaSource.Factory(dataSourceFactory);
        if (playerDrmSessionManager != null) dashFactory.setDrmSessionManagerProvider(mediaItem -> playerDrmSessionManager);
        dashFactory.setManifestParser(new FilteringManifestParser<>(new DashManifestParser(), getOfflineStreamKeys(url)));
        mediaSource = dashFactory.createMediaSource(MediaItem.fromUri(url));
        break;
      case 2: // HLS
        HlsMediaSource.Factory hfactory = new HlsMediaSource.Factory(dataSourceFactory);
        if (playerDrmSessionManager != null) hfactory.setDrmSessionManagerProvider(mediaItem -> playerDrmSessionManager);
        hfactory.setPlaylistParserFactory(new FilteringHlsPlaylistParserFactory(new DefaultHlsPlaylistParserFactory(), getOfflineStreamKeys(url)));
        mediaSource = hfactory.createMediaSource(MediaItem.fromUri(url));
        break;
      default:{
        throw new IllegalStateException("Unsupported type: " + type);
      }
    }
    return mediaSource;
  }

  /**
   * An empty key list makes the filtering parsers return the manifest or playlist unchanged.
   */
  private List<StreamKey> getOfflineStreamKeys(Uri uri) {
    return Collections.emptyList();
  }

  @Override
  public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

  }

  /**
   * For live playback, a position more than 40 s behind the end greys the live label and shows the
   * negative offset; for example 100000 ms into a 160000 ms window shows -1:00. Within 40 s the
   * label is white and the offset shows 00:00.
   */
  @Override
  public void onTimelineChanged(Timeline timeline, int reason) {
    if(m_islive) {
      if(player.getCurrentPosition()-player.getDuration() < -40000) {
        exo_live_duration_view.setTextColor(Color.GRAY);
        exo_live_position_view.setText(stringForTime(((int) player.getCurrentPosition() - player.getDuration()),true));
      }else {
        exo_live_duration_view.setTextColor(Color.WHITE);
        exo_live_position_view.setText("00:00");
      }
    }
  }

  /**
   * Bridges the library's track callback to the overload below, using the player's current track
   * groups and selections.
   */
  @Override
  public void onTracksChanged(Tracks tracks) {
    onTracksChanged(player.getCurrentTrackGroups(), player.getCurrentTrackSelections());
  }

  /**
   * Refreshes the quality button and, when the track groups object has changed, warns about
   * unsupported video or audio and records the video renderer's groups for the quality dialog.
   */
  public void onTracksChanged(TrackGroupArray ignored, TrackSelectionArray trackSelections) {
    updateButtonVisibilities();
    // A reference comparison, so the work runs once per new set of groups rather than on every
    // selection change.
    if (ignored != lastSeenTrackGroupArray) {
      MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
      if (mappedTrackInfo != null) {
        // track type 2 = video, 1 = audio; support 1 = unsupported tracks
        if (mappedTrackInfo.getTypeSupport(2) == 1) {
          showToast(R.string.error_unsupported_video);
        }
        if (mappedTrackInfo.getTypeSupport(1) == 1) {
          showToast(R.string.error_unsupported_audio);
        }
      }
      lastSeenTrackGroupArray = ignored;
      trackGroupsArray = getTrackGroupsArray(lastSeenTrackGroupArray);
    }
  }

  @Override
  public void onLoadingChanged(boolean isLoading) {

  }

  /**
   * At the end of a stream the activity closes; at the end of a downloaded file the delete dialog
   * opens instead. On the first ready state, a pending offset seek runs once, or for live playback
   * the player jumps close to the edge when it is far behind.
   */
  @Override
  public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    if(player!=null){
      // playback state 4 = ended, 3 = ready
      if(playbackState==4){
        if(!base_url.contains("file://")){
          showControls();
          goBack();
        }else{
          generateAutodeleteDialog().show();
        }

      }else if ((playbackState == 3) && offset != 0) {
        player.seekTo(player.getDuration() + offset * 1000);
        offset = 0;
        isplaying = true;
      }else if ((playbackState == 3) && isplaying == false && exo_live_duration_view.getVisibility() == View.VISIBLE) {

        // When more than the bootstrap's trigger amount lies between the buffered position and the
        // end, playback jumps to the end minus the residual buffer. For example, with duration
        // 600000, buffered 100000 and a trigger of 30000, the gap of 500000 triggers the jump.
        if(player.getDuration() - player.getBufferedPosition() >
                StaticClass.getMyBootstrap(getApplicationContext()).getPlayerTriggerBufferGood()){
          player.seekTo(player.getDuration() - StaticClass.getMyBootstrap(getApplicationContext()).getPlayerLiveResidualBuffer());
        }

        isplaying = true;
      }
      updateButtonVisibilities();
    }
  }

  /**
   * Keeps the resume position current only while a source is pending after an error.
   */
  @Override
  public void onPositionDiscontinuity(int reason) {
    if (playerNeedsSource) {
      updateResumePosition();
    }
  }

  @Override
  public void onRepeatModeChanged(int repeatMode) {

  }

  /**
   * Only ExoPlaybackException carries the type and cause used by the overload below; other errors
   * are ignored.
   */
  @Override
  public void onPlayerError(PlaybackException error) {
    if (error instanceof ExoPlaybackException) {
      onPlayerError((ExoPlaybackException) error);
    }
  }

  /**
   * Chooses an error screen from the error type: source errors whose message contains 403 go to
   * the session control check, other source errors show the default code, and decoder start
   * failures without codec info show the decoder message. Afterwards the player is marked as
   * needing a source and the resume position is either cleared or saved.
   */
  public void onPlayerError(ExoPlaybackException e) {
    Log.d("dev1", "inside ExoPlaybackException:");
    base_url = null;
    if (base_url != null && base_url.contains("file://")) {

      if(playerErrorCounter <=5){
        playerErrorCounter += 1;
        seekOnPlayerError(10000);
      }else{
        showErrorScreen();
      }
    }
    else {
      // error type 0 = source, 1 = renderer
      if (e.type == 0) {
        Log.d("dev1", "e.getSourceException().getMessage() " + e.getSourceException().getMessage() + "m_assetId: " + m_assetId + "m_SessionId: " + m_SessionId);
        // The stored session id is used by the session control manager, which takes this activity
        // as its listener.
        if (e.getSourceException().getMessage().contains("403")) {
          StaticClass.setHBSessionId(m_SessionId);

          new SessionControlManager(m_assetId, getApplicationContext(), PlayerActivity.this).displayStreamError();

        } else {
          showErrorScreen("11",
                        getApplicationContext().getString(R.string.disclamer_default_title),
                        getApplicationContext().getString(R.string.disclamer_default_message));
        }
      } else if (e.type == 1) {
        Exception cause = e.getRendererException();
        if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
          MediaCodecRenderer.DecoderInitializationException decoderInitializationException = (MediaCodecRenderer.DecoderInitializationException) cause;
          if (decoderInitializationException.codecInfo == null) {
            showErrorScreen("105",
                getApplicationContext().getString(R.string.disclamer_default_title),
                getApplicationContext().getString(R.string.error_instantiating_decoder));
          } else {
            showErrorScreen();
          }
        }
      } else {
        showErrorScreen();
      }

      playerNeedsSource = true;
      // Falling behind the live window makes the saved position useless, so it is cleared rather
      // than saved.
      if (isBehindLiveWindow(e)) {
        clearResumePosition();
        if(base_url != null && base_url != "")
          initializePlayer();
      } else {
        updateResumePosition();
        updateButtonVisibilities();
        showControls();
      }
    }
  }

  /**
   * Walks the source exception's cause chain; only source errors can be behind-live-window errors.
   */
  private static boolean isBehindLiveWindow(ExoPlaybackException e) {
    if (e.type != 0) {
      return false;
    }
    Throwable cause = e.getSourceException();
    while (cause != null) {
      if (cause instanceof BehindLiveWindowException) {
        return true;
      }
      cause = cause.getCause();
    }
    return false;
  }


  /**
   * Hides the status bar and, where supported, the navigation bar. Above API 18 sticky immersive
   * mode is used so swiped-in bars hide again; API 16 to 18 hide the status and navigation bars,
   * API 14 and 15 only the navigation bar, and older versions set nothing.
   */
  private void makeImmersive() {
    this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

    View decorView = this.getWindow().getDecorView();
    int uiOptions = Build.VERSION.SDK_INT > 18 ?
            View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY :
            Build.VERSION.SDK_INT > 15 ?
                    View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    : Build.VERSION.SDK_INT > 13 ?
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION :
                    0;
    decorView.setSystemUiVisibility(uiOptions);
  }

  /**
   * Shows the control bar, channel strip, programme label and the player controller together.
   */
  final void showControls() {
    debugRootView.setVisibility(View.VISIBLE);
    scroller.setVisibility(View.VISIBLE);
    now_event.setVisibility(View.VISIBLE);
    simpleExoPlayerView.showController();
  }

  // User controls

  private void updateButtonVisibilities() {

    // Clears the control bar's children on every call. The quality button is enabled when a video
    // renderer has tracks and the content is streamed; for downloaded files it is disabled.
    debugRootView.removeAllViews();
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
        // track type 2 = video
        if(trackType == 2){
          if(base_url != null && !base_url.contains("file://")) {
            exo_bitrate_btn.setVisibility(View.VISIBLE);
            exo_bitrate_btn.setOnClickListener(this);
            exo_bitrate_btn.setClickable(true);
            exo_bitrate_btn.setEnabled(true);
          }else{
            exo_bitrate_btn.setClickable(false);
            exo_bitrate_btn.setEnabled(false);
          }
        }
      }
    }
  }

  /**
   * Removes the quality override for renderer index 0, returning that renderer to automatic
   * selection.
   */
  @Override
  public void onQualityClear() {
    trackSelector.setParameters(trackSelector.buildUponParameters().clearSelectionOverrides(0));
  }

  /**
   * Applies a single-track override to the video renderer found by getTrackGroupsArray, with
   * trackGroupsArrayIndex as the override's group index and index as its track.
   */
  @Override
  public void onQualitySelect(int index) {
    int[] tracks = new int[]{index};
    DefaultTrackSelector.SelectionOverride selectionOverride = new DefaultTrackSelector.SelectionOverride(trackGroupsArrayIndex, tracks);
    trackSelector.setParameters(trackSelector.buildUponParameters().setSelectionOverride(trackGroupsArrayIndex, trackGroupsArray, selectionOverride));
  }

  /**
   * Returns the track groups of the first video renderer and records its index; returns null when
   * no renderer is of the video type.
   */
  private TrackGroupArray getTrackGroupsArray(TrackGroupArray trackGroupArray) {
    for (int rendererIndex = 0; rendererIndex < trackSelector.getCurrentMappedTrackInfo().getRendererCount(); rendererIndex++) {
      TrackGroupArray trakcgroup = trackSelector.getCurrentMappedTrackInfo().getTrackGroups(rendererIndex);
      if (trackGroupArray.length != 0) {
        int trackType = player.getRendererType(rendererIndex);
        if (trackType == 2) {
          trackGroupsArrayIndex = rendererIndex;
          return trackSelector.getCurrentMappedTrackInfo().getTrackGroups(rendererIndex);
        }
      }
    }
    return null;
  }


  private void showToast(int messageId) {
    showToast(getString(messageId));
  }

  private void showToast(String message) {
  }

  public void preparePlayback() {
    initializePlayer();
  }

  /**
   * Highlights the strip entry whose tag matches assetId, dims all others, scrolls the strip
   * toward the selection and requests that channel's schedule. The scroll target is the entry's x
   * minus half the screen width plus the underline width: 1500 - 540 + 200 = 1160 on a 1080 px
   * screen.
   */
  private void setSelected(String assetId){
    m_assetId = assetId;

    for(int i=0;i< chn_lst.getChildCount();i++){
      View childAt = chn_lst.getChildAt(i);
      final NosTextView text = (NosTextView) childAt.findViewById(R.id.text);
      final View img = childAt.findViewById(R.id.selector);

      if(childAt.getTag().toString().equalsIgnoreCase(assetId)){
        text.setTextColor(Color.WHITE);
        text.setAllCaps(true);

        if(text.getMeasuredWidth()!=0){
          ViewGroup.LayoutParams lp= img.getLayoutParams();
          lp.width = getSelectedTextWidth(text.getText().toString(),text.getTextSize());
          img.setLayoutParams(lp);
          final DisplayMetrics metrics = new DisplayMetrics();
          getWindowManager().getDefaultDisplay().getMetrics(metrics);
          int width = metrics.widthPixels;
          m_scroll_v.scrollTo((int)(childAt.getX()-width/2+lp.width),0);
        }

        img.setVisibility(View.VISIBLE);
        // The child index is used as the playableChannels index, which holds because the strip is
        // filled in list order.
        requestChannelEpg(playableChannels.get(i),i,false);
      }else{
        text.setTextColor(0xFF666666);
        text.setAllCaps(false);
        img.setVisibility(View.GONE);
      }
    }
  }



  /**
   * Clears the programme label and asks the schedule service for the channel's events, with today
   * as both ends of the range. A 200 response goes to getNowEvent; failures and other codes leave
   * the label empty.
   */
  public void requestChannelEpg(final Channel ch, final int channelposition, final boolean isFirstChannelSelection){


    if(now_event!=null)
        now_event.setText("");

    ScheduleWrapper scheduleWrapper = new ScheduleWrapper();
    Calendar tomorrow = Calendar.getInstance();
    Date today = Calendar.getInstance().getTime();
    Date tomorrow2 = today;
    scheduleWrapper.range(ch.getServiceId(), today, tomorrow2,true, new Callback<List<Content>>() {
      @Override
      public void onResponse(Response<List<Content>> response, Retrofit retrofit){

        int code = response.code();
        if(code == 200){
          List<Content> epgs;
          epgs = response.body();
          getNowEvent(epgs, channelposition, isFirstChannelSelection);
        }

      }

      @Override
      public void onFailure(Throwable t) {

      }
    });

  }

  /**
   * Finds the first event whose start is before now and whose end is after now, parsing the UTC
   * times and converting them to local time. When none matches or parsing fails, the previous
   * programme stays in this_epg. It then shows the title, highlights the matching strip entry on
   * first selection and fetches the programme's actions to enable send-to-TV.
   */
  private void getNowEvent(List<Content> epgs, int channelposition, boolean isFirstChannelSelection) {

      Log.d("OK events: " + epgs.size());
      if (epgs == null || epgs.size() < 1)
        return;

      // -1 means no event is currently airing.
      int eventCurrentPosition = -1;
      try {
        Date currentTime = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        for (Content ep:epgs){
          Date d1 = Miscellaneous.utcToLocalTime(sdf.parse(ep.getUtcDateTimeStart()));
          Date d2 = Miscellaneous.utcToLocalTime(sdf.parse(ep.getUtcDateTimeEnd()));
          if (d1.before(currentTime) && d2.after(currentTime) ){
            eventCurrentPosition = epgs.indexOf(ep);
            break;
          }
        }
      }catch (Exception ex){}

      if(eventCurrentPosition >=0) {
        this_epg = epgs.get(eventCurrentPosition);
      }

      try{
        if(this_epg!=null) {
          Log.d(this_epg.getMetadata().getTitle());
          now_event.setText(this_epg.getMetadata().getTitle());
          now_event.setVisibility(View.VISIBLE);
          final View chn = chn_lst.getChildAt(channelposition);
          final NosTextView text = (NosTextView) chn.findViewById(R.id.text);
          final View img = chn.findViewById(R.id.selector);

          m_assetId = this_epg.getAiringChannel().getAssetId();

          // Only the first selection, coming from the strip build, highlights here; later calls
          // leave the selection set by setSelected.
          if (chn.getTag().toString().equalsIgnoreCase(this_epg.getAiringChannel().getAssetId()) && isFirstChannelSelection) {
            text.setTextColor(Color.WHITE);
            text.setAllCaps(true);

            if (text.getMeasuredWidth() != 0) {
              ViewGroup.LayoutParams lp = img.getLayoutParams();
              lp.width = getSelectedTextWidth(text.getText().toString(), text.getTextSize());
              img.setLayoutParams(lp);
              final DisplayMetrics metrics = new DisplayMetrics();
              getWindowManager().getDefaultDisplay().getMetrics(metrics);
              int width = metrics.widthPixels;
              m_scroll_v.scrollTo((int) (chn.getX() - width / 2 + lp.width), 0);
            }

            img.setVisibility(View.VISIBLE);
          }

          // Send-to-TV stays greyed until the programme's actions are known.
          setImageButtonEnabled(false);

          ContentsWrapper contentsWrapper = new ContentsWrapper();
          contentsWrapper.getActions(this_epg.getContentId(), new Callback<List<Action>>() {
            @Override
            public void onResponse(Response<List<Action>> response, Retrofit retrofit) {
              if (response.isSuccess()) {
                List<Action> actions = response.body();
                // The button becomes active only when a remote_watch action exists.
                remoteAction = getRemoteWatchAction(actions);
                if (remoteAction != null) {
                  setImageButtonEnabled(true);
                }
                // A set serviceId routes sendToTv to the live path.
                PlayerActivity.this.serviceId = PlayerActivity.this.this_epg.getAiringChannel().getServiceId();


              }
            }//End of onResponse

            @Override
            public void onFailure(Throwable t) {
              if (PlayerActivity.this.context != null ) {
                NosErrorDialogManager nosErrorDialogManager =
                        NosErrorDialogManager.getInstance();
                Dialog dialog = nosErrorDialogManager.getDialog(PlayerActivity.this.context, t);
                if (dialog != null && !dialog.equals(null))
                  dialog.show();
              }
            }
          });

        }
      } catch (Exception ex) {
        ;
      }

  }

  /**
   * Measures the text in upper case with the bundled bold font at the given size, matching how the
   * selected entry is drawn, and returns the bounds' width in pixels for the underline.
   */
  private int getSelectedTextWidth(String text,float textSize) {
    Paint paint = new Paint();
    // Set text size
    paint.setTextSize(textSize);
    paint.setTypeface(Typeface.createFromAsset(getAssets(), "AzoSans-Bold.otf"));
    // Set text color to white
    paint.setColor(Color.WHITE);
    // Apply FILL style to text
    paint.setStyle(Paint.Style.FILL);
    // Create a rectangle to hold the maximum size of text bounds
    Rect bounds = new Rect();
    // Get the bounding rectangle of the string
    paint.getTextBounds(text.toUpperCase(), 0, text.toUpperCase().length(), bounds);
    // Get the width of the bounding rectangle of string
    return bounds.width();
  }

  /**
   * Inflated without a parent; the handler sets its layout params before it is added to the strip.
   */
  private View createEntry(String name) {
    View entry = getLayoutInflater().inflate(R.layout.channel_selector, null);
    NosTextView text = (NosTextView) entry.findViewById(R.id.text);
    text.setText(name);
    text.setTextColor(0xFF666666);
    return entry;
  }

  private String daysToAsk() {
    Calendar calendar = Calendar.getInstance();
    return "".concat(new SimpleDateFormat("yyyyMMdd").format(calendar.getTime()));
  }

  private NodeItem getNodeItem(String id) {
    return new NodeItemCacheManager(getApplicationContext()).get(id);
  }

  /**
   * Deletes or cancels the download and leaves the player; on a MalformedURLException the activity
   * stays open.
   */
  final void deleteOfflineContent() {
    try {
      new OfflineOrchestrator(getApplicationContext(), (AppInstance) getApplication()).deleteOrCancel(downloadId);
      goBack();
    } catch (MalformedURLException e) {
      e.printStackTrace();
    }
  }

  /**
   * Builds the delete-after-watching dialog: the no button just leaves the player, while the yes
   * button deletes the download and then leaves.
   */
  private Dialog generateAutodeleteDialog() {
    final Dialog dialog = new Dialog(this);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.dialog_nos);
    ((NosTextView) dialog.findViewById(R.id.mainTitle))
        .setText("Pretende apagar este conte\u00fado do seu dispositivo?");
    ((NosTextView) dialog.findViewById(R.id.subTitle)).setVisibility(View.GONE);
    NosButton yesButton = (NosButton) dialog.findViewById(R.id.btn_yes);
    NosButton noButton = (NosButton) dialog.findViewById(R.id.btn_no);
    yesButton.setMainText("SIM");
    noButton.setMainText("N\u00c3O");
    noButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        goBack();
      }
    });
    yesButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        deleteOfflineContent();
        dialog.dismiss();
      }
    });
    return dialog;
  }

  /**
   * The button is always clickable; the flag only picks the icon and decides in send_tv_click
   * whether the send dialog or the out-of-home message opens. The disabled state uses a grey copy
   * of the icon.
   */
  private void setImageButtonEnabled(boolean abled) {
    Drawable icon = getResources().getDrawable(R.drawable.remote_sendtotv);
    if (!abled)
      icon = convertDrawableToGrayScale(icon);
    send_tv_btn.setImageDrawable(icon);
    sendTonTvEnabled = abled;

    send_tv_btn.setClickable(true);
    send_tv_btn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        send_tv_click();
      }
    });

    send_tv_btn.setEnabled(true);
  }

  /**
   * With no error details the default screen is shown; otherwise the player is released and the
   * server's code, title and message are displayed.
   */
  @Override
  public void onUnAuthorizeSession(NosError nosError) {
    if(nosError == null) {
      showErrorScreen("11",
              getApplicationContext().getString(R.string.disclamer_default_title),
              getApplicationContext().getString(R.string.disclamer_default_message));
    }else{
      releasePlayer();
      showErrorScreen(nosError.getError().getCode(), nosError.getError().getTitle(), nosError.getError().getMessage());
    }
  }

  /**
   * Starts the player with no URL, so onCreate takes its empty-URL branch and shows the code,
   * title and message parsed from the response's JSON error body. An unreadable body or one
   * without a code falls back to the default error.
   */
  public static void showError(Context context, String title, Response<Videopath> response) {
    Intent intent = new Intent(context, PlayerActivity.class)
        .setAction(PlayerActivity.ACTION_VIEW);

    if (title != null) {
      intent.putExtra("title", title);
    }

    if (response != null) {
      try {
        String errorBody = response.errorBody().string();
        NosError nosError = new Gson().fromJson(errorBody, NosError.class);
        if (nosError != null && nosError.getError() != null && nosError.getError().getCode() != null) {
          intent.putExtra("errorCode", nosError.getError().getCode());
          intent.putExtra("errorTitle", nosError.getError().getTitle());
          intent.putExtra("errorMessage", nosError.getError().getMessage());
        }
      } catch (IOException e) {
      }
    }

    context.startActivity(intent);
  }

  /**
   * Generic error with a fixed code and no message; every error screen variant hides the controls
   * first.
   */
  private void showErrorScreen() {
    hideControls();
    nosErrorScreen.setErrorMessage(null);
    nosErrorScreen.setErrorCode("05");
    nosErrorScreen.setVisibility(View.VISIBLE);
  }

  private void showErrorScreen(String code,String title, String message) {
    hideControls();
    nosErrorScreen.setErrorCode(code);
    nosErrorScreen.setErrorTitle(title);
    nosErrorScreen.setErrorMessage(message);
    nosErrorScreen.setVisibility(View.VISIBLE);
  }

  /**
   * Shows only a message with the code hidden, as used for playback disclaimers.
   */
  private void showErrorScreen(String message) {
    hideControls();
    nosErrorScreen.hideErroCode();
    nosErrorScreen.setErrorMessage(message);
    nosErrorScreen.setVisibility(View.VISIBLE);
  }

  private void hideControls() {
    debugRootView.setVisibility(View.GONE);
    scroller.setVisibility(View.GONE);
    now_event.setVisibility(View.GONE);
    simpleExoPlayerView.hideController();
  }

  /**
   * Shows the controls again as the error screen goes away.
   */
  private void hideErrorScreen() {
    showControls();
    nosErrorScreen.setVisibility(View.GONE);
  }

  /**
   * mutate gives this drawable its own state so the grey filter does not tint other users of the
   * same resource; SRC_IN paints every opaque pixel grey.
   */
  private Drawable convertDrawableToGrayScale(Drawable drawable) {
    if (drawable == null) {
      return null;
    }

    Drawable res = drawable.mutate();
    res.setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);
    return res;
  }

  /**
   * With sending enabled, re-checks the default set-top box; if it is gone the button is greyed
   * and nothing opens. Otherwise the send dialog opens, or the out-of-home message when sending is
   * disabled.
   */
  private void send_tv_click() {
    Dialog dialog;
    if (sendTonTvEnabled) {
      HouseholdDevice defaultDevice = checkForStb();
      if (defaultDevice == null) {
        setImageButtonEnabled(false);
        return;
      }
      AppInstance app = (AppInstance) getApplication();
      dialog = SendToTVManager.
          generateSendTvDialog(this, app, getContentTitle(),
              new OnSendToTvListener() {
                @Override public void onSendToTv() {
                  PlayerActivity.this.sendToTv();
                }
              });
    } else
      dialog = new FullScreenMessageDialog(
          this,
          getString(R.string.out_of_home_title),
          getString(R.string.out_of_home_message));
    dialog.show();
  }

  /**
   * Live programmes, which have a serviceId from the schedule, are sent by service; other content
   * is bookmarked at the current second and then sent with the launch content item.
   */
  private void sendToTv() {

    if (serviceId != null) {
      SendToTVManager.liveSendToTV( (AppInstance) getApplication(), serviceId, remoteAction);
    } else {
      // The cast applies before the division, so the position is narrowed to int milliseconds and
      // then divided to seconds.
      int position = (int) player.getCurrentPosition() / 1000;
      bookmarkContent(position, false);
      Log.d("Send to TV!!!!!");
      SendToTVManager.
          genericSendToTV((AppInstance) getApplication(), m_nodeitemcontent, remoteAction);
    }
  }

  /**
   * Prefers the launch title, then the current programme title, then a fixed word.
   */
  public String getContentTitle() {
    if (title != null) {
      return title;
    }
    if (this_epg != null && this_epg.getMetadata().getTitle() != null
        && !this_epg.getMetadata().getTitle().isEmpty()) {
      return this_epg.getMetadata().getTitle();
    }
    return "conte\u00fado";
  }


  /**
   * Returns the application's default set-top box, or null when none is provisioned.
   */
  private HouseholdDevice checkForStb() {
    AppInstance app = (AppInstance) getApplication();
    return app.stbManager().defaultDevice();
  }

  /**
   * Returns the first action named remote_watch, compared case-insensitively, or null.
   */
  private Action getRemoteWatchAction(List<Action> actions) {
    for (Action action:actions){
      if(action.getAction().equalsIgnoreCase("remote_watch")){
        return action;
      }
    }
    return null;
  }


  /**
   * Saves the play/pause state and resume position before releasing, then drops the player and its
   * track selection objects so the next initializePlayer builds everything anew. Clearing
   * isplaying lets the first-ready handling run again for the next player.
   */
  private void releasePlayer() {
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
    if (debugViewHelper != null) {
      debugViewHelper.stop();
      debugViewHelper = null;
    }
  }

  /**
   * Requires a player; an unseekable window saves the unset marker as position.
   */
  private void updateResumePosition() {
    resumeWindow = player.getCurrentWindowIndex();
    resumePosition = player.isCurrentWindowSeekable()
        ? Math.max(0, player.getCurrentPosition())
        : -9223372036854775807L;
  }


  /**
   * Updates the position labels for a target position without seeking: live playback shows the
   * offset behind the end as in onTimelineChanged, on-demand shows the target time. An unknown
   * duration, which the library reports as a negative value, leaves the labels alone.
   */
  private void seekPlayer(long toseek){

    if(player!=null){
      if(simpleExoPlayerView!=null)
          showControls();
      long duration = player == null ? 0 : player.getDuration();
      if(duration > -1) {

        if (exo_live_duration_view != null && (exo_duration_view.getVisibility() == View.GONE)) {
          if(toseek-duration < -40000) {
            exo_live_duration_view.setTextColor(Color.GRAY);
            exo_live_position_view.setText(stringForTime(((int) toseek - duration),true));
          }else {
            exo_live_duration_view.setTextColor(Color.WHITE);
            exo_live_position_view.setText("00:00");
          }
        } else {
          exo_position_view.setText(stringForTime((int) toseek,false));
        }

      }


    }
  }

  /**
   * Formats milliseconds as h:mm:ss or mm:ss into the shared builder, which is cleared first.
   * 3725000 gives 1:02:05. Negative values come from live offsets: -60000 gives -1:00, and -30000
   * with showPlus gives -00:30 because its minutes are 0.
   */
  private String stringForTime(long timeMs,boolean showPlus){
    long totalSeconds = timeMs / 1000;
    long seconds = totalSeconds % 60;
    long minutes = (totalSeconds / 60) % 60;
    long hours = totalSeconds / 3600;
    formatBuilder.setLength(0);
    return (hours != 0 ? formatter.format("%d:%02d:%02d", hours, Math.abs(minutes), Math.abs(seconds))
                      : minutes < 0 ? formatter.format("%02d:%02d", minutes, Math.abs(seconds)) : (minutes == 0 && showPlus) ? formatter.format("-%02d:%02d", Math.abs(minutes), Math.abs(seconds)) : formatter.format("%02d:%02d", minutes, Math.abs(seconds))).toString();
  }

  /**
   * Launches the player with the extras onCreate reads, always with ACTION_VIEW and the DRM scheme
   * set. A resume action with a positive stored bookmark passes that bookmark, other actions pass
   * 0, and a resume action without a bookmark passes nothing, so the field keeps -1.
   */
  public static void playDashContent(Context context, String base_url,
                                     String title, String id, Content content, boolean trailer, Action action, String ext, long offset,
                                     Action remoteAction , String userId, String sessionId, String assetId, boolean islive) {

    Intent intent = new Intent(context, PlayerActivity.class)
        .putExtra("islive", islive).putExtra("trailer", trailer).putExtra("offset", offset).putExtra(EXTENSION_EXTRA, ext)
        .putExtra(PREFER_EXTENSION_DECODERS, false)
        .putExtra(DRM_SCHEME_UUID_EXTRA, C.WIDEVINE_UUID.toString())
        .setAction(PlayerActivity.ACTION_VIEW);

    if (sessionId != null) {
      intent.putExtra("sessionId", sessionId);
    }

    if (userId != null) {
      intent.putExtra("userId", userId);
    }

    if (action != null) {
      intent.putExtra("action", action);
    }

    if (title != null) {
      intent.putExtra("title", title);
    }

    if (content != null) {
      intent.putExtra("nodeitemcontent", content);
    }

    if (id != null) {
      intent.putExtra("contentid", id);
    }

    if (assetId != null) {
      intent.putExtra("assetid", assetId);
    }

    if (base_url != null)
      intent.setData(Uri.parse(base_url));

    long savedPos = 0;
    if(remoteAction!=null) {
      intent.putExtra("remoteAction", remoteAction);
    }
    if(action != null && action.getAction().equalsIgnoreCase("resume")){
      if(content.getPersonalSettings() != null && content.getPersonalSettings().getLastBookmark() > 0 ){
        savedPos = content.getPersonalSettings().getLastBookmark();
        intent.putExtra("lastbookmark", savedPos);
      }
    }else
      intent.putExtra("lastbookmark", savedPos);


    // The refresh event is posted before the activity starts.
    EventBus.getDefault().post(new RefreshZalveLix());
    context.startActivity(intent);
  }

  /**
   * Builds and registers the receiver for the picture-in-picture buttons. Each press clicks the
   * matching on-screen button, so pausing also bookmarks; it keeps the overlays hidden and swaps
   * the window's action to the opposite one.
   */
  private void createPIPBroadcastReceiver() {
    mReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        if ((intent == null)
                || !ACTION_MEDIA_CONTROL
                .equals(intent.getAction())) {
          return;
        }

        // This is where we are called back from Picture-in-Picture action
        // items.
        final int controlType = intent.getIntExtra(
                EXTRA_CONTROL_TYPE, 0);
        switch (controlType) {
          case CONTROL_TYPE_PLAY: {
            Log.d(TAG, "PIP CONTROL_TYPE_PLAY CLICK");
            exo_play_btn.callOnClick();
            basePlayerLayout.setVisibility(View.GONE);
            scroller.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
              updatePictureInPictureActions(
                      R.drawable.ic_pause_24dp, mPause,
                      CONTROL_TYPE_PAUSE, REQUEST_PAUSE);
            }
            break;
          }

          case CONTROL_TYPE_PAUSE: {
            Log.d(TAG, "PIP CONTROL_TYPE_PAUSE CLICK");
            exo_pause_btn.callOnClick();
            basePlayerLayout.setVisibility(View.GONE);
            scroller.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
              updatePictureInPictureActions(
                      R.drawable.ic_play_arrow_24dp, mPlay,
                      CONTROL_TYPE_PLAY, REQUEST_PLAY);
            }
            break;
          }
        }
      }
    };
    try {
      registerReceiver(
              mReceiver, new IntentFilter(ACTION_MEDIA_CONTROL));
    }catch(Exception ex){
      Log.e(TAG, "already registered " + ex.getMessage());
    }
  }

  /**
   * On leaving picture-in-picture, finish switches to task removal, and if playback had not
   * started and the activity is stopped the task is removed at once; the overlays and normal error
   * screen return.
   */
  @Override
  public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
    super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
    Log.d(TAG, "onPictureInPictureModeChanged is pip: " + isInPictureInPictureMode);
    isInPictureInPictureModeState = isInPictureInPictureMode;
    if(!isInPictureInPictureMode) {
      mBackstackLost = true;
      Log.d(TAG, "onPictureInPictureModeChanged is playing: " + isplaying);
      if(!isplaying && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && activityStopped)
        this.finishAndRemoveTask();

      scroller.setVisibility(View.VISIBLE);
      basePlayerLayout.setVisibility(View.VISIBLE);
      nosErrorScreen.disablePIPMode();
    }

  }

  /**
   * Enters picture-in-picture on API 26 and later, hiding the overlays, using the player view's
   * width and height as the aspect ratio and starting with a pause action.
   */
  private void minimize() {

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      return;
    }
    basePlayerLayout.setVisibility(View.GONE);
    scroller.setVisibility(View.GONE);
    nosErrorScreen.enablePIPMode();
    Rational aspectRatio= new Rational(simpleExoPlayerView.getWidth(),simpleExoPlayerView.getHeight());
    mPictureInPictureParamsBuilder.setAspectRatio(aspectRatio);
    updatePictureInPictureActions(
            R.drawable.ic_pause_24dp, mPause,
            CONTROL_TYPE_PAUSE, REQUEST_PAUSE);
    enterPictureInPictureMode(mPictureInPictureParamsBuilder.build());

  }

  /**
   * Replaces the window's actions with a single button whose PendingIntent broadcasts
   * ACTION_MEDIA_CONTROL with the given control type to the receiver above.
   */
  void updatePictureInPictureActions(
          int iconId, String title,int controlType, int requestCode) {
    ArrayList<RemoteAction> actions = new ArrayList<>();

    PendingIntent intent = PendingIntent.getBroadcast(
            PlayerActivity.this,
            requestCode,
            new Intent(ACTION_MEDIA_CONTROL).putExtra(EXTRA_CONTROL_TYPE, controlType),
            0);
    Icon icon = Icon.createWithResource(PlayerActivity.this, iconId);
    actions.add(new RemoteAction(icon, title, title, intent));
    mPictureInPictureParamsBuilder.setActions(actions);

    setPictureInPictureParams(mPictureInPictureParamsBuilder.build());
  }

  /**
   * Leaving the app, for example with the home button, enters picture-in-picture when the device
   * supports it and no error screen is showing.
   */
  @Override
  protected void onUserLeaveHint() {
    if (Build.VERSION.SDK_INT >= 26 && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) && nosErrorScreen.getVisibility() != View.VISIBLE) {
      minimize();
    }
  }

  public void onSeekProcessed() {

  }

  @Override
  public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

  }

  /**
   * The overlays follow the controller's visibility, and the window returns to immersive mode when
   * they hide.
   */
  @Override
  public void onVisibilityChange(int visibility) {
    debugRootView.setVisibility(visibility);
    scroller.setVisibility(visibility);
    now_event.setVisibility(visibility);
    if(visibility== View.GONE)
      makeImmersive();
  }

  /**
   * Posted by each new player in onCreate; an instance that is in picture-in-picture closes its
   * task so only one player remains.
   */
  @Subscribe
  public void onMessageEvent(ClosePIP event) {
    Log.d(TAG, "ClosePIP triggered");
    if (Build.VERSION.SDK_INT >= 21 && isInPictureInPictureModeState) {
      finishAndRemoveTask();
    }
  }

  /**
   * Replaces the channel list with the event's, keeps only playable channels, reloads the channel
   * at the same index and rebuilds the strip around it.
   */
  @Subscribe
  public void onMessageEvent(RefreshFilteredChannels event) {
    Log.d("dev3", "VideoPlayChannels - RefreshFilteredChannels triggered");
    channelLst = event.channels;
    playableChannels = ChannelsHelper.getPlayableChannels(channelLst);
    refreshWithNewChannel(playableChannels.get(CURRENT_AT));
    chn_lst.removeAllViews();
    m_assetId = playableChannels.get(CURRENT_AT).getAssetId();
    new PoupulateChannelsListAsync().execute(playableChannels.get(CURRENT_AT).getAssetId());
  }

  /**
   * Builds the channel strip: the background step inflates one entry per playable channel and
   * posts it to addView, recording the starting channel's index in CURRENT_AT, and the result step
   * fetches that channel's stream URL and plays it.
   */
  class PoupulateChannelsListAsync extends AsyncTask<String, Void, String> {
    @Override
    protected String doInBackground(String... strings) {
      String assetid = strings[0];

      Log.d("dev1 ", "INSIDE doInBackground: " );

      for(Channel ch:playableChannels) {
        View chn;
        Message msg = new Message();
        Bundle bundle = new Bundle();
        if(ch.getAssetId().equalsIgnoreCase(assetid)){
          CURRENT_AT = playableChannels.indexOf(ch);
          bundle.putBoolean("now",true);
        }
        chn = createEntry(ch.getName());
        bundle.putString("id",ch.getAssetId());
        msg.obj =chn;
        msg.setData(bundle);
        msg.arg1 = playableChannels.indexOf(ch);
        // Messages are handled in the order sent, so the strip matches the list order that
        // setSelected and getNowEvent rely on.
        addView.sendMessage(msg);
      }

      return assetid;
    }

    /**
     * Binds the strip container on the main thread before entries arrive; touching it shows the
     * controls without consuming the touch.
     */
    @Override
    protected void onPreExecute() {
      super.onPreExecute();
      chn_lst = (LinearLayout) findViewById(R.id.chn_lst);
      chn_lst.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
          Log.d("dev1 ", "INSIDE chn_lst.setOnTouchListener: " );
          showControls();
          return false;
        }
      });
    }

    /**
     * Requests the stream URL for the starting asset id; an empty URL or any failure shows the
     * generic error screen.
     */
    @Override
    protected void onPostExecute(String s) {
      super.onPostExecute(s);
      VideopathWrapper videopathWrapper = new VideopathWrapper(getApplicationContext());
      final String assetId = s;
      videopathWrapper.getVideopath(assetId,new Callback<Videopath>() {
        @Override
        public void onResponse(Response<Videopath> response, Retrofit retrofit) {
          try {
            Videopath videopath = response.body();
            String videopathUrl = "";
            if (StaticClass.getMyBootstrap().isLiveDash())
              videopathUrl = videopath.getDashUrl();
            else
              videopathUrl = videopath.getHlsUrl();
            Log.d(videopathUrl);
            makeImmersive();
            PlayerActivity.this.m_userId = StaticClass.getTokenInfo(context).getUid();
            PlayerActivity.this.m_SessionId = videopath.getSessionId();

            if (!videopathUrl.isEmpty())
              PlayMe(videopathUrl);
            else
              showErrorScreen();
          } catch (Exception ex) {
            releasePlayer();
            showErrorScreen();
          }
        }

        @Override
        public void onFailure(Throwable t) {

          Log.d("NosError ftching play url");
          releasePlayer();
          showErrorScreen();
        }
      });

    }

  }
}
