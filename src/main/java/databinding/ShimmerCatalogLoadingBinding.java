package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding for R.layout.shimmer_catalog_loading (the catalog page's loading shimmer), written as the generated
 * ones are: the root is the shimmer frame.
 */
public final class ShimmerCatalogLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerFrame;

  private ShimmerCatalogLoadingBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ShimmerFrameLayout shimmerFrame) {
    this.rootView = rootView;
    this.shimmerFrame = shimmerFrame;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCatalogLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    ShimmerFrameLayout shimmerFrame = (ShimmerFrameLayout) rootView;
    return new ShimmerCatalogLoadingBinding((ShimmerFrameLayout) rootView, shimmerFrame);
  }
}
