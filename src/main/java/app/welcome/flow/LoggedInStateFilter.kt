/*
 * Wraps a collector and passes on only logged-in states.
 */
package app.welcome.flow

import kotlinx.coroutines.flow.FlowCollector
import pt.nos.libraries.data_repository.login.model.LoginState

/**
 * Forwards only logged-in login states downstream.
 */
class LoggedInStateFilter(
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every other value, including null, is dropped without being emitted.
        if (value is LoginState.LoggedIn) {
            downstream.emit(value)
        }
    }
}
