package pt.nos.libraries.data_repository.di;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.nosauth.NOSAuth;

public final class LoginModule {
    public final NOSAuth provideNOSAuth(Context context, SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        // Reuses the shared instance, creating it on first use with the application context.
        return NOSAuth.getInstance(context.getApplicationContext());
    }
}
