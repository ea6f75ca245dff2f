package pt.nos.libraries.data_repository.repositories;

import pe.DaggerProvider;

import pt.nos.libraries.data_repository.api.datasource.TrayItemsDataSource;

import di.providers.ScopedProvider;

/**
 * One-dependency factory. Each get() resolves the data source provider and returns a new
 * TrayItemsRepository.
 */
public final class TrayItemsRepository_Factory implements ScopedProvider {
  private final DaggerProvider trayItemsDataSourceProvider;

  public TrayItemsRepository_Factory(
      DaggerProvider trayItemsDataSourceProvider) {
    this.trayItemsDataSourceProvider = trayItemsDataSourceProvider;
  }

  @Override
  public TrayItemsRepository get() {
    return newInstance((TrayItemsDataSource) trayItemsDataSourceProvider.get());
  }

  public static TrayItemsRepository_Factory create(
      DaggerProvider trayItemsDataSourceProvider) {
    return new TrayItemsRepository_Factory(trayItemsDataSourceProvider);
  }

  /**
   * Builds directly from a data source, without going through the provider.
   */
  public static TrayItemsRepository newInstance(TrayItemsDataSource trayItemsDataSource) {
    return new TrayItemsRepository(trayItemsDataSource);
  }
}
