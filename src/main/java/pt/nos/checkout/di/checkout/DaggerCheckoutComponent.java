/*
 * Builds the checkout screen's object graph: a Builder collects an AppComponent and a
 * CheckoutFragment, and inject() then constructs a CheckoutViewModel and places it on the fragment
 * through CheckoutFragment_MembersInjector. Every private factory method creates fresh objects on
 * each call, pulling DAOs, services, context and other pieces from the AppComponent and chaining
 * them from remote data source to repository to use case. Nothing is cached between calls, so
 * repeated inject() or helper calls produce separate instances. Callers must call both setters
 * before build(), and provideActivity() works from the fragment given to the builder.
 */
package pt.nos.checkout.di.checkout;

import android.app.Activity;

import dagger.internal.Preconditions;

import pt.nos.checkout.ui.checkout.CheckoutFragment;
import pt.nos.checkout.ui.checkout.CheckoutFragment_MembersInjector;
import pt.nos.checkout.ui.checkout.CheckoutViewModel;
import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase;
import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras;
import pt.nos.libraries.data_repository.api.datasource.ActionRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.CatalogRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ChannelsRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ContentsRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.HouseholdRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ScheduleRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.SettingsRemoteDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.GetBootstrapRequestUpdateRateUseCase;
import pt.nos.libraries.data_repository.domain.GetChannelsRelatedInfoUseCase;
import pt.nos.libraries.data_repository.domain.GetContentDetailUseCase;
import pt.nos.libraries.data_repository.repositories.ActionRepository;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.CatalogRepository;
import pt.nos.libraries.data_repository.repositories.ChannelsRepository;
import pt.nos.libraries.data_repository.repositories.ContentRepository;
import pt.nos.libraries.data_repository.repositories.GuideRepository;
import pt.nos.libraries.data_repository.repositories.HouseholdRepository;
import pt.nos.libraries.data_repository.repositories.SettingsRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.HouseholdDeviceLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.ScheduleLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogHomeRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogMyTvRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogNPlayRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogStoreRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelListLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.FavoriteChannelsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelsCategoryLastRequestStore;

public final class DaggerCheckoutComponent implements CheckoutComponent {
  private final DaggerCheckoutComponent checkoutComponent = this;

  /**
   * Created by Builder.build() with no arguments; only provideActivity() reads it.
   */
  private final CheckoutModule checkoutModule;

  /**
   * The fragment handed to the builder; provideActivity() reads it, while inject() works on its
   * own argument instead.
   */
  private final CheckoutFragment checkoutFragment;

  /**
   * Source of every app-wide dependency; each helper below asks it again rather than holding
   * earlier results.
   */
  private final AppComponent appComponent;

  /**
   * Private so instances come only from Builder.build(), which has already null-checked both
   * parameters.
   */
  private DaggerCheckoutComponent(CheckoutModule checkoutModule, AppComponent appComponentParam,
      CheckoutFragment checkoutFragmentParam) {
    this.checkoutModule = checkoutModule;
    this.checkoutFragment = checkoutFragmentParam;
    this.appComponent = appComponentParam;
  }

  /**
   * Returns a fresh, empty builder; coreComponent and checkoutFragment must both be set before
   * build().
   */
  public static CheckoutComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Injects into the fragment passed here, which may differ from the one given to the builder;
   * each call builds a whole new view model graph.
   */
  @Override
  public void inject(CheckoutFragment checkoutFragmentParam) {
    injectCheckoutFragment(checkoutFragmentParam);
  }

  /**
   * Delegates to the factory's static helper with the builder's fragment, so a null result from
   * CheckoutModule throws NullPointerException.
   */
  @Override
  public Activity provideActivity() {
    return CheckoutModule_ProvideActivityFactory.provideActivity(checkoutModule, checkoutFragment);
  }

  /**
   * checkNotNullFromComponent throws NullPointerException if the AppComponent returns null for a
   * DAO, so a missing binding fails while the graph is being built.
   */
  private AuthDataRepository authDataRepository() {
    return new AuthDataRepository(Preconditions.checkNotNullFromComponent(appComponent.authDataDao()), Preconditions.checkNotNullFromComponent(appComponent.profileDao()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
  }

  /**
   * appDictionaryErrorUseCase() is passed without a null check, unlike the service and context;
   * the same holds in every remote data source below.
   */
  private BootstrapRemoteDataSource bootstrapRemoteDataSource() {
    return new BootstrapRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.bootstrapService()), Preconditions.checkNotNullFromComponent(appComponent.context()), appComponent.appDictionaryErrorUseCase());
  }

