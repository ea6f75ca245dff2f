/*
 * Binds a guide channel selector item: a channel-name TextView, an ImageView and the root
 * ConstraintLayout, which is also exposed as guideSelectorRoot. inflate creates the view from
 * R.layout.guide_channel_selector_item and hands it to bind, which returns a binding only when
 * both child lookups succeed.
 */
package pt.nos.libraries.commons_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.libraries.commons_views.R;

public final class GuideChannelSelectorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final ConstraintLayout guideSelectorRoot;

  @NonNull
  public final ImageView selectorImage;

  private GuideChannelSelectorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView channelName, @NonNull ConstraintLayout guideSelectorRoot,
      @NonNull ImageView selectorImage) {
    this.rootView = rootView;
    this.channelName = channelName;
    this.guideSelectorRoot = guideSelectorRoot;
    this.selectorImage = selectorImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideChannelSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater for layout parameters but attaches manually, so attachToParent
   * true requires a non-null parent.
   */
  @NonNull
  public static GuideChannelSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_channel_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideChannelSelectorItemBinding bind(@NonNull View rootView) {
    int id;
    // Runs two lookups, channel_name then selector_image. The first one missing leaves its ID in
    // id for the error message below.
    missingId: {
      id = R.id.channel_name;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      // Uses the root itself, cast without a lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout guideSelectorRoot = (ConstraintLayout) rootView;

      id = R.id.selector_image;
      ImageView selectorImage = ViewBindings.findChildViewById(rootView, id);
      if (selectorImage == null) {
        break missingId;
      }

      return new GuideChannelSelectorItemBinding((ConstraintLayout) rootView, channelName,
          guideSelectorRoot, selectorImage);
    }
    // For example, a layout lacking selector_image reports a name ending in id/selector_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
