/*
 * Supplies SubscriptionRemoteDataSource instances for dependency injection. Its four providers
 * give a Context, a SubscriptionService, an AppDictionaryErrorUseCase and an ApiRequestUseCase.
 * create packages them into a factory, get resolves them and calls newInstance, and newInstance
 * invokes the constructor, so construction logic lives in one place.
 */
package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.SubscriptionService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import dagger.internal.Factory;

public final class SubscriptionRemoteDataSource_Factory implements Factory {
    /**
     * These providers are unparameterised, so the casts in get are where a wrongly typed binding
     * is caught, as a ClassCastException.
     */
    private final Provider contextProvider;

    private final Provider serviceProvider;

    private final Provider getAppDictionaryErrorUseCaseProvider;

    private final Provider apiRequestUseCaseProvider;

    public SubscriptionRemoteDataSource_Factory(Provider contextProvider,
            Provider serviceProvider, Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.getAppDictionaryErrorUseCaseProvider = getAppDictionaryErrorUseCaseProvider;
        this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
    }

    /**
     * Resolves the providers afresh on every call and constructs a new
     * SubscriptionRemoteDataSource; nothing is cached by the factory.
     */
    @Override
    public SubscriptionRemoteDataSource get() {
        return newInstance((Context) contextProvider.get(), (SubscriptionService) serviceProvider.get(), (AppDictionaryErrorUseCase) getAppDictionaryErrorUseCaseProvider.get(), (ApiRequestUseCase) apiRequestUseCaseProvider.get());
    }

    public static SubscriptionRemoteDataSource_Factory create(Provider contextProvider,
            Provider serviceProvider, Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider) {
        return new SubscriptionRemoteDataSource_Factory(contextProvider, serviceProvider, getAppDictionaryErrorUseCaseProvider, apiRequestUseCaseProvider);
    }

    public static SubscriptionRemoteDataSource newInstance(Context context,
            SubscriptionService service, AppDictionaryErrorUseCase getAppDictionaryErrorUseCase,
            ApiRequestUseCase apiRequestUseCase) {
        return new SubscriptionRemoteDataSource(context, service, getAppDictionaryErrorUseCase, apiRequestUseCase);
    }
}
