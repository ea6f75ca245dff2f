/*
 * Hosts a collapsible top bar over a tabbed ViewPager, plus a search field, a profile shortcut and
 * Cast controls, as a base for other screens. Subclasses first hand over their views and the bar
 * height through setInterface, then fill the pager with addChildFragments or updateChildFragments,
 * and may call initSearchBar, initProfile and setupChromecast. Scroll reports arrive through goUp
 * and goDown, which count repeated moves before sliding parentContainer with the animations from
 * prepareAnimations. Text of three or more characters schedules a delayed search through a
 * Handler, and pressing the keyboard's search key searches at once. Either search runs offline or
 * through SearchWrapper, and the results replace fragment_container with a MainSearch fragment on
 * a named back stack entry. The cast listeners keep castSession current and pass events to an
 * optional ChromeCastEventListener, and onDestroy removes those listeners.
 */
package pt.nos.iris.online.topbar.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import androidx.mediarouter.app.MediaRouteButton;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.EntryScreenActivity;
import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.analytics.FirebaseAnalyticsManager;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.services.entities.Profile;
import pt.nos.iris.online.services.search.SearchWrapper;
import pt.nos.iris.online.services.search.entities.Search;
import pt.nos.iris.online.settings.SettingsActivity;
import pt.nos.iris.online.topbar.control.PagerSlidingTabStrip;
import pt.nos.iris.online.topbar.search.MainSearch;
import pt.nos.iris.online.utils.DownloadHelper;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.Mage;
import pt.nos.iris.online.utils.PlayServicesChecker;
import pt.nos.iris.online.utils.offline.OfflineOrchestrator;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Implements OnTopBarMoveListener so child content can report its scroll direction through goUp
 * and goDown.
 */
public abstract class TopBarFragmentActivity extends FragmentActivity implements OnTopBarMoveListener{
	
	private static final String TAG = "TopBarFragmentActivity"; 
	
	protected LinearLayout tabsContainer;
	protected RelativeLayout rL;
	private ImageView iconCancelSearch;
	private EditText searchText;
	/**
	 * Tracks whether the bar is shown. goUp and goDown check it so that each animation starts only
	 * once per change of direction, and hideBaseView and showBaseView also set it.
	 */
	private boolean isTopBArVisible = true;
	/**
	 * Counts consecutive moves in one direction, and each direction resets the other counter. For
	 * example, three goUp calls in a row bring upTimes to 3, and only that third call passes the
	 * "> 2" test and hides the bar.
	 */
	private int upTimes = 0;
	private int downTimes = 0;
	/**
	 * Request code used to open SettingsActivity, and matched again in onActivityResult.
	 */
	private final int ACTV_RETURN_CODE = 30;
    /**
     * Stays null until onCreateView (phones only) or newDinamicQuery creates it, which is why the
     * listeners in initSearchBar check it before cancelling callbacks.
     */
    Handler dynamicFetchContentsHandler = null;
    /**
     * Delay in milliseconds. Every qualifying keystroke restarts this wait, so the fetch runs 1.5
     * s after the last change.
     */
    private final int FETCH_DELAY = 1500;
    /**
     * Holds the last query that went through newDinamicQuery. Each search passes the query it
     * requested to MainSearch.
     */
    String SEARCH_QUERY = "";
	
	protected LinearLayout topBarContainer;
	protected LinearLayout parentContainer;
	protected TranslateAnimation hideTopBarAnimation;
	protected TranslateAnimation showTopBarAnimation;
	protected PagerSlidingTabStrip tabs;
	protected ViewPager mViewPager;
	protected MediaRouteButton mediaRouteButton = null;
	/**
	 * Chosen in onCreateView according to device type, and used by initChromecast to find the
	 * button, so inflation must happen before initChromecast runs.
	 */
	private int mediaRouteButtonId;
	/**
	 * Distance that both top bar animations translate, supplied by setInterface.
	 */
	protected float topBarHeight;


	protected CastContext castContext;
	protected CastSession castSession;
	private SessionManagerListener<CastSession> mSessionManagerListener;
	private CastStateListener mCastStateListener;
	/**
	 * Set by setInterface. It is used as a color resource id for the search spinner and passed on
	 * to each MainSearch fragment.
	 */
	private int referenceColor;
	
