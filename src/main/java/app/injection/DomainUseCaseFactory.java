/*
 * Provider that builds one of three domain objects on each get call. The choice comes from a fixed
 * switchId. The objects are fed from two injected providers, and their values are cast to the
 * types that case expects.
 */
package app.injection;

import pt.nos.core.domain.UserAuthorizeUseCase;
import pt.nos.core.domain.UserRegisterUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;
import pt.nos.libraries.data_repository.login.LoginManager;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;

import di.providers.ScopedProvider;

public final class DomainUseCaseFactory implements ScopedProvider {
    /**
     * 0 builds AppDictionaryErrorResolver, 1 builds UserAuthorizeUseCase, and any other value
     * builds UserRegisterUseCase.
     */
    public final int switchId;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;

    @Override
    public Object get() {
        // Both providers are queried and a new object is built on every call. A provider that
        // yields the wrong type fails with ClassCastException at the cast.
        return switch(switchId) {
            case 0 -> {
                Object bootstrapRepository = firstProvider.get();
                yield new AppDictionaryErrorResolver((BootstrapRepository) bootstrapRepository, (AuthDataRepository) secondProvider.get());
            }
            case 1 -> {
                Object loginManager = firstProvider.get();
                yield new UserAuthorizeUseCase((LoginManager) loginManager, (AppDictionaryErrorUseCase) secondProvider.get());
            }
            default -> {
                Object loginManager = firstProvider.get();
                yield new UserRegisterUseCase((LoginManager) loginManager, (AppDictionaryErrorUseCase) secondProvider.get());
            }
        };
    }

    public DomainUseCaseFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, int switchId) {
        this.switchId = switchId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
