package pt.nos.libraries.data_repository.domain;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.repositories.TrayItemsRepository;

import di.providers.ScopedProvider;

/**
 * Factory for GetTemporaryContentTrayUrlUseCase. It holds only the tray items repository provider.
 */
public final class GetTemporaryContentTrayUrlUseCase_Factory implements ScopedProvider {
    private final DaggerProvider trayItemsRepositoryProvider;

    public GetTemporaryContentTrayUrlUseCase_Factory(DaggerProvider trayItemsRepositoryProvider) {
        this.trayItemsRepositoryProvider = trayItemsRepositoryProvider;
    }

    @Override
    public GetTemporaryContentTrayUrlUseCase get() {
        // Resolves the provider on each call and returns a fresh use case. A provider of another
        // type fails here with ClassCastException.
        return newInstance((TrayItemsRepository) this.trayItemsRepositoryProvider.get());
    }

    public static GetTemporaryContentTrayUrlUseCase_Factory create(DaggerProvider trayItemsRepositoryProvider) {
        return new GetTemporaryContentTrayUrlUseCase_Factory(trayItemsRepositoryProvider);
    }

    public static GetTemporaryContentTrayUrlUseCase newInstance(TrayItemsRepository trayItemsRepository) {
        return new GetTemporaryContentTrayUrlUseCase(trayItemsRepository);
    }
}
