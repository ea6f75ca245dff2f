/*
 * Binds the views of the channel_banner_item layout to typed fields. inflate creates the tree and
 * passes it to bind. bind checks each required id under the root in turn and, on the first missing
 * one, throws a NullPointerException naming that resource instead of building a partial binding.
 * The root must be a ConstraintLayout, and it is exposed both through getRoot and as
 * channelBannerRoot.
 */
package pt.nos.libraries.commons_views.databinding;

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

import pt.nos.libraries.commons_views.R;
import pt.nos.libraries.commons_views.elements.TimeProgressBar;

public final class ChannelBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bookmarkCardView;

  @NonNull
  public final ConstraintLayout channelBannerRoot;

  @NonNull
  public final ImageView channelImage;

  @NonNull
  public final ConstraintLayout channelImageAndLogoContainer;

  @NonNull
  public final ImageView channelLogo;

  @NonNull
  public final TextView channelNamePlaceholder;

  /**
   * The TimeProgressBar from this library's elements package. bind needs a view of that class
   * under content_bookmark, and a view of another class with that id fails with
   * ClassCastException.
   */
  @NonNull
  public final TimeProgressBar contentBookmark;

  @NonNull
  public final TextView contentSubtitle;

  @NonNull
  public final TextView contentTitle;

  /**
   * Stores references only; bind has already checked every one of them.
   */
  private ChannelBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bookmarkCardView, @NonNull ConstraintLayout channelBannerRoot,
      @NonNull ImageView channelImage, @NonNull ConstraintLayout channelImageAndLogoContainer,
      @NonNull ImageView channelLogo, @NonNull TextView channelNamePlaceholder,
      @NonNull TimeProgressBar contentBookmark, @NonNull TextView contentSubtitle,
      @NonNull TextView contentTitle) {
    this.rootView = rootView;
    this.bookmarkCardView = bookmarkCardView;
    this.channelBannerRoot = channelBannerRoot;
    this.channelImage = channelImage;
    this.channelImageAndLogoContainer = channelImageAndLogoContainer;
    this.channelLogo = channelLogo;
    this.channelNamePlaceholder = channelNamePlaceholder;
    this.contentBookmark = contentBookmark;
    this.contentSubtitle = contentSubtitle;
    this.contentTitle = contentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the root itself, so bind receives it. parent, when given,
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.channel_banner_item, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if bookmark_card_view is present but channel_image is missing, id holds
   * R.id.channel_image when the block is left, so the message names channel_image and the later
   * views are not searched.
   */
  @NonNull
  public static ChannelBannerItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before every lookup, so after a break it still names the view that failed.
      id = R.id.bookmark_card_view;
      CardView bookmarkCardView = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkCardView == null) {
        break missingId;
      }

      // The root itself, not a lookup. The cast runs after bookmark_card_view is found and throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout channelBannerRoot = (ConstraintLayout) rootView;

      id = R.id.channel_image;
      ImageView channelImage = ViewBindings.findChildViewById(rootView, id);
      if (channelImage == null) {
        break missingId;
      }

      id = R.id.channel_image_and_logo_container;
      // A nested ConstraintLayout found by id among the root's descendants, separate from
      // channelBannerRoot.
      ConstraintLayout channelImageAndLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (channelImageAndLogoContainer == null) {
        break missingId;
      }

      id = R.id.channel_logo;
      ImageView channelLogo = ViewBindings.findChildViewById(rootView, id);
      if (channelLogo == null) {
        break missingId;
      }

      id = R.id.channel_name_placeholder;
      TextView channelNamePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (channelNamePlaceholder == null) {
        break missingId;
      }

      id = R.id.content_bookmark;
      TimeProgressBar contentBookmark = ViewBindings.findChildViewById(rootView, id);
      if (contentBookmark == null) {
        break missingId;
      }

      id = R.id.content_subtitle;
      TextView contentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (contentSubtitle == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. channelBannerRoot and the private root field
      // receive the same object.
      return new ChannelBannerItemBinding((ConstraintLayout) rootView, bookmarkCardView,
          channelBannerRoot, channelImage, channelImageAndLogoContainer, channelLogo,
          channelNamePlaceholder, contentBookmark, contentSubtitle, contentTitle);
    }
    // Turns the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
