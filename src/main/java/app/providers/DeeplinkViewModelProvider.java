/*
 * Adapts the app component to the DaggerProvider interface so that a DeeplinkViewModel can be
 * fetched on demand.
 */
package app.providers;

import dagger.internal.Preconditions;

import inject.DaggerProvider;
import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.view_models.DeeplinkViewModel;

public final class DeeplinkViewModelProvider
implements DaggerProvider
{
    public final AppComponent appComponent;
    
    public DeeplinkViewModelProvider(AppComponent appComponent)
    {
        this.appComponent = appComponent;
    }
    
    @Override
    public final Object get() {
        // Asks the component on every get call, which decides whether the result is shared; a null
        // result throws NullPointerException.
        DeeplinkViewModel deeplinkViewModel = appComponent.deeplinkViewModel();
        Preconditions.checkNotNull(deeplinkViewModel);
        return deeplinkViewModel;
    }
}
