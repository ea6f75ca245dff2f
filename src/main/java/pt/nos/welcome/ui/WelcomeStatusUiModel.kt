/*
 * Models the welcome screen's status as a closed set of states, with predicates that test the
 * variant by type so callers can branch without a when.
 */
package pt.nos.welcome.ui

sealed class WelcomeStatusUiModel {
    object Loading : WelcomeStatusUiModel()
    object BootstrapRequestFailed : WelcomeStatusUiModel()

    data class UserNeedLogin(val isLoginWithMobileNumber: Boolean) : WelcomeStatusUiModel()
    data class UserIsLogged(val isLoginWithMobileNumber: Boolean = false) : WelcomeStatusUiModel()

    object None : WelcomeStatusUiModel()
    data class AccessTokenProvided(
        val accessToken: String,
        val shouldShowProfileSelectionScreen: Boolean,
        val userChoseProfile: Boolean,
    ) : WelcomeStatusUiModel()

    /**
     * None and AccessTokenProvided have no predicate here, so they need a type check.
     */
    fun bootstrapRequestFailed(): Boolean = this is BootstrapRequestFailed

    fun isLoading(): Boolean = this is Loading

    fun userNeedLogin(): Boolean = this is UserNeedLogin

    fun userIsLogged(): Boolean = this is UserIsLogged
}
