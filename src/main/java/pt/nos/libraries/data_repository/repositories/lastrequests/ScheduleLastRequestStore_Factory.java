/*
 * Dagger factory for ScheduleLastRequestStore: create keeps a LastRequestDao provider, and get
 * resolves it and constructs the store through newInstance.
 */
package pt.nos.libraries.data_repository.repositories.lastrequests;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import dagger.internal.Factory;

public final class ScheduleLastRequestStore_Factory implements Factory<ScheduleLastRequestStore> {
    private final Provider<LastRequestDao> lastRequestDaoProvider;

    public ScheduleLastRequestStore_Factory(Provider<LastRequestDao> lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    @Override
    public ScheduleLastRequestStore get() {
        // Each call looks up the DAO again and builds a new store. The constructor throws if the
        // provider yields null.
        return newInstance(lastRequestDaoProvider.get());
    }

    public static ScheduleLastRequestStore_Factory create(Provider<LastRequestDao> lastRequestDaoProvider) {
        return new ScheduleLastRequestStore_Factory(lastRequestDaoProvider);
    }

    /**
     * Builds a store directly, without a provider, when the DAO is already at hand.
     */
    public static ScheduleLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new ScheduleLastRequestStore(lastRequestDao);
    }
}
