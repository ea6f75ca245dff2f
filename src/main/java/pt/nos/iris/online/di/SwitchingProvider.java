package pt.nos.iris.online.di;

import lb.d_2;

import pe.a_2;

import pt.nos.libraries.data_repository.view_models.DeeplinkViewModel;

import app.resources5.InsetsViewModel;

/**
 * A single provider class that serves several bindings, chosen by id.
 */
public final class SwitchingProvider implements a_2 {
    public final int id;
    public final AppComponent component;

    @Override
    public final Object get() {
        int id = this.id;
        AppComponent component = this.component;

        // Id 0 and id 1 delegate to the component. Any other id, including a negative one, creates
        // a new InsetsViewModel on every call.
        switch (id) {
            case 0: return component.castContext();

            case 1:
                DeeplinkViewModel result = component.deeplinkViewModel();

                d_2.g(result);
                return result;

            default: return new InsetsViewModel();
        }
    }

    public SwitchingProvider(AppComponent component, int id) {
        this.id = id;
        this.component = component;
    }
}
