package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.api.services.HouseholdService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import app.injection.InstanceFactory;

/**
 * Builds a HouseholdRemoteDataSource from four providers. It keeps no instance, so each get() call
 * constructs a new one.
 */
public final class HouseholdRemoteDataSource_Factory implements InstanceFactory {
    private final DaggerProvider contextProvider;

    private final DaggerProvider serviceProvider;

    private final DaggerProvider getAppDictionaryErrorUseCaseProvider;

    private final DaggerProvider apiRequestUseCaseProvider;

    public HouseholdRemoteDataSource_Factory(DaggerProvider contextProvider,
            DaggerProvider serviceProvider, DaggerProvider getAppDictionaryErrorUseCaseProvider,
            DaggerProvider apiRequestUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.getAppDictionaryErrorUseCaseProvider = getAppDictionaryErrorUseCaseProvider;
        this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
    }

    @Override
    public HouseholdRemoteDataSource get() {
        // Providers are read in constructor order: context, service, error use case, then request
        // use case. A provider yielding the wrong type fails here with ClassCastException.
        return newInstance((Context) contextProvider.get(), (HouseholdService) serviceProvider.get(), (AppDictionaryErrorUseCase) getAppDictionaryErrorUseCaseProvider.get(), (ApiRequestUseCase) apiRequestUseCaseProvider.get());
    }

    /**
     * Equivalent to calling the constructor directly.
     */
    public static HouseholdRemoteDataSource_Factory create(DaggerProvider contextProvider,
            DaggerProvider serviceProvider, DaggerProvider getAppDictionaryErrorUseCaseProvider,
            DaggerProvider apiRequestUseCaseProvider) {
        return new HouseholdRemoteDataSource_Factory(contextProvider, serviceProvider, getAppDictionaryErrorUseCaseProvider, apiRequestUseCaseProvider);
    }

    /**
     * Lets a caller that already holds the four dependencies build the source without providers.
     */
    public static HouseholdRemoteDataSource newInstance(Context context,
            HouseholdService service, AppDictionaryErrorUseCase getAppDictionaryErrorUseCase,
            ApiRequestUseCase apiRequestUseCase) {
        return new HouseholdRemoteDataSource(context, service, getAppDictionaryErrorUseCase, apiRequestUseCase);
    }
}
