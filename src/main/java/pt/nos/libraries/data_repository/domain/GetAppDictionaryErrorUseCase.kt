/*
 * Turns authentication and authorization failures, and server error codes, into AppDictionaryError
 * entries from the app dictionary. When no entry matches, it falls back to errors built from
 * string resources. Every lookup asks AppDictionaryRepository for the dictionary again and scans
 * errorMessages with firstOrNull, so the first entry whose code or serverCode matches wins. The
 * two auth methods return null when the repository has no dictionary. When a dictionary exists but
 * the device is offline, they return the no-internet error before any code mapping. Fallbacks
 * chain from a specific code, to an authn or authz generic entry, to the built generic auth error.
 */
package pt.nos.libraries.data_repository.domain

import android.content.Context

import javax.inject.Inject

import pt.nos.libraries.commons_utils.isOnline
import pt.nos.libraries.data_repository.R
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.enums.AppDictionaryActionType
import pt.nos.libraries.data_repository.enums.AppDictionaryFontType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryAction
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryError
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryMessageComponent
import pt.nos.libraries.data_repository.repositories.AppDictionaryRepository
import pt.nos.nosauth.managers.NOSAuthErrorManager.NOSAuthErrorType

/**
 * Keeps no mutable state. Context supplies the connectivity check and string resources, and the
 * repository supplies the dictionary on each call.
 */