  /**
   * Each last-request store here and below is built from lastRequestDao() alone.
   */
  private BootstrapLastRequestStore bootstrapLastRequestStore() {
    return new BootstrapLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private RetrofitManager retrofitManager() {
    return new RetrofitManager(Preconditions.checkNotNullFromComponent(appComponent.retrofit()));
  }

  /**
   * DeviceManager needs only the context; bootstrapRepository() and apiRequestUseCase() each
   * construct one per call.
   */
  private DeviceManager deviceManager() {
    return new DeviceManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  /**
   * Builds its own BootstrapRemoteDataSource, BootstrapLastRequestStore, RetrofitManager and
   * DeviceManager on every call, so no two repositories share them.
   */
  private BootstrapRepository bootstrapRepository() {
    return new BootstrapRepository(bootstrapRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapDao()), bootstrapLastRequestStore(), retrofitManager(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()), deviceManager());
  }

  /**
   * Passed to the action, household, catalog, settings, contents, channels and schedule data
   * sources and to ChannelsRepository; each call yields a new use case with its own auth,
   * bootstrap and device objects.
   */
  private ApiRequestUseCase apiRequestUseCase() {
    return new ApiRequestUseCase(authDataRepository(), bootstrapRepository(), deviceManager());
  }

  private ActionRemoteDataSource actionRemoteDataSource() {
    return new ActionRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.actionService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  /**
   * Pairs the remote source with actionDao(); constructing it triggers one ApiRequestUseCase and
   * so one BootstrapRepository.
   */
  private ActionRepository actionRepository() {
    return new ActionRepository(actionRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.actionDao()));
  }

  private HouseholdRemoteDataSource householdRemoteDataSource() {
    return new HouseholdRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.householdService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private HouseholdDeviceLastRequestStore householdDeviceLastRequestStore() {
    return new HouseholdDeviceLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private HouseholdRepository householdRepository() {
    return new HouseholdRepository(householdRemoteDataSource(), householdDeviceLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.householdDao()));
  }

  /**
   * gson() is passed as returned, without the null check used for the service and context.
   */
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

  /**
   * context() goes in unchecked here, while the remote source receives a checked context(); the
   * four root-item stores each wrap lastRequestDao().
   */
  private CatalogRepository catalogRepository() {
    return new CatalogRepository(appComponent.context(), catalogRemoteDataSource(), catalogHomeRootItemsLastRequestStore(), catalogMyTvRootItemsLastRequestStore(), catalogNPlayRootItemsLastRequestStore(), catalogStoreRootItemsLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.catalogDao()));
  }

  private SettingsRemoteDataSource settingsRemoteDataSource() {
    return new SettingsRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.settingsService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private SettingsRepository settingsRepository() {
    return new SettingsRepository(Preconditions.checkNotNullFromComponent(appComponent.appDictionaryDao()), settingsRemoteDataSource());
  }

  private ContentsRemoteDataSource contentsRemoteDataSource() {
    return new ContentsRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.contentsService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private ContentRepository contentRepository() {
    return new ContentRepository(contentsRemoteDataSource());
  }

  /**
   * Wraps a ContentRepository that holds only the contents remote source, so content detail gets
   * no local DAO in this graph.
   */
  private GetContentDetailUseCase getContentDetailUseCase() {
    return new GetContentDetailUseCase(contentRepository());
  }

  private ChannelsRemoteDataSource channelsRemoteDataSource() {
    return new ChannelsRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.channelsService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private ScheduleRemoteDataSource scheduleRemoteDataSource() {
    return new ScheduleRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.scheduleService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private ChannelListLastRequestStore channelListLastRequestStore() {
    return new ChannelListLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private ChannelsCategoryLastRequestStore channelsCategoryLastRequestStore() {
    return new ChannelsCategoryLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  /**
   * Makes its own ApiRequestUseCase as well as one inside each of its two remote sources, so one
   * call creates three ApiRequestUseCase objects; FavoriteChannelsLastRequestStore's
   * lastRequestDao() and favouriteChannelsDao() skip the null check.
   */
  private ChannelsRepository channelsRepository() {
    return new ChannelsRepository(apiRequestUseCase(), channelsRemoteDataSource(), scheduleRemoteDataSource(), channelListLastRequestStore(), new FavoriteChannelsLastRequestStore(appComponent.lastRequestDao()), channelsCategoryLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.channelsDao()), appComponent.favouriteChannelsDao(), Preconditions.checkNotNullFromComponent(appComponent.guideDao()));
  }

  private ScheduleLastRequestStore scheduleLastRequestStore() {
    return new ScheduleLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  /**
   * Builds a second ScheduleRemoteDataSource, separate from the one inside ChannelsRepository.
   */
  private GuideRepository guideRepository() {
    return new GuideRepository(scheduleRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.guideDao()), scheduleLastRequestStore());
  }

  /**
   * bootstrapRepository() runs twice here, so the use case and its
   * GetBootstrapRequestUpdateRateUseCase hold different BootstrapRepository objects; with those
   * inside channels and guide, this call alone makes four ApiRequestUseCase instances.
   */
  private GetChannelsRelatedInfoUseCase getChannelsRelatedInfoUseCase() {
    return new GetChannelsRelatedInfoUseCase(bootstrapRepository(), channelsRepository(), guideRepository(), new GetBootstrapRequestUpdateRateUseCase(bootstrapRepository()));
  }

  /**
   * A plain AnalyticsManager on the app context, handed straight to the view model.
   */
  private AnalyticsManager analyticsManager() {
    return new AnalyticsManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  /**
   * Builds AnalyticsManagerWithExtras from loginManager() and context(); the wrapper is created
   * inline and is not reachable elsewhere in the graph.
   */
  private SendAnalyticsEventUseCase sendAnalyticsEventUseCase() {
    return new SendAnalyticsEventUseCase(new AnalyticsManagerWithExtras(Preconditions.checkNotNullFromComponent(appComponent.loginManager()), Preconditions.checkNotNullFromComponent(appComponent.context())));
  }

  /**
   * Building one view model runs apiRequestUseCase() nine times: once each for action, household,
   * catalog, settings and contents, and four times under channels and guide. That gives nine
   * ApiRequestUseCase, eleven BootstrapRepository and twenty DeviceManager instances.
   * SendAnalyticsEventUseCase wraps its own AnalyticsManagerWithExtras, so it and the view model
   * hold different AnalyticsManager objects.
   */
  private CheckoutViewModel checkoutViewModel() {
    // Arguments are evaluated left to right, so a null context() throws before any repository is
    // constructed.
    return new CheckoutViewModel(Preconditions.checkNotNullFromComponent(appComponent.context()), actionRepository(), householdRepository(), catalogRepository(), settingsRepository(), getContentDetailUseCase(), getChannelsRelatedInfoUseCase(), sendAnalyticsEventUseCase(), analyticsManager());
  }

  /**
   * inject() ignores the returned fragment; the view model is set only through the members
   * injector.
   */
  private CheckoutFragment injectCheckoutFragment(CheckoutFragment instance) {
    // checkoutViewModel() runs first, so a failing null check anywhere in the graph leaves the
    // fragment's view model unset.
    CheckoutFragment_MembersInjector.injectCheckoutViewModel(instance, checkoutViewModel());
    return instance;
  }

  /**
   * Collects the two required inputs; the setters can be called in any order, and calling one
   * again replaces the earlier value.
   */
  private static final class Builder implements CheckoutComponent.Builder {
    private AppComponent appComponent;

    private CheckoutFragment checkoutFragment;

    /**
     * Rejects null at once with NullPointerException, so build() only sees a missing value when
     * this setter was never called.
     */
    @Override
    public Builder coreComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Same immediate null rejection as coreComponent; this fragment later feeds provideActivity().
     */
    @Override
    public Builder checkoutFragment(CheckoutFragment checkoutFragment) {
      this.checkoutFragment = Preconditions.checkNotNull(checkoutFragment);
      return this;
    }

    @Override
    public CheckoutComponent build() {
      // Throws IllegalStateException naming the class if the matching setter was never called;
      // appComponent is checked first.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(checkoutFragment, CheckoutFragment.class);
      // A new CheckoutModule is made here, so each build() gets its own module instance.
      return new DaggerCheckoutComponent(new CheckoutModule(), appComponent, checkoutFragment);
    }
  }
}
