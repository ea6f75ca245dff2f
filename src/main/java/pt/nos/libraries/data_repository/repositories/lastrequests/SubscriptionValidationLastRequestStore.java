package pt.nos.libraries.data_repository.repositories.lastrequests;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;
import pt.nos.libraries.data_repository.localsource.entities.ttl.Request;

/**
 * Store for subscription validation last request times.
 */
public final class SubscriptionValidationLastRequestStore extends EntityLastRequestStore {

    public SubscriptionValidationLastRequestStore(final LastRequestDao lastRequestDao) {
        // Tied to the SUBSCRIPTION_VALIDATION request key. The static helper runs the null check on the DAO
        // ahead of super, which Java requires to come first.
        super(Request.SUBSCRIPTION_VALIDATION, checkDao(lastRequestDao));
    }

    // Checks the DAO for null before it reaches the super constructor.
    private static LastRequestDao checkDao(LastRequestDao lastRequestDao) {
        Intrinsics.checkNotNullParameter(lastRequestDao, "lastRequestDao");
        return lastRequestDao;
    }
}
