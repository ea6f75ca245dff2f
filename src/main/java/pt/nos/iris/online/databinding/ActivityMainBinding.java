/*
 * inflate builds activity_main without attaching it, adds it to parent only when asked, and passes
 * the root to bind. bind finds the navigation host and the loading overlay anywhere under the root
 * and fails with a NullPointerException that names a missing view.
 */
package pt.nos.iris.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import pt.nos.iris.online.R;

/**
 * View binding of activity_main: the root, the navigation host and the loading overlay.
 */
public final class ActivityMainBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final FrameLayout viewLoading;

  private ActivityMainBinding(@NonNull FrameLayout root, @NonNull FragmentContainerView navHostFragment,
      @NonNull FrameLayout viewLoading) {
    this.root = root;
    this.navHostFragment = navHostFragment;
    this.viewLoading = viewLoading;
  }

  /**
   * The class does not implement ViewBinding, so getRoot is a plain method and callers reach it
   * only through this type.
   */
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    FragmentContainerView navHostFragment = rootView.findViewById(R.id.nav_host_fragment);
    FrameLayout viewLoading = rootView.findViewById(R.id.view_loading);
    // With both views missing, the message names nav_host_fragment, the one tested first.
    if (navHostFragment == null || viewLoading == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(navHostFragment == null ? R.id.nav_host_fragment : R.id.view_loading));
    }
    // The root must be a FrameLayout; another root type throws ClassCastException here.
    return new ActivityMainBinding((FrameLayout) rootView, navHostFragment, viewLoading);
  }
}
