/*
 * Contract for turning error codes, auth failures and API errors into AppDictionaryError entries,
 * with fixed lookups for common cases such as no connection, timeout, temporary errors and player
 * failure.
 */
package pt.nos.libraries.data_repository.domain.errorHandling;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;

import pt.nos.libraries.data_repository.api.error.NosError;
import pt.nos.libraries.data_repository.enums.ErrorType;
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryError;
import pt.nos.nosauth.managers.NOSAuthErrorManager;

public interface AppDictionaryErrorUseCase {

    AppDictionaryError getNoInternetConnectionAppDictionaryError();

    AppDictionaryError getTimeoutErrorAppDictionaryError();

    AppDictionaryError getTemporaryErrorAppDictionaryError();

    AppDictionaryError getGenericAuthenticationError();

    AppDictionaryError getGenericPlayerError();

    AppDictionaryError getErrorMessageFromCode(String errorCode);

    AppDictionaryError getErrorMessageFromCodeOrElse(String errorCode, Function0<AppDictionaryError> orElseCallback);

    AppDictionaryError getErrorMessageForAuthError(String errorCode, AuthType type);

    AppDictionaryError getErrorMessageForAuthErrorType(NOSAuthErrorManager.NOSAuthErrorType authErrorType, AuthType authType);

    AppDictionaryError getErrorMessageFromNosError(NosError error);

    /**
     * Declared in continuation-passing style: the caller passes a Continuation, and the Object
     * result is either the ErrorType or the coroutine suspension marker.
     */
    Object getErrorTypeOrXTV01(String errorCode, Continuation<? super ErrorType> continuation);

    /**
     * Separates authentication from authorization failures for the two auth error lookups.
     */
    enum AuthType {
        AUTHENTICATION,
        AUTHORIZATION
    }

    /**
     * Supplies the default body of getGenericAuthenticationError, which only delegates to
     * getGenericAuthError on the instance passed in.
     */
    final class DefaultImpls {
        public static AppDictionaryError getGenericAuthenticationError(AppDictionaryErrorUseCase appDictionaryErrorUseCase) {
            return appDictionaryErrorUseCase.getGenericAuthError();
        }

    }

    /**
     * Target of the default getGenericAuthenticationError delegation, so implementations must
     * provide this one.
     */
    AppDictionaryError getGenericAuthError();

}
