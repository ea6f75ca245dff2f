/*
 * Builds AnalyticsManagerWithExtras objects from a login manager provider and a context provider.
 * get() reads both providers, casts the raw results and hands them to newInstance, which calls the
 * constructor; create() only wraps the providers.
 */
package pt.nos.libraries.data_repository.analytics;

import android.content.Context;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.login.LoginManager;

import dagger.internal.Factory;

public final class AnalyticsManagerWithExtras_Factory implements Factory {
    private final Provider contextProvider;

    private final Provider loginManagerProvider;

    /**
     * The login manager provider comes first here, though the fields list the context first.
     */
    public AnalyticsManagerWithExtras_Factory(
            Provider loginManagerProvider,
            Provider contextProvider
    ) {
        this.loginManagerProvider = loginManagerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AnalyticsManagerWithExtras get() {
        // Raw providers return Object, so a provider of the wrong type fails here with
        // ClassCastException.
        return newInstance(
                (LoginManager) loginManagerProvider.get(),
                (Context) contextProvider.get()
        );
    }

    public static AnalyticsManagerWithExtras_Factory create(
            Provider loginManagerProvider, Provider contextProvider
    ) {
        return new AnalyticsManagerWithExtras_Factory(loginManagerProvider, contextProvider);
    }

    public static AnalyticsManagerWithExtras newInstance(
            LoginManager loginManager,
            Context context
    ) {
        return new AnalyticsManagerWithExtras(loginManager, context);
    }
}
