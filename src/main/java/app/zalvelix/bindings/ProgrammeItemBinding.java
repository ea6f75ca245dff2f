/*
 * Holds one programme list item's views as passed to the constructor. It also exposes them under
 * two more sets of getter names, so code written for either item layout reads the same view
 * objects. Each getter returns a field directly and none builds or looks up a view. getRoot
 * returns root whatever the variant value is.
 */
package app.zalvelix.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pt.nos.libraries.commons_views.elements.TimeProgressBar;

public final class ProgrammeItemBinding implements ViewBinding {

  /**
   * Set once from the constructor's trailing argument.
   */
  public final int variant;

  public final ConstraintLayout root;

  public final TimeProgressBar progressBar;

  public final ImageView image;

  public final TextView title;

  public final ImageView icon;

  public final ImageView badgeIcon;

  public final TextView subtitle;

  public final ConstraintLayout contentLayout;

  public final ImageView thumbnail;

  public final ConstraintLayout footerLayout;

  public final View divider;

  public final View overlay;

  /**
   * Arguments are stored by position. Four ImageViews, two TextViews, two ConstraintLayouts and
   * two plain Views share types, so a swapped pair still compiles and binds the wrong view.
   */
  public ProgrammeItemBinding(ConstraintLayout rootView, TimeProgressBar progressBar, ImageView image, TextView title, ImageView icon, ImageView badgeIcon, TextView subtitle, ConstraintLayout contentLayout, ImageView thumbnail, ConstraintLayout footerLayout, View divider, View overlay, int variant) {
    this.variant = variant;
    this.root = rootView;
    this.progressBar = progressBar;
    this.image = image;
    this.title = title;
    this.icon = icon;
    this.badgeIcon = badgeIcon;
    this.subtitle = subtitle;
    this.contentLayout = contentLayout;
    this.thumbnail = thumbnail;
    this.footerLayout = footerLayout;
    this.divider = divider;
    this.overlay = overlay;
  }

  @Override
  public final View getRoot() {
    switch (this.variant) {
      default:
        return this.root;
    }
  }

  // The same views under the names of the TV-show programme item (aggregation_item_tv_show_item).
  public final ConstraintLayout getItemContainer() { return footerLayout; }
  public final ConstraintLayout getMainContainerTvShow() { return contentLayout; }
  public final ImageView getPlayButton() { return thumbnail; }
  public final ImageView getEpisodeSynopsis() { return badgeIcon; }
  public final ImageView getEpisodeAdditionalOptions() { return image; }
  /**
   * The episode title reads subtitle, while getEpisodeDuration below reads title.
   */
  public final TextView getEpisodeTitle() { return subtitle; }
  public final View getSelectedEpisodeView() { return divider; }
  public final View getSpaceBetweenEpisodes() { return overlay; }
  public final TimeProgressBar getContentBookmark() { return progressBar; }
  public final TextView getEpisodeDuration() { return title; }
  /**
   * The episode image is icon, while getPoster and getPlayButton both return thumbnail.
   */
  public final ImageView getEpisodeImage() { return icon; }

  // The same views under the names of the season's episode item (aggregation_item_episode_item).
  public final ConstraintLayout getFooter() { return footerLayout; }
  /**
   * Both alias sets share the same fields, so getContainer and getMainContainerTvShow return the
   * same contentLayout instance.
   */
  public final ConstraintLayout getContainer() { return contentLayout; }
  public final ImageView getPoster() { return thumbnail; }
  public final ImageView getBadge() { return badgeIcon; }
  public final View getDividerView() { return divider; }
  public final TimeProgressBar getBookmark() { return progressBar; }
}
