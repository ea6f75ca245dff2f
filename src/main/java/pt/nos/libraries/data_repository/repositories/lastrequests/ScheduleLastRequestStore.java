package pt.nos.libraries.data_repository.repositories.lastrequests;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;
import pt.nos.libraries.data_repository.localsource.entities.ttl.Request;

/**
 * Store for schedule last request times.
 */
public final class ScheduleLastRequestStore extends EntityLastRequestStore {

    public ScheduleLastRequestStore(final LastRequestDao lastRequestDao) {
        // Bound to the SCHEDULE request key. The DAO passes through a static helper because Java
        // allows no statement before the super call.
        super(Request.SCHEDULE, checkDao(lastRequestDao));
    }

    // Checks the DAO for null before it reaches the super constructor.
    private static LastRequestDao checkDao(LastRequestDao lastRequestDao) {
        Intrinsics.checkNotNullParameter(lastRequestDao, "lastRequestDao");
        return lastRequestDao;
    }
}
