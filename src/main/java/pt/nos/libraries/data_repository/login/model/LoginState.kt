/*
 * Models login lifecycle states; the Boolean getters classify the current state by its type, and
 * isSetup also checks the state an Error replaced.
 */
package pt.nos.libraries.data_repository.login.model

import pt.nos.libraries.data_repository.localsource.entities.profile.CurrentProfile

sealed interface LoginState {
    object NotInitialized : LoginState
    object SetUp : LoginState
    object LoggingIn : LoginState
    /**
     * previous holds the state before the error, which isSetup reads; profile defaults to null
     * when not given.
     */
    data class Error(val previous: LoginState, val profile: CurrentProfile? = null) : LoginState
    object LoggedOut : LoginState
    data class LoggedIn(val profile: CurrentProfile?) : LoginState

    val isNotInitialized get() = this is NotInitialized
    val isError: Boolean get() = this is Error
    val isLoggedIn get() = this is LoggedIn

    // Not set up while uninitialized, or when an error happened before initialization
    val isSetup: Boolean get() = when(this) {
        is NotInitialized -> false
        is Error -> previous !is NotInitialized
        else -> true
    }
}
