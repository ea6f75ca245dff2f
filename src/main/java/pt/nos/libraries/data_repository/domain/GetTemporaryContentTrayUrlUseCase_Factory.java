/*
 * Yields GetTemporaryContentTrayUrlUseCase objects through Dagger's Factory interface. Each get()
 * pulls the tray items repository from the stored provider and passes it to the use case
 * constructor.
 */
package pt.nos.libraries.data_repository.domain;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.repositories.TrayItemsRepository;

import dagger.internal.Factory;

public final class GetTemporaryContentTrayUrlUseCase_Factory implements Factory {
    private final Provider trayItemsRepositoryProvider;

    public GetTemporaryContentTrayUrlUseCase_Factory(Provider trayItemsRepositoryProvider) {
        this.trayItemsRepositoryProvider = trayItemsRepositoryProvider;
    }

    @Override
    public GetTemporaryContentTrayUrlUseCase get() {
        // The cast checks the raw provider's value, so a wrong binding fails here at run time
        // rather than at compile time.
        return newInstance((TrayItemsRepository) this.trayItemsRepositoryProvider.get());
    }

    public static GetTemporaryContentTrayUrlUseCase_Factory create(Provider trayItemsRepositoryProvider) {
        return new GetTemporaryContentTrayUrlUseCase_Factory(trayItemsRepositoryProvider);
    }

    public static GetTemporaryContentTrayUrlUseCase newInstance(TrayItemsRepository trayItemsRepository) {
        return new GetTemporaryContentTrayUrlUseCase(trayItemsRepository);
    }
}
