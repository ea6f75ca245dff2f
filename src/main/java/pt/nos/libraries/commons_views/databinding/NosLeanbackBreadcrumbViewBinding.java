/*
 * Binds the nos_leanback_breadcrumb_view layout, a ConstraintLayout root with a breadcrumb text
 * and a title text, to typed fields. The inflate overloads create the layout and pass its root to
 * bind. bind finds both texts by id and throws if either is missing, so a returned binding holds
 * both.
 */
package pt.nos.libraries.commons_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.libraries.commons_views.R;

public final class NosLeanbackBreadcrumbViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtBreadcrumb;

  @NonNull
  public final TextView txtTitle;

  private NosLeanbackBreadcrumbViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtBreadcrumb, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtBreadcrumb = txtBreadcrumb;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NosLeanbackBreadcrumbViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NosLeanbackBreadcrumbViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive layout params from it.
    // Attaching, if asked for, is done explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.nos_leanback_breadcrumb_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NosLeanbackBreadcrumbViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // txtBreadcrumb is checked first, so when both views are missing the error names
      // txtBreadcrumb.
      id = R.id.txtBreadcrumb;
      TextView txtBreadcrumb = ViewBindings.findChildViewById(rootView, id);
      if (txtBreadcrumb == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new NosLeanbackBreadcrumbViewBinding((ConstraintLayout) rootView, txtBreadcrumb,
          txtTitle);
    }
    // id still holds the lookup that failed, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
