package app.injection;

import inject.DaggerProvider;

/**
 * A Dagger factory: a provider that builds a new instance on each get().
 */
public interface InstanceFactory<T> extends DaggerProvider<T>, dagger.internal.Factory<T> {
}
