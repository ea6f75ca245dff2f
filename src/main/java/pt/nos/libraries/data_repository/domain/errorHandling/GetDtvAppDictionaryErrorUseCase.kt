/*
 * Resolves a displayable AppDictionaryError for authentication, authorization, server, player,
 * connectivity and timeout failures. Each lookup first searches the errorMessages of the
 * repository's current appDictionary and falls back to an error built from Android string
 * resources when there is no match. The auth paths check connectivity before any lookup, so an
 * offline device gets the no-internet error whatever the failure was. Server codes are matched
 * against serverCode, while resource and DTV codes are matched against code. getErrorTypeOrXTV01
 * instead turns a raw string into an ErrorType enum value.
 */
package pt.nos.libraries.data_repository.domain.errorHandling

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.text.Regex
import pt.nos.libraries.commons_utils.isOnline
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase.AuthType
import pt.nos.libraries.data_repository.R
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.enums.AppDictionaryActionType
import pt.nos.libraries.data_repository.enums.AppDictionaryFontType
import pt.nos.libraries.data_repository.enums.ErrorType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryAction
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryError
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryMessageComponent
import pt.nos.libraries.data_repository.repositories.AppDictionaryRepository
import pt.nos.nosauth.managers.NOSAuthErrorManager.NOSAuthErrorType

