package pt.nos.catalog.ui

/**
 * Classe para exibir o shimmer e voltar a carregar os itens iniciais do ViewModel.
 */
class ShimmerRetryCallback(private val fragment: CatalogFragment) : () -> Unit {

    /**
     * The shimmer is shown first so placeholders cover the reload.
     */
    override operator fun invoke() {
        this.fragment.showShimmer()

        // Start VM
        this.fragment.catalogViewModel.loadInitialItems()
    }
}
