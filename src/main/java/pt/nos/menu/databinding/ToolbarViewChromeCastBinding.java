/*
 * Wraps the toolbar_view_chrome_cast layout, a FrameLayout root holding a single ImageView.
 * inflate builds the tree and passes the root to bind, which returns a binding when the image is
 * found and otherwise throws.
 */
package pt.nos.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.menu.R;

public final class ToolbarViewChromeCastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemImg;

  private ToolbarViewChromeCastBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemImg) {
    this.rootView = rootView;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarViewChromeCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarViewChromeCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; addView attaches afterwards only when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_view_chrome_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarViewChromeCastBinding bind(@NonNull View rootView) {
    // With only one required child, the failure is handled inline rather than with a labeled block
    // and a tracked ID.
    ImageView itemImg = ViewBindings.findChildViewById(rootView, R.id.item_img);
    if (itemImg == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ToolbarViewChromeCastBinding((FrameLayout) rootView, itemImg);
  }
}
