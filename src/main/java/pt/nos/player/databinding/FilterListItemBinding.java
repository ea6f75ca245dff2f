/*
 * Binds a list item layout made of a LinearLayout root and one TextView. Either inflate call
 * produces the tree and hands it to bind. bind returns an instance only when the text view is
 * found under the root, and otherwise throws a NullPointerException naming the missing id.
 */
package pt.nos.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.player.R;

public final class FilterListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterItemName;

  private FilterListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterItemName) {
    this.rootView = rootView;
    this.filterItemName = filterItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the item itself; it is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.filter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_item_name;
      TextView filterItemName = ViewBindings.findChildViewById(rootView, id);
      if (filterItemName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FilterListItemBinding((LinearLayout) rootView, filterItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
