package app.zalvelix.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EpisodeItemBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView durationText;

  public final ImageView imageView;

  public final TextView badgeText;

  public final ConstraintLayout infoLayout;

  public final View separator;

  /**
   * titleText, subtitleText, durationText and badgeText (the provider name) are all TextViews passed by position. A call that
   * breaks this order still compiles but puts text in the wrong view.
   */
  public EpisodeItemBinding(ConstraintLayout rootView, TextView titleText, TextView subtitleText, TextView durationText, ImageView imageView, TextView badgeText, ConstraintLayout infoLayout, View separator) {
    this.root = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
    this.imageView = imageView;
    this.badgeText = badgeText;
    this.infoLayout = infoLayout;
    this.separator = separator;
  }

  @Override
  public final View getRoot() {
    return this.root;
  }
}
