package components

import app.resources5.InsetsViewModel
import javax.inject.Provider
import pt.nos.iris.online.di.AppComponent
import pt.nos.iris.online.di.SwitchingProvider
import pt.nos.libraries.data_repository.view_models.DeeplinkViewModel

/**
 * MainActivity's providers, served by the component's SwitchingProvider: 0 the cast context, 1 the
 * DeeplinkViewModel, any other id a new InsetsViewModel.
 */
@Suppress("UNCHECKED_CAST")
class AppProviders(component: AppComponent) {
    val castProvider: Provider<Any> = SwitchingProvider(component, 0) as Provider<Any>
    val deeplinkProvider: Provider<DeeplinkViewModel> = SwitchingProvider(component, 1) as Provider<DeeplinkViewModel>
    val mainProvider: Provider<InsetsViewModel> = SwitchingProvider(component, 2) as Provider<InsetsViewModel>
}
