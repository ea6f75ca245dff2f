package pt.nos.libraries.data_repository.login.model

import auth.callbacks.AuthErrorInfo
import net.openid.appauth.AuthState
import pt.nos.nosauth.managers.NOSAuthErrorManager.NOSAuthErrorType

sealed class LoginResult {
    data class Success(val authState: AuthState?) : LoginResult()
    /**
     * Both fields are nullable, so an Error may carry no details at all.
     */
    data class Error(val errorType: NOSAuthErrorType?, val errorModel: AuthErrorInfo?) : LoginResult()
}
