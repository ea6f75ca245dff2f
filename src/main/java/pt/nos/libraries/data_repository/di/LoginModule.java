package pt.nos.libraries.data_repository.di;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import auth.callbacks.AuthManager;

import java.util.concurrent.atomic.AtomicReference;

public final class LoginModule {
    public final AuthManager provideNOSAuth(Context context, SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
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
