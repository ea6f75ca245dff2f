/*
 * Holds references to ten views of one layout, including a ConstraintLayout root, and exposes that
 * root through getRoot; it performs no view lookup itself.
 */
package ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pt.nos.libraries.commons_views.elements.TimeProgressBar;

public final class ZalveLixBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionsLayout;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView detailText;

  /**
   * Typed only as View, so any view class can be supplied, and callers that need a subtype must
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View footerView;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final TimeProgressBar progressBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field order, and several parameters share a type: three
   * TextViews, two plain Views and two ConstraintLayouts. Arguments passed in the wrong slot
   * therefore compile but bind the wrong view.
   */
  public ZalveLixBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull TimeProgressBar progressBar, @NonNull ImageView posterImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView detailText, @NonNull View divider,
      @NonNull ConstraintLayout actionsLayout, @NonNull View footerView) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.card = card;
    this.detailText = detailText;
    this.divider = divider;
    this.footerView = footerView;
    this.posterImage = posterImage;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
