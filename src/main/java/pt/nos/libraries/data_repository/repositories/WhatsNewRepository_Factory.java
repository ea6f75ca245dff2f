/*
 * Supplies WhatsNewRepository instances for Dagger, pairing a WhatsNewDao with a
 * WhatsNewDataSource. Each get() call reads both providers and builds a fresh repository through
 * newInstance.
 */
package pt.nos.libraries.data_repository.repositories;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.datasource.WhatsNewDataSource;
import pt.nos.libraries.data_repository.localsource.dao.WhatsNewDao;

import dagger.internal.Factory;

public final class WhatsNewRepository_Factory implements Factory {
  private final Provider whatsNewDaoProvider;

  private final Provider whatsNewDataSourceProvider;

  /**
   * The order is DAO then data source, matching the repository constructor, and create() takes the
   * same order.
   */
  public WhatsNewRepository_Factory(Provider whatsNewDaoProvider,
      Provider whatsNewDataSourceProvider) {
    this.whatsNewDaoProvider = whatsNewDaoProvider;
    this.whatsNewDataSourceProvider = whatsNewDataSourceProvider;
  }

  @Override
  public WhatsNewRepository get() {
    // A wrong type from either provider throws ClassCastException here, before any repository is
    // built.
    return newInstance((WhatsNewDao) whatsNewDaoProvider.get(), (WhatsNewDataSource) whatsNewDataSourceProvider.get());
  }

  public static WhatsNewRepository_Factory create(
      Provider whatsNewDaoProvider,
      Provider whatsNewDataSourceProvider) {
    return new WhatsNewRepository_Factory(whatsNewDaoProvider, whatsNewDataSourceProvider);
  }

  public static WhatsNewRepository newInstance(WhatsNewDao whatsNewDao,
      WhatsNewDataSource whatsNewDataSource) {
    return new WhatsNewRepository(whatsNewDao, whatsNewDataSource);
  }
}
