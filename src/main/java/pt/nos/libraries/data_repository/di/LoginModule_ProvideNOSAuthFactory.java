/*
 * Supplies NOSAuth for injection. get() pulls a Context and then a SharedPreferences from their
 * providers and hands both to LoginModule.provideNOSAuth, whose result is null-checked.
 */
package pt.nos.libraries.data_repository.di;

import android.content.Context;
import android.content.SharedPreferences;

import pt.nos.nosauth.NOSAuth;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Provides the shared NOSAuth from LoginModule, wiring in a Context provider and a
 * SharedPreferences provider.
 */
public final class LoginModule_ProvideNOSAuthFactory implements Factory<NOSAuth> {
    private final Provider<Context> contextProvider;
    private final LoginModule module;
    /**
     * Like contextProvider, this is read only inside get(), so neither dependency is resolved when
     * the factory is built.
     */
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public LoginModule_ProvideNOSAuthFactory(LoginModule loginModule, Provider<Context> daggerProvider, Provider<SharedPreferences> daggerProvider2) {
        this.module = loginModule;
        this.contextProvider = daggerProvider;
        this.sharedPreferencesProvider = daggerProvider2;
    }

    public static LoginModule_ProvideNOSAuthFactory create(LoginModule loginModule, Provider<Context> daggerProvider, Provider<SharedPreferences> daggerProvider2) {
        return new LoginModule_ProvideNOSAuthFactory(loginModule, daggerProvider, daggerProvider2);
    }

    public static NOSAuth provideNOSAuth(LoginModule loginModule, Context context, SharedPreferences sharedPreferences) {
        // LoginModule rejects a null context or preferences argument through Kotlin parameter
        // checks. It resolves NOSAuth through getInstance using the application context, not the
        // context passed in.
        NOSAuth provideNOSAuth = loginModule.provideNOSAuth(context, sharedPreferences);
        // Throws NullPointerException if null comes back.
        Preconditions.checkNotNull(provideNOSAuth);
        return provideNOSAuth;
    }

    @Override // inject.DaggerProvider
    public NOSAuth get() {
        return provideNOSAuth(this.module, this.contextProvider.get(), this.sharedPreferencesProvider.get());
    }
}
