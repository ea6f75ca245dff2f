/*
 * Builds a repository graph by hand, pulling DAOs, services, configuration, Retrofit and the
 * Context from an AppComponent, for the two fragment types its constructors accept. Factories call
 * each other to assemble larger objects: createProfileRepository and createSettingsRepository both
 * reach createApiRequestUseCase, which combines an AuthDataRepository, a BootstrapRepository and a
 * DeviceManager. No factory caches its result, so every call constructs a fresh object tree, and
 * two consumers built from one provider never share instances made here. Everything taken from the
 * component except the Context passes through Preconditions.checkNotNull, so a missing binding
 * fails with a NullPointerException while the graph is being built rather than later inside a
 * repository.
 */
package app.di.providers3;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ProfileRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.SettingsRemoteDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.api.services.BootstrapService;
import pt.nos.libraries.data_repository.api.services.ProfileService;
import pt.nos.libraries.data_repository.api.services.SettingsService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.BuildMageUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;
import pt.nos.libraries.data_repository.domain.models.BootstrapConfig;
import pt.nos.libraries.data_repository.localsource.dao.AppDictionaryDao;
import pt.nos.libraries.data_repository.localsource.dao.AuthDataDao;
import pt.nos.libraries.data_repository.localsource.dao.BootstrapDao;
import pt.nos.libraries.data_repository.localsource.dao.DeviceManagementDao;
import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;
import pt.nos.libraries.data_repository.localsource.dao.ProfileDao;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.ProfileRepository;
import pt.nos.libraries.data_repository.repositories.SettingsRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.AvatarLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.ProfileLastRequestStore;
import pt.nos.settings.ui.SettingsFragment;
import pt.nos.settings.ui.other.InsertProfilePinSettingFragment;

import retrofit2.Retrofit;

/**
 * Any edit made in one switch arm must be copied to the other, because providerId 0 and every
 * other value take separate code paths; createSettingsRepository is the one factory with no
 * switch.
 */
public final class RepositoryProvider {
    /**
     * Source of every DAO, service, config object, Retrofit instance and Context handed to the
     * built objects; it is queried on each factory call, and nothing it returns is cached here.
     */
    public final AppComponent component;
    /**
     * The fragment-specific constructors store the RepositoryModule here as a plain Object.
     */
    public final Object owner;
    // Identifies the fragment this provider was built for; both branches build the same objects.
    public int providerId;

    /**
     * General constructor: only owner, component and providerId are kept, and the fragment
     * argument is not stored. providerId selects the switch arm in each factory, and any value
     * other than 0 falls through to default.
     */
    public RepositoryProvider(Object owner, AppComponent component, Fragment fragment, int providerId) {
        this.providerId = providerId;
        this.owner = owner;
        this.component = component;
    }

    /**
     * Each call builds a new AuthDataRepository, a new BootstrapRepository with its own data
     * source, store and RetrofitManager, and a new DeviceManager. Because
     * createBootstrapRepository also calls createDeviceManager, one ApiRequestUseCase ends up tied
     * to two separate DeviceManager instances.
     */
    public final ApiRequestUseCase createApiRequestUseCase() {
        switch (providerId) {
            case 0:
                return new ApiRequestUseCase(this.createAuthDataRepository(), this.createBootstrapRepository(), this.createDeviceManager());
            default:
                return new ApiRequestUseCase(this.createAuthDataRepository(), this.createBootstrapRepository(), this.createDeviceManager());
        }
    }

    /**
     * Needs three DAOs from the component; each is passed through Preconditions.checkNotNull before
     * the repository is built.
     */
    public final AuthDataRepository createAuthDataRepository() {
        // A null from any of the three DAO lookups throws before the constructor runs, so a partly
        // wired AuthDataRepository is never returned.
        switch (providerId) {
            case 0:
                AppComponent appComponent = this.component;
                AuthDataDao authDataDao = appComponent.authDataDao();
                Preconditions.checkNotNull(authDataDao);
                ProfileDao profileDao = appComponent.profileDao();
                Preconditions.checkNotNull(profileDao);
                DeviceManagementDao deviceManagementDao = appComponent.deviceManagementDao();
                Preconditions.checkNotNull(deviceManagementDao);
                return new AuthDataRepository(authDataDao, profileDao, deviceManagementDao);
            default:
                AppComponent appComponent2 = this.component;
                AuthDataDao authDataDao2 = appComponent2.authDataDao();
                Preconditions.checkNotNull(authDataDao2);
                ProfileDao profileDao2 = appComponent2.profileDao();
                Preconditions.checkNotNull(profileDao2);
                DeviceManagementDao deviceManagementDao2 = appComponent2.deviceManagementDao();
                Preconditions.checkNotNull(deviceManagementDao2);
                return new AuthDataRepository(authDataDao2, profileDao2, deviceManagementDao2);
        }
    }

