/*
 * Dagger factory for SearchLastRequestStore: each get fetches a LastRequestDao from the held
 * provider and builds a fresh store from it through newInstance.
 */
package pt.nos.libraries.data_repository.repositories.lastrequests.search;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import dagger.internal.Factory;

public final class SearchLastRequestStore_Factory implements Factory {
    private final Provider lastRequestDaoProvider;

    public SearchLastRequestStore_Factory(Provider lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    @Override
    public SearchLastRequestStore get() {
        // Because the Provider is raw, get returns Object and must be cast; any other type fails
        // here with ClassCastException.
        return newInstance((LastRequestDao) this.lastRequestDaoProvider.get());
    }

    public static SearchLastRequestStore_Factory create(Provider lastRequestDaoProvider) {
        return new SearchLastRequestStore_Factory(lastRequestDaoProvider);
    }

    public static SearchLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new SearchLastRequestStore(lastRequestDao);
    }
}
