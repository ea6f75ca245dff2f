package pt.nos.libraries.data_repository.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.internal.g_2;

import auth.callbacks.AuthManager;

import java.util.concurrent.atomic.AtomicReference;

public final class LoginModule {
    public final AuthManager provideNOSAuth(Context context, SharedPreferences sharedPreferences) {
        g_2.k(context, "context");
        g_2.k(sharedPreferences, "sharedPreferences");
        // Reuses the shared instance, creating it on first use.
        AtomicReference instance = AuthManager.instance;
        AuthManager authManager = (AuthManager) instance.get();
        // Only the first call's context and preferences are used. Later calls return the stored
        // AuthManager and ignore their arguments.
        if (authManager == null) {
            // The application context is stored, not the passed one, so a short-lived context such
            // as an Activity is not held.
            authManager = new AuthManager(context.getApplicationContext(), sharedPreferences);
            instance.set(authManager);
        }
        return authManager;
    }
}
