/*
 * Builds GuideRepository objects for dependency injection from three providers: a remote schedule
 * source, a guide DAO and a last-request store. Each get() asks every provider for a value, casts
 * it to the constructor's type and hands all three to newInstance, which calls the constructor.
 * create wraps ready providers, and newInstance builds a repository straight from ready objects.
 */
package pt.nos.libraries.data_repository.repositories;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.datasource.ScheduleRemoteDataSource;
import pt.nos.libraries.data_repository.localsource.dao.GuideDao;
import pt.nos.libraries.data_repository.repositories.lastrequests.ScheduleLastRequestStore;

import dagger.internal.Factory;

public final class GuideRepository_Factory implements Factory {
    private final Provider scheduleRemoteDataSourceProvider;
    private final Provider guideDaoProvider;
    private final Provider scheduleLastRequestStoreProvider;

    public GuideRepository_Factory(Provider scheduleRemoteDataSourceProvider, Provider guideDaoProvider, Provider scheduleLastRequestStoreProvider) {
        this.scheduleRemoteDataSourceProvider = scheduleRemoteDataSourceProvider;
        this.guideDaoProvider = guideDaoProvider;
        this.scheduleLastRequestStoreProvider = scheduleLastRequestStoreProvider;
    }

    @Override
    public GuideRepository get() {
        // The providers are raw types, so one bound to the wrong type fails here with a
        // ClassCastException. Java evaluates the arguments left to right, so the remote source is
        // requested first, then the DAO, then the store.
        return newInstance((ScheduleRemoteDataSource) scheduleRemoteDataSourceProvider.get(), (GuideDao) guideDaoProvider.get(), (ScheduleLastRequestStore) scheduleLastRequestStoreProvider.get());
    }

    public static GuideRepository_Factory create(Provider scheduleRemoteDataSourceProvider, Provider guideDaoProvider, Provider scheduleLastRequestStoreProvider) {
        return new GuideRepository_Factory(scheduleRemoteDataSourceProvider, guideDaoProvider, scheduleLastRequestStoreProvider);
    }

    public static GuideRepository newInstance(ScheduleRemoteDataSource scheduleRemoteDataSource, GuideDao guideDao, ScheduleLastRequestStore scheduleLastRequestStore) {
        return new GuideRepository(scheduleRemoteDataSource, guideDao, scheduleLastRequestStore);
    }
}
