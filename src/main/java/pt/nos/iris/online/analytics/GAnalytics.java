/*
 * Sends Google Analytics events and screen views through two separate paths. createEvent checks
 * the bootstrap's Google Analytics flag on the given AppInstance and uses that instance's default
 * tracker on every call. createScreenView instead uses the static tracker and Analytics settings
 * that getInstance stores. Screen views are therefore skipped until getInstance has been called
 * with a non-null Analytics.
 */
package pt.nos.iris.online.analytics;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.analytics.GAEvent.Action;
import pt.nos.iris.online.analytics.GAEvent.Category;
import pt.nos.iris.online.analytics.GAEvent.Label;
import pt.nos.iris.online.analytics.GAScreen.Screen;
import pt.nos.iris.online.services.generic.entities.Analytics;
import pt.nos.iris.online.utils.Log;

public class GAnalytics {
	private static final String TAG = "GAnalytics";
	private static GAnalytics instance;
	/**
	 * Static, so every getInstance call replaces the tracker and settings used by all screen
	 * views.
	 */
	private static Tracker tracker;
	private static Analytics analytics;

	private GAnalytics() {}

	public static void createEvent(AppInstance appInstance, Category category, Action action, Label label) {
		if (appInstance.getMyBootstrap() != null && appInstance.getMyBootstrap().getAnalytics() != null && appInstance.getMyBootstrap().getAnalytics().getGoogleAnalytics().isEnabled()) {
			// This local tracker hides the static field, so this path never reads what getInstance
			// stored.
			Tracker tracker = appInstance.getDefaultTracker();
			HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
			eventBuilder.setCategory(category.getCategoryString());
			eventBuilder.setAction(action.getActionString());
			eventBuilder.setLabel(label.getLabelString());
			tracker.send(eventBuilder.build());
			Log.d("ganalytics", "[NGGA] Event: " + category + " | " + action + " | " + label);
		}
	}

	/**
	 * Formats the label with arg: for example, DOWNLOAD_STARTED with "HD" sends "Download started
	 * (HD)", while a label without %s is sent unchanged. The debug log prints constant names, not
	 * the formatted label.
	 */
	public static void createEvent(AppInstance appInstance, Category category, Action action, Label label, String arg) {
		if (appInstance.getMyBootstrap() != null && appInstance.getMyBootstrap().getAnalytics() != null && appInstance.getMyBootstrap().getAnalytics().getGoogleAnalytics().isEnabled()) {
			Tracker tracker = appInstance.getDefaultTracker();
			HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
			eventBuilder.setCategory(category.getCategoryString());
			eventBuilder.setAction(action.getActionString());
			eventBuilder.setLabel(String.format(label.getLabelString(), arg));
			tracker.send(eventBuilder.build());
			Log.d("ganalytics", "[NGGA] Event: " + category + " | " + action + " | " + label);
		}
	}

	public static void createScreenView(Screen screen) {
		if (analytics != null && analytics.getGoogleAnalytics().isEnabled()) {
			tracker.setScreenName(screen.getScreenString());
			tracker.send(new HitBuilders.ScreenViewBuilder().build());
			Log.d("ganalytics", "[NGGA] Screen: " + screen.getScreenString());
		} else
			Log.i(TAG, "analytics == null || !analytics.isEnabled()");
	}

	/**
	 * Creates the single instance on first use but reloads the tracker and settings on every call,
	 * so the latest arguments replace earlier ones.
	 */
	public static GAnalytics getInstance(Tracker kk, Analytics tt) {
		if (instance == null)
			instance = new GAnalytics();
		reload(kk, tt);
		return instance;
	}

	private static void reload(Tracker kk, Analytics tt) {
		GAnalytics.analytics = tt;
		GAnalytics.tracker = kk;
	}
}