    /**
     * The avatar, profile and bootstrap stores each obtain the LastRequestDao through their own
     * component call, and each call here makes a new store.
     */
    public final AvatarLastRequestStore createAvatarLastRequestStore() {
        switch (providerId) {
            case 0:
                AppComponent appComponent = this.component;
                LastRequestDao lastRequestDao = appComponent.lastRequestDao();
                Preconditions.checkNotNull(lastRequestDao);
                return new AvatarLastRequestStore(lastRequestDao);
            default:
                AppComponent appComponent2 = this.component;
                LastRequestDao lastRequestDao2 = appComponent2.lastRequestDao();
                Preconditions.checkNotNull(lastRequestDao2);
                return new AvatarLastRequestStore(lastRequestDao2);
        }
    }

    /**
     * Used only by createBootstrapRepository in this class, so every BootstrapRepository gets a
     * store of its own.
     */
    public final BootstrapLastRequestStore createBootstrapLastRequestStore() {
        switch (providerId) {
            case 0:
                AppComponent appComponent = this.component;
                LastRequestDao lastRequestDao = appComponent.lastRequestDao();
                Preconditions.checkNotNull(lastRequestDao);
                return new BootstrapLastRequestStore(lastRequestDao);
            default:
                AppComponent appComponent2 = this.component;
                LastRequestDao lastRequestDao2 = appComponent2.lastRequestDao();
                Preconditions.checkNotNull(lastRequestDao2);
                return new BootstrapLastRequestStore(lastRequestDao2);
        }
    }

    /**
     * The context goes straight from the component into the data source; the service and the error
     * use case go through Preconditions.checkNotNull first.
     */
    public final BootstrapRemoteDataSource createBootstrapRemoteDataSource() {
        switch (providerId) {
            case 0:
                AppComponent appComponent = this.component;
                BootstrapService bootstrapService = appComponent.bootstrapService();
                Preconditions.checkNotNull(bootstrapService);
                Context context = appComponent.context();
                AppDictionaryErrorUseCase appDictionaryErrorUseCase = appComponent.appDictionaryErrorUseCase();
                Preconditions.checkNotNull(appDictionaryErrorUseCase);
                return new BootstrapRemoteDataSource(bootstrapService, context, appDictionaryErrorUseCase);
            default:
                AppComponent appComponent2 = this.component;
                BootstrapService bootstrapService2 = appComponent2.bootstrapService();
                Preconditions.checkNotNull(bootstrapService2);
                Context context2 = appComponent2.context();
                AppDictionaryErrorUseCase appDictionaryErrorUseCase2 = appComponent2.appDictionaryErrorUseCase();
                Preconditions.checkNotNull(appDictionaryErrorUseCase2);
                return new BootstrapRemoteDataSource(bootstrapService2, context2, appDictionaryErrorUseCase2);
        }
    }

