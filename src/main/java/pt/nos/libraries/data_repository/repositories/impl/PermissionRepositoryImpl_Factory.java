package pt.nos.libraries.data_repository.repositories.impl;

import l1.ProfileNavigationEvent;

import pe.DaggerProvider;

import di.providers.ScopedProvider;

/**
 * This class scaffolds a {@link PermissionRepositoryImpl} using a {@link DaggerProvider} which provides the concrete implementation that will be injected.
 */
public final class PermissionRepositoryImpl_Factory implements ScopedProvider<PermissionRepositoryImpl> {
  private final DaggerProvider<ProfileNavigationEvent> dataSourceProvider;

  public PermissionRepositoryImpl_Factory(
      DaggerProvider<ProfileNavigationEvent> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PermissionRepositoryImpl get() {
    // The data source is read from the provider at each call, not at construction, so get() always
    // returns a new repository object.
    return newInstance(dataSourceProvider.get());
  }

  public static PermissionRepositoryImpl_Factory create(
      DaggerProvider<ProfileNavigationEvent> dataSourceProvider) {
    return new PermissionRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Static path that skips the provider. It constructs a new repository every time it is called.
   */
  public static PermissionRepositoryImpl newInstance(ProfileNavigationEvent dataSource) {
    return new PermissionRepositoryImpl(dataSource);
  }
}
