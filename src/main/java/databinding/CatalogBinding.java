/*
 * Holds the catalog page's views as final fields set once by the constructor, and getRoot returns
 * the ConstraintLayout root as the view the fragment shows.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import pt.nos.catalog.elements.SearchNoResultsView;
import pt.nos.libraries.commons_views.elements.ErrorFullScreenView;
import pt.nos.libraries.commons_views.recyclerview.OrientationAwareRecyclerView;

/**
 * View binding for R.layout.fragment_catalog (a catalog page): CatalogFragment looks the views up itself and hands
 * them in.
 */
public final class CatalogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ErrorFullScreenView errorView;

  @NonNull
  public final OrientationAwareRecyclerView itemsRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Kept as its own nested binding rather than a bare view, so callers reach the shimmer through
   * shimmer.shimmerFrame or shimmer.getRoot().
   */
  @NonNull
  public final ShimmerCatalogLoadingBinding shimmer;

  @NonNull
  public final SearchNoResultsView noResults;

  public CatalogBinding(@NonNull ConstraintLayout root, @NonNull ErrorFullScreenView errorView,
      @NonNull OrientationAwareRecyclerView itemsRv, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ShimmerCatalogLoadingBinding shimmer, @NonNull SearchNoResultsView noResults) {
    this.root = root;
    this.errorView = errorView;
    this.itemsRv = itemsRv;
    this.swipeRefresh = swipeRefresh;
    this.shimmer = shimmer;
    this.noResults = noResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
