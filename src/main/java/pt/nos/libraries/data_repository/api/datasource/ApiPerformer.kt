/*
 * Turns Retrofit responses and thrown exceptions into ApiResult values, with each failure carrying
 * a NosError built from the app dictionary. A caller either passes a finished Response to
 * getResult or wraps the whole request in performSafeCall, which builds the URL, runs the call on
 * the IO dispatcher and maps what it throws. Error paths ask NetDetect whether the device is
 * online, waiting at most 15 seconds, to choose between the no-internet error and a timeout,
 * temporary or server-supplied error. They then stamp technical codes, the status code, the error
 * body and the request path onto that error.
 */
package pt.nos.libraries.data_repository.api.datasource

import android.content.Context
import android.net.Uri
import logging.Logger
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.InterruptedIOException
import java.net.HttpURLConnection
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.suspendCancellableCoroutine
import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.error.FaultStringErrorParent
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.api.error.NosErrorParent
import pt.nos.libraries.data_repository.api.error.addRemainingVariables
import pt.nos.libraries.data_repository.api.error.addTechnicalCode
import pt.nos.libraries.data_repository.api.error.toNosError
import pt.nos.libraries.data_repository.api.interceptor.NoConnectivityException
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.toNosError
import pt.nos.libraries.data_repository.login.AuthException
import pt.nos.libraries.data_repository.netdetector.NetDetect
import pt.nos.libraries.data_repository.utils.getPath
import retrofit2.Response

/**
 * Generic over the response body type; context is used only to run the NetDetect connectivity
 * check.
 */
