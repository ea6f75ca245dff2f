package com.google.gson.internal;

import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's own small helpers: device checks, optional JSON fields and a fragment's app component.
 */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** True on a television (leanback) device, which gets the TV error texts and layouts. */
    public static boolean isTelevision(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK)
                == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /** Whether Google Play services are usable (cast and Firebase need them); this build checks nothing: true for any context. */
    public static boolean isGooglePlayServicesAvailable(Context context) {
        return context != null;
    }

    /** The device's id: Settings.Secure.ANDROID_ID. */
    public static String androidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** A required string field; a missing or null field is a JSONException. */
    public static String getRequiredString(String field, JSONObject json) throws JSONException {
        if (!json.has(field) || json.isNull(field)) {
            throw new JSONException("field \"" + field + "\" not found in json object");
        }
        return json.getString(field);
    }

    /** An optional string field: null when missing or null. */
    public static String getOptionalString(String field, JSONObject json) throws JSONException {
        if (!json.has(field) || json.isNull(field)) {
            return null;
        }
        return json.getString(field);
    }

    /** An optional long field: null when missing or null. */
    public static Long getOptionalLong(String field, JSONObject json) throws JSONException {
        if (!json.has(field) || json.isNull(field)) {
            return null;
        }
        return json.getLong(field);
    }

    /** An optional boolean field: null when missing or null. */
    public static Boolean getOptionalBoolean(String field, JSONObject json) throws JSONException {
        if (!json.has(field) || json.isNull(field)) {
            return null;
        }
        return json.getBoolean(field);
    }

    /** prefix followed by value. */
    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }

    /** The app component of the fragment's application (MainApplication). */
    public static pt.nos.iris.online.di.AppComponent appComponent(androidx.fragment.app.Fragment f) {
        return ((pt.nos.iris.online.MainApplication) f.requireContext().getApplicationContext()).getAppComponent();
    }
}
