/*
 * Holds typed references to the views of one channel_list_item row, so callers reach its children
 * without looking each one up. inflate builds the layout, adds it to the parent only when asked,
 * and hands the root to bind. bind finds every required child by id, stops with a
 * NullPointerException at the first one it can't find, and passes the views it found to the
 * private constructor. Both the row's root layout and getRoot return the inflated root view.
 */
package pt.nos.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.libraries.commons_views.elements.TimeProgressBar;
import pt.nos.player.R;

/**
 * Binding for channel_list_item, one row of the player's channel list (ChannelListAdapter).
 */
public final class ChannelListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final CardView bookmarkCardView;
  @NonNull
  public final LinearLayout channelInfoContainer;
  @NonNull
  public final LinearLayout channelItemRootLayout;
  @NonNull
  public final ImageView channelLogo;
  @NonNull
  public final View channelLogoContainer;
  @NonNull
  public final TextView channelNamePlaceholder;
  @NonNull
  public final TimeProgressBar contentBookmark;
  @NonNull
  public final TextView contentSubtitle;
  @NonNull
  public final TextView contentTitle;

  private ChannelListItemBinding(@NonNull LinearLayout rootView, @NonNull CardView bookmarkCardView,
      @NonNull LinearLayout channelInfoContainer, @NonNull ImageView channelLogo,
      @NonNull View channelLogoContainer, @NonNull TextView channelNamePlaceholder,
      @NonNull TimeProgressBar contentBookmark, @NonNull TextView contentSubtitle,
      @NonNull TextView contentTitle) {
    this.rootView = rootView;
    this.bookmarkCardView = bookmarkCardView;
    this.channelInfoContainer = channelInfoContainer;
    // No separate lookup is made for the root layout, so channelItemRootLayout and rootView are
    // the same object.
    this.channelItemRootLayout = rootView;
    this.channelLogo = channelLogo;
    this.channelLogoContainer = channelLogoContainer;
    this.channelNamePlaceholder = channelNamePlaceholder;
    this.contentBookmark = contentBookmark;
    this.contentSubtitle = contentSubtitle;
    this.contentTitle = contentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the parent supplies layout params but
    // does not get the view yet. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.channel_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelListItemBinding bind(@NonNull View rootView) {
    // The position of each id sets its index in views, and the constructor call below depends on
    // that order: index 0 is the bookmark card and index 7 is the content title.
    int[] ids = {R.id.bookmark_card_view, R.id.channel_info_container, R.id.channel_logo,
        R.id.channel_logo_container, R.id.channel_name_placeholder, R.id.content_bookmark,
        R.id.content_subtitle, R.id.content_title};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // If any one id is missing, the whole bind fails. The exception message names that id's
      // resource.
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // These casts assume the layout's views have these types, and the root must be a LinearLayout.
    return new ChannelListItemBinding((LinearLayout) rootView, (CardView) views[0],
        (LinearLayout) views[1], (ImageView) views[2], views[3], (TextView) views[4],
        (TimeProgressBar) views[5], (TextView) views[6], (TextView) views[7]);
  }
}
