package pt.nos.libraries.data_repository.repositories.lastrequests;

import pe.DaggerProvider;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import di.providers.ScopedProvider;

/**
 * get() resolves the DAO provider on every call and builds a new
 * SubscriptionValidationLastRequestStore. Nothing is cached in this factory, so reuse depends on
 * the provider alone.
 */
public final class SubscriptionValidationLastRequestStore_Factory implements ScopedProvider<SubscriptionValidationLastRequestStore> {
    private final DaggerProvider<LastRequestDao> lastRequestDaoProvider;

    public SubscriptionValidationLastRequestStore_Factory(DaggerProvider<LastRequestDao> lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    @Override
    public SubscriptionValidationLastRequestStore get() {
        return newInstance(lastRequestDaoProvider.get());
    }

    public static SubscriptionValidationLastRequestStore_Factory create(DaggerProvider<LastRequestDao> lastRequestDaoProvider) {
        return new SubscriptionValidationLastRequestStore_Factory(lastRequestDaoProvider);
    }

    /**
     * One construction path shared by get() and by direct callers that already have a DAO.
     */
    public static SubscriptionValidationLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new SubscriptionValidationLastRequestStore(lastRequestDao);
    }
}
