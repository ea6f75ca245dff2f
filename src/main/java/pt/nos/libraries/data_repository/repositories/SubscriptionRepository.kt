/*
 * Fetches subscription info from the remote source, by id or by link, and maps each ApiResult into
 * a RepoResult. A successful lookup by id also records a last request in the store under one fixed
 * key. isSubscriptionValidationRequestExpired checks that same key against a caller-given window,
 * so it reflects only successful id lookups.
 */
package pt.nos.libraries.data_repository.repositories

import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.datasource.SubscriptionRemoteDataSource
import pt.nos.libraries.data_repository.api.dto.subscription.toSubscriptionInfoEntity
import pt.nos.libraries.data_repository.localsource.entities.subscription.SubscriptionInfo
import pt.nos.libraries.data_repository.repositories.lastrequests.SubscriptionValidationLastRequestStore

class SubscriptionRepository(
    private val subscriptionRemoteDataSource: SubscriptionRemoteDataSource,
    private val subscriptionValidationLastRequestStore: SubscriptionValidationLastRequestStore
) {

    companion object {
        /**
         * The one key shared by updateLastRequest and isRequestExpired, so both must keep using
         * it.
         */
        const val SUBSCRIPTION_VALIDATION_LAST_REQUEST_ID = 0L
    }

    suspend fun getSubscriptionInfoById(subscriptionId: String): RepoResult<SubscriptionInfo> {

        val result = subscriptionRemoteDataSource.getSubscriptionInfoById(subscriptionId)
        // No request is recorded on error, so the expiry check still measures from the last
        // successful lookup.
        return if (result is ApiResult.Error) {
            RepoResult.Error(result.exception, result.noserror)
        } else {
            subscriptionValidationLastRequestStore.updateLastRequest(SUBSCRIPTION_VALIDATION_LAST_REQUEST_ID)
            // Any non-Error result is handled as Success, and the data must be non-null or the !!
            // throws.
            RepoResult.Success((result as ApiResult.Success).data!!.toSubscriptionInfoEntity())
        }
    }

    /**
     * Unlike the id lookup, this path records no last request, so it never resets the expiry
     * window.
     */
    suspend fun getSubscriptionInfoByLink(subscriptionId: String): RepoResult<SubscriptionInfo> {
        when (val result = subscriptionRemoteDataSource.getSubscriptionInfoByLink(subscriptionId)) {
            is ApiResult.Success -> return RepoResult.Success(result.data!!.toSubscriptionInfoEntity())
            is ApiResult.Error -> return RepoResult.Error(result.exception, result.noserror)
        }
    }

    /**
     * The window is converted from seconds to milliseconds before it reaches the store, for
     * example 300 becomes 300000.
     */
    suspend fun isSubscriptionValidationRequestExpired(expirationTimeInSeconds: Long): Boolean {
        return subscriptionValidationLastRequestStore.isRequestExpired(
            SUBSCRIPTION_VALIDATION_LAST_REQUEST_ID,
            expirationTimeInSeconds * 1000
        )
    }

}
