package start;

import android.provider.Settings;

import backend.BackendServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import org.robolectric.RuntimeEnvironment;

/**
 * The start every test of the running app shares, logged out: a new process with the device's key store, the backend
 * stand-in started and the app's settings pointed at it, and a device id. {@link SignedIn} goes on from here.
 */
public final class LoggedOut {
    private LoggedOut() {}

    /** Starts the stand-in and points the app at it; returns the stand-in's base URL. */
    public static String start(BackendServer server) throws Exception {
        keystore.AndroidKeyStoreStandIn.install();
        NewProcess.reset();
        String base = server.start();
        System.setProperty("app.bootstrapUrl", server.bootstrapUrl());
        System.setProperty("app.connectivityCheckUrls", server.bootstrapUrl());
        // the client secrets the stand-in's sign-in server knows (its data set), as the app's settings
        try (Reader r = new InputStreamReader(LoggedOut.class.getResourceAsStream("/backend/data/auth.json"), StandardCharsets.UTF_8)) {
            for (JsonElement c : JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("clients")) {
                String id = c.getAsJsonObject().get("id").getAsString(), secret = c.getAsJsonObject().get("secret").getAsString();
                System.setProperty(id.endsWith("authn") ? "app.authnClientSecret" : "app.authzClientSecret", secret);
            }
        }
        // a device has an ANDROID_ID (the sign-in and device registration send it); Robolectric leaves it unset
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        return base;
    }
}
