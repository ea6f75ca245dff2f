/*
 * A Dagger factory that builds LoginManager from eight providers: NOSAuth, five repositories, the
 * bootstrap config and SharedPreferences. create wraps the providers, get pulls one value from
 * each provider and passes them to newInstance, and newInstance calls the LoginManager constructor
 * directly.
 */
package pt.nos.libraries.data_repository.login;

import android.content.SharedPreferences;

import pt.nos.nosauth.NOSAuth;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.domain.models.BootstrapConfig;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.DeviceManagementRepository;
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository;
import pt.nos.libraries.data_repository.repositories.ProfileRepository;

import dagger.internal.Factory;

/**
 * The providers are raw Provider types, so the compiler cannot check which provider feeds which
 * parameter.
 */
public final class LoginManager_Factory implements Factory {
    private final Provider authDataRepositoryProvider;
    private final Provider bootstrapConfigProvider;
    private final Provider bootstrapRepositoryProvider;
    private final Provider deviceManagementRepositoryProvider;
    private final Provider miscellaneousRepositoryProvider;
    private final Provider nosAuthProvider;
    private final Provider profileRepositoryProvider;
    private final Provider sharedPreferencesProvider;

    /**
     * The argument order must stay identical across this constructor, create, newInstance and the
     * LoginManager constructor. Swapping two providers still compiles because every parameter is a
     * raw Provider.
     */
    public LoginManager_Factory(Provider nosAuthProvider, Provider authDataRepositoryProvider, Provider profileRepositoryProvider, Provider bootstrapRepositoryProvider, Provider deviceManagementRepositoryProvider, Provider miscellaneousRepositoryProvider, Provider bootstrapConfigProvider, Provider sharedPreferencesProvider) {
        this.nosAuthProvider = nosAuthProvider;
        this.authDataRepositoryProvider = authDataRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
        this.deviceManagementRepositoryProvider = deviceManagementRepositoryProvider;
        this.miscellaneousRepositoryProvider = miscellaneousRepositoryProvider;
        this.bootstrapConfigProvider = bootstrapConfigProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Static entry point used to obtain the factory. It only stores the providers and resolves
     * none of them yet.
     */
    public static LoginManager_Factory create(Provider nosAuthProvider, Provider authDataRepositoryProvider, Provider profileRepositoryProvider, Provider bootstrapRepositoryProvider, Provider deviceManagementRepositoryProvider, Provider miscellaneousRepositoryProvider, Provider bootstrapConfigProvider, Provider sharedPreferencesProvider) {
        return new LoginManager_Factory(nosAuthProvider, authDataRepositoryProvider, profileRepositoryProvider, bootstrapRepositoryProvider, deviceManagementRepositoryProvider, miscellaneousRepositoryProvider, bootstrapConfigProvider, sharedPreferencesProvider);
    }

    /**
     * Lets callers build a LoginManager from ready objects without any providers. The arguments go
     * to the constructor in the same positional order as in get.
     */
    public static LoginManager newInstance(NOSAuth nosAuth, AuthDataRepository authDataRepository, ProfileRepository profileRepository, BootstrapRepository bootstrapRepository, DeviceManagementRepository deviceManagementRepository, MiscellaneousRepository miscellaneousRepository, BootstrapConfig bootstrapConfig, SharedPreferences sharedPreferences) {
        return new LoginManager(nosAuth, authDataRepository, profileRepository, bootstrapRepository, deviceManagementRepository, miscellaneousRepository, bootstrapConfig, sharedPreferences);
    }

    /**
     * Each call resolves all eight providers again and constructs a new LoginManager. This factory
     * caches nothing, so whether dependencies are shared depends on how the providers themselves
     * are scoped.
     */
    @Override
    public LoginManager get() {
        // A provider that yields the wrong type fails here with a ClassCastException, not when the
        // factory is built. nosAuthProvider supplies the NOSAuth.
        return newInstance((NOSAuth) this.nosAuthProvider.get(), (AuthDataRepository) this.authDataRepositoryProvider.get(), (ProfileRepository) this.profileRepositoryProvider.get(), (BootstrapRepository) this.bootstrapRepositoryProvider.get(), (DeviceManagementRepository) this.deviceManagementRepositoryProvider.get(), (MiscellaneousRepository) this.miscellaneousRepositoryProvider.get(), (BootstrapConfig) this.bootstrapConfigProvider.get(), (SharedPreferences) this.sharedPreferencesProvider.get());
    }
}
