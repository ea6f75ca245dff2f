package pt.nos.libraries.data_repository.analytics;

import android.content.Context;

import pe.a_2;

import pt.nos.libraries.data_repository.login.LoginManager;

import di.providers.c_2;

/**
 * Builds a fresh AnalyticsManagerWithExtras on every get(); nothing is cached here.
 */
public final class AnalyticsManagerWithExtras_Factory implements c_2 {
    private final a_2 contextProvider;

    private final a_2 loginManagerProvider;

    /**
     * The parameters come login manager first, unlike the field order, and create() must keep that
     * order.
     */
    public AnalyticsManagerWithExtras_Factory(
            a_2 loginManagerProvider,
            a_2 contextProvider
    ) {
        this.loginManagerProvider = loginManagerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AnalyticsManagerWithExtras get() {
        // Both casts fail at this point if a provider yields another type.
        return newInstance(
                (LoginManager) loginManagerProvider.get(),
                (Context) contextProvider.get()
        );
    }

    public static AnalyticsManagerWithExtras_Factory create(
            a_2 loginManagerProvider, a_2 contextProvider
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