class GetDtvAppDictionaryErrorUseCase(
    private val context: Context,
    private val appDictionaryRepository: AppDictionaryRepository
) : AppDictionaryErrorUseCase {

    /**
     * Built on first use. It matches "DTV" followed by two or three digits anywhere in the input,
     * and because the quantifier is greedy, "DTV2171" yields "DTV217".
     */
    private val mErrorTypeRegex by lazy {
        Regex(
            "DTV\\d{2,3}"
        )
    }

    /**
     * Fallback for authentication when no entry matches the server code: it looks the dictionary
     * up by the resource code and otherwise chains to getGenericAuthError.
     */
    private fun getAuthNAppDictionaryGenericError(): AppDictionaryError {
        return appDictionaryRepository.appDictionary?.errorMessages?.find {
            it.code == context.getString(R.string.auth_n_generic_error_code)
        } ?: getGenericAuthError()
    }

    /**
     * Same as the authentication variant but uses the authorization resource code; both methods
     * share getGenericAuthError as the last resort.
     */
    private fun getAuthZAppDictionaryGenericError(): AppDictionaryError {
        return appDictionaryRepository.appDictionary?.errorMessages?.find {
            it.code == context.getString(R.string.auth_z_generic_error_code)
        } ?: getGenericAuthError()
    }

    /**
     * Maps a raw server error string to a dictionary entry, and the result is never null. For
     * example, error "invalid" with AUTHENTICATION is looked up as serverCode "authn.invalid". If
     * that is missing, the authN generic entry is tried, then getGenericAuthError.
     */
    override fun getErrorMessageForAuthError(
        error: String,
        authType: AuthType
    ): AppDictionaryError {
        // A null dictionary skips the whole block, including the connectivity check, and goes
        // straight to getGenericAuthError, which then builds its resource-based fallback.
        return appDictionaryRepository.appDictionary?.let { appDictionary ->
            if (!isOnline(context)) {
                return getNoInternetConnectionAppDictionaryError()
            }

            val errorCodeFromServer = when (authType) {
                AuthType.AUTHENTICATION -> "authn.$error"
                AuthType.AUTHORIZATION -> "authz.$error"
            }

            // equals here compares against a non-null String, so an entry whose serverCode is null
            // simply does not match.
            appDictionary.errorMessages?.find { it.serverCode.equals(errorCodeFromServer) }
                ?: when (authType) {
                    AuthType.AUTHENTICATION -> getAuthNAppDictionaryGenericError()
                    AuthType.AUTHORIZATION -> getAuthZAppDictionaryGenericError()
                }
        } ?: getGenericAuthError()
    }

    /**
     * Unlike the string variant, this returns null when the dictionary is absent. It matches the
     * DTV code against code rather than serverCode.
     */
    override fun getErrorMessageForAuthErrorType(
        errorType: NOSAuthErrorType,
        authType: AuthType
    ): AppDictionaryError? {
        return appDictionaryRepository.appDictionary?.let { appDictionary ->
            if (!isOnline(context)) {
                return getNoInternetConnectionAppDictionaryError()
            }

            // Authentication types are mapped by enum constant, and any other constant becomes
            // DTV225.
            val errorCode = when (authType) {
                AuthType.AUTHENTICATION -> when (errorType) {
                    NOSAuthErrorType.APP_AUTH_APPLICATION_NOT_FOUND -> "DTV216"
                    NOSAuthErrorType.APP_AUTH_APPLICATION_CLIENT_NOT_FOUND -> "DTV227"
                    NOSAuthErrorType.APP_AUTH_APPLICATION_CLIENT_UNSUPPORTED_FLOW -> "DTV228"
                    NOSAuthErrorType.APP_AUTH_USERNAME_NOT_FOUND -> "DTV229"
                    NOSAuthErrorType.APP_AUTH_USER_AUTH_FAILED -> "DTV230"
                    NOSAuthErrorType.APP_AUTH_USER_AUTH_FAILED_MAX_ATTEMPTS_REACHED -> "DTV231"
                    NOSAuthErrorType.APP_AUTH_USER_INACTIVE -> "DTV232"
                    NOSAuthErrorType.APP_AUTH_USER_LOCKED -> "DTV233"
                    NOSAuthErrorType.APP_AUTH_USER_NOT_FOUND -> "DTV234"
                    NOSAuthErrorType.APP_AUTH_USER_PENDING -> "DTV235"
                    NOSAuthErrorType.APP_AUTH_USER_PENDING_APPROVAL -> "DTV236"
                    NOSAuthErrorType.APP_AUTH_USER_QUARANTINED -> "DTV237"
                    NOSAuthErrorType.APP_AUTH_APP_NOT_AUTHORIZED -> "DTV238"
                    NOSAuthErrorType.APP_AUTH_APP_NOT_AUTHORIZED_BY_ADMIN -> "DTV239"
                    NOSAuthErrorType.APP_AUTH_PROFILE_NOT_AUTHORIZED -> "DTV240"
                    NOSAuthErrorType.APP_AUTH_USER_IP_GEO_INFO_NOT_AVAILABLE -> "DTV241"
                    NOSAuthErrorType.APP_AUTH_HOME_GATEWAY_NOT_FOUND -> "DTV242"
                    NOSAuthErrorType.APP_AUTH_USER_NOT_AT_HOME -> "DTV243"
                    NOSAuthErrorType.APP_AUTH_PASSWORDFLOW_AUTHENTICATEUSER_ERROR -> "DTV244"
                    NOSAuthErrorType.APP_AUTH_PASSWORDFLOW_AUTHENTICATEUSER_RESPONSE_NULL -> "DTV245"
                    else -> "DTV225"
                }
                // Authorization errors are matched by the ordinal of NOSAuthErrorType
                AuthType.AUTHORIZATION -> when (errorType.ordinal) {
                    // Several ordinals share one code; for example ordinals 21, 29, 30 and 31 all
                    // give DTV217. Any ordinal not listed, including every authentication-only
                    // constant, falls to DTV225.
                    37 -> "DTV226"
                    21, 29, 30, 31 -> "DTV217"
                    32 -> "DTV218"
                    22, 24, 35 -> "DTV219"
                    23 -> "DTV220"
                    33 -> "DTV221"
                    34 -> "DTV222"
                    25, 36, 38 -> "DTV223"
                    26 -> "DTV224"
                    else -> "DTV225"
                }
            }
            // If the mapped DTV code is not in the dictionary, the generic auth error is used,
            // never the authN/authZ generic entries.
            appDictionary.errorMessages?.find { it.code.equals(errorCode) }
                ?: getGenericAuthError()
        }
    }

    /**
     * Defaults the missing-code case to the temporary error.
     */
    override fun getErrorMessageFromCode(code: String): AppDictionaryError {
        return getErrorMessageFromCodeOrElse(code) { getTemporaryErrorAppDictionaryError() }
    }

    /**
     * Matches on serverCode. orElse is only invoked when the dictionary or its errorMessages is
     * null or no entry matches, so an expensive fallback is not built needlessly.
     */
    override fun getErrorMessageFromCodeOrElse(
        code: String,
        orElse: () -> AppDictionaryError
    ): AppDictionaryError {
        return appDictionaryRepository.appDictionary?.errorMessages?.find { it.serverCode == code }
            ?: orElse()
    }

    /**
     * Same lookup as getErrorMessageFromCode but keyed by the NosError's code, with the temporary
     * error as the fallback.
     */
    override fun getErrorMessageFromNosError(nosError: NosError): AppDictionaryError {
        return appDictionaryRepository.appDictionary?.errorMessages?.find { it.serverCode == nosError.code }
            ?: getTemporaryErrorAppDictionaryError()
    }

    /**
     * Runs on Dispatchers.Default and never throws for an unknown input; unmatched values resolve
     * to ErrorType.DTV01.
     */
    override suspend fun getErrorTypeOrXTV01(errorType: String): ErrorType =
        withContext(Dispatchers.Default) {
            // Input that already contains a DTV code is reduced to it, for example "err DTV219"
            // gives "DTV219". Otherwise the whole input is prefixed, so "45" becomes "DTV45" and
            // an empty string becomes "DTV".
            val code = mErrorTypeRegex.find(errorType)?.value ?: "DTV$errorType"
            // Linear scan over all enum constants, comparing each errorType with the built code.
            ErrorType.values().find {
                it.errorType == code
            } ?: ErrorType.DTV01
        }

    /**
     * Serves as the final fallback for every auth path in this class. The dictionary entry wins;
     * otherwise a local error is built with three message parts (regular, bold, regular), no title
     * and two actions, RETRY and SIGN_OUT.
     */
    override fun getGenericAuthError(): AppDictionaryError {
        return appDictionaryRepository.appDictionary?.errorMessages?.find {
            it.code == context.getString(R.string.tv_generic_error_code)
        } ?: kotlin.run {
            // The return inside run exits the function, so the built error is the method's result.
            return AppDictionaryError(
                code = context.getString(R.string.tv_generic_error_code),
                title = null,
                messageComponents = listOf(
                    AppDictionaryMessageComponent(
                        context.getString(R.string.tv_generic_error_message_1),
                        AppDictionaryFontType.REGULAR
                    ),
                    AppDictionaryMessageComponent(
                        context.getString(R.string.tv_generic_error_message_2),
                        AppDictionaryFontType.BOLD
                    ),
                    AppDictionaryMessageComponent(
                        context.getString(R.string.tv_generic_error_message_3),
                        AppDictionaryFontType.REGULAR
                    )
                ),
                message = null,
                actions = listOf(
                    AppDictionaryAction(
                        type = AppDictionaryActionType.RETRY,
                        context.getString(R.string.tv_generic_error_action_1_title)
                    ),
                    AppDictionaryAction(
                        type = AppDictionaryActionType.SIGN_OUT,
                        context.getString(R.string.tv_generic_error_action_2_title)
                    )
                )
            )
        }
    }

    /**
     * Delegates to the default implementation held in AppDictionaryErrorUseCase.DefaultImpls,
     * passing this instance.
     */
    override fun getGenericAuthenticationError(): AppDictionaryError =
        AppDictionaryErrorUseCase.DefaultImpls.getGenericAuthenticationError(this)

    /**
     * Not part of the interface. It picks between the no-internet error and the temporary error
     * using the current connectivity state only.
     */
    fun getGenericError(): AppDictionaryError {
        return if (!isOnline(context)) {
            getNoInternetConnectionAppDictionaryError()
        } else {
            getTemporaryErrorAppDictionaryError()
        }
    }

    /**
     * Looked up by resource code. The local fallback is the only one here that sets a title, and
     * it offers a single RETRY action.
     */
    override fun getNoInternetConnectionAppDictionaryError(): AppDictionaryError {
        return appDictionaryRepository.appDictionary?.errorMessages?.find {
            it.code == context.getString(R.string.tv_no_internet_connection_code)
        } ?: kotlin.run {
            return AppDictionaryError(
                code = context.getString(R.string.tv_no_internet_connection_code),
                title = context.getString(R.string.tv_no_internet_connection_title),
                messageComponents = listOf(
                    AppDictionaryMessageComponent(
                        context.getString(R.string.tv_no_internet_connection_message_1),
                        AppDictionaryFontType.REGULAR
                    ),
                    AppDictionaryMessageComponent(
                        context.getString(R.string.tv_no_internet_connection_message_2),
                        AppDictionaryFontType.BOLD
                    ),
                    AppDictionaryMessageComponent(
                        context.getString(R.string.tv_no_internet_connection_message_3),
                        AppDictionaryFontType.REGULAR
                    )
                ),
                message = null,
                actions = listOf(
                    AppDictionaryAction(
                        type = AppDictionaryActionType.RETRY,
                        context.getString(R.string.tv_no_internet_connection_action_title)
                    )
                )
            )
        }
    }

    /**
     * Used as the fallback by getErrorMessageFromCode, getErrorMessageFromNosError and
     * getGenericError. The local version has no title and one RETRY action.
     */
    override fun getTemporaryErrorAppDictionaryError(): AppDictionaryError {
        return appDictionaryRepository.appDictionary?.errorMessages?.find {
            it.code == context.getString(R.string.tv_temporary_error_code)
        } ?: kotlin.run {
            return AppDictionaryError(
                code = context.getString(R.string.tv_temporary_error_code),
                title = null,
                messageComponents = listOf(
                    AppDictionaryMessageComponent(
                        context.getString(R.string.tv_temporary_error_message_1),
                        AppDictionaryFontType.REGULAR
                    ),
                    AppDictionaryMessageComponent(
                        context.getString(R.string.tv_temporary_error_message_2),
                        AppDictionaryFontType.BOLD
                    ),
                    AppDictionaryMessageComponent(
                        context.getString(R.string.tv_temporary_error_message_3),
                        AppDictionaryFontType.REGULAR
                    )
                ),
                message = null,
                actions = listOf(
                    AppDictionaryAction(
                        type = AppDictionaryActionType.RETRY,
                        context.getString(R.string.tv_temporary_error_action_1_title)
                    )
                )
            )
        }
    }

    /**
     * The local fallback has one message part and reuses the temporary error's action title for
     * its RETRY action.
     */
    override fun getTimeoutErrorAppDictionaryError(): AppDictionaryError {
        return appDictionaryRepository.appDictionary?.errorMessages?.find {
            it.code == context.getString(R.string.tv_timeout_error_code)
        } ?: kotlin.run {
            return AppDictionaryError(
                code = context.getString(R.string.tv_timeout_error_code),
                title = null,
                messageComponents = listOf(
                    AppDictionaryMessageComponent(
                        context.getString(R.string.tv_timeout_error_message),
                        AppDictionaryFontType.REGULAR
                    ),
                ),
                message = null,
                actions = listOf(
                    AppDictionaryAction(
                        type = AppDictionaryActionType.RETRY,
                        context.getString(R.string.tv_temporary_error_action_1_title)
                    )
                )
            )
        }
    }

    /**
     * Unlike the other resource-code lookups, this goes through getErrorMessageFromCodeOrElse. It
     * therefore matches the player code against serverCode, not code.
     */
    override fun getGenericPlayerError(): AppDictionaryError {
        val errorCode = context.getString(R.string.tv_player_error_code)
        // The fallback lambda is only evaluated when no dictionary entry matches, and its RETRY
        // action reuses the generic error's action title.
        return getErrorMessageFromCodeOrElse(errorCode) {
            AppDictionaryError(
                code = context.getString(R.string.tv_player_error_code),
                title = null,
                messageComponents = listOf(
                    AppDictionaryMessageComponent(
                        context.getString(R.string.tv_player_error_message_1),
                        AppDictionaryFontType.REGULAR
                    ),
                    AppDictionaryMessageComponent(
                        context.getString(R.string.tv_player_error_message_2),
                        AppDictionaryFontType.BOLD
                    ),
                    AppDictionaryMessageComponent(
                        context.getString(R.string.tv_player_error_message_3),
                        AppDictionaryFontType.REGULAR
                    )
                ),
                message = null,
                actions = listOf(
                    AppDictionaryAction(
                        type = AppDictionaryActionType.RETRY,
                        context.getString(R.string.tv_generic_error_action_1_title)
                    )
                )
            )
        }
    }
}
