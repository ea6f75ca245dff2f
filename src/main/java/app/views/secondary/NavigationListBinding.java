/*
 * Exposes a navigation list layout's views, a RecyclerView, a content container, two images and a
 * ThirdLevelNavigationView, and returns the ConstraintLayout root from getRoot().
 */
package app.views.secondary;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import pt.nos.libraries.commons_views.elements.ThirdLevelNavigationView;

import androidx.viewbinding.ViewBinding;

public final class NavigationListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView listItems;

  public final ConstraintLayout content;

  public final ImageView badge;

  public final ImageView logo;

  public final ThirdLevelNavigationView navThirdLevel;

  /**
   * rootView and content are both ConstraintLayout, and badge and logo are both ImageView, so each
   * pair depends on argument order to land in the right field.
   */
  public NavigationListBinding(ConstraintLayout rootView, RecyclerView listItems,
      ConstraintLayout content, ImageView badge, ImageView logo,
      ThirdLevelNavigationView navThirdLevel) {
    this.rootView = rootView;
    this.listItems = listItems;
    this.content = content;
    this.badge = badge;
    this.logo = logo;
    this.navThirdLevel = navThirdLevel;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
