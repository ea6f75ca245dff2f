/*
 * Holds app-wide settings as static fields: storage names, fragment and refresh keys, player,
 * casting and heart-rate tunables, and lists of node item types, content types and action codes.
 * Values that depend on the environment are kept in maps keyed by Environment and resolved once,
 * during class initialization, through CURRENT_ENVIRONEMENT. Final fields with literal values are
 * compile-time constants, so callers compile in copies of them and must be rebuilt when they
 * change. The non-final public fields and the lists can be reassigned or altered at runtime by any
 * caller.
 */
package pt.nos.iris.online.utils;

import com.squareup.okhttp.Interceptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pt.nos.iris.online.services.entities.ContentType;
import pt.nos.iris.online.services.entities.NodeItemType;

public final class Constants {

    public static final long DATABASE_SCHEMA_VERSION = 0l;
    public static final String DATABASE_NAME = "offline.realm";
    public static final int MAX_DOWNLOAD_RETRIES = 5;

    public static final String FRAGMENT_MAIN_PROGRAMME_INFO = "FRAGMENT_MAIN_PRGORAMME_INFO_KEY_Ue8yLwYhg5";
    public static final String FRAGMENT_ACTION_STACK_KEY = "FRAGMENT_ACTION_STACK_KEY_Ue8yLwYhg5";
    public static final String FRAGMENT_USER_INPUT_STACK_KEY = "FRAGMENT_USER_INPUT_STACK_KEY_ekzq6fALkM";
    public static final String FRAGMENT_SEARCH_STACK_KEY = "FRAGMENT_SEARCH_STACK_KEY_NKH6sSGhxH";
    public static final String FILE_PREFIX = "file://";
    public static final String DOWNLOAD_ID_KEY = "downloadId";
    /**
     * Picks the entry that each environment map yields for BASE_URL, SERVICE_API_PREFIX,
     * INTERCEPTOR and BOOTSTRAP_URL below; only PRD is put in those maps, so any other value would
     * make the lookups return null.
     */
    public static final Environment CURRENT_ENVIRONEMENT = Environment.PRD;
    public static final String PROGRAMME_INFO_PRICE_KEY = "Price";
    public static final String STARTED_FROM = "started_from";

    // Player
    public static final int PLAYER_SEEK_INTERVAL = 10000;

    public static final String REFRESH_RECORDING_TAB = "REFRESH_RECORDING_KEY";
    public static final String REFRESH_STORE_TAB = "STORE_REFRESH_KEY";
    public static final String REFRESH_CHANNEL_TAB = "CHANNEL_REFRESH_KEY";

    /**
     * These keys reuse the string values of the REFRESH_*_TAB keys, and REFRESH_SEE_LATER_KEY,
     * REFRESH_FOLLOW and REFRESH_BROWSE_TAB share one value, so wherever keys are matched by
     * string equality they cannot be told apart.
     */
    public static final String REFRESH_RECORDING = "REFRESH_RECORDING_KEY";
    public static final String REFRESH_STORE = "STORE_REFRESH_KEY";
    public static final String REFRESH_CHANNEL = "CHANNEL_REFRESH_KEY";
    public static final String REFRESH_SEE_LATER_KEY = "BROWSE_REFRESH_KEY";
    public static final String REFRESH_FOLLOW = "BROWSE_REFRESH_KEY";
    public static final String REFRESH_BROWSE_TAB = "BROWSE_REFRESH_KEY";
    public static final String ENVIRONMENT_SUFFIX = "";
    public static final boolean DOWNLOADS_IN_EPG = false;

    public static final int CHROMECAST_LIVE_BUFFER_DURATION = 7240000;
    public static final int CHROMECAST_LIVE_IMAGE_WIDTH = 169;
    public static final int CHROMECAST_LIVE_IMAGE_HEIGHT = 49;
    public static final String CHROME_PACKAGE_NAME = "com.android.chrome";
    public static final boolean IS_PRIVACY_POLICY_VISIBLE = false;
    public static final String heartRateKey = "s4ch";
    public static final int DISK_SPACE_CONSTANT_MB = 600;
public static final String VOD_CATEGORY_TO_REFRESH = "vodcategory.personal@purchases";
public static final String TOP_RECORDINGS_VALUE = "20";
public static final String DEFAULT_NPLAY_PACKAGE_NAME = "";
        /**
         * Each map is sized to the number of Environment constants and filled by the static block
         * after it; static initializers run in textual order, so every block completes before the
         * lookups further down read the maps.
         */
        private static final Map<Environment, String> BASE_URL_MAP = new HashMap<>(Environment.values().length);

        static {
        BASE_URL_MAP.put(Environment.PRD, "");
        }
        private static final Map<Environment, String> BOOTSTRAP_URL_MAP = new HashMap<>(Environment.values().length);

        static {
        BOOTSTRAP_URL_MAP.put(Environment.PRD, "https://bootstrap.tvapp.example/bootstrap/app_android_v3.json");
        }
        private static final Map<Environment, String> SERVICE_API_PREFIX_MAP = new HashMap<>(Environment.values().length);

