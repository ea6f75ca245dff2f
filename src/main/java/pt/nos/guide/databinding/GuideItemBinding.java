/*
 * Gives typed access to the views of the guide_item layout. inflate creates the layout without
 * letting the inflater attach it, adds it to the parent itself when asked, and hands the root to
 * bind. bind looks up each required child by id in a fixed order and stops at the first one that
 * is absent, throwing with that id's resource name. Otherwise it passes every view to the private
 * constructor, so no field of a built binding is null.
 */
package pt.nos.guide.databinding;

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

import pt.nos.guide.R;
import pt.nos.libraries.commons_views.elements.TimeProgressBar;

public final class GuideItemBinding implements ViewBinding {
  /**
   * Same object as rootLayout, held as the value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bookmarkCardView;

  @NonNull
  public final TimeProgressBar contentBookmark;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView contentStartTime;

  @NonNull
  public final TextView contentSubtitleText;

  @NonNull
  public final TextView contentTitleText;

  @NonNull
  public final CardView imageCardView;

  /**
   * Typed as plain View, so whatever view class sits at live_content_view is accepted.
   */
  @NonNull
  public final View liveContentView;

  @NonNull
  public final LinearLayout metadataContainer;

  /**
   * Not looked up by id: bind fills it by casting the root view itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View spaceFromBottom;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private GuideItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bookmarkCardView, @NonNull TimeProgressBar contentBookmark,
      @NonNull ImageView contentImage, @NonNull TextView contentStartTime,
      @NonNull TextView contentSubtitleText, @NonNull TextView contentTitleText,
      @NonNull CardView imageCardView, @NonNull View liveContentView,
      @NonNull LinearLayout metadataContainer, @NonNull ConstraintLayout rootLayout,
      @NonNull View spaceFromBottom) {
    this.rootView = rootView;
    this.bookmarkCardView = bookmarkCardView;
    this.contentBookmark = contentBookmark;
    this.contentImage = contentImage;
    this.contentStartTime = contentStartTime;
    this.contentSubtitleText = contentSubtitleText;
    this.contentTitleText = contentTitleText;
    this.imageCardView = imageCardView;
    this.liveContentView = liveContentView;
    this.metadataContainer = metadataContainer;
    this.rootLayout = rootLayout;
    this.spaceFromBottom = spaceFromBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only supplies layout params. When
    // attachToParent is true, parent must be non-null, since it is then used to add the view.
    View root = inflater.inflate(R.layout.guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideItemBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block past the return, leaving id set to the view that
    // was not found. For example, if content_image is absent the lookups stop there, and the
    // exception names content_image even if later views are also absent.
    missingId: {
      id = R.id.bookmark_card_view;
      CardView bookmarkCardView = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkCardView == null) {
        break missingId;
      }

      id = R.id.content_bookmark;
      TimeProgressBar contentBookmark = ViewBindings.findChildViewById(rootView, id);
      if (contentBookmark == null) {
        break missingId;
      }

      id = R.id.content_image;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.content_start_time;
      TextView contentStartTime = ViewBindings.findChildViewById(rootView, id);
      if (contentStartTime == null) {
        break missingId;
      }

      id = R.id.content_subtitle_text;
      TextView contentSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (contentSubtitleText == null) {
        break missingId;
      }

      id = R.id.content_title_text;
      TextView contentTitleText = ViewBindings.findChildViewById(rootView, id);
      if (contentTitleText == null) {
        break missingId;
      }

      id = R.id.image_card_view;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      id = R.id.live_content_view;
      View liveContentView = ViewBindings.findChildViewById(rootView, id);
      if (liveContentView == null) {
        break missingId;
      }

      id = R.id.metadata_container;
      LinearLayout metadataContainer = ViewBindings.findChildViewById(rootView, id);
      if (metadataContainer == null) {
        break missingId;
      }

      // No lookup checks the root's class, so a root that is not a ConstraintLayout fails here
      // with ClassCastException instead of the missing-view message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.space_from_bottom;
      View spaceFromBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceFromBottom == null) {
        break missingId;
      }

      return new GuideItemBinding((ConstraintLayout) rootView, bookmarkCardView, contentBookmark,
          contentImage, contentStartTime, contentSubtitleText, contentTitleText, imageCardView,
          liveContentView, metadataContainer, rootLayout, spaceFromBottom);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
