/*
 * Builds NodeItemRepository objects from a single remote data source provider. get() casts the
 * provided value and passes it to newInstance, which calls the constructor.
 */
package pt.nos.libraries.data_repository.repositories;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.datasource.NodeItemRemoteDataSource;

import dagger.internal.Factory;

public final class NodeItemRepository_Factory implements Factory {
    private final Provider nodeItemRemoteDataSourceProvider;

    public NodeItemRepository_Factory(Provider nodeItemRemoteDataSourceProvider) {
        this.nodeItemRemoteDataSourceProvider = nodeItemRemoteDataSourceProvider;
    }

    @Override
    public NodeItemRepository get() {
        // A new repository is built on every call. A provider bound to a different type fails here
        // with ClassCastException.
        return newInstance((NodeItemRemoteDataSource) nodeItemRemoteDataSourceProvider.get());
    }

    public static NodeItemRepository_Factory create(Provider nodeItemRemoteDataSourceProvider) {
        return new NodeItemRepository_Factory(nodeItemRemoteDataSourceProvider);
    }

    public static NodeItemRepository newInstance(NodeItemRemoteDataSource nodeItemRemoteDataSource) {
        return new NodeItemRepository(nodeItemRemoteDataSource);
    }
}
