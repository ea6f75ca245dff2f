/*
 * Holds typed references to the views of the channel_item layout, so adapters skip repeated
 * lookups. inflate creates the layout and hands it to bind. bind looks up each child id, fails at
 * the first one that is absent, and casts the found views into the constructor's slots. The root
 * ConstraintLayout fills both root and channelItemRootLayout.
 */
package pt.nos.channels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.channels.R;
import pt.nos.libraries.commons_views.elements.TimeProgressBar;

/**
 * Binding for channel_item, one row of the live channels list (both channel adapters build it).
 */
public final class ChannelItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final CardView bookmarkCardView;
  @NonNull
  public final ConstraintLayout channelItemRootLayout;
  @NonNull
  public final ImageView channelLogo;
  @NonNull
  public final TextView channelNamePlaceholder;
  @NonNull
  public final TimeProgressBar contentBookmark;
  @NonNull
  public final TextView contentScheduleText;
  @NonNull
  public final TextView contentSubtitleText;
  @NonNull
  public final TextView contentTitleText;
  @NonNull
  public final ImageView guideBtn;
  @NonNull
  public final ImageView infoPiBtn;
  @NonNull
  public final View selectedChannelView;
  @NonNull
  public final View space;

  public ChannelItemBinding(@NonNull ConstraintLayout root, @NonNull CardView bookmarkCardView,
      @NonNull ConstraintLayout channelItemRootLayout, @NonNull ImageView channelLogo,
      @NonNull TextView channelNamePlaceholder, @NonNull TimeProgressBar contentBookmark,
      @NonNull TextView contentScheduleText, @NonNull TextView contentSubtitleText,
      @NonNull TextView contentTitleText, @NonNull ImageView guideBtn, @NonNull ImageView infoPiBtn,
      @NonNull View selectedChannelView, @NonNull View space) {
    this.root = root;
    this.bookmarkCardView = bookmarkCardView;
    this.channelItemRootLayout = channelItemRootLayout;
    this.channelLogo = channelLogo;
    this.channelNamePlaceholder = channelNamePlaceholder;
    this.contentBookmark = contentBookmark;
    this.contentScheduleText = contentScheduleText;
    this.contentSubtitleText = contentSubtitleText;
    this.contentTitleText = contentTitleText;
    this.guideBtn = guideBtn;
    this.infoPiBtn = infoPiBtn;
    this.selectedChannelView = selectedChannelView;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent for layout params. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelItemBinding bind(@NonNull View rootView) {
    // The order of this array fixes the indexes used below, from views[0] for bookmark_card_view
    // to views[10] for space. Adding or moving an id means changing the casts in the constructor
    // call to match.
    int[] ids = {R.id.bookmark_card_view, R.id.channel_logo, R.id.channel_name_placeholder,
        R.id.content_bookmark, R.id.content_schedule_text, R.id.content_subtitle_text,
        R.id.content_title_text, R.id.guide_btn, R.id.info_pi_btn, R.id.selected_channel_view,
        R.id.space};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Looks inside rootView's children and their subtrees, so the root itself is never matched.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // The loop stops at the first absent id. If guide_btn were missing, index 7 throws and the
        // later ids are not checked.
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
    ConstraintLayout root = (ConstraintLayout) rootView;
    // channelItemRootLayout receives the root view itself rather than a looked-up child, so it has
    // no entry in the ids array.
    return new ChannelItemBinding(root, (CardView) views[0], root, (ImageView) views[1],
        (TextView) views[2], (TimeProgressBar) views[3], (TextView) views[4], (TextView) views[5],
        (TextView) views[6], (ImageView) views[7], (ImageView) views[8], views[9], views[10]);
  }
}
