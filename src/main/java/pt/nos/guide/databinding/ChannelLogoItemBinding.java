/*
 * inflate builds the channel_logo_item tree without attaching it, adds it to parent only when
 * asked, and hands the root to bind. bind looks up the logo image and then the name placeholder
 * and wraps both with the root. If either is absent it throws a NullPointerException naming that
 * view's resource.
 */
package pt.nos.guide.databinding;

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

import pt.nos.guide.R;

/**
 * View binding for the channel_logo_item layout: one cell of the guide channel selector's grid.
 */
public final class ChannelLogoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView channelLogo;

  @NonNull
  public final TextView channelNamePlaceholder;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ChannelLogoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView channelLogo,
      @NonNull TextView channelNamePlaceholder) {
    this.rootView = rootView;
    this.channelLogo = channelLogo;
    this.channelNamePlaceholder = channelNamePlaceholder;
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelLogoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false, parent only supplies the root's layout params and attaching happens just below;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.channel_logo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelLogoItemBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when a lookup fails it still holds that view's id;
    // a logo found with no placeholder reports channel_name_placeholder.
    int id = R.id.channel_logo;
    ImageView channelLogo = ViewBindings.findChildViewById(rootView, id);
    if (channelLogo != null) {
      id = R.id.channel_name_placeholder;
      TextView channelNamePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (channelNamePlaceholder != null) {
        // The root is cast to ConstraintLayout, so a layout with another root type fails here with
        // ClassCastException.
        return new ChannelLogoItemBinding((ConstraintLayout) rootView, channelLogo, channelNamePlaceholder);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
