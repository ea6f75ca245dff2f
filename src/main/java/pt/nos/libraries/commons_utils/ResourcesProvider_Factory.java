/*
 * Dagger factory for ResourcesProvider, built from a Context.
 */
package pt.nos.libraries.commons_utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesProvider_Factory implements Factory<ResourcesProvider> {
  private final Provider<Context> contextProvider;

  public ResourcesProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The provider is read again on every call and a new ResourcesProvider is returned, so there is
   * no sharing between calls unless the caller adds scoping.
   */
  @Override
  public ResourcesProvider get() {
    return newInstance(contextProvider.get());
  }

  public static ResourcesProvider_Factory create(Provider<Context> contextProvider) {
    return new ResourcesProvider_Factory(contextProvider);
  }

  public static ResourcesProvider newInstance(Context context) {
    return new ResourcesProvider(context);
  }
}
