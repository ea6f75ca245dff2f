package pt.nos.libraries.data_repository.repositories.lastrequests;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;
import pt.nos.libraries.data_repository.localsource.entities.ttl.Request;

/**
 * Store for Household devices last request times.
 */
public final class HouseholdDeviceLastRequestStore extends EntityLastRequestStore {

    public HouseholdDeviceLastRequestStore(final LastRequestDao lastRequestDao) {
        // The store is bound to the HOUSEHOLD_DEVICES request key. The static helper lets the null check
        // run on the DAO before super, which must be the first statement.
        super(Request.HOUSEHOLD_DEVICES, checkDao(lastRequestDao));
    }

    // Checks the DAO for null before it reaches the super constructor.
    private static LastRequestDao checkDao(LastRequestDao lastRequestDao) {
        Intrinsics.checkNotNullParameter(lastRequestDao, "lastRequestDao");
        return lastRequestDao;
    }
}
