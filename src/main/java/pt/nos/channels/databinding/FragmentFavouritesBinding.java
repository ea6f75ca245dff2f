/*
 * Binds the favourites screen layout, whose root is a ConstraintLayout, to typed references to its
 * child views. The inflate overloads build the tree from R.layout.fragment_favourites and pass its
 * root to bind. bind requires most views, leaves the screen container and the four modal
 * guidelines optional, and binds the included shimmer block through
 * ShimmerFavouritesLoadingBinding.bind. A missing required view ends binding with a
 * NullPointerException that names its id. No binding is returned in that case.
 */
package pt.nos.channels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.channels.R;
import pt.nos.libraries.commons_views.elements.ErrorFullScreenView;

public final class FragmentFavouritesBinding implements ViewBinding {
  /**
   * The ConstraintLayout root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCleanSelection;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout btnContainer;

  /**
   * btnEnd and btnStart are Guidelines that bind requires, unlike the four modal guidelines
   * further down, which it leaves optional.
   */
  @NonNull
  public final Guideline btnEnd;

  @NonNull
  public final Guideline btnStart;

  @NonNull
  public final LinearLayout categoriesContainer;

  @NonNull
  public final ErrorFullScreenView favouritesErrorView;

  /**
   * Null when the layout lacks this id, because bind does not check it; the modal guidelines below
   * follow the same rule.
   */
  @Nullable
  public final ConstraintLayout favouritesScreenContainer;

  @Nullable
  public final Guideline gdlFavouritesModalBottom;

  @Nullable
  public final Guideline gdlFavouritesModalEnd;

  @Nullable
  public final Guideline gdlFavouritesModalStart;

  @Nullable
  public final Guideline gdlFavouritesModalTop;

  /**
   * A nested binding over the included loading block, not a view; its ShimmerFrameLayout and inner
   * LinearLayout are reached through its fields.
   */
  @NonNull
  public final ShimmerFavouritesLoadingBinding includeShimmerFavouritesLoading;

  @NonNull
  public final TextView numSelectedChannels;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView topBarTitle;

  @NonNull
  public final ConstraintLayout topbarContainer;

  @NonNull
  public final RelativeLayout totalChannelsSelectedContainer;

