/*
 * Binds the filters drawer layout: inflate builds it from R.layout.fragment_filters_drawer, and
 * bind requires a single FiltersDrawer child under the ConstraintLayout root, throwing a
 * NullPointerException that names the id when that child is absent.
 */
package pt.nos.channels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.channels.R;
import pt.nos.channels.ui.filters.FiltersDrawer;

public final class FragmentFiltersDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FiltersDrawer filtersDrawer;

  private FragmentFiltersDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FiltersDrawer filtersDrawer) {
    this.rootView = rootView;
    this.filtersDrawer = filtersDrawer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiltersDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiltersDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Non-null parent only supplies layout params here; if attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_filters_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiltersDrawerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // The only lookup, so the exception below can only name filters_drawer.
      id = R.id.filters_drawer;
      FiltersDrawer filtersDrawer = ViewBindings.findChildViewById(rootView, id);
      if (filtersDrawer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, after the lookup
      // has passed.
      return new FragmentFiltersDrawerBinding((ConstraintLayout) rootView, filtersDrawer);
    }
    // Reached only when the FiltersDrawer lookup found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
