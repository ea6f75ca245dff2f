/*
 * Wraps the toolbar_view_search layout, a FrameLayout root with one ImageView, in a typed binding.
 * Callers inflate it, optionally into a parent, or bind an existing root. Either path ends in
 * bind, which checks that the image exists before building the binding.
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

public final class ToolbarViewSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemImg;

  private ToolbarViewSearchBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemImg) {
    this.rootView = rootView;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.toolbar_view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarViewSearchBinding bind(@NonNull View rootView) {
    ImageView itemImg = ViewBindings.findChildViewById(rootView, R.id.item_img);
    if (itemImg == null) {
      // Resolves the ID's resource name so the exception message identifies the missing view.
      String missingId = rootView.getResources().getResourceName(R.id.item_img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ToolbarViewSearchBinding((FrameLayout) rootView, itemImg);
  }
}
