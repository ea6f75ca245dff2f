/*
 * Supplies GetNodeItemActionsUseCase instances through Dagger's Factory interface. Each get() call
 * resolves the single node item repository from the stored provider and passes it to the use case
 * constructor.
 */
package pt.nos.libraries.data_repository.domain;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.repositories.NodeItemRepository;

import dagger.internal.Factory;

public final class GetNodeItemActionsUseCase_Factory implements Factory {
    private final Provider nodeItemRepositoryProvider;

    public GetNodeItemActionsUseCase_Factory(Provider nodeItemRepositoryProvider) {
        this.nodeItemRepositoryProvider = nodeItemRepositoryProvider;
    }

    @Override
    public GetNodeItemActionsUseCase get() {
        // The cast is the only type check on the raw provider, so a provider bound to another type
        // fails here with a ClassCastException.
        return newInstance((NodeItemRepository) this.nodeItemRepositoryProvider.get());
    }

    public static GetNodeItemActionsUseCase_Factory create(Provider nodeItemRepositoryProvider) {
        return new GetNodeItemActionsUseCase_Factory(nodeItemRepositoryProvider);
    }

    public static GetNodeItemActionsUseCase newInstance(NodeItemRepository nodeItemRepository) {
        return new GetNodeItemActionsUseCase(nodeItemRepository);
    }
}
