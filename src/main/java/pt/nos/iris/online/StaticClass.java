/*
 * Holds process-wide session state in static fields: session id, home-gateway flag, tokens,
 * bootstrap, profile, device info, token info, user name, signalling response and catalog width.
 * Several values follow one pattern. A setter stores the value in its field and writes it through
 * a cache manager. A getter taking a Context loads the value from that cache only while the field
 * is null, so later reads come from memory. Overloads without a Context return only what is
 * already in memory. getDeviceId builds a device identifier that is persisted in the default
 * shared preferences, and prefixes it with the uid from the cached token info when one is present.
 */
package pt.nos.iris.online;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import java.util.UUID;

import pt.nos.iris.online.services.channels.entities.DVBParameters;
import pt.nos.iris.online.services.channels.entities.SignallingResponse;
import pt.nos.iris.online.services.entities.Profile;
import pt.nos.iris.online.services.entities.ProfileInfo;
import pt.nos.iris.online.services.generic.entities.Bootstrap;
import pt.nos.iris.online.services.generic.entities.TokenInfoResponse;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.cache.BootstrapCacheManager;
import pt.nos.iris.online.utils.cache.ProfileCacheManager;
import pt.nos.iris.online.utils.cache.ProfileInfoCacheManager;
import pt.nos.iris.online.utils.cache.StringCacheManager;
import pt.nos.iris.online.utils.cache.TokenInfoCacheManager;
import pt.nos.nosauth.NOSAuth;

public class StaticClass {
	private static final String TAG = "StaticClass";
	/**
	 * get_access_token reads its value from this object, and returns null while this is unset.
	 */
	public static NOSAuth mNOSAuth;

	private static String _sessionId;
	private static Context _context;
	private static Profile _profile;
	private static boolean _inHomeGateway;
	private static String _access_token;
	private static String _refresh_token;
	/**
	 * The bare identifier is cached here for the process once getDeviceId resolves it; the
	 * combined string is rebuilt on every call.
	 */
	private static String deviceId;
	/**
	 * Shared-preferences key for the bare identifier; it evaluates to "StaticClass_UUID".
	 */
	private static String deviceIdKey = TAG+"_UUID";
	private static String VERSION_CODE = null;
	private static Bootstrap _myBootstrap;
	private static SignallingResponse _signallingResponse;
	private static ProfileInfo _profileInfo;
	private static DVBParameters _dvbParameters;
	private static TokenInfoResponse _tokenInfo;

	private static int _catalogWidth;

	private static final String USERNAME_KEY = "USERNAME_KEY_PARAM";
	private static String userName = null;

	public static int catalogWidth() {
		return _catalogWidth;
	}

	protected static String getAndroidId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * Returns null when context is null. The bare id is resolved once, trying in order: the stored
	 * preference, the telephony device id (only below API 23), the Wi-Fi MAC address, the Android
	 * id, and finally a random UUID. The result is then written back to preferences, and Answers
	 * events record its source only when a new id was found. For example, uid "42" and id "abc"
	 * give "42-abc-" followed by the manufacturer, model and serial joined by dashes.
	 */
	public static String getDeviceId(Context context) {
		String combinedId = null;
		if (context != null) {
			if (deviceId == null) {
				SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
				deviceId = sp.getString(deviceIdKey, null);
				boolean stored = deviceId != null;
				Log.d(TAG, "before getIMEA Build.VERSION.SDK_INT: " + Build.VERSION.SDK_INT);
				if (deviceId == null && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
					Log.d(TAG, "before getIMEA: ");
					deviceId = getIMEA(context);
				}
				// resolved is true for either a stored id or a telephony id; when it is false, the
				// branch below records which fallback supplied the id and logs that event.
				boolean resolved = deviceId != null;
				if (deviceId == null) {
					deviceId = getMacAddressAndSerial(context);
				} else if (!stored) {
					CustomEvent imeaEvent = new CustomEvent("DeviceId");
					imeaEvent.putCustomAttribute("Type", "IMEA");
					Answers.getInstance().logCustom(imeaEvent);
				}
				// Fall back to the Android id, then to a random UUID
				CustomEvent typeEvent = new CustomEvent("DeviceId");
				if (deviceId == null) {
					deviceId = getAndroidId(context);
					if (deviceId == null) {
						deviceId = UUID.randomUUID().toString();
						typeEvent.putCustomAttribute("Type", "randomUUID");
					} else {
						typeEvent.putCustomAttribute("Type", "androidId");
					}
				} else if (!resolved) {
					typeEvent.putCustomAttribute("Type", "macAddress");
				}
				if (!resolved)
					Answers.getInstance().logCustom(typeEvent);
				// Runs even when the id came from preferences, in which case the stored value is
				// rewritten unchanged.
				SharedPreferences.Editor editor = sp.edit();
				editor.putString(deviceIdKey, deviceId);
				editor.apply();
			}
			// getTokenInfo loads from the token cache when its field is null, so a uid cached by
			// an earlier run is used even before setTokenInfo is called in this process.
			if (getTokenInfo(context) != null && getTokenInfo(context).getUid() != null) {
				Log.d(TAG, "imeaId: " + getTokenInfo(context).getUid() + "-" + deviceId + "-" + Build.MANUFACTURER + "-" + Build.MODEL + "-" + Build.SERIAL);
				combinedId = getTokenInfo(context).getUid() + "-" + deviceId + "-" + Build.MANUFACTURER + "-" + Build.MODEL + "-" + Build.SERIAL;
			} else {
				Log.d(TAG, "imeaId: " + deviceId + "-" + Build.MANUFACTURER + "-" + Build.MODEL + "-" + Build.SERIAL);
				combinedId = deviceId + "-" + Build.MANUFACTURER + "-" + Build.MODEL + "-" + Build.SERIAL;
			}
		}

		return combinedId;
	}

