/*
 * Dagger factory for GetNtvAppDictionaryErrorUseCase, built the same way from a Context and an
 * AppDictionaryRepository. The providers are stored by the constructor and only resolved inside
 * get(), which builds a new use case on each call.
 */
package pt.nos.libraries.data_repository.domain.errorHandling;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.repositories.AppDictionaryRepository;

public final class GetNtvAppDictionaryErrorUseCase_Factory implements Factory {
    private final Provider contextProvider;

    private final Provider appDictionaryRepositoryProvider;

    public GetNtvAppDictionaryErrorUseCase_Factory(Provider contextProvider, Provider appDictionaryRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.appDictionaryRepositoryProvider = appDictionaryRepositoryProvider;
    }

    @Override
    public GetNtvAppDictionaryErrorUseCase get() {
        // Casts follow the raw Provider fields; swapping the two providers in create() would
        // surface here as ClassCastException.
        return newInstance((Context) contextProvider.get(), (AppDictionaryRepository) appDictionaryRepositoryProvider.get());
    }

    public static GetNtvAppDictionaryErrorUseCase_Factory create(Provider contextProvider, Provider appDictionaryRepositoryProvider) {
        return new GetNtvAppDictionaryErrorUseCase_Factory(contextProvider, appDictionaryRepositoryProvider);
    }

    public static GetNtvAppDictionaryErrorUseCase newInstance(Context context, AppDictionaryRepository appDictionaryRepository) {
        return new GetNtvAppDictionaryErrorUseCase(context, appDictionaryRepository);
    }
}
