/*
 * Sends app-level analytics to Firebase: Chromecast events, the current screen and two user
 * properties. Every method first checks Google Play Services through PlayServicesChecker and
 * returns without logging when they are unavailable. It then takes the FirebaseAnalytics instance
 * from the activity's application, which must be an AppInstance for the cast to succeed. Event
 * names come from GAEvent.Category strings, so changing a constant's string changes the event name
 * that gets reported.
 */
package pt.nos.iris.online.analytics;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.utils.PlayServicesChecker;

/**
 * Only static helpers, with no state; the constants below are the Firebase user-property and
 * parameter keys.
 */
public class FirebaseAnalyticsManager {
    private static final String USER_PROPERTY_HOME_GATEWAY     = "home_gateway";
    private static final String USER_PROPERTY_CHROMECAST_OWNER = "chromecast_owner";

    private static final String PARAM_DEVICE_FRIENDLYNAME = "device_friendlyname";
    private static final String PARAM_CHANNEL_NAME        = "channel_name";
    private static final String PARAM_CONTENT_TITLE       = "content_title";
    private static final String PARAM_CONTENT_OFFSET      = "content_offset";

    /**
     * Passes a null Bundle, so the event carries no parameters.
     */
    public static void logChromecastAvailable(Activity activity){
        if (!PlayServicesChecker.isGooglePlayServicesAvailable(activity)) {
            return;
        }
        // The cast assumes the application class is AppInstance; each method repeats this lookup
        // rather than keeping the instance.
        FirebaseAnalytics mFirebaseAnalytics = ((AppInstance) activity.getApplication()).getmFirebaseAnalytics();
        mFirebaseAnalytics.logEvent(GAEvent.Category.EVENT_CHROMECAST_AVAILABLE.getCategoryString(), (Bundle) null);
    }
    public static void logChromecastConnected(Activity activity, String deviceName){
        if (!PlayServicesChecker.isGooglePlayServicesAvailable(activity)) {
            return;
        }
        FirebaseAnalytics mFirebaseAnalytics = ((AppInstance) activity.getApplication()).getmFirebaseAnalytics();
        Bundle bundle = new Bundle();
        // deviceName is stored as the friendly-name parameter exactly as given.
        bundle.putString(PARAM_DEVICE_FRIENDLYNAME, deviceName);
        mFirebaseAnalytics.logEvent(GAEvent.Category.EVENT_CHROMECAST_CONNECTED.getCategoryString(), bundle);
    }
    /**
     * The not-connected category string is used as the event name.
     */
    public static void logChromecastDisconnected(Activity activity){
        if (!PlayServicesChecker.isGooglePlayServicesAvailable(activity)) {
            return;
        }
        FirebaseAnalytics mFirebaseAnalytics = ((AppInstance) activity.getApplication()).getmFirebaseAnalytics();
        mFirebaseAnalytics.logEvent(GAEvent.Category.EVENT_CHROMECAST_NOT_CONNECTED.getCategoryString(), (Bundle) null);
    }
    /**
     * The four watch events share one payload, the content title and the offset as a long, both
     * passed through unchanged; only the event name differs.
     */
    public static void logChromecastWatchLive(Activity activity, String contentTitle, long offset){
        if (!PlayServicesChecker.isGooglePlayServicesAvailable(activity)) {
            return;
        }
        FirebaseAnalytics mFirebaseAnalytics = ((AppInstance) activity.getApplication()).getmFirebaseAnalytics();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_CONTENT_TITLE, contentTitle);
        bundle.putLong(PARAM_CONTENT_OFFSET, offset);
        mFirebaseAnalytics.logEvent(GAEvent.Category.EVENT_CHROMECAST_WATCH_LIVE.getCategoryString(), bundle);
    }
    public static void logChromecastWatchTimewarp(Activity activity, String contentTitle, long offset){
        if (!PlayServicesChecker.isGooglePlayServicesAvailable(activity)) {
            return;
        }
        FirebaseAnalytics mFirebaseAnalytics = ((AppInstance) activity.getApplication()).getmFirebaseAnalytics();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_CONTENT_TITLE, contentTitle);
        bundle.putLong(PARAM_CONTENT_OFFSET, offset);
        mFirebaseAnalytics.logEvent(GAEvent.Category.EVENT_CHROMECAST_WATCH_TIMEWARP.getCategoryString(), bundle);
    }
    public static void logChromecastWatchTrailer(Activity activity, String contentTitle, long offset){
        if (!PlayServicesChecker.isGooglePlayServicesAvailable(activity)) {
            return;
        }
        FirebaseAnalytics mFirebaseAnalytics = ((AppInstance) activity.getApplication()).getmFirebaseAnalytics();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_CONTENT_TITLE, contentTitle);
        bundle.putLong(PARAM_CONTENT_OFFSET, offset);
        mFirebaseAnalytics.logEvent(GAEvent.Category.EVENT_CHROMECAST_WATCH_TRAILER.getCategoryString(), bundle);
    }
    public static void logChromecastWatchVOD(Activity activity, String contentTitle, long offset){
        if (!PlayServicesChecker.isGooglePlayServicesAvailable(activity)) {
            return;
        }
        FirebaseAnalytics mFirebaseAnalytics = ((AppInstance) activity.getApplication()).getmFirebaseAnalytics();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_CONTENT_TITLE, contentTitle);
        bundle.putLong(PARAM_CONTENT_OFFSET, offset);
        mFirebaseAnalytics.logEvent(GAEvent.Category.EVENT_CHROMECAST_WATCH_VOD.getCategoryString(), bundle);
    }
    /**
     * Delegates to FirebaseAnalytics.setCurrentScreen for this activity with the given screen name
     * and class override.
     */
    public static void setCurrentScreen(Activity activity, String screenName, String screenClassOverride){
        if (!PlayServicesChecker.isGooglePlayServicesAvailable(activity)) {
            return;
        }
        FirebaseAnalytics mFirebaseAnalytics = ((AppInstance) activity.getApplication()).getmFirebaseAnalytics();
        mFirebaseAnalytics.setCurrentScreen(activity, screenName, screenClassOverride);
    }
    /**
     * User properties take strings, so the flag is sent as "true" or "false"; setUserOwnChromecast
     * does the same for its own key.
     */
    public static void setUserIsAtHome(Activity activity, boolean isUserAtHome){
        if (!PlayServicesChecker.isGooglePlayServicesAvailable(activity)) {
            return;
        }
        FirebaseAnalytics mFirebaseAnalytics = ((AppInstance) activity.getApplication()).getmFirebaseAnalytics();
        mFirebaseAnalytics.setUserProperty(USER_PROPERTY_HOME_GATEWAY, isUserAtHome?"true":"false");
    }
    public static void setUserOwnChromecast(Activity activity, boolean userOwnChromecast){
        if (!PlayServicesChecker.isGooglePlayServicesAvailable(activity)) {
            return;
        }
        FirebaseAnalytics mFirebaseAnalytics = ((AppInstance) activity.getApplication()).getmFirebaseAnalytics();
        mFirebaseAnalytics.setUserProperty(USER_PROPERTY_CHROMECAST_OWNER, userOwnChromecast?"true":"false");
    }
}
