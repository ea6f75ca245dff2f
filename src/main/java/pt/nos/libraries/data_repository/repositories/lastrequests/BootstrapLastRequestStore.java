package pt.nos.libraries.data_repository.repositories.lastrequests;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;
import pt.nos.libraries.data_repository.localsource.entities.ttl.Request;

/**
 * Store for Bootstrap last request times.
 */
public final class BootstrapLastRequestStore extends EntityLastRequestStore {

    public BootstrapLastRequestStore(final LastRequestDao lastRequestDao) {
        // Java requires the super call to come first, so the DAO is routed through a static helper
        // to let the null check run before the base constructor.
        super(Request.BOOTSTRAP, checkDao(lastRequestDao));
    }

    // Checks the DAO for null before it reaches the super constructor.
    private static LastRequestDao checkDao(LastRequestDao lastRequestDao) {
        Intrinsics.checkNotNullParameter(lastRequestDao, "lastRequestDao");
        return lastRequestDao;
    }
}
