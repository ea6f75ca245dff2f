package di.providers;

import inject.DaggerProvider;

/**
 * Provider whose delegate is set once after construction, so that cyclic provider graphs can be
 * wired before any value is requested.
 */
public final class DelegateFactory implements ScopedProvider {
    public DaggerProvider delegate;

    /**
     * Throws ClassCastException if the first argument is not a DelegateFactory, and
     * IllegalStateException if a delegate is already set, so assignment happens only once.
     */
    public static void setDelegate(DaggerProvider delegateFactory, DaggerProvider newDelegate) {
        DelegateFactory asDelegateFactory = (DelegateFactory) delegateFactory;
        if (asDelegateFactory.delegate != null) {
            throw new IllegalStateException();
        }
        asDelegateFactory.delegate = newDelegate;
    }

    @Override
    public final Object get() {
        DaggerProvider currentDelegate = delegate;
        // Calling get before setDelegate fails here rather than returning null.
        if (currentDelegate == null) {
            throw new IllegalStateException();
        }
        return currentDelegate.get();
    }
}
