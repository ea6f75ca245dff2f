/*
 * Creates TrayItemsRepository instances for Dagger from a single TrayItemsDataSource provider. It
 * resolves the provider on each get() call and constructs a fresh repository through newInstance.
 */
package pt.nos.libraries.data_repository.repositories;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.datasource.TrayItemsDataSource;

import dagger.internal.Factory;

public final class TrayItemsRepository_Factory implements Factory {
  private final Provider trayItemsDataSourceProvider;

  public TrayItemsRepository_Factory(
      Provider trayItemsDataSourceProvider) {
    this.trayItemsDataSourceProvider = trayItemsDataSourceProvider;
  }

  @Override
  public TrayItemsRepository get() {
    // The cast throws ClassCastException if the provider yields another type.
    return newInstance((TrayItemsDataSource) trayItemsDataSourceProvider.get());
  }

  public static TrayItemsRepository_Factory create(
      Provider trayItemsDataSourceProvider) {
    return new TrayItemsRepository_Factory(trayItemsDataSourceProvider);
  }

  public static TrayItemsRepository newInstance(TrayItemsDataSource trayItemsDataSource) {
    return new TrayItemsRepository(trayItemsDataSource);
  }
}
