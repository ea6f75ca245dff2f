package pt.nos.libraries.data_repository.repositories.lastrequests;

import com.google.gson.internal.g_2;
import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;
import pt.nos.libraries.data_repository.localsource.entities.ttl.Request;

/**
 * Store for subscription validation last request times.
 */
public final class SubscriptionValidationLastRequestStore extends EntityLastRequestStore {

    public SubscriptionValidationLastRequestStore(final LastRequestDao lastRequestDao) {
        // Tied to the SUBSCRIPTION_VALIDATION request key. The static helper runs g_2.k on the DAO
        // ahead of super, which Java requires to come first.
        super(Request.SUBSCRIPTION_VALIDATION, checkDao(lastRequestDao));
    }

    // Passes the DAO through g_2.k before it reaches the super constructor.
    private static LastRequestDao checkDao(LastRequestDao lastRequestDao) {
        Intrinsics.checkNotNullParameter(lastRequestDao, "lastRequestDao");
        return lastRequestDao;
    }
}
