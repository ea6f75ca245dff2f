/*
 * Dagger factory that creates a DeviceManager from a provided Context. It asks the provider on
 * every get and builds a new instance each time; create wraps a provider, and newInstance builds
 * directly.
 */
package pt.nos.libraries.data_repository.api.manager;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeviceManager_Factory implements Factory {
    private final Provider contextProvider;

    public DeviceManager_Factory(Provider daggerProvider) {
        this.contextProvider = daggerProvider;
    }

    @Override
    public DeviceManager get() {
        // Cast from the raw provider, so a non-Context value fails here with ClassCastException.
        return newInstance((Context) this.contextProvider.get());
    }

    public static DeviceManager_Factory create(Provider daggerProvider) {
        return new DeviceManager_Factory(daggerProvider);
    }

    public static DeviceManager newInstance(Context context) {
        return new DeviceManager(context);
    }
}
