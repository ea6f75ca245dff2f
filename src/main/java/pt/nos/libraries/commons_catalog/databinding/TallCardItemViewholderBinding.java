/*
 * View binding for the tall_card_item_viewholder layout, whose only view is a TallCardItem root.
 * bind rejects null, casts the root, and stores it twice, so the tallCardItem field and getRoot
 * return the same card.
 */
package pt.nos.libraries.commons_catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import pt.nos.libraries.commons_catalog.R;
import pt.nos.libraries.commons_views.elements.cardItem.TallCardItem;

public final class TallCardItemViewholderBinding implements ViewBinding {
  private final TallCardItem rootView;

  /**
   * Same reference as rootView, exposed under a named field.
   */
  public final TallCardItem tallCardItem;

  private TallCardItemViewholderBinding(TallCardItem rootView,
      TallCardItem tallCardItem) {
    this.rootView = rootView;
    this.tallCardItem = tallCardItem;
  }

  @Override
  public TallCardItem getRoot() {
    return rootView;
  }

  public static TallCardItemViewholderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TallCardItemViewholderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the card itself. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tall_card_item_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TallCardItemViewholderBinding bind(View rootView) {
    // Reports the parameter name, since there is no child view ID to put in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException at this cast.
    TallCardItem tallCardItem = (TallCardItem) rootView;

    return new TallCardItemViewholderBinding((TallCardItem) rootView, tallCardItem);
  }
}
