/*
 * Dagger factory for DateManager, built from an injected Context.
 */
package pt.nos.libraries.commons_utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateManager_Factory implements Factory<DateManager> {
  private final Provider<Context> contextProvider;

  public DateManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Asks the provider for a Context on each call and wraps it in a new DateManager. Nothing is
   * cached, so every call returns a distinct instance.
   */
  @Override
  public DateManager get() {
    return newInstance(contextProvider.get());
  }

  public static DateManager_Factory create(Provider<Context> contextProvider) {
    return new DateManager_Factory(contextProvider);
  }

  public static DateManager newInstance(Context context) {
    return new DateManager(context);
  }
}
