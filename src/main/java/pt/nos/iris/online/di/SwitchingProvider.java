/*
 * A single Provider type that picks its source from a fixed id set at construction and asks the
 * component for it on each get().
 */
package pt.nos.iris.online.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.view_models.DeeplinkViewModel;

import app.resources5.InsetsViewModel;

public final class SwitchingProvider implements Provider {
    public final int id;
    public final AppComponent component;

    @Override
    public final Object get() {
        // Id 0 gives castContext() and id 1 the deeplink view model. Every other id, negative ones
        // included, gets a new InsetsViewModel on each call.
        switch (id) {
            case 0: return component.castContext();

            case 1:
                DeeplinkViewModel result = component.deeplinkViewModel();

                // Throws NullPointerException if the component returned null.
                Preconditions.checkNotNullFromComponent(result);
                return result;

            default: return new InsetsViewModel();
        }
    }

    public SwitchingProvider(AppComponent component, int id) {
        this.id = id;
        this.component = component;
    }
}
