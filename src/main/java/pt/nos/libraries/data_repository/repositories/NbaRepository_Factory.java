/*
 * Builds NbaRepository objects from one provider of NbaDataSource. Each get() casts the provided
 * value and constructs a new repository through newInstance.
 */
package pt.nos.libraries.data_repository.repositories;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.datasource.NbaDataSource;

import dagger.internal.Factory;

public final class NbaRepository_Factory implements Factory {
    private final Provider nbaSourceProvider;

    public NbaRepository_Factory(Provider nbaSourceProvider) {
        this.nbaSourceProvider = nbaSourceProvider;
    }

    @Override
    public NbaRepository get() {
        return newInstance((NbaDataSource) nbaSourceProvider.get());
    }

    public static NbaRepository_Factory create(Provider nbaSourceProvider) {
        return new NbaRepository_Factory(nbaSourceProvider);
    }

    public static NbaRepository newInstance(NbaDataSource nbaDataSource) {
        return new NbaRepository(nbaDataSource);
    }
}
