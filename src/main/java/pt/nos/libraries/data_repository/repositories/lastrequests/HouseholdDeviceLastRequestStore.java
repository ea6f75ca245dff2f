package pt.nos.libraries.data_repository.repositories.lastrequests;

import com.google.gson.internal.g_2;
import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;
import pt.nos.libraries.data_repository.localsource.entities.ttl.Request;

/**
 * Store for Household devices last request times.
 */
public final class HouseholdDeviceLastRequestStore extends EntityLastRequestStore {

    public HouseholdDeviceLastRequestStore(final LastRequestDao lastRequestDao) {
        // The store is bound to the HOUSEHOLD_DEVICES request key. The static helper lets g_2.k
        // run on the DAO before super, which must be the first statement.
        super(Request.HOUSEHOLD_DEVICES, checkDao(lastRequestDao));
    }

    // Passes the DAO through g_2.k before it reaches the super constructor.
    private static LastRequestDao checkDao(LastRequestDao lastRequestDao) {
        Intrinsics.checkNotNullParameter(lastRequestDao, "lastRequestDao");
        return lastRequestDao;
    }
}
