/*
 * Registers a device by its mac through LoginManager and maps the outcome to a LoginStatus.
 * Success becomes AuthorizeSuccess, while an error becomes AuthorizeFailed with a dictionary
 * message and a NosError carrying the server's status code, raw detail and request path.
 */
package pt.nos.core.domain

import pt.nos.libraries.data_repository.api.error.addRemainingVariables
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase
import pt.nos.libraries.data_repository.login.LoginManager
import pt.nos.libraries.data_repository.login.model.LoginResult
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.toNosError

class UserRegisterUseCase(
    private val loginManager: LoginManager,
    private val appDictionaryErrorUseCase: AppDictionaryErrorUseCase
) {
    suspend fun register(mac: String): LoginManager.LoginStatus {
        return when (val registerResult = loginManager.register(mac)) {
            is LoginResult.Success ->
                LoginManager.LoginStatus.AuthorizeSuccess

            is LoginResult.Error -> {
                val errorModel = registerResult.errorModel
                // Without an error type from the server, use the dictionary's type for code "245"
                val errorType = errorModel?.errorDescription
                    ?: appDictionaryErrorUseCase.getErrorTypeOrXTV01("245").errorType

                // getTemporaryErrorAppDictionaryError is passed as a reference, not called here,
                // so the lookup itself decides whether to use it.
                val errorMessage = appDictionaryErrorUseCase.getErrorMessageFromCodeOrElse(
                    errorType, appDictionaryErrorUseCase::getTemporaryErrorAppDictionaryError
                )
                // Each errorModel field is read with ?., so a null errorModel gives null httpcode,
                // rawResponse and pathRequest instead of throwing.
                LoginManager.LoginStatus.AuthorizeFailed(
                    errorMessage,
                    errorMessage.toNosError().addRemainingVariables(
                        httpcode = errorModel?.statusCode?.toString(),
                        rawResponse = errorModel?.detail,
                        pathRequest = errorModel?.requestUri?.toString()
                    )
                )
            }
        }
    }
}
