package pt.nos.libraries.data_repository.login;

import inject.DaggerProvider;

import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import di.providers.ScopedProvider;

/**
 * Builds a new TokenAuthenticator on every get(). The LoginManager is fetched from its provider
 * each time, so this factory never holds one itself.
 */
public final class TokenAuthenticator_Factory implements ScopedProvider {
    private final DaggerProvider analyticsManagerProvider;
    private final DaggerProvider appDictionaryErrorUseCaseProvider;
    private final DaggerProvider loginManagerProvider;

    public TokenAuthenticator_Factory(DaggerProvider analyticsManagerProvider, DaggerProvider appDictionaryErrorUseCaseProvider, DaggerProvider loginManagerProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.appDictionaryErrorUseCaseProvider = appDictionaryErrorUseCaseProvider;
        this.loginManagerProvider = loginManagerProvider;
    }

    public static TokenAuthenticator_Factory create(DaggerProvider analyticsManagerProvider, DaggerProvider appDictionaryErrorUseCaseProvider, DaggerProvider loginManagerProvider) {
        return new TokenAuthenticator_Factory(analyticsManagerProvider, appDictionaryErrorUseCaseProvider, loginManagerProvider);
    }

    public static TokenAuthenticator newInstance(AnalyticsManager analyticsManager, AppDictionaryErrorUseCase appDictionaryErrorUseCase, LoginManager loginManager) {
        return new TokenAuthenticator(analyticsManager, appDictionaryErrorUseCase, loginManager);
    }

    @Override
    public TokenAuthenticator get() {
        // A provider of the wrong type only fails here, at the cast.
        return newInstance((AnalyticsManager) this.analyticsManagerProvider.get(), (AppDictionaryErrorUseCase) this.appDictionaryErrorUseCaseProvider.get(), (LoginManager) this.loginManagerProvider.get());
    }
}
