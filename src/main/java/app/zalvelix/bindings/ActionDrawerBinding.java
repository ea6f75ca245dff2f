/*
 * Pairs a CoordinatorLayout root with the ActionDrawer it holds, both stored as passed. getRoot
 * returns the coordinator layout, so that is the view to attach, not the drawer.
 */
package app.zalvelix.bindings;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import pt.nos.libraries.commons_views.elements.actiondrawer.ActionDrawer;

public final class ActionDrawerBinding implements ViewBinding {

  public final CoordinatorLayout root;

  public final ActionDrawer actionDrawer;

  public ActionDrawerBinding(CoordinatorLayout rootView, ActionDrawer actionDrawer) {
    this.root = rootView;
    this.actionDrawer = actionDrawer;
  }

  @Override
  public final View getRoot() {
    return this.root;
  }
}