        static {
        SERVICE_API_PREFIX_MAP.put(Environment.PRD, "");
        }
        private static final Map<Environment, String> IRISONLINELEGACY_BASE_URL_MAP = new HashMap<>(Environment.values().length);

        static {
        IRISONLINELEGACY_BASE_URL_MAP.put(Environment.PRD, "");
        }
        private static final Map<Environment, String> IRISONLINELEGACY_API_PREFIX_MAP = new HashMap<>(Environment.values().length);

        static {
        IRISONLINELEGACY_API_PREFIX_MAP.put(Environment.PRD, "");
        }

private static final Map<Environment, Interceptor> INTERCEPTOR_MAP = new HashMap<>(Environment.values().length);
        static {
        INTERCEPTOR_MAP.put(Environment.PRD, null);
                }
                /**
                 * Resolved once at class initialization, after the static blocks above have filled
                 * the maps; moving these lines above those blocks would yield null. Being
                 * computed, they are not compile-time constants and are read from this class at
                 * runtime.
                 */
                public static final String BASE_URL = BASE_URL_MAP.get(CURRENT_ENVIRONEMENT);
                public static final String SERVICE_API_PREFIX = SERVICE_API_PREFIX_MAP.get(CURRENT_ENVIRONEMENT);
public static Interceptor INTERCEPTOR = INTERCEPTOR_MAP.get(CURRENT_ENVIRONEMENT);
public static final String BOOTSTRAP_URL = BOOTSTRAP_URL_MAP.get(CURRENT_ENVIRONEMENT);
public static boolean PICASSO_DEBUG = false;
public static boolean HTTP_REQUEST_DEBUG = false;
public static boolean STARTOVER_FILTER = false;
public static boolean PROGRAMME_INFO_PRICE_VISIBLE = true;
public static boolean RECORDING_LONG_PRESS_ENABLED = false;
/**
 * Each list is an anonymous ArrayList subclass whose instance initializer adds these entries in
 * this order; as public, non-final and mutable fields, they can be replaced or modified for the
 * whole process.
 */
public static ArrayList<NodeItemType> PROGRAMME_INFO_NODEITEM_TYPES_TO_RELATED = new ArrayList<NodeItemType>() {{
    add(NodeItemType.CONTENT);
    add(NodeItemType.PERSON);
}};
public static ArrayList<NodeItemType> PROGRAMME_INFO_NODEITEM_TO_TAB = new ArrayList<NodeItemType>() {{
    add(NodeItemType.RECORDINGCATEGORY);
    add(NodeItemType.RECORDINGSSERIESSEASON);
    add(NodeItemType.EPGCATEGORY);
    add(NodeItemType.VODCATEGORY);
    add(NodeItemType.VODSERIESSEASON);
    add(NodeItemType.SERIESSEASON);
    add(NodeItemType.SERIES);
    add(NodeItemType.CASTANDCREW);
    add(NodeItemType.TAGSGROUP);
    add(NodeItemType.BROWSECATEGORY);
}};
public static ArrayList<ContentType> PROGRAMME_INFO_CONTENT_TYPE_WITH_CHILD_CONTENTS_TAB = new ArrayList<ContentType>() {{
    add(ContentType.CONTENTBVOD);
    add(ContentType.CONTENTSVOD);
}};
public static ArrayList<String> TOP_RECORDINGS_CATEGORY_LIST = new ArrayList<String>() {{
    add("recordingscategory.latest");
}};
        public static int BLUR_RADIUS = 15;
        public static double BLUR_IMAGE_MULTIPLIER = 2.0;
        public static int DELAY_TO_SYNC = 5000;
public static ArrayList<String> PRIMORDIAL_ACTIONS_VOD = new ArrayList<String>() {{
    add("rent_tvod");
    add("rent_bvod");
    add("purchase_tvod");
    add("purchase_bvod");
    add("subscribe_svod");
}};
public static ArrayList<String> PRIMORDIAL_ACTIONS_PERSON = new ArrayList<String>() {{
    add("unfollow_series");
    add("unfollow_tag");
    add("follow_series");
    add("follow_tag");
}};
    private static int maxHeartRateFrequencyInMinutes = 10;
    /**
     * Derived once at class initialization: 10 * 60 * 1000 = 600000, the minutes value in
     * milliseconds.
     */
    public static int maxHeartRateFrequency = maxHeartRateFrequencyInMinutes * 60 * 1000;
    /**
     * Copies the int at class load, so later assignments to maxHeartRateFrequency or
     * maxHeartRateFrequencyInMinutes leave this default unchanged.
     */
    public static int defaultHeartRateFrequency = maxHeartRateFrequency;
    public static final int SLEEP_TIME_TO_REQUEST_AFTER_REFRESHTOKEN = 2000; // 2 segundos

    public static boolean NPLAY_ENABLE = true;
    public static boolean DEFAULT_NPLAY_OPEN_APP = false;
    public static final String DEFAULT_NPLAY_CONTENT_ID = "";

    public static boolean HIDE_SVOD_CATEGORIES_ = true;

    public static long LIVE_RESIDUAL_BUFFER = 17000;
    public static long TRIGGER_BUFFER_GOOD = 27000;

}
