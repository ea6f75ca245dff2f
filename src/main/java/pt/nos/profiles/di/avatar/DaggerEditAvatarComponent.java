/*
 * Builds the object graph the avatar-editing fragment needs from services exposed by an
 * application-wide component, then injects a view model into that fragment. A Builder collects the
 * app component and the fragment, and build() pairs them with a new EditAvatarModule. Every
 * private provision method calls constructors directly and nothing is cached. Each call to inject
 * therefore produces a fresh view model with its own repositories, data sources and managers, and
 * the branches of one view model's graph share no object. Values taken from the app component are
 * null-checked on the way in, except appDictionaryErrorUseCase, which is passed through as
 * returned.
 */
package pt.nos.profiles.di.avatar;

import android.app.Activity;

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
import pt.nos.libraries.data_repository.repositories.ProfileRepository;
import pt.nos.libraries.data_repository.repositories.SettingsRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.AvatarLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.ProfileLastRequestStore;
import pt.nos.profiles.ui.avatar.EditAvatarFragment;
import pt.nos.profiles.ui.avatar.EditAvatarFragment_MembersInjector;
import pt.nos.profiles.ui.avatar.EditAvatarViewModel;

@SuppressWarnings("unused")
public final class DaggerEditAvatarComponent implements EditAvatarComponent {
  private final DaggerEditAvatarComponent editAvatarComponent = this;

  private final EditAvatarModule editAvatarModule;

  /**
   * Source of every shared service. Provision methods read from it each time they run instead of
   * storing what it returns.
   */
  private final AppComponent appComponent;

  /**
   * The fragment given to the builder. It is used only to supply provideActivity, not by inject.
   */
  private final EditAvatarFragment editAvatarFragment;

  private DaggerEditAvatarComponent(EditAvatarModule editAvatarModuleParam,
      AppComponent appComponentParam, EditAvatarFragment editAvatarFragmentParam) {
    this.editAvatarModule = editAvatarModuleParam;
    this.editAvatarFragment = editAvatarFragmentParam;
    this.appComponent = appComponentParam;
  }

  public static EditAvatarComponent.Builder builder() {
    return new Builder();
  }

  private AuthDataRepository authDataRepository() {
    // checkNotNullFromComponent throws NullPointerException if the app component hands back null,
    // so a missing upstream value fails here, while the graph is being built, rather than later
    // inside the repository.
    return new AuthDataRepository(Preconditions.checkNotNullFromComponent(appComponent.authDataDao()), Preconditions.checkNotNullFromComponent(appComponent.profileDao()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
  }

  private BootstrapRemoteDataSource bootstrapRemoteDataSource() {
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
    // Assembles its own remote data source, last-request store, Retrofit wrapper and device
    // manager. One editAvatarViewModel call builds three of these repositories: one under each of
    // the two apiRequestUseCase calls and one for buildMageUseCase.
    return new BootstrapRepository(bootstrapRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapDao()), bootstrapLastRequestStore(), retrofitManager(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()), deviceManager());
  }

  private ApiRequestUseCase apiRequestUseCase() {
    // profileRemoteDataSource and settingsRemoteDataSource each call this separately, so they hold
    // different ApiRequestUseCase instances. Each instance carries two DeviceManager objects, its
    // own and the one inside its BootstrapRepository.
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
    // The profile and avatar last-request stores are distinct objects, each built from a separate
    // lastRequestDao() call.
    return new ProfileRepository(profileRemoteDataSource(), profileLastRequestStore(), avatarLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.profileDao()));
  }

  private SettingsRemoteDataSource settingsRemoteDataSource() {
    return new SettingsRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.settingsService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private SettingsRepository settingsRepository() {
    return new SettingsRepository(Preconditions.checkNotNullFromComponent(appComponent.appDictionaryDao()), settingsRemoteDataSource());
  }

  private BuildMageUseCase buildMageUseCase() {
    return new BuildMageUseCase(bootstrapRepository());
  }

  private AnalyticsManager analyticsManager() {
    return new AnalyticsManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private SendAnalyticsEventUseCase sendAnalyticsEventUseCase() {
    // The analytics wrapper is constructed inline from the login manager and context, so every use
    // case built here gets a new one.
    return new SendAnalyticsEventUseCase(new AnalyticsManagerWithExtras(Preconditions.checkNotNullFromComponent(appComponent.loginManager()), Preconditions.checkNotNullFromComponent(appComponent.context())));
  }

  private EditAvatarViewModel editAvatarViewModel() {
    // Collaborators are built left to right: profile repository, then settings repository, then
    // the build use case, then analytics. Any null-check failure therefore surfaces in that order.
    return new EditAvatarViewModel(Preconditions.checkNotNullFromComponent(appComponent.context()), profileRepository(), settingsRepository(), buildMageUseCase(), sendAnalyticsEventUseCase());
  }

  @Override
  public Activity provideActivity() {
    // Delegates to the factory's static method. That method asks the module for the Activity of
    // the fragment stored at build time and throws NullPointerException if the module returns
    // null. Each call asks the module again.
    return EditAvatarModule_ProvideActivityFactory.provideActivity(editAvatarModule, editAvatarFragment);
  }

  @Override
  public void inject(EditAvatarFragment editAvatarFragment) {
    // Can be called more than once. Each call sets a newly built view model on the given fragment,
    // which need not be the fragment given to the builder, whereas provideActivity always uses the
    // builder's fragment.
    injectEditAvatarFragment(editAvatarFragment);
  }

  private EditAvatarFragment injectEditAvatarFragment(EditAvatarFragment instance) {
    EditAvatarFragment_MembersInjector.injectViewModel(instance, editAvatarViewModel());
    return instance;
  }

  /**
   * Both setters reject null immediately through checkNotNull, and build() also fails if either
   * setter was never called. build() passes the stored values into a new component, so one builder
   * can produce several components.
   */
  private static final class Builder implements EditAvatarComponent.Builder {
    private AppComponent appComponent;

    private EditAvatarFragment editAvatarFragment;

    @Override
    public Builder coreComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder editAvatarFragment(EditAvatarFragment editAvatarFragment) {
      this.editAvatarFragment = Preconditions.checkNotNull(editAvatarFragment);
      return this;
    }

    @Override
    public EditAvatarComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(editAvatarFragment, EditAvatarFragment.class);
      // The module is always created here with its no-argument constructor, so callers cannot
      // supply their own.
      return new DaggerEditAvatarComponent(new EditAvatarModule(), appComponent, editAvatarFragment);
    }
  }
}
