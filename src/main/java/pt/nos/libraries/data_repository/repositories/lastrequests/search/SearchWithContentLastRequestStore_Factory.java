/*
 * Dagger factory for SearchWithContentLastRequestStore that stores a provider of LastRequestDao;
 * get asks it for a DAO and passes that to newInstance, so every call yields a new store.
 */
package pt.nos.libraries.data_repository.repositories.lastrequests.search;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import dagger.internal.Factory;

public final class SearchWithContentLastRequestStore_Factory implements Factory {
    private final Provider lastRequestDaoProvider;

    public SearchWithContentLastRequestStore_Factory(Provider lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    @Override
    public SearchWithContentLastRequestStore get() {
        // The raw Provider hands back Object, so the cast is required; a provider of another type
        // throws ClassCastException at this point.
        return newInstance((LastRequestDao) this.lastRequestDaoProvider.get());
    }

    public static SearchWithContentLastRequestStore_Factory create(Provider lastRequestDaoProvider) {
        return new SearchWithContentLastRequestStore_Factory(lastRequestDaoProvider);
    }

    public static SearchWithContentLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new SearchWithContentLastRequestStore(lastRequestDao);
    }
}
