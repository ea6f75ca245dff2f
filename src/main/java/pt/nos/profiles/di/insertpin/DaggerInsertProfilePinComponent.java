/*
 * Builds the object graph for the profile PIN entry fragment from services exposed by an
 * AppComponent, then injects it into that fragment. A caller gets a Builder, supplies the
 * AppComponent and the fragment, and calls build. After that, inject constructs an
 * InsertProfilePinViewModel and an AnalyticsManager and assigns both to the fragment. Every
 * private factory method creates fresh objects on each call and nothing is cached, so even a
 * single inject produces separate instances of types such as BootstrapRepository. The only state
 * kept is the AppComponent, the fragment and a module, all fixed at construction.
 */
package pt.nos.profiles.di.insertpin;

import android.app.Activity;

import dagger.internal.Preconditions;

import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase;
import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras;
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
import pt.nos.profiles.ui.insertpin.InsertProfilePinFragment;
import pt.nos.profiles.ui.insertpin.InsertProfilePinFragment_MembersInjector;
import pt.nos.profiles.ui.insertpin.InsertProfilePinViewModel;

public final class DaggerInsertProfilePinComponent implements InsertProfilePinComponent {
  /**
   * Created once by the Builder and read only in provideActivity.
   */
  private final InsertProfilePinModule insertProfilePinModule;

  /**
   * The fragment given to the Builder; only provideActivity reads it, while inject works on
   * whichever fragment is passed to it.
   */
  private final InsertProfilePinFragment insertProfilePinFragment;

  private final DaggerInsertProfilePinComponent insertProfilePinComponent = this;

  /**
   * Source of the app-wide services; an accessor result wrapped in checkNotNullFromComponent makes
   * graph construction fail with a NullPointerException if that accessor returns null.
   */
  private final AppComponent appComponent;

  private DaggerInsertProfilePinComponent(InsertProfilePinModule insertProfilePinModuleParam,
      AppComponent appComponentParam,
      InsertProfilePinFragment insertProfilePinFragmentParam) {
    this.insertProfilePinModule = insertProfilePinModuleParam;
    this.insertProfilePinFragment = insertProfilePinFragmentParam;
    this.appComponent = appComponentParam;
  }

  public static InsertProfilePinComponent.Builder builder() {
    return new DaggerInsertProfilePinComponent.Builder();
  }

  private BootstrapRemoteDataSource bootstrapRemoteDataSource() {
    // appDictionaryErrorUseCase is passed as returned, without the null check applied to the other
    // AppComponent values here.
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
    // Assembles a new BootstrapRepository, with its own remote data source, last-request store,
    // RetrofitManager and DeviceManager, on every call; one view model build runs this three
    // times: directly, through buildMageUseCase and through apiRequestUseCase inside the profile
    // data source.
    return new BootstrapRepository(bootstrapRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapDao()), bootstrapLastRequestStore(), retrofitManager(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()), deviceManager());
  }

  private BuildMageUseCase buildMageUseCase() {
    return new BuildMageUseCase(bootstrapRepository());
  }

  private AuthDataRepository authDataRepository() {
    return new AuthDataRepository(Preconditions.checkNotNullFromComponent(appComponent.authDataDao()), Preconditions.checkNotNullFromComponent(appComponent.profileDao()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
  }

  private ApiRequestUseCase apiRequestUseCase() {
    // ProfileRemoteDataSource receives this, so every profile repository built here carries its
    // own auth, bootstrap and device chain.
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
    // Both last-request stores passed here are built over the same lastRequestDao from the
    // AppComponent, next to the profileDao.
    return new ProfileRepository(profileRemoteDataSource(), profileLastRequestStore(), avatarLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.profileDao()));
  }

  private AnalyticsManager analyticsManager() {
    // Goes only to the fragment's analytics field; the view model sends events through
    // SendAnalyticsEventUseCase, which wraps the login manager and context instead.
    return new AnalyticsManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private SendAnalyticsEventUseCase sendAnalyticsEventUseCase() {
    return new SendAnalyticsEventUseCase(new AnalyticsManagerWithExtras(Preconditions.checkNotNullFromComponent(appComponent.loginManager()), Preconditions.checkNotNullFromComponent(appComponent.context())));
  }

  private InsertProfilePinViewModel insertProfilePinViewModel() {
    // Builds the view model from scratch each time; its bootstrap repository and the one inside
    // buildMageUseCase are different objects.
    return new InsertProfilePinViewModel(Preconditions.checkNotNullFromComponent(appComponent.context()), bootstrapRepository(), buildMageUseCase(), profileRepository(), sendAnalyticsEventUseCase());
  }

  @Override
  public Activity provideActivity() {
    // Resolves the Activity through the module from the build-time fragment; a null result becomes
    // a NullPointerException in the factory.
    return InsertProfilePinModule_ProvideActivityFactory.provideActivity(insertProfilePinModule, insertProfilePinFragment);
  }

  @Override
  public void inject(InsertProfilePinFragment insertProfilePinFragment) {
    // Each call builds a new view model graph for the passed fragment; the fragment captured by
    // the Builder plays no part here.
    injectInsertProfilePinFragment(insertProfilePinFragment);
  }

  private InsertProfilePinFragment injectInsertProfilePinFragment(
      InsertProfilePinFragment instance) {
    // Sets the view model first and the analytics manager second, then returns the same instance,
    // which inject ignores.
    InsertProfilePinFragment_MembersInjector.injectViewModel(instance, insertProfilePinViewModel());
    InsertProfilePinFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
    return instance;
  }

  /**
   * Collects the two required inputs; setters may be called in any order, and a later call
   * replaces the earlier value.
   */
  private static final class Builder implements InsertProfilePinComponent.Builder {
    private AppComponent appComponent;

    private InsertProfilePinFragment insertProfilePinFragment;

    @Override
    public DaggerInsertProfilePinComponent.Builder coreComponent(AppComponent appComponent) {
      // Rejects null at once with a NullPointerException instead of waiting for build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerInsertProfilePinComponent.Builder insertProfilePinFragment(
        InsertProfilePinFragment insertProfilePinFragment) {
      this.insertProfilePinFragment = Preconditions.checkNotNull(insertProfilePinFragment);
      return this;
    }

    @Override
    public InsertProfilePinComponent build() {
      // build throws an IllegalStateException naming the missing type if either setter was never
      // called; the module is always created here, so callers cannot supply their own.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(insertProfilePinFragment, InsertProfilePinFragment.class);
      return new DaggerInsertProfilePinComponent(new InsertProfilePinModule(), appComponent, insertProfilePinFragment);
    }
  }
}
