/*
 * A Dagger factory for TokenAuthenticator. It holds providers for the analytics manager, the
 * dictionary error use case and LoginManager, and get resolves all three and hands them to
 * newInstance, which calls the constructor directly.
 */
package pt.nos.libraries.data_repository.login;

import javax.inject.Provider;

import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import dagger.internal.Factory;

public final class TokenAuthenticator_Factory implements Factory {
    private final Provider analyticsManagerProvider;
    private final Provider appDictionaryErrorUseCaseProvider;
    private final Provider loginManagerProvider;

    /**
     * The parameter order here, in create and in newInstance must match, because the raw Provider
     * types let a swapped pair compile.
     */
    public TokenAuthenticator_Factory(Provider analyticsManagerProvider, Provider appDictionaryErrorUseCaseProvider, Provider loginManagerProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.appDictionaryErrorUseCaseProvider = appDictionaryErrorUseCaseProvider;
        this.loginManagerProvider = loginManagerProvider;
    }

    public static TokenAuthenticator_Factory create(Provider analyticsManagerProvider, Provider appDictionaryErrorUseCaseProvider, Provider loginManagerProvider) {
        return new TokenAuthenticator_Factory(analyticsManagerProvider, appDictionaryErrorUseCaseProvider, loginManagerProvider);
    }

    public static TokenAuthenticator newInstance(AnalyticsManager analyticsManager, AppDictionaryErrorUseCase appDictionaryErrorUseCase, LoginManager loginManager) {
        return new TokenAuthenticator(analyticsManager, appDictionaryErrorUseCase, loginManager);
    }

    @Override
    public TokenAuthenticator get() {
        // Each call resolves the three providers again and builds a new TokenAuthenticator. The
        // LoginManager comes from loginManagerProvider, which may itself be backed by
        // LoginManager_Factory.
        return newInstance((AnalyticsManager) this.analyticsManagerProvider.get(), (AppDictionaryErrorUseCase) this.appDictionaryErrorUseCaseProvider.get(), (LoginManager) this.loginManagerProvider.get());
    }
}
