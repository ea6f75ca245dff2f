/*
 * Fetches subscription info from a remote service, either by subscription id or by a link, and
 * returns it wrapped in ApiResult. Each fetch builds an ApiPerformer from the context and the
 * error-dictionary use case. It then passes performSafeCall two lambdas: one builds the URL, the
 * other adds custom headers and queries and hands the service response to getResult. The link
 * variant also wraps this in its own try/catch, which turns exceptions into internet, timeout or
 * server errors, each with separate TV codes and messages from string resources.
 */
package pt.nos.libraries.data_repository.api.datasource

import android.content.Context
import android.net.ConnectivityManager

import com.google.gson.internal.CommonHelpers

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

import pt.nos.libraries.commons_utils.isOnline

import pt.nos.libraries.data_repository.R
import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.dto.subscription.SubscriptionInfoDto
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.api.services.SubscriptionService
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase

/**
 * The context is used for string resources, the connectivity check and the TV check;
 * apiRequestUseCase is only passed on to the base class.
 */
class SubscriptionRemoteDataSource(
    private val context: Context,
    private val service: SubscriptionService,
    private val getAppDictionaryErrorUseCase: AppDictionaryErrorUseCase,
    apiRequestUseCase: ApiRequestUseCase,
) : BaseRemoteDataSource(apiRequestUseCase) {

    /**
     * The id fills ENDPOINT, so id "abc" gives the path "subscriptions/abc/info". There is no
     * local catch here, unlike getSubscriptionInfoByLink.
     */
    suspend fun getSubscriptionInfoById(subscriptionId: String): ApiResult<SubscriptionInfoDto?> {
        return ApiPerformer<SubscriptionInfoDto?>(
            context = context,
            appDictionaryErrorUseCase = getAppDictionaryErrorUseCase
        ).performSafeCall(
            { buildUrl(ENDPOINT.format(subscriptionId)) },
            { apiPerformer, url ->
                val customHeaders = buildCustomHeaders()
                val customQueries = buildCustomQueries()

                // The second lambda receives the performer and the URL made by the first lambda,
                // and its result is the value of performSafeCall.
                apiPerformer.getResult(
                    service.getSubscriptionInfoById(
                        url,
                        customHeaders,
                        customQueries
                    )
                )
            }
        )
    }

    /**
     * SUBSCRIPTION_INFO_LINK is "%s", so the link goes to buildUrl unchanged; a link such as "a/b"
     * stays "a/b".
     */
    suspend fun getSubscriptionInfoByLink(subscriptionInfoLink: String): ApiResult<SubscriptionInfoDto?> {
        // The try covers both building the performer and the whole performSafeCall, and the
        // try/catch expression is the function's result.
        return try {
            ApiPerformer<SubscriptionInfoDto?>(
                context = context,
                appDictionaryErrorUseCase = getAppDictionaryErrorUseCase
            ).performSafeCall(
                { buildUrl(SUBSCRIPTION_INFO_LINK.format(subscriptionInfoLink)) },
                { apiPerformer, url ->
                    val customHeaders = buildCustomHeaders()
                    val customQueries = buildCustomQueries()

                    apiPerformer.getResult(
                        service.getSubscriptionInfoByLink(
                            url,
                            customHeaders,
                            customQueries
                        )
                    )
                }
            )
        } catch (ex: IOException) {
            // Connectivity is read after the failure, when the exception is caught, not when the
            // request was sent.
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No network means an internet error, otherwise the request timed out; TV devices get their own codes
            if (!cm.isOnline()) {
                if (CommonHelpers.isTelevision(context)) {
                    // The returned error carries a new IOException("Error"), so the caught
                    // exception itself is not kept in the result.
                    ApiResult.Error(IOException("Error"), NosError(context.getString(R.string.tv_internet_error_code), "", context.getString(R.string.tv_internet_error_message)))
                } else {
                    ApiResult.Error(IOException("Error"), NosError(context.getString(R.string.internet_error_code), "", context.getString(R.string.internet_error_message)))
                }
            } else {
                if (CommonHelpers.isTelevision(context)) {
                    ApiResult.Error(IOException("Error"), NosError(context.getString(R.string.tv_timeout_error_code), "", context.getString(R.string.tv_timeout_error_message)))
                } else {
                    ApiResult.Error(IOException("Error"), NosError(context.getString(R.string.timeout_error_code), "", context.getString(R.string.timeout_error_message)))
                }
            }
        } catch (ex: Exception) {
            // Cancellation is rethrown; every other exception is reported as a server error,
            // with its own codes when CommonHelpers.isTelevision(context) is true.
            if (ex is CancellationException) throw ex
            // IOExceptions are caught by the earlier clause, so only other exceptions reach this
            // mapping.
            if (CommonHelpers.isTelevision(context)) {
                ApiResult.Error(Exception("Error"), NosError(context.getString(R.string.tv_server_error_code), "", context.getString(R.string.tv_server_error_message)))
            } else {
                ApiResult.Error(Exception("Error"), NosError(context.getString(R.string.server_error_code), "", context.getString(R.string.server_error_message)))
            }
        }

    }

    companion object {
        /**
         * This is a relative path with one placeholder, filled by getSubscriptionInfoById before
         * buildUrl runs.
         */
        const val ENDPOINT = "subscriptions/%s/info"
        const val SUBSCRIPTION_INFO_LINK = "%s"
    }
}
