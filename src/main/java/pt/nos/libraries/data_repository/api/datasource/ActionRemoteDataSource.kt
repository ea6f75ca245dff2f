/*
 * Wraps the action endpoints of ActionService and turns each HTTP exchange into an ApiResult for
 * callers. Every method builds its URL through buildUrl, then runs the request inside
 * ApiPerformer.performSafeCall, which hands the lambda a result builder and the final URL. Headers
 * and query parameters are rebuilt for each call just before the service request. The JSON
 * variants fetch a raw JsonElement and parse it with Gson afterwards, so a body of the wrong shape
 * becomes an empty success rather than an error. The submit methods turn any exception that
 * escapes into a localized NosError, using TV or non-TV string resources.
 */
package pt.nos.libraries.data_repository.api.datasource

import android.content.Context
import android.net.ConnectivityManager
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.google.gson.JsonObject
import com.google.gson.internal.CommonHelpers
import com.google.gson.reflect.TypeToken
import java.io.EOFException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import pt.nos.libraries.commons_utils.isOnline
import pt.nos.libraries.data_repository.R
import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.dto.catalog.ActionDto
import pt.nos.libraries.data_repository.api.dto.catalog.ActionSubmitParametersDto
import pt.nos.libraries.data_repository.api.dto.catalog.ActionSubmitResponse
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.api.services.ActionService
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase
import pt.nos.libraries.data_repository.domain.models.ActionSubmitLocalResponse

/**
 * The context is used to create each ApiPerformer, to read the connectivity state and to load
 * error strings. appDictionaryErrorUseCase is passed to every ApiPerformer; apiRequestUseCase is
 * only forwarded to BaseRemoteDataSource.
 */
