/*
 * Builds HouseholdRemoteDataSource objects for dependency injection by pulling a Context, a
 * HouseholdService, an AppDictionaryErrorUseCase and an ApiRequestUseCase from four providers.
 * Callers obtain the factory through create, then call get, which fetches each dependency and
 * hands it to newInstance. newInstance can also be called directly when the dependencies are
 * already at hand.
 */
package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.HouseholdService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import dagger.internal.Factory;

public final class HouseholdRemoteDataSource_Factory implements Factory {
    /**
     * These providers are raw-typed, so each value is cast in get. A provider yielding another
     * type fails there with ClassCastException rather than when the factory is constructed.
     */
    private final Provider contextProvider;

    private final Provider serviceProvider;

    private final Provider getAppDictionaryErrorUseCaseProvider;

    private final Provider apiRequestUseCaseProvider;

    public HouseholdRemoteDataSource_Factory(Provider contextProvider,
            Provider serviceProvider, Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.getAppDictionaryErrorUseCaseProvider = getAppDictionaryErrorUseCaseProvider;
        this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
    }

    /**
     * Asks the providers in argument order on every call, so each call yields a new data source.
     * Whether the dependencies themselves are shared depends on what the providers return.
     */
    @Override
    public HouseholdRemoteDataSource get() {
        return newInstance((Context) contextProvider.get(), (HouseholdService) serviceProvider.get(), (AppDictionaryErrorUseCase) getAppDictionaryErrorUseCaseProvider.get(), (ApiRequestUseCase) apiRequestUseCaseProvider.get());
    }

    public static HouseholdRemoteDataSource_Factory create(Provider contextProvider,
            Provider serviceProvider, Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider) {
        return new HouseholdRemoteDataSource_Factory(contextProvider, serviceProvider, getAppDictionaryErrorUseCaseProvider, apiRequestUseCaseProvider);
    }

    public static HouseholdRemoteDataSource newInstance(Context context,
            HouseholdService service, AppDictionaryErrorUseCase getAppDictionaryErrorUseCase,
            ApiRequestUseCase apiRequestUseCase) {
        return new HouseholdRemoteDataSource(context, service, getAppDictionaryErrorUseCase, apiRequestUseCase);
    }
}
