/*
 * Creates a DeepLinkInfoRepository for Dagger by taking a DeepLinkDao from its provider on each
 * get call and passing it to the constructor. newInstance builds one from a DAO the caller already
 * holds.
 */
package pt.nos.libraries.data_repository.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.dao.DeepLinkDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkInfoRepository_Factory implements Factory<DeepLinkInfoRepository> {
  private final Provider<DeepLinkDao> deepLinkDaoProvider;

  public DeepLinkInfoRepository_Factory(Provider<DeepLinkDao> deepLinkDaoProvider) {
    this.deepLinkDaoProvider = deepLinkDaoProvider;
  }

  @Override
  public DeepLinkInfoRepository get() {
    // Nothing is cached here, so each get builds a new repository.
    return newInstance(deepLinkDaoProvider.get());
  }

  public static DeepLinkInfoRepository_Factory create(Provider<DeepLinkDao> deepLinkDaoProvider) {
    return new DeepLinkInfoRepository_Factory(deepLinkDaoProvider);
  }

  public static DeepLinkInfoRepository newInstance(DeepLinkDao deepLinkDao) {
    return new DeepLinkInfoRepository(deepLinkDao);
  }
}
