package di.providers;

import dagger.Lazy;

/**
 * Provider that always returns the same non-null instance.
 */
public final class InstanceFactory implements ScopedProvider, Lazy {
    public final Object instance;

    /**
     * Does not reject null; only of enforces the non-null rule.
     */
    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    /**
     * Returns a factory that returns a single, non-null instance.
     */
    public static InstanceFactory of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceFactory(instance);
    }

    @Override
    public final Object get() {
        return instance;
    }
}
