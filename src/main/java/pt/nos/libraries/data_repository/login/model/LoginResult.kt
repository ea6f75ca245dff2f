/*
 * Models a login outcome: singleton Success, or Error with a nullable error type and error info.
 */
package pt.nos.libraries.data_repository.login.model

import auth.callbacks.AuthErrorInfo
import pt.nos.nosauth.managers.NOSAuthErrorManager.NOSAuthErrorType

sealed class LoginResult {
    object Success : LoginResult()
    data class Error(val errorType: NOSAuthErrorType?, val errorModel: AuthErrorInfo?) : LoginResult()
}
