/*
 * Produces ProfileRemoteDataSource objects for dependency injection from providers of a Context, a
 * ProfileService, an AppDictionaryErrorUseCase and an ApiRequestUseCase. The static create builds
 * the factory around those providers, and get resolves them on demand and routes the values
 * through newInstance. newInstance also lets code that already owns the four dependencies build a
 * data source without providers.
 */
package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.ProfileService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import dagger.internal.Factory;

public final class ProfileRemoteDataSource_Factory implements Factory {
    /**
     * Raw-typed holders; the matching casts in get are the only type check and fail with
     * ClassCastException on a mismatch.
     */
    private final Provider contextProvider;

    private final Provider serviceProvider;

    private final Provider getAppDictionaryErrorUseCaseProvider;

    private final Provider apiRequestUseCaseProvider;

    public ProfileRemoteDataSource_Factory(Provider contextProvider,
            Provider serviceProvider, Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.getAppDictionaryErrorUseCaseProvider = getAppDictionaryErrorUseCaseProvider;
        this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
    }

    /**
     * No memoisation: every call resolves all the providers again and constructs another
     * ProfileRemoteDataSource.
     */
    @Override
    public ProfileRemoteDataSource get() {
        return newInstance((Context) contextProvider.get(), (ProfileService) serviceProvider.get(), (AppDictionaryErrorUseCase) getAppDictionaryErrorUseCaseProvider.get(), (ApiRequestUseCase) apiRequestUseCaseProvider.get());
    }

    public static ProfileRemoteDataSource_Factory create(Provider contextProvider,
            Provider serviceProvider, Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider) {
        return new ProfileRemoteDataSource_Factory(contextProvider, serviceProvider, getAppDictionaryErrorUseCaseProvider, apiRequestUseCaseProvider);
    }

    public static ProfileRemoteDataSource newInstance(Context context, ProfileService service,
            AppDictionaryErrorUseCase getAppDictionaryErrorUseCase,
            ApiRequestUseCase apiRequestUseCase) {
        return new ProfileRemoteDataSource(context, service, getAppDictionaryErrorUseCase, apiRequestUseCase);
    }
}