	/**
	 * Does nothing until setInterface has supplied both the pager and the tabs. The animations are
	 * rebuilt on every call so they use the current topBarHeight. The offscreen limit is capped at
	 * 20: 30 fragments keep 20 neighbouring pages alive, while 5 fragments keep 5.
	 */
	protected void addChildFragments(TopBarChildFragment[] fragments){
		if(mViewPager != null && tabs != null){
			prepareAnimations();
			FragmentManager fm = getSupportFragmentManager();
			TopBarChildFragmentAdapter adapter = new TopBarChildFragmentAdapter(fm, fragments);
			mViewPager.setAdapter(adapter);
			mViewPager.setOffscreenPageLimit(Math.min(20, fragments.length));
			tabs.setViewPager(mViewPager);
		}
	}
	
	/**
	 * Opens on the given page. The offscreen limit is the full fragment count with no cap, so
	 * every page stays created.
	 */
	protected void addChildFragments(TopBarChildFragment[] fragments, int position){
		if(mViewPager != null && tabs != null){
			prepareAnimations();
			FragmentManager fm = getSupportFragmentManager();
			TopBarChildFragmentAdapter adapter = new TopBarChildFragmentAdapter(fm, fragments);
			mViewPager.setAdapter(adapter);
			mViewPager.setCurrentItem(position);
			mViewPager.setOffscreenPageLimit(fragments.length);
			tabs.setViewPager(mViewPager);
		}
	}
	
	/**
	 * Like the other variants, but the offscreen limit is capped at maxDiff; for example, maxDiff
	 * 3 with 8 fragments gives a limit of 3.
	 */
	protected void addChildFragments(TopBarChildFragment[] fragments, int position, int maxDiff){
		if(mViewPager != null && tabs != null){
			prepareAnimations();
			FragmentManager fm = getSupportFragmentManager();
			TopBarChildFragmentAdapter adapter = new TopBarChildFragmentAdapter(fm, fragments);
			mViewPager.setAdapter(adapter);
			mViewPager.setCurrentItem(position);
			mViewPager.setOffscreenPageLimit(Math.min(maxDiff, fragments.length));
			tabs.setViewPager(mViewPager);
		}
	}

    /**
     * Caller-capped variant without a start page; updateChildFragments relies on it.
     */
    protected void addChildFragmentsWithLimit(TopBarChildFragment[] fragments, int limit){
        if(mViewPager != null && tabs != null){
            prepareAnimations();
            FragmentManager fm = getSupportFragmentManager();
            TopBarChildFragmentAdapter adapter = new TopBarChildFragmentAdapter(fm, fragments);
            mViewPager.setAdapter(adapter);
            mViewPager.setOffscreenPageLimit(Math.min(limit, fragments.length));
            tabs.setViewPager(mViewPager);
        }
    }
	
