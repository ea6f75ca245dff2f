/*
 * Wraps an inflated disclaimer layout whose root is a RelativeLayout and exposes its image, text
 * and top bar views as fields. Either inflate method builds the view tree and hands it to bind.
 * bind looks up each required child by id in a fixed order, so a binding exists only when all
 * three views were found.
 */
package pt.nos.zalvelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.zalvelix.R;

public final class Disclaimer4kBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image4kStatus;

  @NonNull
  public final TextView string4kStatus;

  @NonNull
  public final View topBar;

  /**
   * Private, so bind is the only way to create an instance, and every field has been checked for
   * null before it gets here.
   */
  private Disclaimer4kBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image4kStatus,
      @NonNull TextView string4kStatus, @NonNull View topBar) {
    this.rootView = rootView;
    this.image4kStatus = image4kStatus;
    this.string4kStatus = string4kStatus;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Disclaimer4kBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Disclaimer4kBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while attaching is done
    // separately below; if attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.disclaimer4k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Disclaimer4kBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.image_4k_status;
      ImageView image4kStatus = ViewBindings.findChildViewById(rootView, id);
      if (image4kStatus == null) {
        break missingId;
      }

      id = R.id.string_4k_status;
      TextView string4kStatus = ViewBindings.findChildViewById(rootView, id);
      if (string4kStatus == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // all three children were found.
      return new Disclaimer4kBinding((RelativeLayout) rootView, image4kStatus, string4kStatus,
          topBar);
    }
    // getResourceName returns the package:type/entry form, so a layout without top_bar yields a
    // message ending in id/top_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
