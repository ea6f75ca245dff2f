/*
 * Keeps references to a small header layout's views, a container, a title text and a spacer, and
 * returns the ConstraintLayout root from getRoot().
 */
package app.views.primary;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SectionHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout container;

  public final TextView title;

  public final View viewSpacer;

  /**
   * Parameters are stored in the same order as declared and are not checked for null.
   */
  public SectionHeaderBinding(ConstraintLayout rootView, LinearLayout container,
      TextView title, View viewSpacer) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.viewSpacer = viewSpacer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