	/**
	 * Returns null while there is no pager or the pager has no child views yet. Otherwise it asks
	 * the adapter for the item at the current index, and the cast assumes the adapter was set by
	 * one of the addChildFragments methods.
	 */
	public Fragment getCurrentChildFragment(){
		if (mViewPager != null && mViewPager.getChildCount() > 0) {
            TopBarChildFragmentAdapter adapter = (TopBarChildFragmentAdapter) mViewPager.getAdapter();
            return adapter.getItem(mViewPager.getCurrentItem());
        }
		
		return null;
	}

	
	@Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {

        // onCreateView runs once for every view the activity inflates, so this block runs many
        // times. On phones the handler is created once, the first time parentContainer is already
        // set. On tablets newDinamicQuery creates it.
        mediaRouteButtonId = ((AppInstance) getApplication()).isTab() ? R.id.media_route_button_tablet : R.id.media_route_button;
        // Only on phones, and only after setInterface has supplied parentContainer: the content is
        // shifted down by the bar height so it starts below the bar. Because onCreateView runs for
        // every inflated view, this translation is set again each time.
        if(!((AppInstance) getApplication()).isTab() && parentContainer != null) {
            if (dynamicFetchContentsHandler == null)
                dynamicFetchContentsHandler = new Handler();
            parentContainer.setTranslationY(getResources().getDimension(R.dimen.top_bar_height));
        }

        return super.onCreateView(name, context, attrs);
    }
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
	    // Clearing after the super call empties the bundle, so none of the state the superclass
	    // just wrote, fragment state included, reaches a recreated activity.
	    outState.clear();
	}
	
	@Override
	public void goUp(){
		// On tablets scroll reports are ignored and the bar stays fixed.
		if(!((AppInstance) getApplication()).isTab()){
			downTimes = 0;
			upTimes++;
            Log.d("Go up ");
			// The flag is cleared before the animation starts, so further goUp calls in the same
			// run do not start it again.
			if(isTopBArVisible && upTimes > 2){
				isTopBArVisible = false;
				parentContainer.startAnimation(hideTopBarAnimation);
			}
		}
	}
	
	@Override
	public void goDown(){
		if(!((AppInstance) getApplication()).isTab()){
			upTimes = 0;
			downTimes++;
            Log.d("Go down ");
			// Mirror of goUp: the bar reappears on the third consecutive goDown call, and only if
			// it is currently hidden.
			if(!isTopBArVisible && downTimes > 2){
				isTopBArVisible = true;
				parentContainer.startAnimation(showTopBarAnimation);
			}
		}
	}
	
	/**
	 * Hides the container at once, with no animation, and records the bar as hidden for goUp and
	 * goDown.
	 */
	public void hideBaseView(){
		parentContainer.setVisibility(View.GONE);
		isTopBArVisible = false;
	}
	
	public void showBaseView(){
		parentContainer.setVisibility(View.VISIBLE);
		isTopBArVisible = true;
	}
	
	/**
	 * Must run after setInterface; otherwise topBarHeight is still 0 and both animations move
	 * nothing. The hide animation slides up over 250 ms and only then sets topBarContainer to
	 * GONE. The show animation slides down over 125 ms and only then sets it to VISIBLE.
	 */
	protected void prepareAnimations() {
		hideTopBarAnimation = new TranslateAnimation(0, 0, 0, -topBarHeight);
		hideTopBarAnimation.setDuration(250);
		hideTopBarAnimation.setAnimationListener(new Animation.AnimationListener() {
 
            @Override
            public void onAnimationStart(Animation animation) {
            }
 
            @Override
            public void onAnimationRepeat(Animation animation) {
            	
            }
 
            @Override
            public void onAnimationEnd(Animation animation) {
    			topBarContainer.setVisibility(LinearLayout.GONE);
            }

        });
		hideTopBarAnimation.setFillEnabled(true);
		
		
		showTopBarAnimation = new TranslateAnimation(0, 0, 0, topBarHeight);
		showTopBarAnimation.setDuration(125);
		showTopBarAnimation.setAnimationListener(new Animation.AnimationListener() {
 
            @Override
            public void onAnimationStart(Animation animation) {
            }
 
            @Override
            public void onAnimationRepeat(Animation animation) {
            	
            }
 
            @Override
            public void onAnimationEnd(Animation animation) {
    			topBarContainer.setVisibility(LinearLayout.VISIBLE);
    			
            }

        }); 
		showTopBarAnimation.setFillEnabled(true);
	}
	
	/**
	 * The stub is inflated only when Play Services is available, and otherwise stays uninflated.
	 */
	protected void initCastMiniController() {
		ViewStub stub = (ViewStub) findViewById(R.id.cast_minicontroller);

        if (PlayServicesChecker.isGooglePlayServicesAvailable(this)) {
            stub.inflate();
        }
	}

    /**
     * Fetches the shared CastContext, takes over any session already running, registers session
     * and state listeners, styles the route button, and logs whether a Chromecast is present. Any
     * RuntimeException thrown along the way hides the route button instead of crashing.
     */
    protected void initChromecast(final ChromeCastEventListener chromeCastEventListener){
        try {
            if (PlayServicesChecker.isGooglePlayServicesAvailable(this)) {

                mediaRouteButton = (MediaRouteButton) findViewById(mediaRouteButtonId);
                // This themed context is used only to read the MediaRouteButton style attributes
                // further down.
                Context context = new ContextThemeWrapper(getApplicationContext(), R.style.Theme_MediaRouter);
                castContext = CastContext.getSharedInstance(this);

                // Picks up a session that was already connected before this activity started, so
                // the checks below can act on it right away.
                castSession = castContext.getSessionManager().getCurrentCastSession();
                mSessionManagerListener = new SessionManagerListener<CastSession>() {
                    @Override
                    public void onSessionEnded(CastSession session, int error) {
                        Log.d("etido", "onSessionEnded error: " + error + " session.getSessionRemainingTimeMs(): " + session.getSessionRemainingTimeMs());
                        // The held session is cleared only if it is the one that ended, so a newer
                        // session already stored is kept.
                        if (session == castSession) {
                            castSession = null;
                        }
                        if(chromeCastEventListener != null)
                            chromeCastEventListener.disableChromeCastMode();
                    }

                    @Override
                    public void onSessionResumed(CastSession session, boolean wasSuspended) {
                        Log.d("etido", "onSessionResumed wasSuspended: " + wasSuspended + " session.getSessionRemainingTimeMs(): " + session.getSessionRemainingTimeMs());
                        // Resumed and started sessions both replace castSession. A resumed session
                        // enables cast mode, while a started one reports chromeCastReady.
                        castSession = session;
                        if(chromeCastEventListener != null) {
                        	Log.d(TAG, "--> A");
                            chromeCastEventListener.enableChromeCastMode();
                        }
                    }

                    @Override
                    public void onSessionResumeFailed(CastSession session, int error) {
                        Log.d("etido", "onSessionResumeFailed error: " + error + " session.getSessionRemainingTimeMs(): " + session.getSessionRemainingTimeMs());
                    }

                    @Override
                    public void onSessionStarted(CastSession session, String sessionId) {
                        castSession = session;
                        Log.d("etido", "onSessionStarted sessionId: " + sessionId + " session.getSessionRemainingTimeMs(): " + session.getSessionRemainingTimeMs());
                        if(chromeCastEventListener != null) {
                        	Log.d(TAG, "--> B");
                            chromeCastEventListener.chromeCastReady();
                        }
                    }

                    @Override
                    public void onSessionStarting(CastSession session) {
                        Log.d("etido", "onSessionStarting  session.getSessionRemainingTimeMs():" + session.getSessionRemainingTimeMs());
                        if(chromeCastEventListener != null) {
                        	Log.d(TAG, "--> B");
                            chromeCastEventListener.enableChromeCastMode();
                        }
                    }

                    @Override
                    public void onSessionStartFailed(CastSession session, int error) {
                        Log.d("etido", "onSessionStartFailed error: " + error + " session.getSessionRemainingTimeMs(): " + session.getSessionRemainingTimeMs());
                    }

                    @Override
                    public void onSessionEnding(CastSession session) {
                        Log.d("etido", "onSessionEnding session.getSessionRemainingTimeMs():" + session.getSessionRemainingTimeMs());
                    }

                    @Override
                    public void onSessionResuming(CastSession session, String sessionId) {
                        Log.d("etido", "onSessionResuming sessionId: " + sessionId);
                    }

                    @Override
                    public void onSessionSuspended(CastSession session, int reason) {
                        Log.d("etido", "onSessionSuspended reason: " + reason);
                    }
                };
                castContext.getSessionManager().addSessionManagerListener(mSessionManagerListener, CastSession.class);

                // Reads the externalRouteEnabledDrawable of the MediaRouter button style, tints it
                // white and installs it as the remote indicator. The TypedArray is recycled as
                // soon as the drawable has been read.
                TypedArray styledAttributes = context.obtainStyledAttributes(
                        null, androidx.mediarouter.R.styleable.MediaRouteButton, R.attr.mediaRouteButtonStyle, 0);
                Drawable drawable = styledAttributes.getDrawable(androidx.mediarouter.R.styleable.MediaRouteButton_externalRouteEnabledDrawable);
                styledAttributes.recycle();
                androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, Color.parseColor("#FFFFFF"));
                mediaRouteButton.setRemoteIndicatorDrawable(drawable);

                // Cast states: 1 = no devices available, 2 = not connected, 4 = connected
                if (castContext.getCastState() != 1) {
                    // Any state other than "no devices" counts as the user owning a Chromecast, so
                    // availability is logged and the route button is shown.
                    FirebaseAnalyticsManager.logChromecastAvailable(this);
                    FirebaseAnalyticsManager.setUserOwnChromecast(this, true);
                    changeMediaButtonVisibility(chromeCastEventListener, LinearLayout.VISIBLE);

                    // Enables cast mode at once when already connected and the device has a
                    // friendly name, which covers a session started before this screen opened.
                    if (castContext.getCastState() == 4 && castSession != null && castSession.getCastDevice() != null && castSession.getCastDevice().getFriendlyName() != null) {
                        FirebaseAnalyticsManager.logChromecastConnected(this, castSession.getCastDevice().getFriendlyName());
                        if(chromeCastEventListener != null) {
                        	Log.d(TAG, "--> C");
                            chromeCastEventListener.enableChromeCastMode();
                        }
                    }
                } else {
                    FirebaseAnalyticsManager.setUserOwnChromecast(this, false);
                }

                // For analytics the listener re-reads castContext.getCastState(), and for button
                // visibility it uses newState. The button is hidden when newState is 1 and shown
                // again for any other state if it is currently GONE.
                mCastStateListener = new CastStateListener() {
                    @Override
                    public void onCastStateChanged(int newState) {

                        if (castContext.getCastState() == 2 && castSession != null) {
                            FirebaseAnalyticsManager.logChromecastDisconnected(getParent());
                        } else if (castContext.getCastState() == 4 && castSession != null && castSession.getCastDevice() != null && castSession.getCastDevice().getFriendlyName() != null) {
                            FirebaseAnalyticsManager.logChromecastConnected(getParent(), castSession.getCastDevice().getFriendlyName());
                            if(chromeCastEventListener != null) {
                            	Log.d(TAG, "--> D");
                                chromeCastEventListener.enableChromeCastMode();
                            }
                        }

                        if (newState == 1) {
                            changeMediaButtonVisibility(chromeCastEventListener, LinearLayout.GONE);
                        }else if (mediaRouteButton.getVisibility() == LinearLayout.GONE) {
                            changeMediaButtonVisibility(chromeCastEventListener, LinearLayout.VISIBLE);
                        }
                    }
                };
                castContext.addCastStateListener(mCastStateListener);
            }
        }catch (RuntimeException e){
            changeMediaButtonVisibility(chromeCastEventListener, LinearLayout.GONE);
        }
    }
	
	@Override
	protected void onDestroy() {
		// Removes both listeners so the Cast framework stops calling back into a destroyed
		// activity. The null checks cover the cases where initChromecast never ran or stopped
		// early.
		if (castContext != null) {
			if (mSessionManagerListener != null)
				castContext.getSessionManager().removeSessionManagerListener(mSessionManagerListener, CastSession.class);
			if (mCastStateListener != null)
				castContext.removeCastStateListener(mCastStateListener);
		}
		super.onDestroy();
	}
	
	/**
	 * Connects mediaRouteButton to Cast route selection. setupChromecast calls this after
	 * initChromecast has looked the button up.
	 */
	private void initMediaRouteButtonSetup(){
		if (PlayServicesChecker.isGooglePlayServicesAvailable(this)) {
        	com.google.android.gms.cast.framework.CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), mediaRouteButton);
		}
	}
	
	/**
	 * A listener, when present, decides how visibility is applied; otherwise it is set directly on
	 * this activity's button.
	 */
	private void changeMediaButtonVisibility(ChromeCastEventListener chromeCastEventListener, int value) {
		if(chromeCastEventListener != null) {
			chromeCastEventListener.changeMediaButtonVisibility(value);
		} else {
    		mediaRouteButton.setVisibility(value);
    	}
	}
    
	/**
	 * Shows the stored profile's nickname and avatar, and makes the profile area open
	 * SettingsActivity for a result. Without a profile, only the click handler is set.
	 */
	protected void initProfile(){
		Profile profile = StaticClass.getProfile(getApplicationContext());
		
		if(profile != null){
			((TextView) findViewById(R.id.profileLabel)).setText(profile.getNickname());
			ImageView iconProfile = (ImageView) findViewById(R.id.iconProfile);
			
			// Each step of the avatar chain is null-checked and an empty URL is skipped, leaving
			// the layout's own image. Otherwise the URL is built by Mage.getUrl from the bootstrap
			// "mage" service URL, the client id and the image path.
			if(profile.getAvatar() != null && profile.getAvatar().getImage() != null && profile.getAvatar().getImage().getUrl() != null && !profile.getAvatar().getImage().getUrl().isEmpty()){
				Log.d("etido", "getImageurl: " + profile.getAvatar().getImage().getUrl());
				String image_url = Mage.getUrl(StaticClass.getMyBootstrap().getService("mage").getUrl(), StaticClass.getMyBootstrap().getAppClientId(), profile.getAvatar().getImage().getUrl());
				Log.d("etido", "mageurl: " + image_url);
				Picasso.with(getApplicationContext()).load(image_url).placeholder(R.drawable.profile).into(iconProfile);
			}
			
		}
		
		((LinearLayout) findViewById(R.id.profileContainer)).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplication(), SettingsActivity.class);
		    	startActivityForResult(i, ACTV_RETURN_CODE);
			}
		});
	}
	
	/**
	 * A settings result carrying a "logoff" extra logs out through the parent activity, which must
	 * be an EntryScreenActivity for the cast to succeed.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent returningIntent) {
		super.onActivityResult(requestCode, resultCode, returningIntent);
		 switch (requestCode) {
		    case ACTV_RETURN_CODE:
		    	if(returningIntent != null &&  returningIntent.hasExtra("logoff")){
		    		((EntryScreenActivity) getParent()).logoff();
		    	}
		      break;
		  } 
	}
	
	/**
	 * Must run before any search, since dismissKeyboard and the listeners below use searchText and
	 * iconCancelSearch.
	 */
	protected void initSearchBar(){
		iconCancelSearch = (ImageView) findViewById(R.id.iconCancelSearch);
		iconCancelSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Pops the search results off the back stack.
				getSupportFragmentManager().popBackStack("FRAGMENT_SEARCH_STACK_KEY_NKH6sSGhxH", 1);
				// Clearing the text triggers afterTextChanged with length 0, which hides the
				// cancel icon and cancels any pending delayed fetch.
				searchText.setText("");
			}
		});
		
		searchText = ((EditText) findViewById(R.id.searchText));
		searchText.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// matches("") is true only for empty text, so the cancel icon is visible whenever
				// any text is present.
				if(searchText.getText().toString().matches(""))
					iconCancelSearch.setVisibility(View.INVISIBLE);
				else
					iconCancelSearch.setVisibility(View.VISIBLE);
                // For example, "ab" only cancels a pending fetch, while "abc" schedules a fetch
                // for "abc" after FETCH_DELAY.
                if(s.length() > 2)
                    newDinamicQuery(s.toString());
                else if(dynamicFetchContentsHandler != null && dynamicFetchContents != null){
                    dynamicFetchContentsHandler.removeCallbacks(dynamicFetchContents);
                }
			}
		});
		searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
		    @Override
		    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		        // The search key searches at once and returns true to consume the action. Any
		        // pending delayed fetch is cancelled first so it cannot later replace these
		        // results, and every other action returns false.
		        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
		        	final String keywordValue = searchText.getText().toString();
		        	if (dynamicFetchContentsHandler != null)
		        		dynamicFetchContentsHandler.removeCallbacks(dynamicFetchContents);
		        	
		        	ConnectivityManager cm =
	                        (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		        	boolean offline = DownloadHelper.isOffline(cm, getApplicationContext());

		            if (offline) {
		            	Search offlineSearch = DownloadHelper.getSearchItem();
		        		showSearchResults(offlineSearch, keywordValue);
		        		GAnalytics.createScreenView(GAScreen.Screen.SEARCH_RESULTS);
		            } else {
                        // This path shows no loading overlay. Results appear only for HTTP 200,
                        // and failures are only logged.
                        new SearchWrapper().search(getApplicationContext(), keywordValue, "all", "Content,Content/Metadata", new Callback<Search>() {

                            @Override
                            public void onResponse(Response<Search> response, Retrofit retrofit) {
                                if (response.code() == 200) {
                                    Search temp = response.body();
                                    processSearchResponse(temp, keywordValue);
                                }
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                Log.d("dio", "on onFailure: " + t.getMessage());
                            }
                        });
                    }
		            
		           
		            return true;
		        }
		        return false;
		    }
		});
	}
	
	/**
	 * When downloaded items match the query, DOWNLOAD_NODEITEM_ID is appended to the criteria
	 * match list, which is created if it is null, so server results also carry the downloads
	 * entry.
	 */
	private void manageOfflineSearch(Search rootContents , String query){
		OfflineOrchestrator orchestrator = OfflineOrchestrator.getReadOnlyInstance(getApplicationContext());
        if(orchestrator.hasElementsInSearch(query)) {
            if(rootContents.getCriteriaMatch() == null)
            	rootContents.setCriteriaMatch(new ArrayList<String>(1));
            rootContents.getCriteriaMatch().add(DownloadHelper.DOWNLOAD_NODEITEM_ID);
        }
	}
    
    /**
     * Adds the offline marker first, then shows results only when the total is zero or more; a
     * negative total shows nothing.
     */
    private void processSearchResponse(Search rootContents, String query){

        manageOfflineSearch(rootContents , query);
        if(rootContents.getTotalResults() >= 0){
        	Log.d("etido", "TotalResults: " + rootContents.getTotalResults());
    		showSearchResults(rootContents, query);
    		GAnalytics.createScreenView(GAScreen.Screen.SEARCH_RESULTS);
        }
    }
        
    /**
     * Reads SEARCH_QUERY at call time, which is the query the delayed fetch is running with.
     */
    private void showSearchResults(Search contents) {
        showSearchResults(contents, SEARCH_QUERY);
    }

    /**
     * Each call replaces fragment_container with a new MainSearch and pushes a back stack entry
     * under the same name that the cancel icon pops. Once state has been saved, commit throws
     * IllegalStateException; the exception is logged and the screen is left as it was.
     */
    private void showSearchResults(Search contents, String query) {
    	try {
            MainSearch mSearchFragment = MainSearch.newInstance(contents, referenceColor, query);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_out, android.R.anim.fade_in);
            fragmentTransaction.replace(R.id.fragment_container, mSearchFragment);
            fragmentTransaction.addToBackStack("FRAGMENT_SEARCH_STACK_KEY_NKH6sSGhxH");
            fragmentTransaction.commit();

            dismissKeyboard();
        }catch (IllegalStateException e){
    		Log.e(TAG, "showSearchResults " + e.getLocalizedMessage());
    	}
    }

    /**
     * Depends on initSearchBar having set searchText, whose window token identifies the keyboard
     * to hide.
     */
    private void dismissKeyboard(){
    	InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchText.getWindowToken(), 0);
    }

    /**
     * The overlay fills fragment_container and is clickable, so touches do not reach the content
     * underneath. The spinner is tinted with referenceColor.
     */
    private void showLoadingSearch(){
        dismissKeyboard();

        // rL only ever refers to the newest overlay. Each fetch keeps its own overlay and its
        // callbacks remove that one.
        rL = new RelativeLayout(this);
        RelativeLayout.LayoutParams laprel = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        rL.setLayoutParams(laprel);
        rL.setClickable(true);
        rL.setBackgroundColor(Color.parseColor("#CC000000"));

        rL.setGravity(Gravity.CENTER);

        ProgressBar spinner;
        spinner = new ProgressBar(this, null, android.R.attr.progressBarStyleLarge);
        spinner.getIndeterminateDrawable().setColorFilter(androidx.core.content.ContextCompat.getColor(getBaseContext(), referenceColor), PorterDuff.Mode.SRC_IN);
        spinner.setIndeterminate(true);
        rL.addView(spinner);
        ((FrameLayout) findViewById(R.id.fragment_container)).addView(rL);
    }
    
    /**
     * With no listener, visibility changes apply directly to mediaRouteButton.
     */
    protected void setupChromecast(){
    	setupChromecast(null);
    }
    
    /**
     * Order matters: initChromecast finds mediaRouteButton, which initMediaRouteButtonSetup then
     * connects, and the mini controller is inflated last.
     */
    protected void setupChromecast(ChromeCastEventListener chromeCastEventListener){
    	initChromecast(chromeCastEventListener);
		initMediaRouteButtonSetup();
    	initCastMiniController();
    }

	/**
	 * Must be called before the addChildFragments methods, prepareAnimations, goUp and goDown, all
	 * of which use the views and height stored here.
	 */
	protected void setInterface(ViewPager viewPager, LinearLayout topBarContainer, LinearLayout tabsContainer, LinearLayout mainFrame, PagerSlidingTabStrip tabs, float topBarHeight, int theme_color_accent_light){
		referenceColor = theme_color_accent_light;
		mViewPager = viewPager;
		this.topBarContainer = topBarContainer;
		this.tabsContainer = tabsContainer;
		this.parentContainer = mainFrame;
		this.tabs = tabs;
		this.topBarHeight = topBarHeight;
	}


    /**
     * Runs on the handler's thread after the debounce delay. It copies the overlay and the query
     * into locals so that a later fetch, which replaces rL and SEARCH_QUERY, cannot change what
     * these callbacks show or remove.
     */
    Runnable dynamicFetchContents = new Runnable(){
        public void run(){

            showLoadingSearch();
            final RelativeLayout overlay = rL;
            final String query = SEARCH_QUERY;
            Log.d("SATR SEACRH FOR: " + SEARCH_QUERY );


            ConnectivityManager cm =
                    (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean offline = DownloadHelper.isOffline(cm, getApplicationContext());

            if (offline) {
                // The offline branch finishes synchronously, so rL here is still the overlay
                // created a few lines above.
                Search offlineSearch = DownloadHelper.getSearchItem(DownloadHelper.DOWNLOAD_NODEITEM_ID);

                showSearchResults(offlineSearch);

                GAnalytics.createScreenView(GAScreen.Screen.SEARCH_RESULTS);
                ((FrameLayout) findViewById(R.id.fragment_container)).removeView(rL);
            } else {
                // The overlay is removed for every response code and for failures, but results are
                // shown only for HTTP 200.
                new SearchWrapper().search(getApplicationContext(), query, "all", "Content,Content/Metadata", new Callback<Search>() {

                    @Override
                    public void onResponse(Response<Search> response, Retrofit retrofit) {
                        if (response.code() == 200) {
                            Search temp = response.body();
                            processSearchResponse(temp, query);

                        }
                        ((FrameLayout) findViewById(R.id.fragment_container)).removeView(overlay);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        ((FrameLayout) findViewById(R.id.fragment_container)).removeView(overlay);
                    }
                });
            }

        }

    };

    /**
     * Cancelling and then posting again restarts the debounce. For example, typing "abc" and then
     * "abcd" within 1.5 s drops the first post, sets SEARCH_QUERY to "abcd" and runs a single
     * fetch 1.5 s later.
     */
    private void newDinamicQuery(String query){
        if (dynamicFetchContentsHandler == null)
            dynamicFetchContentsHandler = new Handler();
        dynamicFetchContentsHandler.removeCallbacks(dynamicFetchContents);
        SEARCH_QUERY = query;
        dynamicFetchContentsHandler.postDelayed(dynamicFetchContents, FETCH_DELAY);

    }
	
	
	/**
	 * Uses the fragment count as the limit, so every page is kept alive.
	 */
	public void updateChildFragments(TopBarChildFragment[] fragments) {
		updateChildFragments(fragments, fragments.length);
	}
	
	/**
	 * The current page is read before the new adapter is installed, since setting an adapter can
	 * move the pager back to the first page. It is kept while still in range and otherwise clamped
	 * to the last page: being on page 4 with 3 new fragments lands on page 2.
	 */
	public void updateChildFragments(TopBarChildFragment[] fragments, int pageLimit) {
		int previousPageNumber = mViewPager.getCurrentItem();

        addChildFragmentsWithLimit(fragments, pageLimit);

        //if number of tabs in old page is larger than new count we need to close one page less

        int pageNumber = previousPageNumber;

        if(previousPageNumber >= fragments.length){
            pageNumber = fragments.length - 1;
        }

        mViewPager.setCurrentItem(pageNumber);
	}
}
