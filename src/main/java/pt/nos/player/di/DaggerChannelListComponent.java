/*
 * Builds a PlayerChannelListViewModel and injects it into a PlayerChannelListFragment, using DAOs,
 * services, Retrofit, context and the error use case taken from an AppComponent. The Builder
 * collects the AppComponent and the fragment, and build() fails unless both were given. Each
 * private factory method constructs new objects on every call and caches nothing, so the whole
 * data graph is rebuilt for each view model. That graph includes the remote data sources, the
 * last-request stores, the repositories and ApiRequestUseCase. provideActivity asks
 * ChannelListModule to derive the Activity from the fragment held since construction.
 */
package pt.nos.player.di;

import android.app.Activity;

import dagger.internal.Preconditions;

import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ChannelsRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ScheduleRemoteDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.FilterChannelsUseCase;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.ChannelsRepository;
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelListLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.FavoriteChannelsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelsCategoryLastRequestStore;
import pt.nos.player.ui.channellist.PlayerChannelListFragment;
import pt.nos.player.ui.channellist.PlayerChannelListFragment_MembersInjector;
import pt.nos.player.ui.channellist.PlayerChannelListViewModel;

public final class DaggerChannelListComponent implements ChannelListComponent {
  /**
   * Created new in build() and used only to derive the Activity.
   */
  private final ChannelListModule channelListModule;

  private final DaggerChannelListComponent channelListComponent = this;

  /**
   * Fragment given to the builder and used by provideActivity; inject works on whatever fragment
   * it is passed, which need not be this one.
   */
  private final PlayerChannelListFragment channelListFragment;

  private final AppComponent appComponent;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * arguments are non-null.
   */
  private DaggerChannelListComponent(ChannelListModule channelListModuleParam,
      AppComponent appComponentParam, PlayerChannelListFragment channelListFragmentParam) {
    this.channelListModule = channelListModuleParam;
    this.channelListFragment = channelListFragmentParam;
    this.appComponent = appComponentParam;
  }

  public static ChannelListComponent.Builder builder() {
    return new DaggerChannelListComponent.Builder();
  }

  private MiscellaneousRepository miscellaneousRepository() {
    // checkNotNullFromComponent throws NullPointerException when the AppComponent returns null, so
    // a missing DAO fails while the graph is being built rather than later inside the repository.
    return new MiscellaneousRepository(Preconditions.checkNotNullFromComponent(appComponent.miscellaneousDao()));
  }

  private AuthDataRepository authDataRepository() {
    return new AuthDataRepository(Preconditions.checkNotNullFromComponent(appComponent.authDataDao()), Preconditions.checkNotNullFromComponent(appComponent.profileDao()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
  }

  private BootstrapRemoteDataSource bootstrapRemoteDataSource() {
    // appDictionaryErrorUseCase() is passed on as returned, without the null check applied to the
    // other two arguments.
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
    // Calls deviceManager() on its own, apart from the call in apiRequestUseCase, so the
    // BootstrapRepository and the use case each get a separate DeviceManager over the same
    // context.
    return new BootstrapRepository(bootstrapRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapDao()), bootstrapLastRequestStore(), retrofitManager(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()), deviceManager());
  }

  private ApiRequestUseCase apiRequestUseCase() {
    // Each call yields a new use case with new repositories. One playerChannelListViewModel() call
    // reaches this method three times: directly from channelsRepository and once through each
    // remote data source. That gives three ApiRequestUseCase, three BootstrapRepository and six
    // DeviceManager instances.
    return new ApiRequestUseCase(authDataRepository(), bootstrapRepository(), deviceManager());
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

  private ChannelsRepository channelsRepository() {
    // FavoriteChannelsLastRequestStore is built inline, and it and favouriteChannelsDao() take the
    // AppComponent values without the null check applied to the other DAOs.
    return new ChannelsRepository(apiRequestUseCase(), channelsRemoteDataSource(), scheduleRemoteDataSource(), channelListLastRequestStore(), new FavoriteChannelsLastRequestStore(appComponent.lastRequestDao()), channelsCategoryLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.channelsDao()), appComponent.favouriteChannelsDao(), Preconditions.checkNotNullFromComponent(appComponent.guideDao()));
  }

  private PlayerChannelListViewModel playerChannelListViewModel() {
    // Returns a new view model, with a new FilterChannelsUseCase, on every call; nothing here
    // shares one between fragments or between inject calls.
    return new PlayerChannelListViewModel(miscellaneousRepository(), channelsRepository(), new FilterChannelsUseCase());
  }

  @Override
  public Activity provideActivity() {
    // Uses the fragment held from the builder; the module's provideActivity runs again on every
    // call, and a null result throws NullPointerException.
    return ChannelListModule_ProvideActivityFactory.provideActivity(channelListModule, channelListFragment);
  }

  @Override
  public void inject(PlayerChannelListFragment channelListFragment) {
    // A second inject on the same fragment replaces its view model with a new one built from a new
    // repository graph.
    injectPlayerChannelListFragment(channelListFragment);
  }

  /**
   * Returns the instance for chaining, but the only caller ignores the result.
   */
  private PlayerChannelListFragment injectPlayerChannelListFragment(
      PlayerChannelListFragment instance) {
    PlayerChannelListFragment_MembersInjector.injectPlayerChannelListViewModel(instance, playerChannelListViewModel());
    return instance;
  }

  private static final class Builder implements ChannelListComponent.Builder {
    private AppComponent appComponent;

    private PlayerChannelListFragment channelListFragment;

    @Override
    public DaggerChannelListComponent.Builder coreComponent(AppComponent coreComponent) {
      // Null is rejected at once with NullPointerException. A later call replaces the earlier
      // value, and the two setters may be called in either order.
      this.appComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public DaggerChannelListComponent.Builder channelListFragment(
        PlayerChannelListFragment channelListFragment) {
      this.channelListFragment = Preconditions.checkNotNull(channelListFragment);
      return this;
    }

    @Override
    public ChannelListComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type when its
      // setter was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(channelListFragment, PlayerChannelListFragment.class);
      return new DaggerChannelListComponent(new ChannelListModule(), appComponent, channelListFragment);
    }
  }
}