class GetAppDictionaryErrorUseCase @Inject constructor(
    private val context: Context,
    private val appDictionaryRepository: AppDictionaryRepository,
) {
    /**
     * Chooses the key prefix in getErrorMessageForAuthError and the code table in
     * getErrorMessageForAuthErrorType.
     */
    enum class AuthType {
        AUTHENTICATION, AUTHORIZATION
    }

    /**
     * Builds a serverCode key from the raw server error string and the auth type. For example,
     * error "invalid_grant" with AUTHENTICATION gives the key "authn.invalid_grant". If no entry
     * has that serverCode, the authentication generic error is returned instead. Returns null only
     * when the repository yields no dictionary.
     */
    fun getErrorMessageForAuthError(error: String, authType: AuthType): AppDictionaryError? {
        // The return statements inside let leave the whole function, so the run branch below runs
        // only when getAppDictionary() yields null.
        appDictionaryRepository.getAppDictionary()?.let { appDictionary ->
            if (!isOnline(context)) {
                // Connectivity is checked only after a dictionary is found, so being offline with
                // no dictionary still returns null.
                return getNoInternetConnectionAppDictionaryError()
            }
            // The error string is used verbatim after the prefix, so an empty error gives just
            // "authn." or "authz.".
            val key = when (authType) {
                AuthType.AUTHENTICATION -> {
                    "authn.$error"
                }

                AuthType.AUTHORIZATION -> {
                    "authz.$error"
                }
            }
            // Compares against serverCode, not code. A null errorMessages list or no match falls
            // through to the generic error for the auth type.
            return appDictionary.errorMessages?.firstOrNull {
                it.serverCode == key
            } ?: when (authType) {
                // getAuthNAppDictionaryGenericError itself falls back to the built generic auth
                // error, so this branch is never null.
                AuthType.AUTHENTICATION -> getAuthNAppDictionaryGenericError()
                AuthType.AUTHORIZATION -> getAuthZAppDictionaryGenericError()
            }
        } ?: run {
            // With no dictionary there is no message at all, and callers receive null.
            return null
        }
    }

    /**
     * Maps a typed auth error to a fixed dictionary code and matches it against each entry's code
     * field. Authentication matches the enum constants by name, while authorization matches their
     * ordinals. Any branch that finds no entry, or a null errorMessages list, ends in the built
     * generic auth error. So a non-null dictionary always yields a non-null result.
     */
    fun getErrorMessageForAuthErrorType(
        errorType: NOSAuthErrorType,
        authType: AuthType
    ): AppDictionaryError? {
        appDictionaryRepository.getAppDictionary()?.let { appDictionary ->
            if (!isOnline(context)) {
                // Same offline short-circuit as getErrorMessageForAuthError: connectivity takes
                // precedence over the specific error type.
                return getNoInternetConnectionAppDictionaryError()
            }

            // The elvis after this when covers every branch below, including both else cases.
            return when (authType) {
                AuthType.AUTHENTICATION -> {
                    when (errorType) {
                        // Each authentication branch looks up one DTV code by code, not
                        // serverCode. A missing entry yields null here and is replaced by the
                        // generic auth error at the end.
                        NOSAuthErrorType.APP_AUTH_APPLICATION_NOT_FOUND -> {
                            appDictionary.errorMessages?.firstOrNull { errorDto ->
                                errorDto.code == "DTV216"
                            }
                        }

                        NOSAuthErrorType.APP_AUTH_APPLICATION_CLIENT_NOT_FOUND -> {
                            appDictionary.errorMessages?.firstOrNull { errorDto ->
                                errorDto.code == "DTV227"
                            }
                        }

                        NOSAuthErrorType.APP_AUTH_APPLICATION_CLIENT_UNSUPPORTED_FLOW -> {
                            appDictionary.errorMessages?.firstOrNull { errorDto ->
                                errorDto.code == "DTV228"
                            }
                        }

                        NOSAuthErrorType.APP_AUTH_USERNAME_NOT_FOUND -> {
                            appDictionary.errorMessages?.firstOrNull { errorDto ->
                                errorDto.code == "DTV229"
                            }
                        }

                        NOSAuthErrorType.APP_AUTH_USER_AUTH_FAILED ->
                            appDictionary.errorMessages?.firstOrNull { errorDto ->
                                errorDto.code == "DTV230"
                            }

                        NOSAuthErrorType.APP_AUTH_USER_AUTH_FAILED_MAX_ATTEMPTS_REACHED -> {
                            appDictionary.errorMessages?.firstOrNull { errorDto ->
                                errorDto.code == "DTV231"
                            }
                        }

                        NOSAuthErrorType.APP_AUTH_USER_INACTIVE -> {
                            appDictionary.errorMessages?.firstOrNull { errorDto ->
                                errorDto.code == "DTV232"
                            }
                        }

                        NOSAuthErrorType.APP_AUTH_USER_LOCKED -> {
                            appDictionary.errorMessages?.firstOrNull { errorDto ->
                                errorDto.code == "DTV233"
                            }
                        }

                        NOSAuthErrorType.APP_AUTH_USER_NOT_FOUND -> {
                            appDictionary.errorMessages?.firstOrNull { errorDto ->
                                errorDto.code == "DTV234"
                            }
                        }

                        NOSAuthErrorType.APP_AUTH_USER_PENDING -> {
                            appDictionary.errorMessages?.firstOrNull { errorDto ->
                                errorDto.code == "DTV235"
                            }
                        }

                        NOSAuthErrorType.APP_AUTH_USER_PENDING_APPROVAL -> {
                            appDictionary.errorMessages?.firstOrNull { errorDto ->
                                errorDto.code == "DTV236"
                            }
                        }

                        NOSAuthErrorType.APP_AUTH_USER_QUARANTINED -> {
                            appDictionary.errorMessages?.firstOrNull { errorDto ->
                                errorDto.code == "DTV237"
                            }
                        }

                        NOSAuthErrorType.APP_AUTH_APP_NOT_AUTHORIZED -> {
                            appDictionary.errorMessages?.firstOrNull { errorDto ->
                                errorDto.code == "DTV238"
                            }
                        }

                        NOSAuthErrorType.APP_AUTH_APP_NOT_AUTHORIZED_BY_ADMIN -> {
                            appDictionary.errorMessages?.firstOrNull { errorDto ->
                                errorDto.code == "DTV239"
                            }
                        }

                        NOSAuthErrorType.APP_AUTH_PROFILE_NOT_AUTHORIZED -> {
                            appDictionary.errorMessages?.firstOrNull { errorDto ->
                                errorDto.code == "DTV240"
                            }
                        }

                        NOSAuthErrorType.APP_AUTH_USER_IP_GEO_INFO_NOT_AVAILABLE -> {
                            appDictionary.errorMessages?.firstOrNull { errorDto ->
                                errorDto.code == "DTV241"
                            }
                        }

                        NOSAuthErrorType.APP_AUTH_HOME_GATEWAY_NOT_FOUND -> {
                            appDictionary.errorMessages?.firstOrNull { errorDto ->
                                errorDto.code == "DTV242"
                            }
                        }

                        NOSAuthErrorType.APP_AUTH_USER_NOT_AT_HOME -> {
                            appDictionary.errorMessages?.firstOrNull { errorDto ->
                                errorDto.code == "DTV243"
                            }
                        }

                        NOSAuthErrorType.APP_AUTH_PASSWORDFLOW_AUTHENTICATEUSER_ERROR -> {
                            appDictionary.errorMessages?.firstOrNull { errorDto ->
                                errorDto.code == "DTV244"
                            }
                        }

                        NOSAuthErrorType.APP_AUTH_PASSWORDFLOW_AUTHENTICATEUSER_RESPONSE_NULL -> {
                            appDictionary.errorMessages?.firstOrNull { errorDto ->
                                errorDto.code == "DTV245"
                            }
                        }

                        else -> {
                            // Authentication types not listed above use DTV225, the same code the
                            // authorization else branch uses.
                            appDictionary.errorMessages?.firstOrNull { errorDto ->
                                errorDto.code == "DTV225"
                            }
                        }
                    }

                }

                // Ordinals are positions in the NOSAuthErrorType declaration, so inserting or
                // reordering constants there changes which code each type gets here.
                AuthType.AUTHORIZATION -> {
                    // Matched by the ordinal of the error type
                    when (errorType.ordinal) {
                        36 -> {
                            appDictionary.errorMessages?.firstOrNull { errorDto ->
                                errorDto.code == "DTV226"
                            }
                        }

                        // Ordinals 26 and 27 share DTV225 with the else branch below, so their
                        // result matches that of any unlisted ordinal.
                        26, 27 -> {
                            appDictionary.errorMessages?.firstOrNull { errorDto ->
                                errorDto.code == "DTV225"
                            }
                        }

                        // Several ordinals collapse onto one code: 20, 28, 29 and 30 all resolve
                        // to the DTV217 entry.
                        20, 28, 29, 30 -> {
                            appDictionary.errorMessages?.firstOrNull { errorDto ->
                                errorDto.code == "DTV217"
                            }
                        }

                        21, 23, 34 -> {
                            appDictionary.errorMessages?.firstOrNull { errorDto ->
                                errorDto.code == "DTV219"
                            }
                        }

                        24, 35, 37 -> {
                            appDictionary.errorMessages?.firstOrNull { errorDto ->
                                errorDto.code == "DTV223"
                            }
                        }

                        32 -> {
                            appDictionary.errorMessages?.firstOrNull { errorDto ->
                                errorDto.code == "DTV221"
                            }
                        }

                        33 -> {
                            appDictionary.errorMessages?.firstOrNull { errorDto ->
                                errorDto.code == "DTV222"
                            }
                        }

                        25 -> {
                            appDictionary.errorMessages?.firstOrNull { errorDto ->
                                errorDto.code == "DTV224"
                            }
                        }

                        31 -> {
                            appDictionary.errorMessages?.firstOrNull { errorDto ->
                                errorDto.code == "DTV218"
                            }
                        }

                        22 -> {
                            appDictionary.errorMessages?.firstOrNull { errorDto ->
                                errorDto.code == "DTV220"
                            }
                        }

                        else -> {
                            // Ordinals outside the listed ones fall back to DTV225.
                            appDictionary.errorMessages?.firstOrNull { errorDto ->
                                errorDto.code == "DTV225"
                            }
                        }
                    }
                }
            } ?: getGenericAppDictionaryAuthError()
        } ?: run {
            // Reached only when no dictionary is loaded; the offline check is skipped in that case
            // too.
            return null
        }
    }

    /**
     * Looks up a dictionary entry by serverCode. No dictionary, no list, or no match all yield the
     * temporary error, so the result is never null.
     */
    fun getErrorMessageFromCode(code: String): AppDictionaryError {
        // Safe calls let a missing dictionary and a null errorMessages list both reach the elvis
        // fallback.
        return appDictionaryRepository.getAppDictionary()?.errorMessages?.firstOrNull {
            it.serverCode == code
        } ?: getTemporaryErrorAppDictionaryError()
    }

    /**
     * Same lookup as getErrorMessageFromCode, using NosError.code as the serverCode.
     */
    fun getErrorMessageFromNosError(nosError: NosError): AppDictionaryError {
        return appDictionaryRepository.getAppDictionary()?.errorMessages?.firstOrNull {
            it.serverCode == nosError.code
        } ?: getTemporaryErrorAppDictionaryError()
    }

    /**
     * Prefers the dictionary entry whose code equals the no-internet code resource, so dictionary
     * content takes priority over local text. Otherwise it builds an error from local strings with
     * a title, three message parts styled regular, bold and regular, and a single retry action.
     */
    fun getNoInternetConnectionAppDictionaryError(): AppDictionaryError =
        appDictionaryRepository.getAppDictionary()?.errorMessages?.firstOrNull {
            // The resource string is fetched again for each entry compared. The match uses code,
            // whereas the server-code lookups above use serverCode.
            it.code == context.getString(R.string.tv_no_internet_connection_code)
        } ?: AppDictionaryError(
            context.getString(R.string.tv_no_internet_connection_code),
            context.getString(R.string.tv_no_internet_connection_title),
            listOf(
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
            null,
            listOf(
                AppDictionaryAction(
                    type = AppDictionaryActionType.RETRY,
                    text = context.getString(R.string.tv_no_internet_connection_action_title)
                )
            )
        )

    /**
     * Same pattern as the no-internet error, but the built fallback has no title. Unmatched server
     * codes in getErrorMessageFromCode and getErrorMessageFromNosError end here.
     */
    fun getTemporaryErrorAppDictionaryError(): AppDictionaryError =
        appDictionaryRepository.getAppDictionary()?.errorMessages?.firstOrNull {
            it.code == context.getString(R.string.tv_temporary_error_code)
        } ?: AppDictionaryError(
            context.getString(R.string.tv_temporary_error_code),
            null,
            listOf(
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
            null,
            listOf(
                AppDictionaryAction(
                    type = AppDictionaryActionType.RETRY,
                    text = context.getString(R.string.tv_temporary_error_action_1_title)
                )
            )
        )

    /**
     * Declared nullable but never returns null, since the elvis always builds an error. The built
     * fallback offers both retry and sign-out actions. This is the last stage of every auth
     * fallback chain.
     */
    private fun getGenericAppDictionaryAuthError(): AppDictionaryError? =
        appDictionaryRepository.getAppDictionary()?.errorMessages?.firstOrNull {
            // Matched by code against the generic error code resource, so a dictionary entry with
            // that code replaces the built error.
            it.code == context.getString(R.string.tv_generic_error_code)
        } ?: AppDictionaryError(
            context.getString(R.string.tv_generic_error_code),
            null,
            listOf(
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
            null,
            listOf(
                AppDictionaryAction(
                    type = AppDictionaryActionType.RETRY,
                    text = context.getString(R.string.tv_generic_error_action_1_title)
                ),
                AppDictionaryAction(
                    type = AppDictionaryActionType.SIGN_OUT,
                    text = context.getString(R.string.tv_generic_error_action_2_title)
                )
            )
        )

    /**
     * Generic authentication fallback: the dictionary entry whose code matches
     * auth_n_generic_error_code, or else the built generic auth error.
     */
    fun getAuthNAppDictionaryGenericError(): AppDictionaryError? =
        appDictionaryRepository.getAppDictionary()?.errorMessages?.firstOrNull {
            it.code == context.getString(R.string.auth_n_generic_error_code)
        } ?: getGenericAppDictionaryAuthError()

    /**
     * Authorization counterpart of getAuthNAppDictionaryGenericError, using
     * auth_z_generic_error_code. getErrorMessageForAuthErrorType uses neither of these two and
     * goes straight to the built generic auth error.
     */
    fun getAuthZAppDictionaryGenericError(): AppDictionaryError? =
        appDictionaryRepository.getAppDictionary()?.errorMessages?.firstOrNull {
            it.code == context.getString(R.string.auth_z_generic_error_code)
        } ?: getGenericAppDictionaryAuthError()
}
