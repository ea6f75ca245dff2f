/*
 * Supplies a UserLoggedUseCase by taking one value from each of nine providers and passing them to
 * its constructor. The providers are held raw and cast only in get(), so a provider of the wrong
 * type fails there with a ClassCastException. Nothing is cached: each get() asks every provider
 * again and builds a new use case.
 */
package app.injection;

import android.app.Activity;

import javax.inject.Provider;

import pt.nos.core.domain.UserLoggedUseCase;
import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;
import pt.nos.libraries.data_repository.domain.models.BootstrapConfig;
import pt.nos.libraries.data_repository.login.LoginManager;
import pt.nos.libraries.data_repository.repositories.ActionRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository;

import retrofit2.Retrofit;

/**
 * Provider of the welcome screen's UserLoggedUseCase (the start-up session check); each get()
 * builds a new one from the nine providers, in the use case's constructor order.
 */
public final class CatalogInteractorProvider implements Provider<UserLoggedUseCase> {
    /**
     * Raw Provider fields carry no type. The type each one must produce is the cast applied to it
     * in get().
     */
    private final Provider actionRepository;
    private final Provider activity;
    private final Provider analyticsManager;
    private final Provider appDictionaryErrorUseCase;
    private final Provider bootstrapRepository;
    private final Provider loginManager;
    private final Provider miscellaneousRepository;
    private final Provider bootstrapConfig;
    private final Provider retrofit;

    /**
     * The constructor only stores the providers and calls none of them, so no value is requested
     * before the first get().
     */
    public CatalogInteractorProvider(Provider actionRepository, Provider activity, Provider analyticsManager,
            Provider appDictionaryErrorUseCase, Provider bootstrapRepository, Provider loginManager,
            Provider miscellaneousRepository, Provider bootstrapConfig, Provider retrofit) {
        this.actionRepository = actionRepository;
        this.activity = activity;
        this.analyticsManager = analyticsManager;
        this.appDictionaryErrorUseCase = appDictionaryErrorUseCase;
        this.bootstrapRepository = bootstrapRepository;
        this.loginManager = loginManager;
        this.miscellaneousRepository = miscellaneousRepository;
        this.bootstrapConfig = bootstrapConfig;
        this.retrofit = retrofit;
    }

    @Override
    public UserLoggedUseCase get() {
        // Java evaluates arguments left to right, so the providers are called in this order on
        // each get(), starting with actionRepository and ending with retrofit.
        return new UserLoggedUseCase((ActionRepository) actionRepository.get(), (Activity) activity.get(),
                (AnalyticsManager) analyticsManager.get(), (AppDictionaryErrorUseCase) appDictionaryErrorUseCase.get(),
                (BootstrapRepository) bootstrapRepository.get(), (LoginManager) loginManager.get(),
                (MiscellaneousRepository) miscellaneousRepository.get(), (BootstrapConfig) bootstrapConfig.get(),
                (Retrofit) retrofit.get());
    }
}
