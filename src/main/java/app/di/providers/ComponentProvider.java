/*
 * Adapts an AppComponent to DaggerProvider: each get() call asks the held component for
 * castContext() again and returns that result as an Object.
 */
package app.di.providers;

import inject.DaggerProvider;

import pt.nos.iris.online.di.AppComponent;

public final class ComponentProvider implements DaggerProvider {
    public final AppComponent component;

    public ComponentProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return this.component.castContext();
    }
}
