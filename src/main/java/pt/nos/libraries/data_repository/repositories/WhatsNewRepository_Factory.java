package pt.nos.libraries.data_repository.repositories;

import pe.DaggerProvider;

import pt.nos.libraries.data_repository.api.datasource.WhatsNewDataSource;
import pt.nos.libraries.data_repository.localsource.dao.WhatsNewDao;

import di.providers.ScopedProvider;

/**
 * Builds WhatsNewRepository with the DAO first and the data source second. create, the constructor
 * and newInstance keep that order.
 */
public final class WhatsNewRepository_Factory implements ScopedProvider {
  private final DaggerProvider whatsNewDaoProvider;

  private final DaggerProvider whatsNewDataSourceProvider;

  public WhatsNewRepository_Factory(DaggerProvider whatsNewDaoProvider,
      DaggerProvider whatsNewDataSourceProvider) {
    this.whatsNewDaoProvider = whatsNewDaoProvider;
    this.whatsNewDataSourceProvider = whatsNewDataSourceProvider;
  }

  @Override
  public WhatsNewRepository get() {
    // Nothing is cached: every call resolves both providers and builds a new repository.
    return newInstance((WhatsNewDao) whatsNewDaoProvider.get(), (WhatsNewDataSource) whatsNewDataSourceProvider.get());
  }

  public static WhatsNewRepository_Factory create(
      DaggerProvider whatsNewDaoProvider,
      DaggerProvider whatsNewDataSourceProvider) {
    return new WhatsNewRepository_Factory(whatsNewDaoProvider, whatsNewDataSourceProvider);
  }

  public static WhatsNewRepository newInstance(WhatsNewDao whatsNewDao,
      WhatsNewDataSource whatsNewDataSource) {
    return new WhatsNewRepository(whatsNewDao, whatsNewDataSource);
  }
}