class ActionRemoteDataSource(
    private val context: Context,
    private val service: ActionService,
    private val appDictionaryErrorUseCase: AppDictionaryErrorUseCase,
    apiRequestUseCase: ApiRequestUseCase,
) : BaseRemoteDataSource(apiRequestUseCase) {
    companion object {
        /**
         * A bare "%s" template, so SUBMIT_ACTION.format("actions/42") gives "actions/42" and the
         * path reaches buildUrl unchanged.
         */
        const val SUBMIT_ACTION = "%s"
    }

    /**
     * Gets the sub-actions typed as a list straight from the service, with no parsing step of its
     * own. Unlike the submit methods it has no try/catch, so anything performSafeCall lets through
     * reaches the caller.
     */
    suspend fun getSubActions(url: String): ApiResult<List<ActionDto>> = ApiPerformer<List<ActionDto>>(context, appDictionaryErrorUseCase).run {
        // The first lambda supplies the URL and the second receives the finished URL together with
        // the builder that turns the raw response into an ApiResult.
        performSafeCall({ buildUrl(url) }) { onBuildApiResult, finalUrl ->
            val customHeaders = buildCustomHeaders()
            val customQueries = buildCustomQueries()

            val response = service.getSubActions(finalUrl, customHeaders, customQueries)
            // The builder is used inside the lambda so that performSafeCall gets back the
            // ApiResult it produces.
            onBuildApiResult.getResult(response)
        }
    }

    /**
     * Same request as getSubActions, but the body arrives as an untyped JsonElement and is mapped
     * to ActionDto by hand, so a body that does not fit the list type still gives a successful
     * result.
     */
    suspend fun getSubActionsWithJson(url: String): ApiResult<List<ActionDto>> {
        // Holds the parsed list once the Success branch has filled it in.
        var listEmpty = listOf<ActionDto>()
        val listEmptyResponse = ApiPerformer<JsonElement>(context, appDictionaryErrorUseCase).run {
            performSafeCall(
                { buildUrl(url) },
                { onBuildApiResult, finalUrl ->
                    val customHeaders = buildCustomHeaders()
                    val customQueries = buildCustomQueries()
                    val response = service.getSubActionsWithJson(finalUrl, customHeaders, customQueries)
                    onBuildApiResult.getResult(response)
                }
            )
        }
       // Only a Success is parsed; an Error from the request is passed back unchanged.
       return when(listEmptyResponse) {
           is ApiResult.Success -> {
               try {
                   val gson = Gson()
                   // An anonymous TypeToken subclass keeps the generic argument, so Gson builds
                   // ActionDto items and not plain maps.
                   val type = object : TypeToken<List<ActionDto>>() {}.type
                   // Gson returns null for a JSON null element, and the elvis turns that into an
                   // empty list. So a null body gives Success(emptyList()).
                   listEmpty = gson.fromJson(listEmptyResponse.data, type) ?: emptyList()
                   ApiResult.Success(listEmpty)
               } catch (e: JsonSyntaxException) {
                   // A body of the wrong shape, for example an object where an array is expected,
                   // makes Gson throw JsonSyntaxException. It is reported as an empty success and
                   // not as an error.
                   ApiResult.Success(emptyList())
               } catch (e: ClassCastException) {
                   // A ClassCastException while mapping is also turned into an empty success.
                   ApiResult.Success(emptyList())
               }
           }
           is ApiResult.Error -> return listEmptyResponse
    }
    }

    /**
     * The lambda's result becomes the method's result. An exception that escapes ApiPerformer
     * falls to the catch blocks below, which pick an internet, timeout or server NosError.
     */
    suspend fun submitAction(submitActionPath: String, parameters: List<ActionSubmitParametersDto>? = null): ApiResult<Void> = try {
        ApiPerformer<Void>(context, appDictionaryErrorUseCase).run {
            // The service overload is chosen by parameters. With the default null, the call
            // without a parameter list is made, and a non-null list, even an empty one, is sent
            // with the request.
            performSafeCall({ buildUrl(SUBMIT_ACTION.format(submitActionPath)) }) { onBuildApiResult, finalUrl ->
                if (parameters == null) {
                    val customHeaders = buildCustomHeaders()
                    val customQueries = buildCustomQueries()

                    val response = service.submitAction(finalUrl, customHeaders, customQueries)
                    onBuildApiResult.getResult(response)
                } else {
                    val customHeaders = buildCustomHeaders()
                    val customQueries = buildCustomQueries()

                    val response = service.submitAction(finalUrl, parameters, customHeaders, customQueries)
                    onBuildApiResult.getResult(response)
                }
            }
        }
    } catch (e: IOException) {
        // The same IOException is reported in two ways. If the device is offline it becomes an
        // internet error, and if it is online it becomes a timeout error.
        val connectivityManager: ConnectivityManager = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        if (!connectivityManager.isOnline()) {
            // When CommonHelpers.isTelevision(context) is true the tv_ string resources are used, otherwise the plain
            // ones; every error branch in this class follows the same split.
            if (CommonHelpers.isTelevision(context)) {
                // A new IOException is put in the result, so the caught exception is not passed on
                // to the caller. The NosError gets the code, an empty second field and the
                // message.
                ApiResult.Error(
                    IOException("Error"),
                    NosError(
                        context.getString(R.string.tv_internet_error_code),
                        "",
                        context.getString(R.string.tv_internet_error_message)
                    )
                )
            } else {
                ApiResult.Error(
                    IOException("Error"),
                    NosError(
                        context.getString(R.string.internet_error_code),
                        "",
                        context.getString(R.string.internet_error_message)
                    )
                )
            }
        } else {
            if (CommonHelpers.isTelevision(context)) {
                ApiResult.Error(
                    IOException("Error"),
                    NosError(
                        context.getString(R.string.tv_timeout_error_code),
                        "",
                        context.getString(R.string.tv_timeout_error_message)
                    )
                )
            } else {
                ApiResult.Error(
                    IOException("Error"),
                    NosError(
                        context.getString(R.string.timeout_error_code),
                        "",
                        context.getString(R.string.timeout_error_message)
                    )
                )
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine is still cancelled. The broader Exception
        // catch below would otherwise turn it into a server error, so this clause must stay above
        // it.
        throw e
    } catch (e: Exception) {
        // Any other exception, whether from URL building, header building or the service call, is
        // reported as a server error.
        if (CommonHelpers.isTelevision(context)) {
            ApiResult.Error(
                Exception("Error"),
                NosError(
                    context.getString(R.string.tv_server_error_code),
                    "",
                    context.getString(R.string.tv_server_error_message)
                )
            )
        } else {
            ApiResult.Error(
                Exception("Error"),
                NosError(
                    context.getString(R.string.server_error_code),
                    "",
                    context.getString(R.string.server_error_message),
                )
            )
        }
    }

    /**
     * Returns a parsed ActionSubmitLocalResponse taken from a raw JSON body. Bodies that fail to
     * parse still count as success, with a null payload. The outer try/catch maps exceptions the
     * same way submitAction does.
     */
    suspend fun submitActionWithJson(submitActionPath: String, parameters: List<ActionSubmitParametersDto>? = null): ApiResult<ActionSubmitLocalResponse> {
        return try {
            val submitActionXpResponse = ApiPerformer<JsonElement>(context, appDictionaryErrorUseCase).run {
                performSafeCall(
                    { buildUrl(SUBMIT_ACTION.format(submitActionPath)) },
                    { onBuildApiResult, finalUrl ->
                        try {
                            // The EOFException catch around this branch only covers the service
                            // call and result building. An empty body is turned into
                            // Success(JsonObject()) before it can reach the outer IOException
                            // handler, since EOFException is an IOException and would otherwise be
                            // reported as an internet or timeout error.
                            if (parameters == null) {
                                val customHeaders = buildCustomHeaders()
                                val customQueries = buildCustomQueries()
                                val response =
                                    service.submitActionWithJson(finalUrl, customHeaders, customQueries)
                                onBuildApiResult.getResult(response)
                            } else {
                                val customHeaders = buildCustomHeaders()
                                val customQueries = buildCustomQueries()
                                val response = service.submitActionWithJson(
                                    finalUrl,
                                    parameters,
                                    customHeaders,
                                    customQueries
                                )
                                onBuildApiResult.getResult(response)
                            }
                        } catch (e: EOFException) {
                            // An empty body counts as a successful, empty JSON result
                            ApiResult.Success(JsonObject())
                        }
                    }
                )
            }
            // Only a Success is parsed; an Error is returned unchanged.
            when(submitActionXpResponse) {
                is ApiResult.Success -> {
                    try {
                        val gson = Gson()
                        // An empty JsonObject, such as the one made for an empty body, gives Gson
                        // an ActionSubmitResponse whose fields it leaves unset, so an empty reply
                        // still produces a non-null object.
                        val type = object : TypeToken<ActionSubmitResponse>() {}.type
                        // The parsed response is wrapped so callers always get an
                        // ActionSubmitLocalResponse, with or without content.
                        val actionSubmitResponse = ActionSubmitLocalResponse(gson.fromJson(submitActionXpResponse.data, type))
                        ApiResult.Success(actionSubmitResponse)
                    } catch (e: JsonSyntaxException) {
                        // Malformed JSON is reported as a success with a null payload, so callers
                        // must check the wrapped value and not only the result type.
                        ApiResult.Success(ActionSubmitLocalResponse(null))
                    } catch (e: Exception) {
                        // Any other mapping failure is also reported as success with a null
                        // payload, so it never reaches the outer server-error handler.
                        ApiResult.Success(ActionSubmitLocalResponse(null))
                    }
                }
                is ApiResult.Error -> return submitActionXpResponse
            }
        } catch (e: IOException) {
            // Reached only by IOExceptions other than an empty-body EOFException inside the
            // request lambda. Offline maps to the internet error and online to the timeout error.
            val connectivityManager: ConnectivityManager = context.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            if (!connectivityManager.isOnline()) {
                if (CommonHelpers.isTelevision(context)) {
                    ApiResult.Error(
                        IOException("Error"),
                        NosError(
                            context.getString(R.string.tv_internet_error_code),
                            "",
                            context.getString(R.string.tv_internet_error_message)
                        )
                    )
                } else {
                    ApiResult.Error(
                        IOException("Error"),
                        NosError(
                            context.getString(R.string.internet_error_code),
                            "",
                            context.getString(R.string.internet_error_message)
                        )
                    )
                }
            } else {
                if (CommonHelpers.isTelevision(context)) {
                    ApiResult.Error(
                        IOException("Error"),
                        NosError(
                            context.getString(R.string.tv_timeout_error_code),
                            "",
                            context.getString(R.string.tv_timeout_error_message)
                        )
                    )
                } else {
                    ApiResult.Error(
                        IOException("Error"),
                        NosError(
                            context.getString(R.string.timeout_error_code),
                            "",
                            context.getString(R.string.timeout_error_message)
                        )
                    )
                }
            }
        } catch (e: CancellationException) {
            // Rethrown for the same reason as in submitAction, so the catch below does not swallow
            // cancellation.
            throw e
        } catch (e: Exception) {
            // Exceptions that are neither I/O nor cancellation become a server error.
            if (CommonHelpers.isTelevision(context)) {
                ApiResult.Error(
                    Exception("Error"),
                    NosError(
                        context.getString(R.string.tv_server_error_code),
                        "",
                        context.getString(R.string.tv_server_error_message)
                    )
                )
            } else {
                ApiResult.Error(
                    Exception("Error"),
                    NosError(
                        context.getString(R.string.server_error_code),
                        "",
                        context.getString(R.string.server_error_message)
                    )
                )
            }
        }
    }

    /**
     * The typed version of the submit call: the service returns ActionSubmitResponse directly, so
     * no Gson step and no empty-body handling happen here. Exception mapping is the same as in
     * submitAction.
     */
    suspend fun submitActionWithResponse(submitActionPath: String, parameters: List<ActionSubmitParametersDto>? = null): ApiResult<ActionSubmitResponse> = try {
        ApiPerformer<ActionSubmitResponse>(context, appDictionaryErrorUseCase).run {
            performSafeCall(
                { buildUrl(SUBMIT_ACTION.format(submitActionPath)) },
                { onBuildApiResult, finalUrl ->

                    if (parameters == null) {
                        val customHeaders = buildCustomHeaders()
                        val customQueries = buildCustomQueries()
                        val response =
                            service.submitActionWithResponse(finalUrl, customHeaders, customQueries)
                        onBuildApiResult.getResult(response)
                    } else {
                        val customHeaders = buildCustomHeaders()
                        val customQueries = buildCustomQueries()
                        val response =
                            service.submitActionWithResponse(
                                finalUrl,
                                parameters,
                                customHeaders,
                                customQueries
                            )
                        // The builder's result for either overload is what ApiPerformer.run
                        // returns when no exception escapes.
                        onBuildApiResult.getResult(response)
                    }
                }
            )
        }

    } catch (e: IOException) {
        // Offline means an internet error and online means a timeout error, using TV or non-TV
        // strings just as the other submit methods do.
        val connectivityManager: ConnectivityManager = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        if (!connectivityManager.isOnline()) {
            if (CommonHelpers.isTelevision(context)) {
                ApiResult.Error(
                    IOException("Error"),
                    NosError(
                        context.getString(R.string.tv_internet_error_code),
                        "",
                        context.getString(R.string.tv_internet_error_message)
                    )
                )
            } else {
                ApiResult.Error(
                    IOException("Error"),
                    NosError(
                        context.getString(R.string.internet_error_code),
                        "",
                        context.getString(R.string.internet_error_message)
                    )
                )
            }
        } else {
            if (CommonHelpers.isTelevision(context)) {
                ApiResult.Error(
                    IOException("Error"),
                    NosError(
                        context.getString(R.string.tv_timeout_error_code),
                        "",
                        context.getString(R.string.tv_timeout_error_message)
                    )
                )
            } else {
                ApiResult.Error(
                    IOException("Error"),
                    NosError(
                        context.getString(R.string.timeout_error_code),
                        "",
                        context.getString(R.string.timeout_error_message)
                    )
                )
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is passed up so callers that cancel the coroutine do not get a server-error
        // result.
        throw e
    } catch (e: Exception) {
        // Every other failure becomes the server-error NosError. The message and code come from
        // resources chosen by whether the device is a television.
        if (CommonHelpers.isTelevision(context)) {
            ApiResult.Error(
                Exception("Error"),
                NosError(
                    context.getString(R.string.tv_server_error_code),
                    "",
                    context.getString(R.string.tv_server_error_message)
                )
            )
        } else {
            ApiResult.Error(
                Exception("Error"),
                NosError(
                    context.getString(R.string.server_error_code),
                    "",
                    context.getString(R.string.server_error_message),
                )
            )
        }
    }
}
