/*
 * Stores and reads the subscription info record. No delete or update is declared, so the only
 * write is insertSubscriptionInfo.
 */
package pt.nos.libraries.data_repository.localsource.dao;

import pt.nos.libraries.data_repository.localsource.entities.subscription.SubscriptionInfo;

public interface SubscriptionDao {

    ///////////////////////////////////////////  SubscriptionInfo   ///////////////////////////////////////////
    SubscriptionInfo getSubscriptionInfo();

    void insertSubscriptionInfo(SubscriptionInfo subscriptionInfo);
}