	/**
	 * Loads lazily from ProfileInfoCacheManager; a null from the cache leaves the field null, so
	 * the next call reads the cache again.
	 */
	public static ProfileInfo getDeviceInfo(Context context) {
		if (_profileInfo == null)
			_profileInfo = new ProfileInfoCacheManager(context).get();
		return _profileInfo;
	}

	public static String getHBSessionId() {
		return _sessionId;
	}

	/**
	 * Returns null when there is no telephony service or READ_PHONE_STATE has not been granted;
	 * getDeviceId calls it only below API 23.
	 */
	protected static String getIMEA(Context context) {
		String imeaId = null;
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		if (telephonyManager != null) {
			if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
				imeaId = telephonyManager.getDeviceId();
			} else {
				Log.d(TAG, "imeaId: " + "user dont grants the permission");
			}
		} else {
			Log.d(TAG, "Device is not a phone");
		}
		return imeaId;
	}

	protected static String getMacAddress(Context context) {
		WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = manager.getConnectionInfo();
		return info.getMacAddress();
	}

	/**
	 * Returns the Wi-Fi MAC address, or null when that address is null or equals the fixed value
	 * compared here.
	 */
	private static String getMacAddressAndSerial(Context context) {
		String macAddress = getMacAddress(context);
		String deviceId = null;
		if (macAddress == null || "02:00:00:00:00:00".equals(macAddress)) {
			Log.w(TAG, "Both mac address and SERIAL are null!");
		} else {
			deviceId = macAddress;
		}
		return deviceId;
	}

	public static Bootstrap getMyBootstrap() {
		return _myBootstrap;
	}

	/**
	 * Same lazy load as getDeviceInfo, here from BootstrapCacheManager; the no-argument overload
	 * never touches the cache.
	 */
	public static Bootstrap getMyBootstrap(Context context) {
		if (_myBootstrap == null)
			_myBootstrap = new BootstrapCacheManager(context).get();
		return _myBootstrap;
	}

	public static Context getMyContext() {
		return _context;
	}

	public static Profile getProfile() {
		return _profile;
	}

	public static Profile getProfile(Context context) {
		if (_profile == null)
			_profile = new ProfileCacheManager(context).get();
		return _profile;
	}

	public static SignallingResponse getSignallingResponse() {
		return _signallingResponse;
	}

	/**
	 * Loaded lazily from TokenInfoCacheManager; getDeviceId relies on its uid.
	 */
	public static TokenInfoResponse getTokenInfo(Context context) {
		if (_tokenInfo == null)
			_tokenInfo = new TokenInfoCacheManager(context).get();
		return _tokenInfo;
	}

	/**
	 * Cached under USERNAME_KEY through StringCacheManager; a null result stays null in memory
	 * until a value is stored.
	 */
	public static String getUserName(Context context) {
		if (userName == null)
			userName = new StringCacheManager(context).get(USERNAME_KEY);
		return userName;
	}

	public static String getVersionCodeString() {
		return VERSION_CODE;
	}

	public static String get_access_token() {
		return mNOSAuth == null ? null : mNOSAuth.getAccessToken();
	}

	public static String get_refresh_token() {
		return _refresh_token;
	}

	public static boolean inHomeGateway() {
		return _inHomeGateway;
	}

	/**
	 * Clears only the in-memory token and profile fields and leaves the profile cache as it is, so
	 * getProfile(Context) reads the cached profile back on its next call.
	 */
	public static void mLogoff() {
		StaticClass._access_token = null;
		StaticClass._refresh_token = null;
		StaticClass._profile = null;
	}

	public static void setCatalogWidth(int catalogWidth) {
		StaticClass._catalogWidth = catalogWidth;
	}

	/**
	 * Updates memory and cache together, so a lazy load in a later process sees the same data.
	 */
	public static void setDeviceInfo(Context context, ProfileInfo profileInfo) {
		_profileInfo = profileInfo;
		new ProfileInfoCacheManager(context).put(_profileInfo);
	}

	public static void setHBSessionId(String _sessionId) {
		StaticClass._sessionId = _sessionId;
	}

	public static void setInHomeGateway(boolean _inHomeGateway) {
		StaticClass._inHomeGateway = _inHomeGateway;
	}

	public static void setMyBootstrap(Context context, Bootstrap myBootstrap) {
		_myBootstrap = myBootstrap;
		new BootstrapCacheManager(context).put(_myBootstrap);
	}

	public static void setMyContext(Context context) {
		StaticClass._context = context;
	}

	public static void setProfile(Context context, Profile profile) {
		_profile = profile;
		new ProfileCacheManager(context).put(_profile);
	}

	public static void setSignallingResponse(SignallingResponse signallingResponse) {
		_signallingResponse = signallingResponse;
	}

	public static void setTokenInfo(Context context, TokenInfoResponse tokenInfo) {
		_tokenInfo = tokenInfo;
		new TokenInfoCacheManager(context).put(_tokenInfo);
	}

	public static void setUserName(Context context, String _userName) {
		userName = _userName;
		new StringCacheManager(context).put(USERNAME_KEY, userName);
	}

	/**
	 * Stored as its decimal string; getVersionCodeString returns null until this is called.
	 */
	public static void setVersionCode(int versionCode) {
		VERSION_CODE = String.valueOf(versionCode);
	}

	public static void set_access_token(String _access_token) {
		StaticClass._access_token = _access_token;
	}

	public static void set_refresh_token(String _refresh_token) {
		StaticClass._refresh_token = _refresh_token;
	}
}
