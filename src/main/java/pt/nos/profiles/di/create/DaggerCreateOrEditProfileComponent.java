/*
 * Builds the object graph for the create-or-edit profile fragment and injects its view model and
 * analytics manager. The Builder needs an AppComponent and the fragment; build() pairs them with a
 * fresh CreateOrEditProfileModule. inject() then builds a CreateOrEditProfileViewModel and an
 * AnalyticsManager and sets both on the fragment. Each private accessor constructs new objects on
 * every call and keeps no field, so two calls to the same accessor give two separate instances.
 * DAOs, services, Retrofit, context and config come from the AppComponent. The Activity is derived
 * from the fragment through the module whenever it is needed.
 */
package pt.nos.profiles.di.create;

import android.app.Activity;
import app.injection.DependencyHolder;
import app.injection.LoginManagerFactory;
import androidx.fragment.app.FragmentActivity;

import dagger.internal.Preconditions;

import pt.nos.core.domain.TvAuthStatusUseCase;
import pt.nos.core.domain.UserLogoutUseCase;
import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.domain.GetBootstrapRequestUpdateRateUseCase;
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase;
import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras;
import pt.nos.libraries.data_repository.api.datasource.ActionRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.CatalogRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.DeviceManagementRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ProfileRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.SettingsRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.SubscriptionRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.WhatsNewDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.BuildMageUseCase;
import pt.nos.libraries.data_repository.login.LoginManager;
import pt.nos.libraries.data_repository.repositories.ActionRepository;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.CatalogRepository;
import pt.nos.libraries.data_repository.repositories.DeviceManagementRepository;
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository;
import pt.nos.libraries.data_repository.repositories.ProfileRepository;
import pt.nos.libraries.data_repository.repositories.SettingsRepository;
import pt.nos.libraries.data_repository.repositories.SubscriptionRepository;
import pt.nos.libraries.data_repository.repositories.WhatsNewRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogHomeRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogMyTvRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogNPlayRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogStoreRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.AvatarLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.ProfileLastRequestStore;
import pt.nos.profiles.ui.create.CreateOrEditProfileFragment;
import pt.nos.profiles.ui.create.CreateOrEditProfileFragment_MembersInjector;
import pt.nos.profiles.ui.create.CreateOrEditProfileViewModel;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCreateOrEditProfileComponent implements CreateOrEditProfileComponent {
  // Passed to the module each time an Activity is needed; it is the fragment given to the Builder,
  // not necessarily the one later passed to inject().
  private final CreateOrEditProfileFragment createOrEditProfileFragment;

  private final AppComponent appComponent;

  // Created with its no-arg constructor in Builder.build(); it is the instance whose
  // provideActivity turns the fragment into an Activity.
  private final CreateOrEditProfileModule createOrEditProfileModule;

  private final DaggerCreateOrEditProfileComponent createOrEditProfileComponent = this;

  // Private, so the only way in is builder().build(), which has already null-checked both
  // arguments.
  private DaggerCreateOrEditProfileComponent(CreateOrEditProfileModule createOrEditProfileModuleParam,
      AppComponent appComponentParam,
      CreateOrEditProfileFragment createOrEditProfileFragmentParam) {
    this.createOrEditProfileModule = createOrEditProfileModuleParam;
    this.createOrEditProfileFragment = createOrEditProfileFragmentParam;
    this.appComponent = appComponentParam;
  }

  // Both coreComponent and createOrEditProfileFragment must be set before build(), or build()
  // throws.
  public static CreateOrEditProfileComponent.Builder builder() {
    return new Builder();
  }

  private AuthDataRepository authDataRepository() {
    // checkNotNullFromComponent throws NullPointerException if the app component returns null for
    // any of the three DAOs.
    return new AuthDataRepository(Preconditions.checkNotNullFromComponent(appComponent.authDataDao()), Preconditions.checkNotNullFromComponent(appComponent.profileDao()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
  }

  private BootstrapRemoteDataSource bootstrapRemoteDataSource() {
    // appDictionaryErrorUseCase() is passed on as returned, without the null check the service and
    // context get.
    return new BootstrapRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.bootstrapService()), Preconditions.checkNotNullFromComponent(appComponent.context()), appComponent.appDictionaryErrorUseCase());
  }

  private BootstrapLastRequestStore bootstrapLastRequestStore() {
    return new BootstrapLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private RetrofitManager retrofitManager() {
    return new RetrofitManager(Preconditions.checkNotNullFromComponent(appComponent.retrofit()));
  }

  private DeviceManager deviceManager() {
    // New per call, so the DeviceManager inside bootstrapRepository() and the one passed alongside
    // it in apiRequestUseCase() are separate objects.
    return new DeviceManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private BootstrapRepository bootstrapRepository() {
    // One call builds four new objects of its own (remote data source, last-request store,
    // RetrofitManager, DeviceManager) and takes the bootstrap DAO, config and device-management
    // DAO from the app component.
    return new BootstrapRepository(bootstrapRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapDao()), bootstrapLastRequestStore(), retrofitManager(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()), deviceManager());
  }

  private ApiRequestUseCase apiRequestUseCase() {
    // Each call builds its own AuthDataRepository, BootstrapRepository and DeviceManager. Every
    // remote data source below calls this, so each gets a separate chain: for example, one
    // profileRepository() call yields one BootstrapRepository and two DeviceManagers, one inside
    // BootstrapRepository and one passed here directly.
    return new ApiRequestUseCase(authDataRepository(), bootstrapRepository(), deviceManager());
  }

  private ProfileRemoteDataSource profileRemoteDataSource() {
    return new ProfileRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.profileService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private ProfileLastRequestStore profileLastRequestStore() {
    // This store and the avatar store below each wrap whatever lastRequestDao() returns; they
    // differ only by type.
    return new ProfileLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private AvatarLastRequestStore avatarLastRequestStore() {
    return new AvatarLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private ProfileRepository profileRepository() {
    // The local DAO is the same profileDao() source that authDataRepository() receives.
    return new ProfileRepository(profileRemoteDataSource(), profileLastRequestStore(), avatarLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.profileDao()));
  }

  private SettingsRemoteDataSource settingsRemoteDataSource() {
    return new SettingsRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.settingsService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private SettingsRepository settingsRepository() {
    // Combines the app-dictionary DAO with a remote data source that carries its own
    // apiRequestUseCase chain.
    return new SettingsRepository(Preconditions.checkNotNullFromComponent(appComponent.appDictionaryDao()), settingsRemoteDataSource());
  }

  private MiscellaneousRepository miscellaneousRepository() {
    return new MiscellaneousRepository(Preconditions.checkNotNullFromComponent(appComponent.miscellaneousDao()));
  }

  private BuildMageUseCase buildMageUseCase() {
    // Gets a BootstrapRepository of its own, not the one inside the view model's DependencyHolder.
    return new BuildMageUseCase(bootstrapRepository());
  }

  private DeviceManagementRemoteDataSource deviceManagementRemoteDataSource() {
    return new DeviceManagementRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private DeviceManagementRepository deviceManagementRepository() {
    return new DeviceManagementRepository(deviceManagementRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
  }

  // The app component's one LoginManager, with the app's own repositories, not the ones the view
  // model or TvAuthStatusUseCase hold.
  private LoginManager loginManager() {
    return Preconditions.checkNotNullFromComponent(appComponent.loginManager());
  }

  private SubscriptionRemoteDataSource subscriptionRemoteDataSource() {
    return new SubscriptionRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.subscriptionService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private SubscriptionRepository subscriptionRepository() {
    // The subscription-validation last-request store is built inline from lastRequestDao(), like
    // the profile and catalog stores.
    return new SubscriptionRepository(subscriptionRemoteDataSource(), new pt.nos.libraries.data_repository.repositories.lastrequests.SubscriptionValidationLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao())));
  }

  private WhatsNewDataSource whatsNewDataSource() {
    return new WhatsNewDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.whatsNewService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private WhatsNewRepository whatsNewRepository() {
    return new WhatsNewRepository(Preconditions.checkNotNullFromComponent(appComponent.whatsNewDao()), whatsNewDataSource());
  }

  private CatalogRemoteDataSource catalogRemoteDataSource() {
    return new CatalogRemoteDataSource(apiRequestUseCase(), Preconditions.checkNotNullFromComponent(appComponent.context()), appComponent.gson(), Preconditions.checkNotNullFromComponent(appComponent.catalogService()), appComponent.appDictionaryErrorUseCase());
  }

  private CatalogHomeRootItemsLastRequestStore catalogHomeRootItemsLastRequestStore() {
    return new CatalogHomeRootItemsLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private CatalogMyTvRootItemsLastRequestStore catalogMyTvRootItemsLastRequestStore() {
    return new CatalogMyTvRootItemsLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private CatalogNPlayRootItemsLastRequestStore catalogNPlayRootItemsLastRequestStore() {
    return new CatalogNPlayRootItemsLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private CatalogStoreRootItemsLastRequestStore catalogStoreRootItemsLastRequestStore() {
    return new CatalogStoreRootItemsLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private CatalogRepository catalogRepository() {
    // The four root-item stores each wrap lastRequestDao(); the context here is passed without
    // checkNotNullFromComponent, unlike the other accessors.
    return new CatalogRepository(appComponent.context(), catalogRemoteDataSource(), catalogHomeRootItemsLastRequestStore(), catalogMyTvRootItemsLastRequestStore(), catalogNPlayRootItemsLastRequestStore(), catalogStoreRootItemsLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.catalogDao()));
  }

  private ActionRemoteDataSource actionRemoteDataSource() {
    return new ActionRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.actionService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private ActionRepository actionRepository() {
    return new ActionRepository(actionRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.actionDao()));
  }

  private AnalyticsManager analyticsManager() {
    // New per call: the fragment's AnalyticsManager, the one in tvAuthStatusUseCase() and the one
    // in the view model's DependencyHolder are three distinct objects.
    return new AnalyticsManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private TvAuthStatusUseCase tvAuthStatusUseCase() {
    // Sixteen dependencies, each built fresh. The Activity comes from the factory's static
    // provideActivity, which throws NullPointerException if the module yields null.
    return new TvAuthStatusUseCase(bootstrapRepository(), subscriptionRepository(), profileRepository(), settingsRepository(), whatsNewRepository(), authDataRepository(), miscellaneousRepository(), catalogRepository(), actionRepository(), loginManager(), CreateOrEditProfileModule_ProvideActivityFactory.provideActivity(createOrEditProfileModule, createOrEditProfileFragment), Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()), deviceManager(), analyticsManager(), deviceManagementRepository());
  }

  // The LoginManager passed here and the one inside tvAuthStatusUseCase() are the app component's
  // one instance.
  private UserLogoutUseCase userLogoutUseCase() {
    return new UserLogoutUseCase(loginManager(), tvAuthStatusUseCase());
  }

  private SendAnalyticsEventUseCase sendAnalyticsEventUseCase() {
    // Reads appComponent.loginManager() directly instead of through loginManager(); the null check
    // is the same.
    return new SendAnalyticsEventUseCase(new AnalyticsManagerWithExtras(Preconditions.checkNotNullFromComponent(appComponent.loginManager()), Preconditions.checkNotNullFromComponent(appComponent.context())));
  }

  private CreateOrEditProfileViewModel createOrEditProfileViewModel() {
    // The Activity is cast to FragmentActivity, so a ClassCastException follows if the module
    // returns any other Activity. loginManager() is called twice, once for LoginManagerFactory and
    // once inside DependencyHolder. DependencyHolder gets its own freshly built repositories, and
    // GetBootstrapRequestUpdateRateUseCase gets yet another bootstrapRepository(). The view
    // model's own profileRepository(), settingsRepository() and miscellaneousRepository() are
    // different instances from the ones in the holder.
    return new CreateOrEditProfileViewModel(Preconditions.checkNotNullFromComponent(appComponent.context()), new LoginManagerFactory(loginManager(), new DependencyHolder(bootstrapRepository(), subscriptionRepository(), profileRepository(), settingsRepository(), whatsNewRepository(), authDataRepository(), miscellaneousRepository(), catalogRepository(), actionRepository(), loginManager(), (FragmentActivity) CreateOrEditProfileModule_ProvideActivityFactory.provideActivity(createOrEditProfileModule, createOrEditProfileFragment), Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()), deviceManager(), analyticsManager(), deviceManagementRepository(), new GetBootstrapRequestUpdateRateUseCase(bootstrapRepository()))), buildMageUseCase(), sendAnalyticsEventUseCase(), miscellaneousRepository(), profileRepository(), settingsRepository());
  }

  @Override
  public Activity provideActivity() {
    // Asks the module again on each call instead of returning a stored value.
    return CreateOrEditProfileModule_ProvideActivityFactory.provideActivity(createOrEditProfileModule, createOrEditProfileFragment);
  }

  @Override
  public void inject(CreateOrEditProfileFragment fragment) {
    // Builds a whole new view model graph per call, so injecting the same fragment twice replaces
    // its view model with a fresh one.
    injectCreateOrEditProfileFragment(fragment);
  }

  private CreateOrEditProfileFragment injectCreateOrEditProfileFragment(
      CreateOrEditProfileFragment instance) {
    // The view model is built before the analytics manager, and the two share no object.
    CreateOrEditProfileFragment_MembersInjector.injectViewModel(instance, createOrEditProfileViewModel());
    CreateOrEditProfileFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
    return instance;
  }

  // Holds the two required inputs until build(); each setter returns this so calls can be chained
  // in any order.
  private static final class Builder implements CreateOrEditProfileComponent.Builder {
    private CreateOrEditProfileFragment createOrEditProfileFragment;

    private AppComponent appComponent;

    @Override
    public Builder coreComponent(AppComponent coreComponent) {
      // checkNotNull throws NullPointerException at once on null, so a missing value shows up at
      // the setter instead of at build().
      this.appComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public Builder createOrEditProfileFragment(CreateOrEditProfileFragment create) {
      this.createOrEditProfileFragment = Preconditions.checkNotNull(create);
      return this;
    }

    @Override
    public CreateOrEditProfileComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class if either
      // setter was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(createOrEditProfileFragment, CreateOrEditProfileFragment.class);
      // A new module per build, so separately built components never share module state.
      return new DaggerCreateOrEditProfileComponent(new CreateOrEditProfileModule(), appComponent, createOrEditProfileFragment);
    }
  }
}
