/*
 * Hands out one dependency from an AppComponent, picked by a fixed integer id, each time get() is
 * called. The id and component are set once in the constructor. get() switches on the id and calls
 * the matching component accessor, for example actionDao for 0 or retrofit for 24. It checks the
 * result for null and returns it as a plain Object. Nothing is cached here, so every get() call
 * asks the component again, and the component decides whether repeated calls yield the same
 * instance.
 */
package app.di.factories;

import android.net.ConnectivityManager;

import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.data_repository.api.services.ActionService;
import pt.nos.libraries.data_repository.api.services.BootstrapService;
import pt.nos.libraries.data_repository.api.services.CatalogService;
import pt.nos.libraries.data_repository.api.services.ChannelsService;
import pt.nos.libraries.data_repository.api.services.ProfileService;
import pt.nos.libraries.data_repository.api.services.ScheduleService;
import pt.nos.libraries.data_repository.api.services.SettingsService;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;
import pt.nos.libraries.data_repository.domain.models.BootstrapConfig;
import pt.nos.libraries.data_repository.localsource.dao.ActionDao;
import pt.nos.libraries.data_repository.localsource.dao.AppDictionaryDao;
import pt.nos.libraries.data_repository.localsource.dao.AuthDataDao;
import pt.nos.libraries.data_repository.localsource.dao.BootstrapDao;
import pt.nos.libraries.data_repository.localsource.dao.CatalogDao;
import pt.nos.libraries.data_repository.localsource.dao.ChannelsDao;
import pt.nos.libraries.data_repository.localsource.dao.DeviceManagementDao;
import pt.nos.libraries.data_repository.localsource.dao.FavouriteChannelsDao;
import pt.nos.libraries.data_repository.localsource.dao.GuideDao;
import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;
import pt.nos.libraries.data_repository.localsource.dao.MiscellaneousDao;
import pt.nos.libraries.data_repository.localsource.dao.ProfileDao;
import pt.nos.libraries.data_repository.login.LoginManager;

import dagger.internal.Preconditions;
import inject.DaggerProvider;
import retrofit2.Retrofit;

// Provides the dependency selected by id from the app component.
public final class ComponentProvider implements DaggerProvider {
  /**
   * Chooses the branch in get(): 0 through 25 each map to one accessor, and every other int,
   * including negatives, reaches the default branch.
   */
  public final int id;
  /**
   * The only source get() reads from; a null component is not rejected here and only fails once
   * get() dereferences it.
   */
  public final AppComponent component;

  /**
   * Neither argument is validated; an id is only interpreted when get() runs, so a wrong id shows
   * up as a wrong object type at the caller.
   */
  public ComponentProvider(AppComponent component, int id) {
    this.id = id;
    this.component = component;
  }

  /**
   * The return type is Object, so callers must cast to the type that matches their id; e.g. id 17
   * yields a Gson, and casting it to Retrofit fails with ClassCastException at the caller.
   */
  @Override
  public final Object get() {
    int id = this.id;
    AppComponent component = this.component;
    switch (id) {
      case 0: {
        ActionDao dao = component.actionDao();
        // Every branch except 14 passes its value through Preconditions.checkNotNullFromComponent
        // before returning it.
        Preconditions.checkNotNullFromComponent(dao);
        // Reached only after the check, which in Dagger's Preconditions throws
        // NullPointerException when the component returned null, so a null never leaves this
        // branch.
        return dao;
      }
      case 1: {
        ActionService service = component.actionService();
        Preconditions.checkNotNullFromComponent(service);
        return service;
      }
      case 2: {
        AnalyticsManager manager = component.analyticsManager();
        Preconditions.checkNotNullFromComponent(manager);
        return manager;
      }
      case 3: {
        AppDictionaryDao dao = component.appDictionaryDao();
        Preconditions.checkNotNullFromComponent(dao);
        return dao;
      }
      case 4: {
        AppDictionaryErrorUseCase useCase = component.appDictionaryErrorUseCase();
        Preconditions.checkNotNullFromComponent(useCase);
        return useCase;
      }
      case 5: {
        AuthDataDao dao = component.authDataDao();
        Preconditions.checkNotNullFromComponent(dao);
        return dao;
      }
      case 6: {
        BootstrapConfig config = component.bootstrapConfig();
        Preconditions.checkNotNullFromComponent(config);
        return config;
      }
      case 7: {
        BootstrapDao dao = component.bootstrapDao();
        Preconditions.checkNotNullFromComponent(dao);
        return dao;
      }
      case 8: {
        BootstrapService service = component.bootstrapService();
        Preconditions.checkNotNullFromComponent(service);
        return service;
      }
      case 9: {
        CatalogDao dao = component.catalogDao();
        Preconditions.checkNotNullFromComponent(dao);
        return dao;
      }
      case 10: {
        CatalogService service = component.catalogService();
        Preconditions.checkNotNullFromComponent(service);
        return service;
      }
      case 11: {
        ChannelsDao dao = component.channelsDao();
        Preconditions.checkNotNullFromComponent(dao);
        return dao;
      }
      case 12: {
        ChannelsService service = component.channelsService();
        Preconditions.checkNotNullFromComponent(service);
        return service;
      }
      case 13: {
        ConnectivityManager manager = component.connectivityManager();
        Preconditions.checkNotNullFromComponent(manager);
        return manager;
      }
      // Returned directly, so whatever context() gives, null included, goes to the caller as is.
      case 14:
        return component.context();
      case 15: {
        DeviceManagementDao dao = component.deviceManagementDao();
        Preconditions.checkNotNullFromComponent(dao);
        return dao;
      }
      case 16: {
        FavouriteChannelsDao dao = component.favouriteChannelsDao();
        Preconditions.checkNotNullFromComponent(dao);
        return dao;
      }
      case 17: {
        com.google.gson.Gson gson = component.gson();
        Preconditions.checkNotNullFromComponent(gson);
        return gson;
      }
      case 18: {
        GuideDao dao = component.guideDao();
        Preconditions.checkNotNullFromComponent(dao);
        return dao;
      }
      case 19: {
        LastRequestDao dao = component.lastRequestDao();
        Preconditions.checkNotNullFromComponent(dao);
        return dao;
      }
      case 20: {
        LoginManager manager = component.loginManager();
        Preconditions.checkNotNullFromComponent(manager);
        return manager;
      }
      case 21: {
        MiscellaneousDao dao = component.miscellaneousDao();
        Preconditions.checkNotNullFromComponent(dao);
        return dao;
      }
      case 22: {
        ProfileDao dao = component.profileDao();
        Preconditions.checkNotNullFromComponent(dao);
        return dao;
      }
      case 23: {
        ProfileService service = component.profileService();
        Preconditions.checkNotNullFromComponent(service);
        return service;
      }
      case 24: {
        Retrofit retrofit = component.retrofit();
        Preconditions.checkNotNullFromComponent(retrofit);
        return retrofit;
      }
      case 25: {
        ScheduleService service = component.scheduleService();
        Preconditions.checkNotNullFromComponent(service);
        return service;
      }
      // Serves id 26 and also any out-of-range id, such as -1 or 99, which therefore yields a
      // SettingsService instead of an error.
      default: {
        SettingsService service = component.settingsService();
        Preconditions.checkNotNullFromComponent(service);
        return service;
      }
    }
  }
}
