package pt.nos.libraries.data_repository.repositories;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.api.datasource.NodeItemRemoteDataSource;

import di.providers.ScopedProvider;

/**
 * Each get() creates a new NodeItemRepository around whatever the provider returns. A provider of
 * another type fails with a ClassCastException in get().
 */
public final class NodeItemRepository_Factory implements ScopedProvider {
    private final DaggerProvider nodeItemRemoteDataSourceProvider;

    public NodeItemRepository_Factory(DaggerProvider nodeItemRemoteDataSourceProvider) {
        this.nodeItemRemoteDataSourceProvider = nodeItemRemoteDataSourceProvider;
    }

    @Override
    public NodeItemRepository get() {
        return newInstance((NodeItemRemoteDataSource) nodeItemRemoteDataSourceProvider.get());
    }

    public static NodeItemRepository_Factory create(DaggerProvider nodeItemRemoteDataSourceProvider) {
        return new NodeItemRepository_Factory(nodeItemRemoteDataSourceProvider);
    }

    public static NodeItemRepository newInstance(NodeItemRemoteDataSource nodeItemRemoteDataSource) {
        return new NodeItemRepository(nodeItemRemoteDataSource);
    }
}
