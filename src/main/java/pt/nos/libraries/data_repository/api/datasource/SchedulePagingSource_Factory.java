/*
 * Builds SchedulePagingSource objects for injection from providers of an ApiRequestUseCase, a
 * ScheduleRemoteDataSource, a service id string and a start position. Unlike the other datasource
 * factories here, two of its inputs are plain values rather than services. get casts them to
 * String and Integer, and newInstance takes the position as a primitive int.
 */
package pt.nos.libraries.data_repository.api.datasource;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;

import dagger.internal.Factory;

public final class SchedulePagingSource_Factory implements Factory {
    private final Provider apiRequestUseCaseProvider;

    /**
     * ScheduleRemoteDataSource_Factory returns this type from get and can fill this slot.
     */
    private final Provider scheduleRemoteDataSourceProvider;

    private final Provider serviceIdProvider;

    private final Provider startPositionProvider;

    public SchedulePagingSource_Factory(Provider apiRequestUseCaseProvider,
            Provider scheduleRemoteDataSourceProvider, Provider serviceIdProvider,
            Provider startPositionProvider) {
        this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
        this.scheduleRemoteDataSourceProvider = scheduleRemoteDataSourceProvider;
        this.serviceIdProvider = serviceIdProvider;
        this.startPositionProvider = startPositionProvider;
    }

    /**
     * The Integer from startPositionProvider is unboxed when it is passed to newInstance. A
     * provider returning null therefore throws NullPointerException here, before the constructor
     * is reached.
     */
    @Override
    public SchedulePagingSource get() {
        return newInstance((ApiRequestUseCase) apiRequestUseCaseProvider.get(), (ScheduleRemoteDataSource) scheduleRemoteDataSourceProvider.get(), (String) serviceIdProvider.get(), (Integer) startPositionProvider.get());
    }

    public static SchedulePagingSource_Factory create(Provider apiRequestUseCaseProvider,
            Provider scheduleRemoteDataSourceProvider, Provider serviceIdProvider,
            Provider startPositionProvider) {
        return new SchedulePagingSource_Factory(apiRequestUseCaseProvider, scheduleRemoteDataSourceProvider, serviceIdProvider, startPositionProvider);
    }

    public static SchedulePagingSource newInstance(ApiRequestUseCase apiRequestUseCase,
            ScheduleRemoteDataSource scheduleRemoteDataSource, String serviceId,
            int startPosition) {
        return new SchedulePagingSource(apiRequestUseCase, scheduleRemoteDataSource, serviceId, startPosition);
    }
}
