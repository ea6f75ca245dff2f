/*
 * Wraps the recent_search_item layout so callers reach its icon, title, item container and two
 * spacer views through typed fields instead of repeated lookups. Callers either inflate the
 * layout, which hands the new root to bind, or pass an existing root straight to bind. bind
 * resolves every child once and either returns a complete binding or throws, so a constructed
 * binding never holds a null field.
 */
package pt.nos.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.menu.R;

public final class RecentSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view: bind casts the root itself into this field rather than looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout recentResearchRootLayout;

  @NonNull
  public final ImageView recentSearchIcon;

  @NonNull
  public final LinearLayout recentSearchItemsContainer;

  @NonNull
  public final TextView recentSearchTitle;

  @NonNull
  public final View spacingBottom;

  @NonNull
  public final View spacingTop;

  private RecentSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout recentResearchRootLayout, @NonNull ImageView recentSearchIcon,
      @NonNull LinearLayout recentSearchItemsContainer, @NonNull TextView recentSearchTitle,
      @NonNull View spacingBottom, @NonNull View spacingTop) {
    this.rootView = rootView;
    this.recentResearchRootLayout = recentResearchRootLayout;
    this.recentSearchIcon = recentSearchIcon;
    this.recentSearchItemsContainer = recentSearchItemsContainer;
    this.recentSearchTitle = recentSearchTitle;
    this.spacingBottom = spacingBottom;
    this.spacingTop = spacingTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens below with addView, so the
    // root picks up the parent's layout params either way. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.recent_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout recentResearchRootLayout = (ConstraintLayout) rootView;

      id = R.id.recent_search_icon;
      ImageView recentSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchIcon == null) {
        break missingId;
      }

      id = R.id.recent_search_items_container;
      LinearLayout recentSearchItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchItemsContainer == null) {
        break missingId;
      }

      id = R.id.recent_search_title;
      TextView recentSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchTitle == null) {
        break missingId;
      }

      id = R.id.spacing_bottom;
      View spacingBottom = ViewBindings.findChildViewById(rootView, id);
      if (spacingBottom == null) {
        break missingId;
      }

      id = R.id.spacing_top;
      View spacingTop = ViewBindings.findChildViewById(rootView, id);
      if (spacingTop == null) {
        break missingId;
      }

      return new RecentSearchItemBinding((ConstraintLayout) rootView, recentResearchRootLayout,
          recentSearchIcon, recentSearchItemsContainer, recentSearchTitle, spacingBottom,
          spacingTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
