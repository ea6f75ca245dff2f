/*
 * Dagger factory for DeviceManager. create wraps a Context provider.
 */
package pt.nos.libraries.commons_utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceManager_Factory implements Factory<DeviceManager> {
  private final Provider<Context> contextProvider;

  public DeviceManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call fetches a Context from the provider and returns a new DeviceManager. newInstance
   * builds one without a provider when a Context is already at hand.
   */
  @Override
  public DeviceManager get() {
    return newInstance(contextProvider.get());
  }

  public static DeviceManager_Factory create(Provider<Context> contextProvider) {
    return new DeviceManager_Factory(contextProvider);
  }

  public static DeviceManager newInstance(Context context) {
    return new DeviceManager(context);
  }
}
