/*
 * Turns the result of LoginManager.authorize into a LoginStatus. A success maps directly. An error
 * resolves an error code, looks up the app dictionary entry for that code and converts it into the
 * returned error. The error model's status code, detail and request URI are added to that error.
 */
package pt.nos.core.domain

import javax.inject.Inject
import pt.nos.libraries.data_repository.api.error.addRemainingVariables
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.toNosError
import pt.nos.libraries.data_repository.login.LoginManager
import pt.nos.libraries.data_repository.login.model.LoginResult

class UserAuthorizeUseCase @Inject constructor(
    private val loginManager: LoginManager,
    private val appDictionaryErrorUseCase: AppDictionaryErrorUseCase
) {

    suspend fun startUserAuthorizationWithResult(): LoginManager.LoginStatus {
        return when (val result = loginManager.authorize()) {
            is LoginResult.Success -> LoginManager.LoginStatus.AuthorizeSuccess
            is LoginResult.Error -> {
                // The error model's description is used as the code. Only when the model or its
                // description is null does the code come from the dictionary's getErrorTypeOrXTV01
                // lookup of "225".
                val errorCode = result.errorModel?.errorDescription
                    ?: appDictionaryErrorUseCase.getErrorTypeOrXTV01(
                        "225"
                    ).errorType

                // When the dictionary has no entry for the code, the lambda supplies the
                // temporary-error entry instead, so a failure always carries a dictionary error.
                val appDictionaryError = appDictionaryErrorUseCase.getErrorMessageFromCodeOrElse(
                    errorCode
                ) {
                    appDictionaryErrorUseCase.getTemporaryErrorAppDictionaryError()
                }

                // statusCode, detail and requestUri stay null without errorModel.
                LoginManager.LoginStatus.AuthorizeFailed(
                    appDictionaryError = appDictionaryError,
                    nosError = appDictionaryError.toNosError().addRemainingVariables(
                        result.errorModel?.statusCode?.toString(),
                        result.errorModel?.detail,
                        result.errorModel?.requestUri?.toString()
                    )
                )
            }
        }
    }
}
