package pt.nos.libraries.data_repository.api.manager;

import android.content.Context;

import pe.a_2;

import di.providers.c_2;

public final class DeviceManager_Factory implements c_2 {
    private final a_2 contextProvider;

    public DeviceManager_Factory(a_2 daggerProvider) {
        this.contextProvider = daggerProvider;
    }

    @Override
    public DeviceManager get() {
        return newInstance((Context) this.contextProvider.get());
    }

    public static DeviceManager_Factory create(a_2 daggerProvider) {
        return new DeviceManager_Factory(daggerProvider);
    }

    public static DeviceManager newInstance(Context context) {
        return new DeviceManager(context);
    }
}
