/*
 * Decides whether the user has premium access. The user is subscribed only when a subscription id
 * is found among the bootstrap custom settings, that subscription's info is fetched successfully,
 * and its access flag is true. validateSubscription runs that check only once the stored
 * validation request has expired under the TIER_2 update rate.
 */
package pt.nos.libraries.data_repository.domain

import pt.nos.libraries.data_repository.localsource.entities.subscription.SubscriptionInfo
import pt.nos.libraries.data_repository.repositories.BootstrapRepository
import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.libraries.data_repository.repositories.SubscriptionRepository

class CheckPremiumUseCase(
    private var bootstrapRepository: BootstrapRepository,
    private var subscriptionRepository: SubscriptionRepository,
    private val requestUpdateRateUseCase: GetBootstrapRequestUpdateRateUseCase
) {

    sealed class SubscriptionStatus {
        object Subscribed : SubscriptionStatus()
        data class NotSubscribed(val subscriptionInfo: SubscriptionInfo) : SubscriptionStatus()
    }

    /**
     * Returns null when the setting is absent or the fetch result is not Success, so null means
     * "unknown", not "not subscribed".
     */
    suspend fun isUserSubscribed(): SubscriptionStatus? {
        val key = bootstrapRepository.getCustomSettingByName("nostvpremium_subscription_id")
            ?: return null
        val task = subscriptionRepository.getSubscriptionInfoById(key)
        if (task is RepoResult.Success) {
            // A null personalSettings or a null or false accessAllowed all yield NotSubscribed,
            // which carries the fetched info.
            return if (task.data.personalSettings?.accessAllowed == true) {
                SubscriptionStatus.Subscribed
            } else {
                SubscriptionStatus.NotSubscribed(task.data)
            }
        }
        return null
    }

    suspend fun validateSubscription(): SubscriptionStatus? {
        val requestUpdateRate = requestUpdateRateUseCase.getRequestUpdateRate(GetBootstrapRequestUpdateRateUseCase.RequestUpdateRate.TIER_2)
        val isSubscriptionInfoStale = subscriptionRepository.isSubscriptionValidationRequestExpired(requestUpdateRate)
        // Data that is not yet stale also returns null, so callers cannot tell "skipped" apart
        // from "lookup failed".
        if (!isSubscriptionInfoStale) {
            return null
        }
        return isUserSubscribed()
    }
}
