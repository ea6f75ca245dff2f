/*
 * Builds the per-activity dependency graph for MainActivity on top of an AppComponent. A Builder
 * must receive both the activity and the app component, or build throws IllegalStateException.
 * inject then reads the channel, player, menu and login objects from the app component and sets
 * them on the activity through MainActivity_MembersInjector. The private helpers assemble the
 * repository chain from the app component's DAOs, services and context, creating new objects on
 * every call because nothing in this class caches them.
 */
package pt.nos.iris.online.di;

import dagger.internal.Preconditions;

import pt.nos.iris.online.MainActivity;
import pt.nos.iris.online.MainActivity_MembersInjector;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.DeviceManagementRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ProfileRemoteDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.login.LoginManager;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.DeviceManagementRepository;
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository;
import pt.nos.libraries.data_repository.repositories.ProfileRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.AvatarLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.ProfileLastRequestStore;

public final class DaggerMainActivityComponent implements MainActivityComponent {
  /**
   * Sole source of dependencies; every helper and inject read from it, and build rejects a null
   * one.
   */
  private final AppComponent appComponent;

  private final DaggerMainActivityComponent mainActivityComponent = this;

  private DaggerMainActivityComponent(AppComponent appComponentParam,
      MainActivity mainActivityParam) {
    this.appComponent = appComponentParam;
  }

  public static MainActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new AuthDataRepository from three app-component DAOs; any null DAO throws
   * NullPointerException via checkNotNullFromComponent.
   */
  private AuthDataRepository authDataRepository() {
    return new AuthDataRepository(Preconditions.checkNotNullFromComponent(appComponent.authDataDao()), Preconditions.checkNotNullFromComponent(appComponent.profileDao()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
  }

  private BootstrapRemoteDataSource bootstrapRemoteDataSource() {
    // The service and context are null-checked, while the error use case is passed on without a
    // check.
    return new BootstrapRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.bootstrapService()), Preconditions.checkNotNullFromComponent(appComponent.context()), appComponent.appDictionaryErrorUseCase());
  }

  private BootstrapLastRequestStore bootstrapLastRequestStore() {
    return new BootstrapLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private RetrofitManager retrofitManager() {
    return new RetrofitManager(Preconditions.checkNotNullFromComponent(appComponent.retrofit()));
  }

  private DeviceManager deviceManager() {
    return new DeviceManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  /**
   * Calls bootstrapRemoteDataSource, bootstrapLastRequestStore, retrofitManager and deviceManager,
   * so each call builds all of them afresh along with the repository.
   */
  private BootstrapRepository bootstrapRepository() {
    return new BootstrapRepository(bootstrapRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapDao()), bootstrapLastRequestStore(), retrofitManager(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()), deviceManager());
  }

  /**
   * Each call builds a new AuthDataRepository and BootstrapRepository chain, plus a DeviceManager
   * separate from the one inside that BootstrapRepository.
   */
  private ApiRequestUseCase apiRequestUseCase() {
    return new ApiRequestUseCase(authDataRepository(), bootstrapRepository(), deviceManager());
  }

  private ProfileRemoteDataSource profileRemoteDataSource() {
    // Calls apiRequestUseCase, so every ProfileRemoteDataSource carries its own ApiRequestUseCase
    // and repository chain.
    return new ProfileRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.profileService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private ProfileLastRequestStore profileLastRequestStore() {
    return new ProfileLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private AvatarLastRequestStore avatarLastRequestStore() {
    return new AvatarLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private ProfileRepository profileRepository() {
    return new ProfileRepository(profileRemoteDataSource(), profileLastRequestStore(), avatarLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.profileDao()));
  }

  private DeviceManagementRemoteDataSource deviceManagementRemoteDataSource() {
    // As with the profile source, a fresh ApiRequestUseCase is built here and is not shared with
    // other data sources.
    return new DeviceManagementRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private DeviceManagementRepository deviceManagementRepository() {
    return new DeviceManagementRepository(deviceManagementRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
  }

  private MiscellaneousRepository miscellaneousRepository() {
    return new MiscellaneousRepository(Preconditions.checkNotNullFromComponent(appComponent.miscellaneousDao()));
  }

  private LoginManager loginManager() {
    // The app component's one LoginManager: every call returns the same instance, built with the
    // app's own repositories.
    return Preconditions.checkNotNullFromComponent(appComponent.loginManager());
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // Delegates to injectMainActivity and discards its return value; the fields are set on the
    // passed activity itself.
    injectMainActivity(mainActivity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // Each value comes from the app component and is null-checked. A null one throws
    // NullPointerException before the later fields are set, leaving the activity partly injected.
    MainActivity_MembersInjector.injectChannelController(instance, Preconditions.checkNotNullFromComponent(appComponent.channelController()));
    // The player controller slot is filled from controlsHolder, not from a getter named for
    // PlayerController.
    MainActivity_MembersInjector.injectPlayerController(instance, Preconditions.checkNotNullFromComponent(appComponent.controlsHolder()));
    MainActivity_MembersInjector.injectMenuController(instance, Preconditions.checkNotNullFromComponent(appComponent.menuController()));
    MainActivity_MembersInjector.injectLoginManager(instance, loginManager());
    return instance;
  }

  private static final class Builder implements MainActivityComponent.Builder {
    private MainActivity mainActivity;

    private AppComponent appComponent;

    @Override
    public Builder mainActivity(MainActivity activity) {
      // Rejects null at once with NullPointerException, so a null activity fails here rather than
      // in build.
      this.mainActivity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder coreComponent(AppComponent coreComponentParam) {
      this.appComponent = Preconditions.checkNotNull(coreComponentParam);
      return this;
    }

    @Override
    public MainActivityComponent build() {
      // Both setters must have been called; a missing one throws IllegalStateException naming the
      // class before any component is created.
      Preconditions.checkBuilderRequirement(mainActivity, MainActivity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainActivityComponent(appComponent, mainActivity);
    }
  }
}
