package di.providers;

import java.util.Objects;

import inject.DaggerProvider;
import dagger.Lazy;

/**
 * Thread-safe provider that memoizes the value returned from a delegate and then releases the
 * delegate.
 */
public final class DoubleCheck implements DaggerProvider, Lazy {
    /**
     * Private sentinel no delegate can return, so a null result is still memoized and not fetched
     * again.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile DaggerProvider provider;
    public volatile Object instance = UNINITIALIZED;

    public DoubleCheck(DaggerProvider provider) {
        this.provider = provider;
    }

    /**
     * An argument that is already Lazy is returned as is, so no second cache is stacked on top.
     */
    public static Lazy lazy(DaggerProvider provider) {
        if (provider instanceof Lazy) {
            return (Lazy) provider;
        }
        return new DoubleCheck(Objects.requireNonNull(provider));
    }

    /**
     * An existing DoubleCheck is returned unchanged; wrapping it again would only add another lock
     * and cache.
     */
    public static DaggerProvider asSingleton(ScopedProvider provider) {
        Objects.requireNonNull(provider);
        if ((Object) provider instanceof DoubleCheck) {
            return provider;
        }
        return new DoubleCheck(provider);
    }

    @Override
    public final Object get() {
        Object result = instance;
        // The unlocked read is the fast path; the second read under the lock stops two threads
        // from both calling the delegate.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    // A recursive call may already have stored a value while the delegate ran.
                    Object currentInstance = instance;
                    // An identical object from a recursive call is accepted; only a different one
                    // is an error.
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning "
                                        + "different results: "
                                        + currentInstance
                                        + " & "
                                        + result
                                        + ". "
                                        + "This is likely due to a circular dependency.");
                    }
                    instance = result;
                    // Null out the reference to the provider. We are never going to need it again, so we
                    // can make it eligible for GC.
                    provider = null;
                }
            }
        }
        return result;
    }
}
