/*
 * Builds the objects for the profile PIN settings screen and injects a view model into
 * InsertProfilePinSettingFragment. A caller sets the app component and the fragment on the
 * Builder, calls build(), then calls inject(fragment). build() fails if either of the two was not
 * set. Each private provision method builds a new instance and calls the methods it depends on, so
 * nothing is cached. The view model therefore gets its own BuildMageUseCase and ProfileRepository,
 * each with its own bootstrap chain. DAOs, Retrofit and the context come from the app component,
 * and each is checked for null where it is read.
 */
package pt.nos.settings.di;

import android.app.Activity;

import dagger.internal.Preconditions;

import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ProfileRemoteDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.BuildMageUseCase;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.ProfileRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.AvatarLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.ProfileLastRequestStore;
import pt.nos.settings.ui.other.InsertProfilePinSettingFragment;
import pt.nos.settings.ui.other.InsertProfilePinSettingFragment_MembersInjector;
import pt.nos.settings.ui.other.InsertProfilePinSettingsViewModel;

public final class DaggerInsertProfilePinSettingsComponent implements InsertProfilePinSettingsComponent {
  /**
   * Every app-wide dependency (DAOs, services, context, Retrofit) is read through this field,
   * again on each provision call.
   */
  private final AppComponent appComponent;

  private final DaggerInsertProfilePinSettingsComponent insertProfilePinSettingsComponent = this;

  /**
   * The module and the fragment are held from build time so that provideActivity() can get the
   * screen's Activity from them.
   */
  private final InsertProfilePinSettingsModule insertProfilePinSettingsModule;

  private final InsertProfilePinSettingFragment insertProfilePinSettingFragment;

  private DaggerInsertProfilePinSettingsComponent(
      InsertProfilePinSettingsModule insertProfilePinSettingsModule,
      AppComponent appComponentParam,
      InsertProfilePinSettingFragment insertProfilePinSettingFragmentParam) {
    this.insertProfilePinSettingsModule = insertProfilePinSettingsModule;
    this.insertProfilePinSettingFragment = insertProfilePinSettingFragmentParam;
    this.appComponent = appComponentParam;
  }

  /**
   * Returns an empty Builder; both coreComponent and insertProfilePinSettingFragment must be
   * called on it before build().
   */
  public static InsertProfilePinSettingsComponent.Builder builder() {
    return new DaggerInsertProfilePinSettingsComponent.Builder();
  }

  private BootstrapRemoteDataSource bootstrapRemoteDataSource() {
    // appDictionaryErrorUseCase() goes in without a null check, so a null from the app component
    // reaches the constructor as is; the other two arguments throw NullPointerException if null.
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
    // Each call also builds a new remote data source, last-request store, RetrofitManager and
    // DeviceManager. This method is reached once through buildMageUseCase() and once through
    // profileRepository() via apiRequestUseCase(), so one view model holds two separate
    // BootstrapRepository instances.
    return new BootstrapRepository(bootstrapRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapDao()), bootstrapLastRequestStore(), retrofitManager(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()), deviceManager());
  }

  private BuildMageUseCase buildMageUseCase() {
    return new BuildMageUseCase(bootstrapRepository());
  }

  private AuthDataRepository authDataRepository() {
    return new AuthDataRepository(Preconditions.checkNotNullFromComponent(appComponent.authDataDao()), Preconditions.checkNotNullFromComponent(appComponent.profileDao()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
  }

  private ApiRequestUseCase apiRequestUseCase() {
    // deviceManager() runs here and again inside bootstrapRepository(), so one ApiRequestUseCase
    // and the BootstrapRepository it holds have different DeviceManager objects.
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
    // profileDao() is read here and also inside authDataRepository() through apiRequestUseCase();
    // whether the two reads give one DAO depends on the app component.
    return new ProfileRepository(profileRemoteDataSource(), profileLastRequestStore(), avatarLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.profileDao()));
  }

  private InsertProfilePinSettingsViewModel insertProfilePinSettingsViewModel() {
    return new InsertProfilePinSettingsViewModel(buildMageUseCase(), profileRepository());
  }

  @Override
  public Activity provideActivity() {
    // Asks the module for the Activity, using the fragment given at build time; a null result
    // throws NullPointerException.
    return InsertProfilePinSettingsModule_ProvideActivityFactory.provideActivity(insertProfilePinSettingsModule, insertProfilePinSettingFragment);
  }

  @Override
  public void inject(InsertProfilePinSettingFragment insertProfilePinSettingFragment) {
    // Each call builds a whole new view model graph, so injecting the same fragment twice leaves
    // it with the second view model.
    injectInsertProfilePinSettingFragment(insertProfilePinSettingFragment);
  }

  private InsertProfilePinSettingFragment injectInsertProfilePinSettingFragment(
      InsertProfilePinSettingFragment instance) {
    InsertProfilePinSettingFragment_MembersInjector.injectViewModel(instance, insertProfilePinSettingsViewModel());
    return instance;
  }

  private static final class Builder implements InsertProfilePinSettingsComponent.Builder {
    private AppComponent appComponent;

    private InsertProfilePinSettingFragment insertProfilePinSettingFragment;

    @Override
    public DaggerInsertProfilePinSettingsComponent.Builder coreComponent(
        AppComponent appComponentParam) {
      // Null is rejected at once with NullPointerException, so build() only has to catch a setter
      // that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public DaggerInsertProfilePinSettingsComponent.Builder insertProfilePinSettingFragment(
        InsertProfilePinSettingFragment insertProfilePinSettingFragmentParam) {
      this.insertProfilePinSettingFragment = Preconditions.checkNotNull(insertProfilePinSettingFragmentParam);
      return this;
    }

    @Override
    public InsertProfilePinSettingsComponent build() {
      // Throws IllegalStateException naming the missing type if its setter was not called; the
      // module is always made here with its no-argument constructor, so callers cannot supply
      // their own.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(insertProfilePinSettingFragment, InsertProfilePinSettingFragment.class);
      return new DaggerInsertProfilePinSettingsComponent(new InsertProfilePinSettingsModule(), appComponent, insertProfilePinSettingFragment);
    }
  }
}
