/*
 * Holds references to views that have already been found in a layout: a ConstraintLayout root, an
 * error view, a nested shimmer binding and a RecyclerView.
 */
package ui.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.ShimmerBinding;

import pt.nos.libraries.commons_views.elements.ErrorFullScreenView;

public final class ErrorListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ErrorFullScreenView errorView;

  @NonNull
  public final ShimmerBinding contentHolder;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only stores the references and neither inflates nor searches for views, so callers pass in the
   * view objects themselves. contentHolder is a ShimmerBinding, not a View.
   */
  public ErrorListBinding(@NonNull ConstraintLayout rootView, @NonNull ErrorFullScreenView errorView,
      @NonNull ShimmerBinding contentHolder, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.contentHolder = contentHolder;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
