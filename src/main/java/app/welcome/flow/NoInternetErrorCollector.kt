package app.welcome.flow

import kotlinx.coroutines.flow.FlowCollector
import pt.nos.libraries.commons_utils.NetworkStatus
import pt.nos.welcome.ui.WelcomeFragment

/**
 * Maps each network status to the no-internet dictionary error, or to null when online.
 */
class NoInternetErrorCollector(
    val downstream: FlowCollector<Any?>,
    val fragment: WelcomeFragment,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(
            if ((value as NetworkStatus).online()) {
                null
            } else {
                fragment.appDictionaryErrorUseCase.getNoInternetConnectionAppDictionaryError()
            },
        )
    }
}
