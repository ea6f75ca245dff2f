package pt.nos.libraries.data_repository.repositories.impl;

import androidx.datastore.core.DataStore;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * This class scaffolds a {@link PermissionRepositoryImpl} using a {@link Provider} which provides the concrete implementation that will be injected.
 */
public final class PermissionRepositoryImpl_Factory implements Factory<PermissionRepositoryImpl> {
  private final Provider<DataStore> dataSourceProvider;

  public PermissionRepositoryImpl_Factory(
      Provider<DataStore> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PermissionRepositoryImpl get() {
    // The data source is read from the provider at each call, not at construction, so get() always
    // returns a new repository object.
    return newInstance(dataSourceProvider.get());
  }

  public static PermissionRepositoryImpl_Factory create(
      Provider<DataStore> dataSourceProvider) {
    return new PermissionRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Static path that skips the provider. It constructs a new repository every time it is called.
   */
  public static PermissionRepositoryImpl newInstance(DataStore dataSource) {
    return new PermissionRepositoryImpl(dataSource);
  }
}
