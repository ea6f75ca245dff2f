/*
 * Binds the fragment_action_drawer layout, whose RelativeLayout root must hold an ActionDrawer
 * from this library and a view with id outside_view. bind looks both up under the root and throws
 * a NullPointerException naming the first missing id. Otherwise it exposes the root twice, through
 * getRoot and as rootLayout.
 */
package pt.nos.libraries.commons_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.libraries.commons_views.R;
import pt.nos.libraries.commons_views.elements.actiondrawer.ActionDrawer;

public final class FragmentActionDrawerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionDrawer actionDrawer;

  /**
   * Typed as a plain View, so bind needs only a view with this id, of any class.
   */
  @NonNull
  public final View outsideView;

  @NonNull
  public final RelativeLayout rootLayout;

  private FragmentActionDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionDrawer actionDrawer, @NonNull View outsideView,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.actionDrawer = actionDrawer;
    this.outsideView = outsideView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, false keeps root as the inflated result. The addView below
    // attaches it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_action_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionDrawerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.action_drawer;
      // An ActionDrawer is required here; a view of another class with this id fails at this
      // assignment with ClassCastException.
      ActionDrawer actionDrawer = ViewBindings.findChildViewById(rootView, id);
      if (actionDrawer == null) {
        break missingId;
      }

      id = R.id.outside_view;
      View outsideView = ViewBindings.findChildViewById(rootView, id);
      if (outsideView == null) {
        break missingId;
      }

      // rootLayout is the root itself, taken by cast rather than lookup, so it is the same object
      // getRoot returns. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new FragmentActionDrawerBinding((RelativeLayout) rootView, actionDrawer, outsideView,
          rootLayout);
    }
    // Reached only through a break, with id still naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
