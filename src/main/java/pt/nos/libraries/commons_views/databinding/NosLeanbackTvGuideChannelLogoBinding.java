/*
 * Binds the nos_leanback_tv_guide_channel_logo layout to typed fields: a ConstraintLayout root
 * that also serves as the container, a channel logo image and a channel name placeholder text. Its
 * fields and child ids use the nos_leanback_now_next_channel names, so this layout must declare
 * views with those ids for bind to succeed. inflate passes the new root to bind, which checks the
 * logo and then the placeholder and throws naming the first one not found.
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

public final class NosLeanbackTvGuideChannelLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView nosLeanbackNowNextChannelLogo;

  /**
   * Same object as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout nosLeanbackNowNextChannelLogoContainer;

  @NonNull
  public final TextView nosLeanbackNowNextChannelNamePlaceholder;

  private NosLeanbackTvGuideChannelLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView nosLeanbackNowNextChannelLogo,
      @NonNull ConstraintLayout nosLeanbackNowNextChannelLogoContainer,
      @NonNull TextView nosLeanbackNowNextChannelNamePlaceholder) {
    this.rootView = rootView;
    this.nosLeanbackNowNextChannelLogo = nosLeanbackNowNextChannelLogo;
    this.nosLeanbackNowNextChannelLogoContainer = nosLeanbackNowNextChannelLogoContainer;
    this.nosLeanbackNowNextChannelNamePlaceholder = nosLeanbackNowNextChannelNamePlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NosLeanbackTvGuideChannelLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NosLeanbackTvGuideChannelLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, supplies layout params only. Attachment is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.nos_leanback_tv_guide_channel_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NosLeanbackTvGuideChannelLogoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nos_leanback_now_next_channel_logo;
      ImageView nosLeanbackNowNextChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (nosLeanbackNowNextChannelLogo == null) {
        break missingId;
      }

      // Cast rather than looked up, because the container is the root and the child search does
      // not match the root itself.
      ConstraintLayout nosLeanbackNowNextChannelLogoContainer = (ConstraintLayout) rootView;

      id = R.id.nos_leanback_now_next_channel_name_placeholder;
      TextView nosLeanbackNowNextChannelNamePlaceholder = ViewBindings.findChildViewById(rootView,
          id);
      if (nosLeanbackNowNextChannelNamePlaceholder == null) {
        break missingId;
      }

      return new NosLeanbackTvGuideChannelLogoBinding((ConstraintLayout) rootView,
          nosLeanbackNowNextChannelLogo, nosLeanbackNowNextChannelLogoContainer,
          nosLeanbackNowNextChannelNamePlaceholder);
    }
    // id holds whichever of the two lookups returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
