/*
 * Binds the where_to_watch_list_item layout, a RelativeLayout root holding a RecyclerView and a
 * TextView, to typed fields. inflate creates the views and passes the root to bind, which requires
 * both children and throws a NullPointerException naming the first one that is missing.
 */
package pt.nos.zalvelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.zalvelix.R;

public final class WhereToWatchListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView versionList;

  @NonNull
  public final TextView versionTitle;

  /**
   * Private; instances come only from bind, after both lookups have succeeded.
   */
  private WhereToWatchListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView versionList, @NonNull TextView versionTitle) {
    this.rootView = rootView;
    this.versionList = versionList;
    this.versionTitle = versionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhereToWatchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhereToWatchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next lines, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.where_to_watch_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhereToWatchListItemBinding bind(@NonNull View rootView) {
    // The block is left with the id of the first required view that is missing.
    int id;
    // version_list is checked first, so when both children are missing the error names
    // version_list.
    missingId: {
      id = R.id.version_list;
      RecyclerView versionList = ViewBindings.findChildViewById(rootView, id);
      if (versionList == null) {
        break missingId;
      }

      id = R.id.version_title;
      TextView versionTitle = ViewBindings.findChildViewById(rootView, id);
      if (versionTitle == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a RelativeLayout.
      return new WhereToWatchListItemBinding((RelativeLayout) rootView, versionList, versionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
