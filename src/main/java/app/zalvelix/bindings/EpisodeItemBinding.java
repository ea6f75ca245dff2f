package app.zalvelix.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EpisodeItemBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final TextView txtTitle;

  public final TextView txtTime;

  public final TextView txtDescription;

  public final ImageView imgThumb;

  public final TextView lblNew;

  public final ConstraintLayout infoLayout;

  public final View viewSeparator;

  /**
   * txtTitle, txtTime, txtDescription and lblNew are all TextViews passed by position. A call that
   * breaks this order still compiles but puts text in the wrong view.
   */
  public EpisodeItemBinding(ConstraintLayout rootView, TextView txtTitle, TextView txtTime, TextView txtDescription, ImageView imgThumb, TextView lblNew, ConstraintLayout infoLayout, View viewSeparator) {
    this.root = rootView;
    this.txtTitle = txtTitle;
    this.txtTime = txtTime;
    this.txtDescription = txtDescription;
    this.imgThumb = imgThumb;
    this.lblNew = lblNew;
    this.infoLayout = infoLayout;
    this.viewSeparator = viewSeparator;
  }

  @Override
  public final View getRoot() {
    return this.root;
  }
}
