/*
 * Lists the screen names reported as screen views. Each Screen constant carries the display string
 * that GAnalytics.createScreenView sets on the tracker before sending. The enum does nothing
 * beyond storing and returning that string.
 */
package pt.nos.iris.online.analytics;

public class GAScreen {
	public enum Screen{
		/**
		 * Constant names are used only in code and getScreenString supplies what is sent, so
		 * renaming a constant keeps the reported name, while editing a string changes it.
		 */
		ENTRY_LOADING_SCREEN						("Entry Loading Screen"),
		LANDING_SCREEN								("Landing Screen"),
		LOGIN										("Login"),
		CHANNELS_ROOT								("Channels Root"),
		CHANNELS_LIST								("Channels List"),
		CHANNELS_FILTERS							("Channels Filters"),
		CHANNELS_CALENDAR							("Channels Calendar"),
		BROWSE_ROOT									("Browse Root"),
		BROWSE_CATEGORY								("Browse Category"),
		GUIDE_ROOT									("Guide Root"),
		GUIDE_FILTERS								("Guide Filters"),
		RECORDINGS_ROOT								("Recordings Root"),
		RECORDINGS_AGGREGATOR						("Recordings Season Aggregator"),
		STORE_ROOT									("Store Root"),
		STORE_CATEGORY								("Store Category"),
		MYTV_ROOT									("My TV Root"),
		MYTV_CATEGORY								("My TV Category"),
		NPLAY_CATEGORY								("NPlay Category"),
		PROGRAMME_INFO_CONTENT_DETAIL_EPG			("Programme Info Content Detail EPG"),
		PROGRAMME_INFO_CONTENT_DETAIL_PERSONAL_RECORDING ("Programme Info Content Personal Recording"),
		PROGRAMME_INFO_CONTENT_DETAIL_VOD			("Programme Info Content Detail VOD"),
		PROGRAMME_INFO_CONTENT_DETAIL_SVOD			("Programme Info Content Detail SVOD"),
		PROGRAMME_INFO_CONTENT_DETAIL_BVOD			("Programme Info Content Detail BVOD"),
		PROGRAMME_INFO_DETAIL_PERSON	        	("Programme Info Detail Person"),
		PROGRAMME_INFO_RELATED						("Programme Info Related"),
		PROGRAMME_INFO_SECTION						("Programme Info Section"),
		PROGRAMME_INFO_ACTIONS						("Programme Info Actions"),
		PROGRAMME_INFO_SUBACTIONS					("Programme Info Sub-Actions"),
		PROGRAMME_INFO_REDEEM_VOUCHER				("Programme Info Redeem Voucher"),
		PROGRAMME_INFO_DOWNLOAD_QUALITY_SELECTION	("Programme Info Download Quality Selection"),
		PLAYER_LIVE_CONTENT							("Player Live Content"),
		PLAYER_ONDEMAND_CONTENT						("Player On Demand Content"),
		PLAYER_DOWNLOADED_CONTENT					("Player Downloaded Content"),
		SEARCH										("Search"),
		SEARCH_RESULTS								("Search Results"),
		SEARCH_RESULT_CATEGORY						("Search Result Category"),
		PROFILE_SELECT_PROFILE						("Select Profile"),
		PROFILE_REQUEST_PROFILE_PIN					("Request Profile PIN"),
		PROFILE_CREATE_NICKNAME						("Create Profile Nickname"),
		PROFILE_CREATE_AVATAR						("Create Profile Avatar"),
		PROFILE_CREATE_PIN							("Create Profile PIN"),
		SETTINGS_PROFILE							("Settings Profile"),
		SETTINGS_PROFILE_EDIT_NICKNAME				("Settings Profile Edit Nickname"),
		SETTINGS_PROFILE_EDIT_AVATAR				("Settings Profile Edit Avatar"),
		SETTINGS_PROFILE_FAVOURITE_CHANNELS			("Settings Profile Favourite Channels"),
		SETTINGS_STBS								("Settings STBs"),
		SETTINGS_DOWNLOADS							("Settings Downloads"),
		NGGA_SCREEN_SETTINGS_DOWNLOADS_QUALITY		("Settings Downloads Quality"),
		NGGA_SCREEN_SETTINGS_DOWNLOADS_MANAGER		("Settings Downloads Manager"),
		/**
		 * Unlike the other values, this one is lowercase with underscores; the string is sent
		 * exactly as written.
		 */
		CHROMECAST_EXPANDED_CONTROLLER				("s_chromecast_expanded_controller"),
		SETTINGS_HELP								("Settings Help");

		/**
		 * Set once by the constructor through the setter.
		 */
		private String screen;

		Screen(String screen){
			setScreenString(screen);
		}

		public String getScreenString() {
			return screen;
		}

		/**
		 * Changes the shared constant, so the new value applies to every later screen view that
		 * uses it in the process.
		 */
		public void setScreenString(String screen) {
			this.screen = screen;
		}
	}
}
