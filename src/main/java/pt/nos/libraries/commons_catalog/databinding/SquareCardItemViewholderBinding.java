/*
 * View binding for the square_card_item_viewholder layout, whose only view is a SquareCardItem
 * root. No child lookups are needed, so bind only checks and casts that root. Both getRoot and
 * squareCardItem then refer to it.
 */
package pt.nos.libraries.commons_catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import pt.nos.libraries.commons_catalog.R;
import pt.nos.libraries.commons_views.elements.cardItem.SquareCardItem;

public final class SquareCardItemViewholderBinding implements ViewBinding {
  private final SquareCardItem rootView;

  /**
   * Same object as rootView and getRoot, kept so callers can reach the card through a named field.
   */
  public final SquareCardItem squareCardItem;

  private SquareCardItemViewholderBinding(SquareCardItem rootView,
      SquareCardItem squareCardItem) {
    this.rootView = rootView;
    this.squareCardItem = squareCardItem;
  }

  @Override
  public SquareCardItem getRoot() {
    return rootView;
  }

  public static SquareCardItemViewholderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SquareCardItemViewholderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the card itself. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.square_card_item_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SquareCardItemViewholderBinding bind(View rootView) {
    // Fails early with the parameter name, because there are no child IDs to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SquareCardItem throws ClassCastException here.
    SquareCardItem squareCardItem = (SquareCardItem) rootView;

    return new SquareCardItemViewholderBinding((SquareCardItem) rootView, squareCardItem);
  }
}
