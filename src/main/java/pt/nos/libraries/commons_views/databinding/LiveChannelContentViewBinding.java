/*
 * Binds the live channel content layout: a CardView, a TimeProgressBar, three ImageViews, a
 * LinearLayout, three TextViews and the root ConstraintLayout. Both inflate overloads create the
 * tree from R.layout.live_channel_content_view and feed it to bind, and bind can also wrap a tree
 * built elsewhere. bind checks each required child by ID in declaration order and constructs the
 * binding only when all nine are found, so holders of a binding can use any field without null
 * checks.
 */
package pt.nos.libraries.commons_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.libraries.commons_views.R;
import pt.nos.libraries.commons_views.elements.TimeProgressBar;

public final class LiveChannelContentViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot; refers to the same view as liveChannelContentRootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewLiveChannelContentBookmark;

  @NonNull
  public final TimeProgressBar liveChannelContentBookmark;

  @NonNull
  public final ImageView liveChannelContentImage;

  @NonNull
  public final LinearLayout liveChannelContentLlImage;

  @NonNull
  public final ImageView liveChannelContentPlayButton;

  @NonNull
  public final ImageView liveChannelContentPlayEllipse;

  @NonNull
  public final ConstraintLayout liveChannelContentRootLayout;

  @NonNull
  public final TextView liveChannelContentScheduleText;

  @NonNull
  public final TextView liveChannelContentSubtitleText;

  @NonNull
  public final TextView liveChannelContentTitleText;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up argument
   * for null.
   */
  private LiveChannelContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewLiveChannelContentBookmark,
      @NonNull TimeProgressBar liveChannelContentBookmark, @NonNull ImageView liveChannelContentImage,
      @NonNull LinearLayout liveChannelContentLlImage,
      @NonNull ImageView liveChannelContentPlayButton,
      @NonNull ImageView liveChannelContentPlayEllipse,
      @NonNull ConstraintLayout liveChannelContentRootLayout,
      @NonNull TextView liveChannelContentScheduleText,
      @NonNull TextView liveChannelContentSubtitleText,
      @NonNull TextView liveChannelContentTitleText) {
    this.rootView = rootView;
    this.cardViewLiveChannelContentBookmark = cardViewLiveChannelContentBookmark;
    this.liveChannelContentBookmark = liveChannelContentBookmark;
    this.liveChannelContentImage = liveChannelContentImage;
    this.liveChannelContentLlImage = liveChannelContentLlImage;
    this.liveChannelContentPlayButton = liveChannelContentPlayButton;
    this.liveChannelContentPlayEllipse = liveChannelContentPlayEllipse;
    this.liveChannelContentRootLayout = liveChannelContentRootLayout;
    this.liveChannelContentScheduleText = liveChannelContentScheduleText;
    this.liveChannelContentSubtitleText = liveChannelContentSubtitleText;
    this.liveChannelContentTitleText = liveChannelContentTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller adds getRoot() to a
   * hierarchy later.
   */
  @NonNull
  public static LiveChannelContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChannelContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. Attachment, when requested, happens on the next
    // lines through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.live_channel_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view; given a tree from another layout, the first missing ID ends the
   * lookups.
   */
  @NonNull
  public static LiveChannelContentViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so leaving the block by break keeps the ID of the view that was
    // not found, and the lookups after that one never run.
    missingId: {
      id = R.id.card_view_live_channel_content_bookmark;
      CardView cardViewLiveChannelContentBookmark = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLiveChannelContentBookmark == null) {
        break missingId;
      }

      id = R.id.live_channel_content_bookmark;
      TimeProgressBar liveChannelContentBookmark = ViewBindings.findChildViewById(rootView, id);
      if (liveChannelContentBookmark == null) {
        break missingId;
      }

      id = R.id.live_channel_content_image;
      ImageView liveChannelContentImage = ViewBindings.findChildViewById(rootView, id);
      if (liveChannelContentImage == null) {
        break missingId;
      }

      id = R.id.live_channel_content_ll_image;
      LinearLayout liveChannelContentLlImage = ViewBindings.findChildViewById(rootView, id);
      if (liveChannelContentLlImage == null) {
        break missingId;
      }

      id = R.id.live_channel_content_play_button;
      ImageView liveChannelContentPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (liveChannelContentPlayButton == null) {
        break missingId;
      }

      id = R.id.live_channel_content_play_ellipse;
      ImageView liveChannelContentPlayEllipse = ViewBindings.findChildViewById(rootView, id);
      if (liveChannelContentPlayEllipse == null) {
        break missingId;
      }

      // Filled from the root by a cast rather than a lookup, so id still names
      // live_channel_content_play_ellipse at this point and cannot be reported from here.
      ConstraintLayout liveChannelContentRootLayout = (ConstraintLayout) rootView;

      id = R.id.live_channel_content_schedule_text;
      TextView liveChannelContentScheduleText = ViewBindings.findChildViewById(rootView, id);
      if (liveChannelContentScheduleText == null) {
        break missingId;
      }

      id = R.id.live_channel_content_subtitle_text;
      TextView liveChannelContentSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (liveChannelContentSubtitleText == null) {
        break missingId;
      }

      id = R.id.live_channel_content_title_text;
      TextView liveChannelContentTitleText = ViewBindings.findChildViewById(rootView, id);
      if (liveChannelContentTitleText == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts yield the same object.
      return new LiveChannelContentViewBinding((ConstraintLayout) rootView,
          cardViewLiveChannelContentBookmark, liveChannelContentBookmark, liveChannelContentImage,
          liveChannelContentLlImage, liveChannelContentPlayButton, liveChannelContentPlayEllipse,
          liveChannelContentRootLayout, liveChannelContentScheduleText,
          liveChannelContentSubtitleText, liveChannelContentTitleText);
    }
    // For example, if the schedule text view is absent, the seventh lookup breaks with id equal to
    // R.id.live_channel_content_schedule_text, and the exception message ends in
    // id/live_channel_content_schedule_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
