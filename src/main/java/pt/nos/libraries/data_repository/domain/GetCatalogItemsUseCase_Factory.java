/*
 * Dagger factory that turns a CatalogRepository provider into a new GetCatalogItemsUseCase on each
 * get() call, casting the provider's raw value first.
 */
package pt.nos.libraries.data_repository.domain;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.repositories.CatalogRepository;

import dagger.internal.Factory;

public final class GetCatalogItemsUseCase_Factory implements Factory {
  private final Provider catalogRepositoryProvider;

  public GetCatalogItemsUseCase_Factory(Provider catalogRepositoryProvider) {
    this.catalogRepositoryProvider = catalogRepositoryProvider;
  }

  @Override
  public GetCatalogItemsUseCase get() {
    return newInstance((CatalogRepository) catalogRepositoryProvider.get());
  }

  public static GetCatalogItemsUseCase_Factory create(
      Provider catalogRepositoryProvider) {
    return new GetCatalogItemsUseCase_Factory(catalogRepositoryProvider);
  }

  /**
   * Builds the use case from an already resolved repository; get() delegates here.
   */
  public static GetCatalogItemsUseCase newInstance(CatalogRepository catalogRepository) {
    return new GetCatalogItemsUseCase(catalogRepository);
  }
}