    /**
     * Gathers seven collaborators in constructor order. The remote data source, last-request store
     * and RetrofitManager are built before the bootstrapConfig and deviceManagementDao checks, so
     * a null there throws only after those objects already exist; they are then discarded.
     */
    public final BootstrapRepository createBootstrapRepository() {
        switch (providerId) {
            case 0:
                BootstrapRemoteDataSource createBootstrapRemoteDataSource = this.createBootstrapRemoteDataSource();
                AppComponent appComponent = this.component;
                BootstrapDao bootstrapDao = appComponent.bootstrapDao();
                Preconditions.checkNotNull(bootstrapDao);
                BootstrapLastRequestStore createBootstrapLastRequestStore = this.createBootstrapLastRequestStore();
                RetrofitManager createRetrofitManager = this.createRetrofitManager();
                BootstrapConfig bootstrapConfig = appComponent.bootstrapConfig();
                Preconditions.checkNotNull(bootstrapConfig);
                DeviceManagementDao deviceManagementDao = appComponent.deviceManagementDao();
                Preconditions.checkNotNull(deviceManagementDao);
                // This DeviceManager is a different instance from the one createApiRequestUseCase
                // passes next to this repository.
                return new BootstrapRepository(createBootstrapRemoteDataSource, bootstrapDao, createBootstrapLastRequestStore, createRetrofitManager, bootstrapConfig, deviceManagementDao, this.createDeviceManager());
            default:
                BootstrapRemoteDataSource createBootstrapRemoteDataSource2 = this.createBootstrapRemoteDataSource();
                AppComponent appComponent2 = this.component;
                BootstrapDao bootstrapDao2 = appComponent2.bootstrapDao();
                Preconditions.checkNotNull(bootstrapDao2);
                BootstrapLastRequestStore createBootstrapLastRequestStore2 = this.createBootstrapLastRequestStore();
                RetrofitManager createRetrofitManager2 = this.createRetrofitManager();
                BootstrapConfig bootstrapConfig2 = appComponent2.bootstrapConfig();
                Preconditions.checkNotNull(bootstrapConfig2);
                DeviceManagementDao deviceManagementDao2 = appComponent2.deviceManagementDao();
                Preconditions.checkNotNull(deviceManagementDao2);
                return new BootstrapRepository(createBootstrapRemoteDataSource2, bootstrapDao2, createBootstrapLastRequestStore2, createRetrofitManager2, bootstrapConfig2, deviceManagementDao2, this.createDeviceManager());
        }
    }

    /**
     * Wraps a freshly built BootstrapRepository that no other object built here receives.
     */
    public final BuildMageUseCase createBuildMageUseCase() {
        switch (providerId) {
            case 0:
                return new BuildMageUseCase(this.createBootstrapRepository());
            default:
                return new BuildMageUseCase(this.createBootstrapRepository());
        }
    }

    /**
     * The smallest factory, one component call and one constructor, yet it sits at the bottom of
     * every chain that reaches BootstrapRepository or ApiRequestUseCase.
     */
    public final DeviceManager createDeviceManager() {
        switch (providerId) {
            case 0:
                return new DeviceManager(this.component.context());
            default:
                return new DeviceManager(this.component.context());
        }
    }

    /**
     * Built independently of the avatar store, so each ProfileRepository receives two separate
     * stores that both come from LastRequestDao lookups.
     */
    public final ProfileLastRequestStore createProfileLastRequestStore() {
        switch (providerId) {
            case 0:
                AppComponent appComponent = this.component;
                LastRequestDao lastRequestDao = appComponent.lastRequestDao();
                Preconditions.checkNotNull(lastRequestDao);
                return new ProfileLastRequestStore(lastRequestDao);
            default:
                AppComponent appComponent2 = this.component;
                LastRequestDao lastRequestDao2 = appComponent2.lastRequestDao();
                Preconditions.checkNotNull(lastRequestDao2);
                return new ProfileLastRequestStore(lastRequestDao2);
        }
    }

    /**
     * Building this data source triggers the whole createApiRequestUseCase chain, so one profile
     * data source pulls in an auth repository, a bootstrap repository and all of their
     * dependencies. Its arguments put the context first, unlike BootstrapRemoteDataSource, where
     * the service comes first.
     */
    public final ProfileRemoteDataSource createProfileRemoteDataSource() {
        switch (providerId) {
            case 0:
                AppComponent appComponent = this.component;
                Context context = appComponent.context();
                ProfileService profileService = appComponent.profileService();
                Preconditions.checkNotNull(profileService);
                AppDictionaryErrorUseCase appDictionaryErrorUseCase = appComponent.appDictionaryErrorUseCase();
                Preconditions.checkNotNull(appDictionaryErrorUseCase);
                return new ProfileRemoteDataSource(context, profileService, appDictionaryErrorUseCase, this.createApiRequestUseCase());
            default:
                AppComponent appComponent2 = this.component;
                Context context2 = appComponent2.context();
                ProfileService profileService2 = appComponent2.profileService();
                Preconditions.checkNotNull(profileService2);
                AppDictionaryErrorUseCase appDictionaryErrorUseCase2 = appComponent2.appDictionaryErrorUseCase();
                Preconditions.checkNotNull(appDictionaryErrorUseCase2);
                return new ProfileRemoteDataSource(context2, profileService2, appDictionaryErrorUseCase2, this.createApiRequestUseCase());
        }
    }