  /**
   * Public, so a caller can build one from any references without the checks bind makes; the
   * values are stored as given.
   */
  public FragmentFavouritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCleanSelection, @NonNull ImageView btnClose, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout btnContainer, @NonNull Guideline btnEnd, @NonNull Guideline btnStart,
      @NonNull LinearLayout categoriesContainer, @NonNull ErrorFullScreenView favouritesErrorView,
      @Nullable ConstraintLayout favouritesScreenContainer,
      @Nullable Guideline gdlFavouritesModalBottom, @Nullable Guideline gdlFavouritesModalEnd,
      @Nullable Guideline gdlFavouritesModalStart, @Nullable Guideline gdlFavouritesModalTop,
      @NonNull ShimmerFavouritesLoadingBinding includeShimmerFavouritesLoading,
      @NonNull TextView numSelectedChannels, @NonNull NestedScrollView scrollView,
      @NonNull TextView topBarTitle, @NonNull ConstraintLayout topbarContainer,
      @NonNull RelativeLayout totalChannelsSelectedContainer) {
    this.rootView = rootView;
    this.btnCleanSelection = btnCleanSelection;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnContainer = btnContainer;
    this.btnEnd = btnEnd;
    this.btnStart = btnStart;
    this.categoriesContainer = categoriesContainer;
    this.favouritesErrorView = favouritesErrorView;
    this.favouritesScreenContainer = favouritesScreenContainer;
    this.gdlFavouritesModalBottom = gdlFavouritesModalBottom;
    this.gdlFavouritesModalEnd = gdlFavouritesModalEnd;
    this.gdlFavouritesModalStart = gdlFavouritesModalStart;
    this.gdlFavouritesModalTop = gdlFavouritesModalTop;
    this.includeShimmerFavouritesLoading = includeShimmerFavouritesLoading;
    this.numSelectedChannels = numSelectedChannels;
    this.scrollView = scrollView;
    this.topBarTitle = topBarTitle;
    this.topbarContainer = topbarContainer;
    this.totalChannelsSelectedContainer = totalChannelsSelectedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no parent layout params until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params; the root is added by hand
    // on the next lines.
    View root = inflater.inflate(R.layout.fragment_favourites, parent, false);
    // If attachToParent is true, parent must be non-null, or addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding both go through bind, so an inflated tree gets the same required-view
    // checks as a tree passed in directly.
    return bind(root);
  }

  @NonNull
  public static FragmentFavouritesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below; optional views may stay null.
    int id;
    missingId: {
      // Each lookup stores its id first, so a break leaves id naming the required view that was
      // missing, and no later lookup runs to overwrite it.
      id = R.id.btn_clean_selection;
      LinearLayout btnCleanSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnCleanSelection == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_container;
      ConstraintLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      // The button guidelines are checked like any other required view, so a layout without them
      // fails here.
      id = R.id.btn_end;
      Guideline btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Guideline btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.categories_container;
      LinearLayout categoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoriesContainer == null) {
        break missingId;
      }

      id = R.id.favourites_error_view;
      ErrorFullScreenView favouritesErrorView = ViewBindings.findChildViewById(rootView, id);
      if (favouritesErrorView == null) {
        break missingId;
      }

      // Optional lookups: the absence of a view is kept as null and binding continues.
      id = R.id.favourites_screen_container;
      ConstraintLayout favouritesScreenContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.gdl_favourites_modal_bottom;
      Guideline gdlFavouritesModalBottom = ViewBindings.findChildViewById(rootView, id);

      id = R.id.gdl_favourites_modal_end;
      Guideline gdlFavouritesModalEnd = ViewBindings.findChildViewById(rootView, id);

      id = R.id.gdl_favourites_modal_start;
      Guideline gdlFavouritesModalStart = ViewBindings.findChildViewById(rootView, id);

      id = R.id.gdl_favourites_modal_top;
      Guideline gdlFavouritesModalTop = ViewBindings.findChildViewById(rootView, id);

      // The include's root must exist at this level; its inner view is checked separately by the
      // nested bind.
      id = R.id.include_shimmer_favourites_loading;
      View includeShimmerFavouritesLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmerFavouritesLoading == null) {
        break missingId;
      }
      // Throws with the id of shimmer_view_container_ll if the included block lacks that child,
      // even when every view at this level is present.
      ShimmerFavouritesLoadingBinding binding_includeShimmerFavouritesLoading = ShimmerFavouritesLoadingBinding.bind(includeShimmerFavouritesLoading);

      id = R.id.num_selected_channels;
      TextView numSelectedChannels = ViewBindings.findChildViewById(rootView, id);
      if (numSelectedChannels == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_bar_title;
      TextView topBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (topBarTitle == null) {
        break missingId;
      }

      id = R.id.topbar_container;
      ConstraintLayout topbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (topbarContainer == null) {
        break missingId;
      }

      id = R.id.total_channels_selected_container;
      RelativeLayout totalChannelsSelectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalChannelsSelectedContainer == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws a
      // ClassCastException only after every lookup has passed.
      return new FragmentFavouritesBinding((ConstraintLayout) rootView, btnCleanSelection, btnClose,
          btnConfirm, btnContainer, btnEnd, btnStart, categoriesContainer, favouritesErrorView,
          favouritesScreenContainer, gdlFavouritesModalBottom, gdlFavouritesModalEnd,
          gdlFavouritesModalStart, gdlFavouritesModalTop, binding_includeShimmerFavouritesLoading,
          numSelectedChannels, scrollView, topBarTitle, topbarContainer,
          totalChannelsSelectedContainer);
    }
    // Reached only through a break. For example, if btn_confirm is missing, id is R.id.btn_confirm
    // and the message ends with its full resource name, one ending in id/btn_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
