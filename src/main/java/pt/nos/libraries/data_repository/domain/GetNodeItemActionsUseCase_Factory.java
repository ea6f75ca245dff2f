package pt.nos.libraries.data_repository.domain;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.repositories.NodeItemRepository;

import di.providers.ScopedProvider;

/**
 * Factory for GetNodeItemActionsUseCase. The repository provider is only read when get() runs.
 */
public final class GetNodeItemActionsUseCase_Factory implements ScopedProvider {
    private final DaggerProvider nodeItemRepositoryProvider;

    public GetNodeItemActionsUseCase_Factory(DaggerProvider nodeItemRepositoryProvider) {
        this.nodeItemRepositoryProvider = nodeItemRepositoryProvider;
    }

    @Override
    public GetNodeItemActionsUseCase get() {
        // Every call builds a new use case. The cast fails here if the provider yields anything
        // other than a NodeItemRepository.
        return newInstance((NodeItemRepository) this.nodeItemRepositoryProvider.get());
    }

    public static GetNodeItemActionsUseCase_Factory create(DaggerProvider nodeItemRepositoryProvider) {
        return new GetNodeItemActionsUseCase_Factory(nodeItemRepositoryProvider);
    }

    public static GetNodeItemActionsUseCase newInstance(NodeItemRepository nodeItemRepository) {
        return new GetNodeItemActionsUseCase(nodeItemRepository);
    }
}
