/*
 * Stores a card layout's root together with its background image and label text; getRoot() returns
 * the ConstraintLayout root.
 */
package app.views.secondary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView selectBg;

  public final TextView selectText;

  public CardBinding(ConstraintLayout rootView, ImageView selectBg, TextView selectText) {
    this.rootView = rootView;
    this.selectBg = selectBg;
    this.selectText = selectText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