open class ApiPerformer<T>(
    private val context: Context,
    private val appDictionaryErrorUseCase: AppDictionaryErrorUseCase
) {
    /**
     * A 504 status gives the timeout error; any other value, including null, gives the temporary
     * error. For example, 500 yields the temporary error tagged with the given technical code.
     */
    private fun getGenericErrorBasedFromHttpStatusCode(statusCode: Int?, technicalCode: String) = when (statusCode) {
        HttpURLConnection.HTTP_GATEWAY_TIMEOUT ->
            appDictionaryErrorUseCase.timeoutErrorAppDictionaryError.toNosError().addTechnicalCode(technicalCode)
        else -> appDictionaryErrorUseCase.temporaryErrorAppDictionaryError.toNosError().addTechnicalCode(technicalCode)
    }

    private fun toPath(urlString: String?): String? {
        return if (urlString == null) {
            urlString
        } else {
            val uri = Uri.parse(urlString)
            uri.path ?: urlString
        }
    }

    suspend fun getResult(
        response: Response<T>,
        onRequestAgain: ((String?) -> Unit)? = null
    ): ApiResult<T> {
        val errorBody = response.errorBody()
        errorBody?.contentType()
        // The error body is read once, before branching, because a response body stream can be
        // consumed only once; the same text then feeds both parsing and the error details.
        val errorBodyString = response.errorBody()?.string()

        try {
            if (response.isSuccessful) {
                // Runs on every successful response and passes null when the header is absent.
                onRequestAgain?.invoke(response.headers()["X-Core-RequestAgainAt"])
                // A 204 is reported as success with a null body even if Retrofit produced one.
                if (response.body() == null || response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                    // null stands in for a missing body, as Retrofit gives it
                    val body = null as T
                    return ApiResult.Success(body)
                }
                response.body()?.let {
                    return ApiResult.Success(it)
                }
            } else {
                return errorResponse(response, errorBodyString)
            }
        } catch (e: IOException) {
            // IOException is caught before the general Exception so the two cases get different
            // technical codes.
            return transportError(e, IOException("Error3"), "IOException: $e", "IOException: $e", response, errorBodyString)
        } catch (e: Exception) {
            return transportError(e, IOException("Error4"), "Exception: $e", "Exception 1: $e", response, errorBodyString)
        }

        val exception = IOException("Error getting stories " + response.code() + " " + response.message())
        // The error gets code 004 from the status lookup and then 003, in that order.
        val nosError = getGenericErrorBasedFromHttpStatusCode(response.code(), "LIB_API_PERFORMER_004")
        nosError.addRemainingVariables(
            response.code().toString(),
            errorBodyString,
            getPath(response.raw().request)
        )
        nosError.addTechnicalCode("LIB_API_PERFORMER_003")
        return ApiResult.Error(exception, nosError)
    }

    private suspend fun errorResponse(response: Response<T>, errorBodyString: String?): ApiResult.Error {
        // ex is non-null only when the body was not a valid NosErrorParent, so it can stand in as
        // the result's exception.
        val (nosError, ex) = parseNosError(response, errorBodyString)

        Logger.d("jdoe", "NosError: $nosError")

        var result: ApiResult.Error? = null
        val timeoutNosError = getGenericErrorBasedFromHttpStatusCode(HttpURLConnection.HTTP_GATEWAY_TIMEOUT, "LIB_API_PERFORMER_005")
        val noInternetConnectionNosError = appDictionaryErrorUseCase.noInternetConnectionAppDictionaryError.toNosError()
        // A 504 replaces the parsed error with the timeout error. When the device is online, the
        // callback returns that error; when it is offline, it returns the no-internet error.
        val checkConnectivity = checkConnectivity(
            ex ?: IOException("Error2"),
            if (response.code() == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
                timeoutNosError
            } else nosError,
            noInternetConnectionNosError
        )

        if (checkConnectivity != null)
            result = checkConnectivity

        // Reached only when the connectivity check timed out after 15 seconds.
        if (result == null)
            result = ApiResult.Error(ex ?: IOException("Error1"), nosError)

        result.noserror.addRemainingVariables(
            response.code().toString(),
            errorBodyString,
            getPath(response.raw().request)
        )

        return result
    }

    private fun parseNosError(response: Response<T>, errorBodyString: String?): Pair<NosError, Exception?> {
        val gson = Gson()
        try {
            // A null body makes Gson return null, which leads to the generic error tagged 002.
            val nosErrorParent = gson.fromJson<NosErrorParent>(
                errorBodyString,
                object : TypeToken<NosErrorParent?>() {}.type
            )

            return if (nosErrorParent != null) {
                // A parent without a nosError throws here. That exception is caught below, and the
                // body is then parsed in the fault-string shape.
                val nosError = nosErrorParent.nosError!!.let {
                    // A server error with neither a message nor a code carries no usable
                    // information, so the status-based generic error is used instead.
                    if (it.message.isNullOrEmpty() && it.code.isNullOrEmpty()) {
                        getGenericErrorBasedFromHttpStatusCode(response.code(), "LIB_API_PERFORMER_001")
                    } else it
                }
                Pair(nosError, null)
            } else {
                Pair(getGenericErrorBasedFromHttpStatusCode(response.code(), "LIB_API_PERFORMER_002"), null)
            }
        } catch (e: Exception) {
            try {
                // Only Gson's IO and syntax exceptions from this second parse are caught. Anything
                // else thrown here leaves the method.
                val faultStringErrorParent = gson.fromJson<FaultStringErrorParent>(
                    errorBodyString,
                    object : TypeToken<FaultStringErrorParent?>() {}.type
                )
                return Pair(faultStringErrorParent.toNosError(), e)
            } catch (e2: JsonIOException) {
                // The exception text becomes the technical code, so the failing body can be traced
                // in the error details.
                return Pair(getGenericErrorBasedFromHttpStatusCode(response.code(), "JsonIOException: $e2"), e2)
            } catch (e2: JsonSyntaxException) {
                Logger.d("jdoe", "JSON STRING -> $errorBodyString")
                return Pair(getGenericErrorBasedFromHttpStatusCode(response.code(), "JsonSyntaxException: $e2"), e2)
            }
        }
    }

    private suspend fun transportError(
        e: Exception,
        genericCheckDefaultConnectionException: Exception,
        returnApiResultCode: String,
        nosErrorTechnicalCode: String,
        response: Response<T>, errorBodyString: String?
    ): ApiResult.Error {
        // The local value shadows the method name; it holds the status-based error tagged with
        // returnApiResultCode.
        val getGenericErrorBasedFromHttpStatusCode =
            getGenericErrorBasedFromHttpStatusCode(
                response.code(),
                returnApiResultCode
            )
        val noInternetConnectionNosError = appDictionaryErrorUseCase.noInternetConnectionAppDictionaryError.toNosError()

        // The connectivity result carries the placeholder exception ("Error3" or "Error4"), not
        // the caught one. Only the timeout fallback below keeps e.
        val checkConnectivity = checkConnectivity(
            genericCheckDefaultConnectionException,
            getGenericErrorBasedFromHttpStatusCode,
            noInternetConnectionNosError,
            logConnectivity = false
        )

        checkConnectivity?.let {
            it.noserror.addRemainingVariables(
                response.code().toString(),
                errorBodyString,
                getPath(response.raw().request)
            )
            // Both branches add the same remaining variables and technical code, so callers see
            // the same details whichever error was chosen.
            it.noserror.addTechnicalCode(nosErrorTechnicalCode)
            return it
        }

        return ApiResult.Error(e, getGenericErrorBasedFromHttpStatusCode).also {
            it.noserror.addRemainingVariables(
                response.code().toString(),
                errorBodyString,
                getPath(response.raw().request)
            )
            it.noserror.addTechnicalCode(nosErrorTechnicalCode)
        }
    }

    /**
     * Returns null only when NetDetect gives no answer within 15 seconds. Otherwise the result is
     * always an Error whose NosError depends on isConnected.
     */
    private suspend fun checkConnectivity(
        genericCheckDefaultConnectionException: Exception,
        noInternetAvailableOnDeviceNosError: NosError,
        noInternetConnectionNosError: NosError,
        logConnectivity: Boolean = true
    ): ApiResult.Error? {
        // Gives up after 15 seconds without a connectivity answer
        return withTimeoutOrNull(15000) {
            // Suspends until the callback resumes it. If the timeout fires first, the continuation
            // is cancelled and a later resume has no effect.
            suspendCancellableCoroutine { continuation ->
                NetDetect.checkConnectivity(
                    context,
                    object : NetDetect.ConnectivityCallback {
                        override fun onDetected(isConnected: Boolean) {
                            if (logConnectivity) {
                                Logger.d("mroe", "apiperformer isConnected -> $isConnected")
                            }
                            continuation.resume(
                                ApiResult.Error(
                                    genericCheckDefaultConnectionException,
                                    if (isConnected)
                                        noInternetAvailableOnDeviceNosError
                                    else
                                        noInternetConnectionNosError
                                )
                            )
                        }
                    }
                )
            }
        }
    }

    private fun ApiResult.Error.finishSafeCallError(
        technicalCode: String,
        urlString: String?
    ): ApiResult.Error {
        this.noserror.addTechnicalCode(technicalCode)
        // A failure caught here has no response, so the status is recorded as "can't read" with no
        // body or path.
        this.noserror.addRemainingVariables("can't read", null, null)

        // A path already set on the error is kept; otherwise it is taken from the URL the factory
        // produced, which stays null if the factory itself threw.
        if (this.noserror.pathRequest.isNullOrEmpty()) {
            this.noserror.pathRequest = toPath(urlString)
        }

        return this
    }

    suspend fun performSafeCall(
        urlFactory: suspend () -> String?,
        call: suspend ApiPerformer<T>.(String?) -> ApiResult<T>
    ): ApiResult<T> = withContext(Dispatchers.Default) {
        var urlString: String? = null
        try {
            // Assigned before the call runs, so the catch blocks can still attach the request
            // path.
            urlString = urlFactory()

            withContext(Dispatchers.IO) {
                call(this@ApiPerformer, urlString)
            }
        } catch (nce: NoConnectivityException) {
            Logger.d("asmith", "NoConnectivityException")
            ApiResult.Error(
                IOException("Error"),
                appDictionaryErrorUseCase.noInternetConnectionAppDictionaryError.toNosError()
            )
        } catch (ae: AuthException) {
            // The error description from the auth model wins. Without it, the dictionary's error
            // type for "225" is looked up, and the generic auth error is the fallback.
            val errorType = ae.authErrorModel?.errorDescription
                ?: appDictionaryErrorUseCase.getErrorTypeOrXTV01("225").errorType
            val noserror: NosError = appDictionaryErrorUseCase.getErrorMessageFromCodeOrElse(
                errorType,
                appDictionaryErrorUseCase::getGenericAuthError
            ).toNosError()
                .addRemainingVariables(
                    ae.authErrorModel?.statusCode?.toString(),
                    ae.authErrorModel?.detail,
                    ae.authErrorModel?.requestUri?.toString()
                )

            // The server's description also overrides the dictionary code, so it is what analytics
            // logs and callers see.
            ae.authErrorModel?.errorDescription?.let { appDictionaryErrorType ->
                noserror.code = appDictionaryErrorType
            }

            Logger.d("jdoe", "Analytics nosError -> $noserror")

            ApiResult.Error(ae, noserror)
        } catch (ioe: InterruptedIOException) {
            Logger.d("asmith", "apiperformer ioe: $ioe")
            val timeoutNosError = appDictionaryErrorUseCase.timeoutErrorAppDictionaryError.toNosError()
            val noInternetConnectionNosError = appDictionaryErrorUseCase.noInternetConnectionAppDictionaryError.toNosError()
            val checkConnectivity =
                checkConnectivity(Exception(ioe.cause.toString(), ioe), timeoutNosError, noInternetConnectionNosError)
            (checkConnectivity ?: ApiResult.Error(ioe, timeoutNosError)).finishSafeCallError("InterruptedIOException: $ioe", urlString)
        } catch (e: Exception) {
            // Every other exception follows the same pattern, but uses the temporary error in
            // place of the timeout error.
            Logger.d("asmith", "apiperformer e: $e")
            val temporaryNosError = appDictionaryErrorUseCase.temporaryErrorAppDictionaryError.toNosError()
            val noInternetConnectionNosError = appDictionaryErrorUseCase.noInternetConnectionAppDictionaryError.toNosError()
            val checkConnectivity =
                checkConnectivity(Exception(e.cause.toString(), e), temporaryNosError, noInternetConnectionNosError)
            (checkConnectivity ?: ApiResult.Error(e, temporaryNosError)).finishSafeCallError("Exception 2: $e", urlString)
        }
    }
}

/** The same call for a block that takes the performer as its first argument. */
@JvmName("performSafeCallWithPerformer")
suspend fun <T> ApiPerformer<T>.performSafeCall(
    urlFactory: suspend () -> String?,
    call: suspend (ApiPerformer<T>, String?) -> ApiResult<T>
): ApiResult<T> = performSafeCall(urlFactory) { url -> call(this, url) }
