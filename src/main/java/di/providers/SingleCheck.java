package di.providers;

import inject.DaggerProvider;

/**
 * Provider that memoizes the value returned from a delegate without locking and then releases the
 * delegate.
 */
public final class SingleCheck implements DaggerProvider {
    public static final Object UNINITIALIZED = new Object();

    public volatile DaggerProvider delegate;
    public volatile Object instance = UNINITIALIZED;

    public SingleCheck(ScopedProvider delegate) {
        this.delegate = delegate;
    }

    /**
     * SingleCheck and DoubleCheck already memoize, so they are returned unwrapped.
     */
    public static DaggerProvider asSingle(ScopedProvider provider) {
        if (((Object) provider instanceof SingleCheck) || ((Object) provider instanceof DoubleCheck)) {
            return provider;
        }
        return new SingleCheck(provider);
    }

    @Override
    public final Object get() {
        // With no lock, concurrent callers may each call the delegate; the last write wins.
        Object result = instance;
        if (result == UNINITIALIZED) {
            DaggerProvider delegate = this.delegate;
            // A null delegate means another call finished; instance was written before the
            // delegate was cleared, so it holds the value.
            if (delegate == null) {
                return instance;
            }
            result = delegate.get();
            instance = result;
            // Null out the reference to the provider. We are never going to need it again, so we
            // can make it eligible for GC.
            this.delegate = null;
        }
        return result;
    }
}
