package com.google.gson.internal;

import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's own small helpers that callers reach under this name (Kotlin's checks are in Intrinsics).
 */
public final class g_2 {
    private g_2() {
    }

    /** True on a television (leanback) device, which gets the TV error texts and layouts. */
    public static boolean O(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK)
                == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /** Whether analytics may be sent from this context; this build has no consent gate, so any context may. */
    public static boolean Q(Context context) {
        return context != null;
    }

    /** The device's id: Settings.Secure.ANDROID_ID. */
    public static String z(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** A required string field; a missing or null field is a JSONException. */
    public static String E(String field, JSONObject json) throws JSONException {
        if (!json.has(field) || json.isNull(field)) {
            throw new JSONException("field \"" + field + "\" not found in json object");
        }
        return json.getString(field);
    }

    /** An optional string field: null when missing or null. */
    public static String F(String field, JSONObject json) throws JSONException {
        if (!json.has(field) || json.isNull(field)) {
            return null;
        }
        return json.getString(field);
    }

    /** An optional long field: null when missing or null. */
    public static Long B(String field, JSONObject json) throws JSONException {
        if (!json.has(field) || json.isNull(field)) {
            return null;
        }
        return json.getLong(field);
    }

    /** An optional boolean field: null when missing or null. */
    public static Boolean y(String field, JSONObject json) throws JSONException {
        if (!json.has(field) || json.isNull(field)) {
            return null;
        }
        return json.getBoolean(field);
    }

    /** A new supervisor job for a scope whose children fail on their own. */
    public static CompletableJob a() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** A lateinit property read before it was set. */
    public static void m0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** prefix followed by value. */
    public static String l0(Object value, String prefix) {
        return prefix + value;
    }

    /** The app component of the fragment's application (MainApplication). */
    public static pt.nos.iris.online.di.AppComponent s(androidx.fragment.app.Fragment f) {
        return ((pt.nos.iris.online.MainApplication) f.requireContext().getApplicationContext()).getAppComponent();
    }
}
