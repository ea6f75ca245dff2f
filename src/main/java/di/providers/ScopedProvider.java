package di.providers;

import inject.DaggerProvider;

/**
 * Marker for providers that {@link DoubleCheck} and {@link SingleCheck} can wrap.
 */
public interface ScopedProvider extends DaggerProvider {}
