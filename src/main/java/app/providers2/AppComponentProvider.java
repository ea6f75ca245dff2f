/*
 * Returns the AppComponent's cast context on each get call, so a DaggerProvider consumer obtains
 * it through the component supplied at construction.
 */
package app.providers2;

import inject.DaggerProvider;

import pt.nos.iris.online.di.AppComponent;

public final class AppComponentProvider implements DaggerProvider {

    public final AppComponent appComponent;

    public AppComponentProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return appComponent.castContext();
    }
}
