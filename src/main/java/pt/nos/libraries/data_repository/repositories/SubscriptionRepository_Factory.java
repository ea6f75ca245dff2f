/*
 * Builds SubscriptionRepository instances for Dagger injection from a remote data source and a
 * subscription-validation last-request store. Each get() call asks both providers for a value,
 * casts them and passes them to newInstance. Repeated calls therefore produce separate
 * repositories that share whatever instances the providers return.
 */
package pt.nos.libraries.data_repository.repositories;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.datasource.SubscriptionRemoteDataSource;
import pt.nos.libraries.data_repository.repositories.lastrequests.SubscriptionValidationLastRequestStore;

import dagger.internal.Factory;

public final class SubscriptionRepository_Factory implements Factory {
  private final Provider
  subscriptionRemoteDataSourceProvider;

  /**
   * Its value must be a SubscriptionValidationLastRequestStore, because get() casts it without
   * checking.
   */
  private final Provider
  subscriptionValidationLastRequestStoreProvider;

  public SubscriptionRepository_Factory(
      Provider subscriptionRemoteDataSourceProvider,
      Provider subscriptionValidationLastRequestStoreProvider) {
    this.subscriptionRemoteDataSourceProvider = subscriptionRemoteDataSourceProvider;
    this.subscriptionValidationLastRequestStoreProvider = subscriptionValidationLastRequestStoreProvider;
  }

  @Override
  public SubscriptionRepository get() {
    // The data source is resolved before the store, in the order the repository constructor
    // expects.
    return newInstance((SubscriptionRemoteDataSource) subscriptionRemoteDataSourceProvider.get(), (SubscriptionValidationLastRequestStore) subscriptionValidationLastRequestStoreProvider.get());
  }

  public static SubscriptionRepository_Factory create(
      Provider subscriptionRemoteDataSourceProvider,
      Provider subscriptionValidationLastRequestStoreProvider) {
    // create() is equivalent to calling the constructor and only wraps that call.
    return new SubscriptionRepository_Factory(subscriptionRemoteDataSourceProvider, subscriptionValidationLastRequestStoreProvider);
  }

  public static SubscriptionRepository newInstance(
      SubscriptionRemoteDataSource subscriptionRemoteDataSource,
      SubscriptionValidationLastRequestStore subscriptionValidationLastRequestStore) {
    return new SubscriptionRepository(subscriptionRemoteDataSource, subscriptionValidationLastRequestStore);
  }
}
