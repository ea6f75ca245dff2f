/*
 * Creates FilterChannelsUseCase instances, which need no dependencies; get() and newInstance each
 * build a new one on every call.
 */
package pt.nos.libraries.data_repository.domain;

import dagger.internal.Factory;

public final class FilterChannelsUseCase_Factory implements Factory {
  @Override
  public FilterChannelsUseCase get() {
    return newInstance();
  }

  public static FilterChannelsUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FilterChannelsUseCase newInstance() {
    return new FilterChannelsUseCase();
  }

  /**
   * The single factory is created when this holder class is first loaded, and the JVM does that
   * once and thread-safely.
   */
  public static final class InstanceHolder {
    private static final FilterChannelsUseCase_Factory INSTANCE = new FilterChannelsUseCase_Factory();

    private InstanceHolder() {}

    public static FilterChannelsUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
