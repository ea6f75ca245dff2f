/*
 * Binds the common_green_top_bar layout, whose ConstraintLayout root must contain two ImageView
 * controls and a title TextView. inflate creates the tree and hands it to bind, which looks up
 * btn_back, btn_close and top_bar_title in that order and throws a NullPointerException naming the
 * first that is missing. A built binding holds fixed references to those three views and the root.
 */
package pt.nos.libraries.commons_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.libraries.commons_views.R;

public final class CommonGreenTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView topBarTitle;

  private CommonGreenTopBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClose, @NonNull TextView topBarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.topBarTitle = topBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonGreenTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonGreenTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root, not parent, is returned and bound. parent, when
    // given, only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.common_green_top_bar, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonGreenTopBarBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // Example: if btn_back exists but btn_close does not, id holds R.id.btn_close at the break,
    // and top_bar_title is never searched.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.top_bar_title;
      TextView topBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (topBarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout. It runs
      // only after all three lookups have succeeded.
      return new CommonGreenTopBarBinding((ConstraintLayout) rootView, btnBack, btnClose,
          topBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
