/*
 * Defines the string values used for analytics: Category, Action and Label each map a constant to
 * the text that is sent. GAnalytics builds Google Analytics events from one constant of each,
 * filling a Label's %s with an argument. FirebaseAnalyticsManager uses the Chromecast categories
 * as Firebase event names.
 */
package pt.nos.iris.online.analytics;

public class GAEvent {
	public enum Category {
		CHANNELS		("Channels"),
		DOWNLOAD		("Download"),
		LOGIN			("Login"),
		PLAYER			("Player"),
		EVENT_CHROMECAST_AVAILABLE		("chromecast_available"),
		EVENT_CHROMECAST_CONNECTED		("chromecast_connected"),
		EVENT_CHROMECAST_NOT_CONNECTED	("chromecast_not_connected"),
		EVENT_CHROMECAST_WATCH_LIVE		("chromecast_watch_live"),
		EVENT_CHROMECAST_WATCH_TIMEWARP	("chromecast_watch_timewarp"),
		EVENT_CHROMECAST_WATCH_VOD		("chromecast_watch_vod"),
		EVENT_CHROMECAST_WATCH_TRAILER	("chromecast_watch_trailer");

		private String category;

		Category(String category){
			setCategoryString(category);
		}

		public String getCategoryString() {
			return category;
		}

		/**
		 * Each constant is a single shared instance, so this setter changes the string for every
		 * later caller in the process; the Action and Label setters behave the same way.
		 */
		public void setCategoryString(String category) {
			this.category = category;
		}
	}

	public enum Action{
		DOWNLOAD		("Download"),
		LOGIN			("Login"),
		PLAYER			("Player"),
		NOTIFICATION	("Notification");

		private String action;

		Action(String action){
			setActionString(action);
		}

		public String getActionString() {
			return action;
		}

		public void setActionString(String action) {
			this.action = action;
		}
	}

	public enum Label{
		/**
		 * Labels containing %s take the argument of the five-argument GAnalytics.createEvent; for
		 * example, DOWNLOAD_ERROR with "42" gives "Download failed (42)".
		 */
		CHANNEL_SELECTED			("Channel selected (%s)"),
		DOWNLOAD_STARTED			("Download started (%s)"),
		DOWNLOAD_STOPPED			("Download stopped (%s)"),
		DOWNLOAD_ERROR				("Download failed (%s)"),
		DOWNLOAD_COMPLETED			("Download completed (%s)"),
		DOWNLOAD_UNAUTHORIZED		("Download unauthorized (%s)"),
		DOWNLOAD_LICENSE_RENEW		("Download license renew (%s)"),
		PLAYER_SEEK_FFWD			("Player seek forward"),
		PLAYER_SEEK_REW				("Player seek backward"),
		LOGIN_SA_CHANGED			("Login SA Changed"),
		OPEN_BY_NOTIFICATION		("App opened using a notification");

		private String label;

		Label(String label){
			setLabelString(label);
		}

		public String getLabelString() {
			return label;
		}

		public void setLabelString(String label) {
			this.label = label;
		}
	}
}
