package pt.nos.libraries.data_repository.repositories.lastrequests;

import pe.DaggerProvider;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import di.providers.ScopedProvider;

/**
 * Every get() re-reads the DAO provider and returns a new ScheduleLastRequestStore. This factory
 * keeps no store between calls.
 */
public final class ScheduleLastRequestStore_Factory implements ScopedProvider<ScheduleLastRequestStore> {
    private final DaggerProvider<LastRequestDao> lastRequestDaoProvider;

    public ScheduleLastRequestStore_Factory(DaggerProvider<LastRequestDao> lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    @Override
    public ScheduleLastRequestStore get() {
        return newInstance(lastRequestDaoProvider.get());
    }

    public static ScheduleLastRequestStore_Factory create(DaggerProvider<LastRequestDao> lastRequestDaoProvider) {
        return new ScheduleLastRequestStore_Factory(lastRequestDaoProvider);
    }

    /**
     * Used by get() and directly by callers holding a DAO, giving one construction path.
     */
    public static ScheduleLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new ScheduleLastRequestStore(lastRequestDao);
    }
}
