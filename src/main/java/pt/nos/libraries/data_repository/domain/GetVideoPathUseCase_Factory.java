/*
 * Builds GetVideoPathUseCase objects for Dagger from five providers: an Android Context, the
 * bootstrap and video path repositories, and two use cases, GetDrmInfoUseCase and
 * GetBootstrapRequestUpdateRateUseCase. Two of the dependencies are themselves use cases. When
 * their providers are factories such as GetDrmInfoUseCase_Factory, one get() here first resolves
 * their own repositories before this use case is constructed. The constructor and create() only
 * store the providers.
 */
package pt.nos.libraries.data_repository.domain;

import android.content.Context;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.VideoPathRepository;

import dagger.internal.Factory;

public final class GetVideoPathUseCase_Factory implements Factory {
    private final Provider contextProvider;

    private final Provider bootstrapRepositoryProvider;

    private final Provider videoPathRepositoryProvider;

    /**
     * Yields a GetDrmInfoUseCase, not a repository, so resolving it can build that use case's own
     * three dependencies first.
     */
    private final Provider getDrmInfoUseCaseProvider;

    /**
     * Per the cast in get(), this provider must yield a GetBootstrapRequestUpdateRateUseCase, a
     * type whose name differs from the field's.
     */
    private final Provider requestUpdateRateUseCaseProvider;

    public GetVideoPathUseCase_Factory(Provider contextProvider,
            Provider bootstrapRepositoryProvider, Provider videoPathRepositoryProvider,
            Provider getDrmInfoUseCaseProvider,
            Provider requestUpdateRateUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
        this.videoPathRepositoryProvider = videoPathRepositoryProvider;
        this.getDrmInfoUseCaseProvider = getDrmInfoUseCaseProvider;
        this.requestUpdateRateUseCaseProvider = requestUpdateRateUseCaseProvider;
    }

    @Override
    public GetVideoPathUseCase get() {
        // All five providers are resolved left to right on each call, matching the constructor
        // order in newInstance. Every provider is typed Provider, so a mismatched order only
        // shows up here as a ClassCastException.
        return newInstance((Context) this.contextProvider.get(), (BootstrapRepository) this.bootstrapRepositoryProvider.get(), (VideoPathRepository) this.videoPathRepositoryProvider.get(), (GetDrmInfoUseCase) this.getDrmInfoUseCaseProvider.get(), (GetBootstrapRequestUpdateRateUseCase) this.requestUpdateRateUseCaseProvider.get());
    }

    /**
     * Takes the five providers in the same order as the constructor and only forwards them to it.
     */
    public static GetVideoPathUseCase_Factory create(Provider contextProvider,
            Provider bootstrapRepositoryProvider,
            Provider videoPathRepositoryProvider,
            Provider getDrmInfoUseCaseProvider,
            Provider requestUpdateRateUseCaseProvider) {
        return new GetVideoPathUseCase_Factory(contextProvider, bootstrapRepositoryProvider, videoPathRepositoryProvider, getDrmInfoUseCaseProvider, requestUpdateRateUseCaseProvider);
    }

    /**
     * Takes resolved dependencies in the use case constructor's order and can be used without any
     * providers.
     */
    public static GetVideoPathUseCase newInstance(Context context,
            BootstrapRepository bootstrapRepository, VideoPathRepository videoPathRepository,
            GetDrmInfoUseCase getDrmInfoUseCase,
            GetBootstrapRequestUpdateRateUseCase requestUpdateRateUseCase) {
        return new GetVideoPathUseCase(context, bootstrapRepository, videoPathRepository, getDrmInfoUseCase, requestUpdateRateUseCase);
    }
}
