/*
 * Holds typed references to the views of the products screen layout, whose root must be a
 * ConstraintLayout. inflate hands the detached root to bind, which looks up each child by id. Each
 * of the three included loading placeholders is wrapped in its own
 * ShimmerPrinoZoProductsLoadingBinding, so the views inside them are bound here too. A required
 * view missing inside an include throws from that nested bind. The four modal guidelines are
 * optional and may be null, and every other view is required.
 */
package pt.nos.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.checkout.R;
import pt.nos.libraries.commons_views.elements.ErrorFullScreenView;
import pt.nos.libraries.commons_views.elements.ThirdLevelNavigationView;

public final class PrinoZoProductsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final Guideline gdlModalBottom;

  @Nullable
  public final Guideline gdlModalEnd;

  @Nullable
  public final Guideline gdlModalStart;

  @Nullable
  public final Guideline gdlModalTop;

  /**
   * Looked up by R.id.impulse_buy_error_view, so the field name does not match its id.
   */
  @NonNull
  public final ErrorFullScreenView prinoZoErrorView;

  /**
   * Each of the three placeholder bindings is built by binding the root view of one include, found
   * under its own include id.
   */
  @NonNull
  public final ShimmerPrinoZoProductsLoadingBinding includeShimmerFavouritesLoading1;

  @NonNull
  public final ShimmerPrinoZoProductsLoadingBinding includeShimmerFavouritesLoading2;

  @NonNull
  public final ShimmerPrinoZoProductsLoadingBinding includeShimmerFavouritesLoading3;

  @NonNull
  public final RecyclerView productsList;

  /**
   * Same object as rootView, because bind casts the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout shimmerContainer;

  @NonNull
  public final ThirdLevelNavigationView thirdLevelNavigationView;

  private PrinoZoProductsFragmentBinding(@NonNull ConstraintLayout rootView,
      @Nullable Guideline gdlModalBottom, @Nullable Guideline gdlModalEnd,
      @Nullable Guideline gdlModalStart, @Nullable Guideline gdlModalTop,
      @NonNull ErrorFullScreenView prinoZoErrorView,
      @NonNull ShimmerPrinoZoProductsLoadingBinding includeShimmerFavouritesLoading1,
      @NonNull ShimmerPrinoZoProductsLoadingBinding includeShimmerFavouritesLoading2,
      @NonNull ShimmerPrinoZoProductsLoadingBinding includeShimmerFavouritesLoading3,
      @NonNull RecyclerView productsList, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout shimmerContainer,
      @NonNull ThirdLevelNavigationView thirdLevelNavigationView) {
    this.rootView = rootView;
    this.gdlModalBottom = gdlModalBottom;
    this.gdlModalEnd = gdlModalEnd;
    this.gdlModalStart = gdlModalStart;
    this.gdlModalTop = gdlModalTop;
    this.prinoZoErrorView = prinoZoErrorView;
    this.includeShimmerFavouritesLoading1 = includeShimmerFavouritesLoading1;
    this.includeShimmerFavouritesLoading2 = includeShimmerFavouritesLoading2;
    this.includeShimmerFavouritesLoading3 = includeShimmerFavouritesLoading3;
    this.productsList = productsList;
    this.rootLayout = rootLayout;
    this.shimmerContainer = shimmerContainer;
    this.thirdLevelNavigationView = thirdLevelNavigationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrinoZoProductsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrinoZoProductsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching for the same reason as in the other bindings; attaching by hand
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.impulse_buy_products_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrinoZoProductsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Required lookups set id before searching so a break reports the missing view; the optional
    // guideline lookups leave id untouched.
    missingId: {
      Guideline gdlModalBottom = ViewBindings.findChildViewById(rootView, R.id.gdl_modal_bottom);

      Guideline gdlModalEnd = ViewBindings.findChildViewById(rootView, R.id.gdl_modal_end);

      Guideline gdlModalStart = ViewBindings.findChildViewById(rootView, R.id.gdl_modal_start);

      Guideline gdlModalTop = ViewBindings.findChildViewById(rootView, R.id.gdl_modal_top);

      id = R.id.impulse_buy_error_view;
      ErrorFullScreenView prinoZoErrorView = ViewBindings.findChildViewById(rootView, id);
      if (prinoZoErrorView == null) {
        break missingId;
      }

      id = R.id.include_shimmer_favourites_loading1;
      View includeShimmerFavouritesLoading1 = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmerFavouritesLoading1 == null) {
        break missingId;
      }
      // The nested bind runs at once, so if shimmer_view_container_ll is missing inside this
      // include, the exception names that inner id and the later views here are never checked.
      ShimmerPrinoZoProductsLoadingBinding binding_includeShimmerFavouritesLoading1 = ShimmerPrinoZoProductsLoadingBinding.bind(includeShimmerFavouritesLoading1);

      id = R.id.include_shimmer_favourites_loading2;
      View includeShimmerFavouritesLoading2 = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmerFavouritesLoading2 == null) {
        break missingId;
      }
      ShimmerPrinoZoProductsLoadingBinding binding_includeShimmerFavouritesLoading2 = ShimmerPrinoZoProductsLoadingBinding.bind(includeShimmerFavouritesLoading2);

      id = R.id.include_shimmer_favourites_loading3;
      View includeShimmerFavouritesLoading3 = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmerFavouritesLoading3 == null) {
        break missingId;
      }
      ShimmerPrinoZoProductsLoadingBinding binding_includeShimmerFavouritesLoading3 = ShimmerPrinoZoProductsLoadingBinding.bind(includeShimmerFavouritesLoading3);

      id = R.id.products_list;
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      // There is no lookup here: a root that is not a ConstraintLayout throws ClassCastException
      // rather than the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.shimmer_container;
      ConstraintLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.third_level_navigation_view;
      ThirdLevelNavigationView thirdLevelNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (thirdLevelNavigationView == null) {
        break missingId;
      }

      // The same cast root is passed both as rootView and as rootLayout.
      return new PrinoZoProductsFragmentBinding((ConstraintLayout) rootView, gdlModalBottom,
          gdlModalEnd, gdlModalStart, gdlModalTop, prinoZoErrorView,
          binding_includeShimmerFavouritesLoading1, binding_includeShimmerFavouritesLoading2,
          binding_includeShimmerFavouritesLoading3, productsList, rootLayout, shimmerContainer,
          thirdLevelNavigationView);
    }
    // Resolves the id left by the last break into its resource name, so the message says which
    // required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
