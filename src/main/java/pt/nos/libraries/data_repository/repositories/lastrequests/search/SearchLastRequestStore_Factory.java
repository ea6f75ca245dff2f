package pt.nos.libraries.data_repository.repositories.lastrequests.search;

import pe.DaggerProvider;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import di.providers.ScopedProvider;

public final class SearchLastRequestStore_Factory implements ScopedProvider {
    private final DaggerProvider lastRequestDaoProvider;

    public SearchLastRequestStore_Factory(DaggerProvider lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    @Override
    public SearchLastRequestStore get() {
        // Each call builds a new store from the provider's DAO, so nothing is cached. A provider
        // of another type fails the cast with ClassCastException.
        return newInstance((LastRequestDao) this.lastRequestDaoProvider.get());
    }

    public static SearchLastRequestStore_Factory create(DaggerProvider lastRequestDaoProvider) {
        return new SearchLastRequestStore_Factory(lastRequestDaoProvider);
    }

    public static SearchLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new SearchLastRequestStore(lastRequestDao);
    }
}
