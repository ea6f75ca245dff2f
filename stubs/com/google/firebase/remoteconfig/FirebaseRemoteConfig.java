// Stand-in for Firebase Remote Config (not served here): only the members the app calls.
// There is no config server behind it: a fetch finds no remote values, so every read answers the
// defaults the app set (from its XML defaults resource), else the static empty value.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {}

    /**
     * Firebase throws here when no FirebaseApp has been initialized. This stub always creates the
     * single instance.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        synchronized (this) {
            this.settings = settings;
        }
        return done(null);
    }

    /** Reads a defaults resource: res/xml with defaultsMap/entry/key and value elements. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        // The resource is parsed on the calling thread, so the task returned below is already
        // complete, whereas Firebase applies defaults in the background.
        Map<String, String> read = new HashMap<>();
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        try {
            XmlResourceParser xml = appContext().getResources().getXml(resourceId);
            String tag = null;
            String key = null;
            String value = null;
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = xml.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(xml.getName())) {
                        if (key != null && value != null) {
                            read.put(key, value);
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = xml.getText();
                    } else if ("value".equals(tag)) {
                        value = xml.getText();
                    }
                }
            }
            xml.close();
        } catch (java.io.IOException | org.xmlpull.v1.XmlPullParserException | RuntimeException e) {
            source.setException(e);
            return source.getTask();
        }
        synchronized (this) {
            defaults.clear();
            defaults.putAll(read);
        }
        source.setResult(null);
        return source.getTask();
    }

    /** No server holds newer values, so nothing new is activated: completes with false. */
    public Task<Boolean> fetchAndActivate() {
        return done(Boolean.FALSE);
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        if (defaults.containsKey(key)) {
            return new Value(defaults.get(key), VALUE_SOURCE_DEFAULT);
        }
        return new Value(DEFAULT_VALUE_FOR_STRING, VALUE_SOURCE_STATIC);
    }

    private static <T> Task<T> done(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    /** Firebase is started by a content provider with the app's context; here the running application is used. */
    private static Context appContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application", e);
        }
    }

    private static final class Value implements FirebaseRemoteConfigValue {
        private final String value;
        private final int source;

        Value(String value, int source) {
            this.value = value;
            this.source = source;
        }

        @Override
        public String asString() {
            return value;
        }

        @Override
        public int getSource() {
            return source;
        }
    }
}
