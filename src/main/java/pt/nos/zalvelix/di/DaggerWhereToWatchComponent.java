/*
 * Builds the WhereToWatchViewModel for a WhereToWatchFragment from a BuildMageUseCase and a
 * GetContentDetailUseCase, taking DAOs, services, Retrofit and the context from an AppComponent.
 * The Builder collects the AppComponent and the fragment, and build() checks both before making
 * the component. Each inject() call walks the private providers from the ViewModel down to
 * AppComponent getters and keeps none of the results. The only held state is the module,
 * AppComponent and fragment set in the constructor.
 */
package pt.nos.zalvelix.di;

import android.app.Activity;

import dagger.internal.Preconditions;

import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ContentsRemoteDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.BuildMageUseCase;
import pt.nos.libraries.data_repository.domain.GetContentDetailUseCase;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.ContentRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.zalvelix.ui.wheretowatch.WhereToWatchFragment;
import pt.nos.zalvelix.ui.wheretowatch.WhereToWatchFragment_MembersInjector;
import pt.nos.zalvelix.ui.wheretowatch.WhereToWatchViewModel;

public final class DaggerWhereToWatchComponent implements WhereToWatchComponent {
  private final DaggerWhereToWatchComponent whereToWatchComponent = this;

  /**
   * Made in build() and used only by provideActivity().
   */
  private final WhereToWatchModule whereToWatchModule;

  private final AppComponent appComponent;

  /**
   * The builder's fragment. provideActivity() uses it even when inject() is given a different
   * fragment.
   */
  private final WhereToWatchFragment whereToWatchFragment;

  private DaggerWhereToWatchComponent(
      WhereToWatchModule whereToWatchModuleParam,
      AppComponent appComponentParam,
      WhereToWatchFragment whereToWatchFragmentParam) {
    this.whereToWatchModule = whereToWatchModuleParam;
    this.whereToWatchFragment = whereToWatchFragmentParam;
    this.appComponent = appComponentParam;
  }

  public static WhereToWatchComponent.Builder builder() {
    return new Builder();
  }

  private BootstrapRemoteDataSource bootstrapRemoteDataSource() {
    // The service and context throw NullPointerException if AppComponent returns null, but
    // appDictionaryErrorUseCase() is passed unchecked.
    return new BootstrapRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.bootstrapService()), Preconditions.checkNotNullFromComponent(appComponent.context()), appComponent.appDictionaryErrorUseCase());
  }

  private BootstrapLastRequestStore bootstrapLastRequestStore() {
    return new BootstrapLastRequestStore(
        Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private RetrofitManager retrofitManager() {
    return new RetrofitManager(
        Preconditions.checkNotNullFromComponent(appComponent.retrofit()));
  }

  private DeviceManager deviceManager() {
    return new DeviceManager(
        Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private BootstrapRepository bootstrapRepository() {
    // Each call creates a new remote data source, last-request store, RetrofitManager and
    // DeviceManager, so a BootstrapRepository shares none of them with another.
    return new BootstrapRepository(
        bootstrapRemoteDataSource(),
        Preconditions.checkNotNullFromComponent(appComponent.bootstrapDao()),
        bootstrapLastRequestStore(),
        retrofitManager(),
        Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()),
        Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()),
        deviceManager());
  }

  private BuildMageUseCase buildMageUseCase() {
    // Gets its own BootstrapRepository, separate from the one inside apiRequestUseCase().
    return new BuildMageUseCase(bootstrapRepository());
  }

  private AuthDataRepository authDataRepository() {
    // A null from any of the three DAO getters throws NullPointerException here, while the graph
    // is built.
    return new AuthDataRepository(
        Preconditions.checkNotNullFromComponent(appComponent.authDataDao()),
        Preconditions.checkNotNullFromComponent(appComponent.profileDao()),
        Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
  }

  private ApiRequestUseCase apiRequestUseCase() {
    // Makes a further DeviceManager and BootstrapRepository. One ViewModel therefore ends up with
    // two BootstrapRepository objects, one here and one in buildMageUseCase().
    return new ApiRequestUseCase(authDataRepository(), bootstrapRepository(), deviceManager());
  }

  private ContentsRemoteDataSource contentsRemoteDataSource() {
    // context() and contentsService() are null-checked, and appDictionaryErrorUseCase() is not.
    return new ContentsRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.contentsService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private ContentRepository contentRepository() {
    return new ContentRepository(contentsRemoteDataSource());
  }

  private GetContentDetailUseCase getContentDetailUseCase() {
    return new GetContentDetailUseCase(contentRepository());
  }

  private WhereToWatchViewModel whereToWatchViewModel() {
    // Only this chain contains a ContentRepository, reached through getContentDetailUseCase(). The
    // ViewModel gets no repository directly.
    return new WhereToWatchViewModel(buildMageUseCase(), getContentDetailUseCase());
  }

  @Override
  public Activity provideActivity() {
    // Passes the stored fragment to the module on every call. A null result throws
    // NullPointerException.
    return WhereToWatchModule_ProvideActivityFactory.provideActivity(whereToWatchModule, whereToWatchFragment);
  }

  @Override
  public void inject(WhereToWatchFragment fragment) {
    // Every call builds and injects a new ViewModel, so a second call replaces the first.
    injectWhereToWatchFragment(fragment);
  }

  private WhereToWatchFragment injectWhereToWatchFragment(WhereToWatchFragment instance) {
    // The returned fragment is not used by inject().
    WhereToWatchFragment_MembersInjector.injectViewModel(instance, whereToWatchViewModel());
    return instance;
  }

  private static final class Builder implements WhereToWatchComponent.Builder {
    private AppComponent appComponent;

    private WhereToWatchFragment whereToWatchFragment;

    @Override
    public Builder coreComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException at once.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder whereToWatchFragment(WhereToWatchFragment whereToWatchFragment) {
      // Null is rejected the same way. A later call overwrites the stored fragment.
      this.whereToWatchFragment = Preconditions.checkNotNull(whereToWatchFragment);
      return this;
    }

    @Override
    public WhereToWatchComponent build() {
      // Throws IllegalStateException when either setter was skipped.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(whereToWatchFragment, WhereToWatchFragment.class);
      // Each build() yields a new module and component, so nothing is shared between components.
      return new DaggerWhereToWatchComponent(new WhereToWatchModule(), appComponent, whereToWatchFragment);
    }
  }
}
