/*
 * Holds references to a drawer layout's views, including open and close buttons, a secondary
 * NavigationView and a RecyclerView. getRoot() returns the CustomDrawerLayout root.
 */
package app.views.secondary;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import pt.nos.libraries.commons_views.elements.CustomDrawerLayout;

import androidx.viewbinding.ViewBinding;

public final class DrawerBinding implements ViewBinding {
  public final CustomDrawerLayout rootView;

  public final Button close;

  public final Button open;

  /**
   * Declared separately from rootView although both are CustomDrawerLayout; getRoot() reads only
   * rootView, so this field never affects what getRoot() returns.
   */
  public final CustomDrawerLayout drawerLayout;

  public final NavigationView secondLevelMenu;

  public final RecyclerView recycler;

  public final TextView subtitle;

  /**
   * close comes before open and both are Button, so argument order alone decides which field gets
   * which button.
   */
  public DrawerBinding(CustomDrawerLayout rootView, Button close, Button open,
      CustomDrawerLayout drawerLayout, NavigationView secondLevelMenu, RecyclerView recycler,
      TextView subtitle) {
    this.rootView = rootView;
    this.close = close;
    this.open = open;
    this.drawerLayout = drawerLayout;
    this.secondLevelMenu = secondLevelMenu;
    this.recycler = recycler;
    this.subtitle = subtitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
