/*
 * Binds a spinner row layout whose LinearLayout root holds a name label and an image view.
 * Inflation feeds into bind, which looks up the two children in order and constructs the binding
 * only when both exist.
 */
package pt.nos.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.player.R;

public final class FilterSpinnerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rowFilterName;

  /**
   * Declared as ImageView, so the view with this id must be an ImageView or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final ImageView rowImageFilterSelected;

  private FilterSpinnerRowBinding(@NonNull LinearLayout rootView, @NonNull TextView rowFilterName,
      @NonNull ImageView rowImageFilterSelected) {
    this.rootView = rootView;
    this.rowFilterName = rowFilterName;
    this.rowImageFilterSelected = rowImageFilterSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_spinner_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSpinnerRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. If the name is found but the image is not, id still holds
    // row_image_filter_selected when the block is left, and the exception names that resource.
    missingId: {
      id = R.id.row_filter_name;
      TextView rowFilterName = ViewBindings.findChildViewById(rootView, id);
      if (rowFilterName == null) {
        break missingId;
      }

      id = R.id.row_image_filter_selected;
      ImageView rowImageFilterSelected = ViewBindings.findChildViewById(rootView, id);
      if (rowImageFilterSelected == null) {
        break missingId;
      }

      return new FilterSpinnerRowBinding((LinearLayout) rootView, rowFilterName,
          rowImageFilterSelected);
    }
    // The id is resolved to its full resource name so the message reads as a name instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
