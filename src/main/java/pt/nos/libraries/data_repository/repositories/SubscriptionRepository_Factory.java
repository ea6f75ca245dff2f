package pt.nos.libraries.data_repository.repositories;

import pe.DaggerProvider;

import pt.nos.libraries.data_repository.api.datasource.SubscriptionRemoteDataSource;
import pt.nos.libraries.data_repository.repositories.lastrequests.SubscriptionValidationLastRequestStore;

import di.providers.ScopedProvider;

/**
 * Builds SubscriptionRepository from a remote source and a validation last-request store. Each
 * get() makes a new repository that holds whatever store instance the provider hands out.
 */
public final class SubscriptionRepository_Factory implements ScopedProvider {
  private final DaggerProvider
  subscriptionRemoteDataSourceProvider;

  private final DaggerProvider
  subscriptionValidationLastRequestStoreProvider;

  public SubscriptionRepository_Factory(
      DaggerProvider subscriptionRemoteDataSourceProvider,
      DaggerProvider subscriptionValidationLastRequestStoreProvider) {
    this.subscriptionRemoteDataSourceProvider = subscriptionRemoteDataSourceProvider;
    this.subscriptionValidationLastRequestStoreProvider = subscriptionValidationLastRequestStoreProvider;
  }

  @Override
  public SubscriptionRepository get() {
    // The remote source is resolved first and the store second, matching the constructor.
    return newInstance((SubscriptionRemoteDataSource) subscriptionRemoteDataSourceProvider.get(), (SubscriptionValidationLastRequestStore) subscriptionValidationLastRequestStoreProvider.get());
  }

  public static SubscriptionRepository_Factory create(
      DaggerProvider subscriptionRemoteDataSourceProvider,
      DaggerProvider subscriptionValidationLastRequestStoreProvider) {
    return new SubscriptionRepository_Factory(subscriptionRemoteDataSourceProvider, subscriptionValidationLastRequestStoreProvider);
  }

  /**
   * Keep the parameter order equal to SubscriptionRepository's constructor.
   */
  public static SubscriptionRepository newInstance(
      SubscriptionRemoteDataSource subscriptionRemoteDataSource,
      SubscriptionValidationLastRequestStore subscriptionValidationLastRequestStore) {
    return new SubscriptionRepository(subscriptionRemoteDataSource, subscriptionValidationLastRequestStore);
  }
}
