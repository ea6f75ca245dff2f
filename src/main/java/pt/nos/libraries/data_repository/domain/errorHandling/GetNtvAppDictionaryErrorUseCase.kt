/*
 * Turns error codes into app dictionary error entries for display. Entries come from the
 * repository, matched by server code or by an ErrorType code, and fallbacks are built from string
 * resources when no entry matches. Most getters block the caller with runBlocking around
 * mGetByOrDefault. That helper moves to the IO dispatcher, asks mGetByOrNull for the entry whose
 * code equals the ErrorType's errorType, and only runs its default builder when that lookup yields
 * null. The three auth and NosError mappings ignore their arguments and return the temporary
 * error.
 */
package pt.nos.libraries.data_repository.domain.errorHandling

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import pt.nos.libraries.data_repository.R
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.enums.AppDictionaryActionType
import pt.nos.libraries.data_repository.enums.AppDictionaryFontType
import pt.nos.libraries.data_repository.enums.ErrorType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryAction
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryError
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryMessageComponent
import pt.nos.libraries.data_repository.repositories.AppDictionaryRepository
import pt.nos.nosauth.managers.NOSAuthErrorManager

/**
 * Context is used only to read string resources. The repository is read both blockingly and
 * through its suspending call.
 */
internal class GetNtvAppDictionaryErrorUseCase(
    private val context: Context,
    private val appDictionaryRepository: AppDictionaryRepository
) : AppDictionaryErrorUseCase {

    override fun getErrorMessageFromCode(code: String): AppDictionaryError =
        getErrorMessageFromCodeOrElse(code, ::getTemporaryErrorAppDictionaryError)

    /**
     * Matches on serverCode, not code, using the non-suspending dictionary read. A null
     * dictionary, null errorMessages or no match all run orElse. With duplicate server codes the
     * first entry wins.
     */
    override fun getErrorMessageFromCodeOrElse(code: String, orElse: () -> AppDictionaryError): AppDictionaryError =
        appDictionaryRepository.getAppDictionary()?.errorMessages?.firstOrNull { it.serverCode == code } ?: orElse()

    /**
     * Picks the first enum constant, in declaration order, whose errorType starts with "NTV" plus
     * the suffix. For example, sufix "110" tests the prefix "NTV110". A null sufix is interpolated
     * as the text "null". When nothing matches, NTV01 is returned.
     */
    override suspend fun getErrorTypeOrXTV01(sufix: String?): ErrorType = withContext(Dispatchers.Default) {
        ErrorType.values().firstOrNull { it.errorType.startsWith("NTV$sufix") } ?: ErrorType.NTV01
    }

    /**
     * Blocks the calling thread until the NTV01 lookup finishes. The fallback holds one
     * regular-font component built from resources. The positional nulls fill the constructor slots
     * between the named arguments.
     */
    override fun getTemporaryErrorAppDictionaryError(): AppDictionaryError = runBlocking {
        mGetByOrDefault(ErrorType.NTV01) {
            AppDictionaryError(
                code = context.getString(R.string.server_error_code),
                null,
                messageComponents = listOf(
                    AppDictionaryMessageComponent(
                        text = context.getString(R.string.server_error_message),
                        font = AppDictionaryFontType.REGULAR
                    ),
                ),
                null,
                null
            )
        }
    }

    override fun getGenericPlayerError(): AppDictionaryError {
        TODO("Not yet implemented")
    }

    /**
     * A timeout resolves to exactly the same entry as the temporary error.
     */
    override fun getTimeoutErrorAppDictionaryError(): AppDictionaryError = getTemporaryErrorAppDictionaryError()

    /**
     * When no NTV110 entry exists, the fallback calls getTemporaryErrorAppDictionaryError. Its own
     * runBlocking then runs nested inside this IO coroutine.
     */
    override fun getNoInternetConnectionAppDictionaryError(): AppDictionaryError = runBlocking(Dispatchers.IO) {
        mGetByOrDefault(ErrorType.NTV110) { getTemporaryErrorAppDictionaryError() }
    }

    /**
     * The fallback message has three parts with a bold middle part. It offers retry and sign-out
     * actions.
     */
    override fun getGenericAuthError(): AppDictionaryError = runBlocking(Dispatchers.IO) {
        mGetByOrDefault(ErrorType.NTV225) {
            AppDictionaryError(
                code = ErrorType.NTV225.errorType,
                null,
                messageComponents = listOf(
                    AppDictionaryMessageComponent(
                        text = context.getString(R.string.tv_generic_error_message_1),
                        font = AppDictionaryFontType.REGULAR
                    ),
                    AppDictionaryMessageComponent(
                        text = context.getString(R.string.tv_generic_error_message_2),
                        font = AppDictionaryFontType.BOLD
                    ),
                    AppDictionaryMessageComponent(
                        text = context.getString(R.string.tv_generic_error_message_3),
                        font = AppDictionaryFontType.REGULAR
                    )
                ),
                null,
                actions = listOf(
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
        }
    }

    /**
     * Uses the same NTV225 key as getGenericAuthError, so both return the same dictionary entry
     * when one exists. Only the fallbacks differ: here the bold middle part shows the code itself,
     * and the only action is retry.
     */
    override fun getGenericAuthenticationError(): AppDictionaryError = runBlocking(Dispatchers.IO) {
        mGetByOrDefault(ErrorType.NTV225) {
            val mErrorType = ErrorType.NTV225

            AppDictionaryError(
                code = mErrorType.errorType,
                null,
                messageComponents = listOf(
                    AppDictionaryMessageComponent(
                        text = context.getString(R.string.tv_generic_error_message_1),
                        font = AppDictionaryFontType.REGULAR
                    ),
                    AppDictionaryMessageComponent(
                        text = mErrorType.errorType,
                        font = AppDictionaryFontType.BOLD
                    ),
                    AppDictionaryMessageComponent(
                        text = context.getString(R.string.tv_generic_error_message_3),
                        font = AppDictionaryFontType.REGULAR
                    )
                ),
                null,
                actions = listOf(
                    AppDictionaryAction(
                        type = AppDictionaryActionType.RETRY,
                        text = context.getString(R.string.tv_generic_error_action_1_title)
                    )
                )
            )
        }
    }

    /**
     * Neither errorType nor authType affects the result.
     */
    override fun getErrorMessageForAuthErrorType(errorType: NOSAuthErrorManager.NOSAuthErrorType, authType: AppDictionaryErrorUseCase.AuthType): AppDictionaryError {
        return getTemporaryErrorAppDictionaryError()
    }

    /**
     * The error text and authType are not consulted.
     */
    override fun getErrorMessageForAuthError(error: String, authType: AppDictionaryErrorUseCase.AuthType): AppDictionaryError {
        return getTemporaryErrorAppDictionaryError()
    }

    /**
     * The NosError content is not consulted.
     */
    override fun getErrorMessageFromNosError(nosError: NosError): AppDictionaryError {
        return getTemporaryErrorAppDictionaryError()
    }

    /**
     * Both the lookup and the default builder run inside this IO context. The default is evaluated
     * only when mGetByOrNull yields null.
     */
    private suspend fun mGetByOrDefault(
        type: ErrorType,
        default: suspend () -> AppDictionaryError
    ): AppDictionaryError = withContext(Dispatchers.IO) { mGetByOrNull(type) ?: default() }

    private suspend fun mGetByOrNull(
        type: ErrorType
    ): AppDictionaryError? = withContext(Dispatchers.IO) {
        // Matches on code against the ErrorType string, unlike the serverCode match in
        // getErrorMessageFromCodeOrElse. It uses the suspending repository read and returns the
        // first matching entry, or null.
        appDictionaryRepository.getAppDictionarySuspended()?.errorMessages?.firstOrNull { it.code == type.errorType }
    }
}
