/*
 * Binds the button-with-loader layout, a ConstraintLayout root holding a button and a progress
 * bar, to typed fields. inflate builds the root and hands it to bind. bind looks up both ids in
 * order and returns the binding, or throws naming the first absent view.
 */
package pt.nos.libraries.commons_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.libraries.commons_views.R;

public final class ButtonWithLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ProgressBar loader;

  private ButtonWithLoaderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.btn = btn;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonWithLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonWithLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attaching is done by hand afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.button_with_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonWithLoaderBinding bind(@NonNull View rootView) {
    // Holds whichever id is being checked, so the message after the block names the first missing
    // view, for example id/loader when only the progress bar is absent.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Casting the root here requires it to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after both lookups have passed.
      return new ButtonWithLoaderBinding((ConstraintLayout) rootView, btn, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