    /**
     * Counting only objects made in this class, one call constructs twelve: this repository, its
     * remote data source, an ApiRequestUseCase, an AuthDataRepository, a BootstrapRepository, a
     * BootstrapRemoteDataSource, a BootstrapLastRequestStore, a RetrofitManager, two
     * DeviceManagers, and the profile and avatar stores. The profileDao check comes last, so a
     * null there throws after all of that work.
     */
    public final ProfileRepository createProfileRepository() {
        switch (providerId) {
            case 0:
                ProfileRemoteDataSource createProfileRemoteDataSource = this.createProfileRemoteDataSource();
                ProfileLastRequestStore createProfileLastRequestStore = this.createProfileLastRequestStore();
                AvatarLastRequestStore createAvatarLastRequestStore = this.createAvatarLastRequestStore();
                AppComponent appComponent = this.component;
                ProfileDao profileDao = appComponent.profileDao();
                Preconditions.checkNotNull(profileDao);
                return new ProfileRepository(createProfileRemoteDataSource, createProfileLastRequestStore, createAvatarLastRequestStore, profileDao);
            default:
                ProfileRemoteDataSource createProfileRemoteDataSource2 = this.createProfileRemoteDataSource();
                ProfileLastRequestStore createProfileLastRequestStore2 = this.createProfileLastRequestStore();
                AvatarLastRequestStore createAvatarLastRequestStore2 = this.createAvatarLastRequestStore();
                AppComponent appComponent2 = this.component;
                ProfileDao profileDao2 = appComponent2.profileDao();
                Preconditions.checkNotNull(profileDao2);
                return new ProfileRepository(createProfileRemoteDataSource2, createProfileLastRequestStore2, createAvatarLastRequestStore2, profileDao2);
        }
    }

    /**
     * Each BootstrapRepository gets its own RetrofitManager wrapper; whether the Retrofit inside
     * is shared depends on what the component returns.
     */
    public final RetrofitManager createRetrofitManager() {
        switch (providerId) {
            case 0:
                AppComponent appComponent = this.component;
                Retrofit retrofit = appComponent.retrofit();
                Preconditions.checkNotNull(retrofit);
                return new RetrofitManager(retrofit);
            default:
                AppComponent appComponent2 = this.component;
                Retrofit retrofit2 = appComponent2.retrofit();
                Preconditions.checkNotNull(retrofit2);
                return new RetrofitManager(retrofit2);
        }
    }

    /**
     * This is the one factory without a providerId switch, so both fragment kinds take this single
     * path. The SettingsRemoteDataSource is built inline rather than through a factory of its own,
     * and it gets a new ApiRequestUseCase that brings the full bootstrap chain with it.
     */
    public final SettingsRepository createSettingsRepository() {
        AppComponent appComponent = this.component;
        AppDictionaryDao appDictionaryDao = appComponent.appDictionaryDao();
        Preconditions.checkNotNull(appDictionaryDao);
        Context context = appComponent.context();
        SettingsService settingsService = appComponent.settingsService();
        Preconditions.checkNotNull(settingsService);
        AppDictionaryErrorUseCase appDictionaryErrorUseCase = appComponent.appDictionaryErrorUseCase();
        Preconditions.checkNotNull(appDictionaryErrorUseCase);
        SettingsRemoteDataSource settingsRemoteDataSource = new SettingsRemoteDataSource(context, settingsService, appDictionaryErrorUseCase, this.createApiRequestUseCase());
        return new SettingsRepository(appDictionaryDao, settingsRemoteDataSource);
    }

    /**
     * Used for SettingsFragment: it delegates with providerId 1, so every switching factory takes
     * its default arm.
     */
    public RepositoryProvider(RepositoryModule module, AppComponent appComponent, SettingsFragment fragment) {
        this(module, appComponent, fragment, 1);
        this.providerId = 1;
    }

    /**
     * Used for InsertProfilePinSettingFragment: it delegates with providerId 0, so every switching
     * factory takes its case 0 arm.
     */
    public RepositoryProvider(RepositoryModule module, AppComponent appComponent, InsertProfilePinSettingFragment fragment) {
        this(module, appComponent, fragment, 0);
        this.providerId = 0;
    }
}
