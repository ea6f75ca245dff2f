/*
 * Wires the select-profile screen with Dagger by building every dependency on demand from the
 * objects the app-level component exposes. The Builder collects that app component and the target
 * fragment, and build() refuses to proceed until both are set. inject() then builds a new
 * SelectProfileViewModel and AnalyticsManager and writes them into the fragment through its
 * members injector. Nothing here is cached, so each private provider method returns a new object
 * graph, and repositories reached along several paths are built once per path.
 */
package pt.nos.profiles.di.select;

import android.app.Activity;
import app.profile.dialogs.ProfileFragmentFactory;

import dagger.internal.Preconditions;

import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase;
import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ProfileRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.SettingsRemoteDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.BuildMageUseCase;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository;
import pt.nos.libraries.data_repository.repositories.ProfileRepository;
import pt.nos.libraries.data_repository.repositories.SettingsRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.AvatarLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.ProfileLastRequestStore;
import pt.nos.profiles.ui.select.SelectProfileFragment;
import pt.nos.profiles.ui.select.SelectProfileFragment_MembersInjector;
import pt.nos.profiles.ui.select.SelectProfileViewModel;

/**
 * Each private method constructs its object directly with new, pulling DAOs, services and the
 * context from appComponent and wrapping each in Preconditions.checkNotNullFromComponent, which
 * throws if the app component hands back null.
 */
public final class DaggerSelectProfileComponent implements SelectProfileComponent {
  private final DaggerSelectProfileComponent selectProfileComponent = this;

  /**
   * Created inside Builder.build() rather than supplied by callers, and read only by
   * provideActivity().
   */
  private final SelectProfileModule selectProfileModule;

  private final SelectProfileFragment selectProfileFragment;

  /**
   * Sole source of the context, DAOs, Retrofit services and managers used by every provider method
   * below.
   */
  private final AppComponent appComponent;

  /**
   * Private so that instances come only from Builder.build(), after both required inputs have been
   * checked.
   */
  private DaggerSelectProfileComponent(SelectProfileModule selectProfileModuleParam,
      AppComponent appComponentParam, SelectProfileFragment selectProfileFragmentParam) {
    this.selectProfileModule = selectProfileModuleParam;
    this.selectProfileFragment = selectProfileFragmentParam;
    this.appComponent = appComponentParam;
  }

  public static SelectProfileComponent.Builder builder() {
    return new DaggerSelectProfileComponent.Builder();
  }

  private AuthDataRepository authDataRepository() {
    return new AuthDataRepository(Preconditions.checkNotNullFromComponent(appComponent.authDataDao()), Preconditions.checkNotNullFromComponent(appComponent.profileDao()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
  }

  private BootstrapRemoteDataSource bootstrapRemoteDataSource() {
    // appDictionaryErrorUseCase() is passed through without a null check, unlike the other
    // arguments, so whatever the app component returns goes straight to the constructor; the same
    // holds in the profile and settings data sources.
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

  private BootstrapRepository bootstrapRepository() {
    // Builds a new remote data source, last-request store, RetrofitManager and DeviceManager on
    // every call, so no two callers share them.
    return new BootstrapRepository(bootstrapRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapDao()), bootstrapLastRequestStore(), retrofitManager(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()), deviceManager());
  }

  private ApiRequestUseCase apiRequestUseCase() {
    // Called once by profileRemoteDataSource() and once by settingsRemoteDataSource(), so each of
    // those gets its own auth repository, bootstrap repository and device manager.
    return new ApiRequestUseCase(authDataRepository(), bootstrapRepository(), deviceManager());
  }

  private ProfileRemoteDataSource profileRemoteDataSource() {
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

  private SettingsRemoteDataSource settingsRemoteDataSource() {
    return new SettingsRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.settingsService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private SettingsRepository settingsRepository() {
    return new SettingsRepository(Preconditions.checkNotNullFromComponent(appComponent.appDictionaryDao()), settingsRemoteDataSource());
  }

  private MiscellaneousRepository miscellaneousRepository() {
    return new MiscellaneousRepository(Preconditions.checkNotNullFromComponent(appComponent.miscellaneousDao()));
  }

  private BuildMageUseCase buildMageUseCase() {
    // Triggers yet another bootstrapRepository() build, separate from the ones inside the API
    // request use cases.
    return new BuildMageUseCase(bootstrapRepository());
  }

  private AnalyticsManager analyticsManager() {
    return new AnalyticsManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private SendAnalyticsEventUseCase sendAnalyticsEventUseCase() {
    // The AnalyticsManagerWithExtras inside this use case is built from the login manager and
    // context, and is distinct from the plain AnalyticsManager that inject() places on the
    // fragment.
    return new SendAnalyticsEventUseCase(new AnalyticsManagerWithExtras(Preconditions.checkNotNullFromComponent(appComponent.loginManager()), Preconditions.checkNotNullFromComponent(appComponent.context())));
  }

  private SelectProfileViewModel selectProfileViewModel() {
    // One view model construction builds three BootstrapRepository instances: through
    // buildMageUseCase(), and through the API request use case under each of profileRepository()
    // and settingsRepository(). The fragment goes into ProfileFragmentFactory twice alongside
    // appComponent, and only its session interactor is kept; the factory itself is dropped.
    return new SelectProfileViewModel(Preconditions.checkNotNullFromComponent(appComponent.context()), new ProfileFragmentFactory(selectProfileFragment, appComponent, selectProfileFragment, 4).getSessionInteractor(), buildMageUseCase(), sendAnalyticsEventUseCase(), miscellaneousRepository(), profileRepository(), settingsRepository());
  }

  @Override
  public Activity provideActivity() {
    // Delegates to the static factory method, which asks the module for the activity belonging to
    // the stored fragment and throws if the module returns null.
    return SelectProfileModule_ProvideActivityFactory.provideActivity(selectProfileModule, selectProfileFragment);
  }

  @Override
  public void inject(SelectProfileFragment fragment) {
    // Every call builds a new view model and analytics manager, so injecting the same fragment
    // twice replaces both fields with new objects.
    injectSelectProfileFragment(fragment);
  }

  private SelectProfileFragment injectSelectProfileFragment(SelectProfileFragment instance) {
    // The view model is built and assigned before the analytics manager; both are written straight
    // onto the passed instance, which is returned unchanged.
    SelectProfileFragment_MembersInjector.injectViewModel(instance, selectProfileViewModel());
    SelectProfileFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
    return instance;
  }

  private static final class Builder implements SelectProfileComponent.Builder {
    private AppComponent appComponent;

    private SelectProfileFragment selectProfileFragment;

    @Override
    public DaggerSelectProfileComponent.Builder coreComponent(AppComponent coreComponent) {
      // A null app component fails here right away instead of at build time.
      this.appComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public DaggerSelectProfileComponent.Builder selectProfileFragment(
        SelectProfileFragment selectProfileFragment) {
      // Null is rejected here; leaving this setter uncalled is caught later by build().
      this.selectProfileFragment = Preconditions.checkNotNull(selectProfileFragment);
      return this;
    }

    @Override
    public SelectProfileComponent build() {
      // Throws IllegalStateException naming the missing type if coreComponent(...) or
      // selectProfileFragment(...) was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(selectProfileFragment, SelectProfileFragment.class);
      // A new SelectProfileModule is made for each component, since callers cannot supply one.
      return new DaggerSelectProfileComponent(new SelectProfileModule(), appComponent, selectProfileFragment);
    }
  }
}
