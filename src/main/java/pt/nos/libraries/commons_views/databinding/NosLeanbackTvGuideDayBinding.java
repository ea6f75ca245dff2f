/*
 * Binds the nos_leanback_tv_guide_day layout: a ConstraintLayout root, exposed both through
 * getRoot and as the container field, plus one text view found under the id
 * nos_leanback_now_next_channel_name_placeholder. inflate passes the new root to bind, which
 * requires that single text view and throws if it is absent.
 */
package pt.nos.libraries.commons_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.libraries.commons_views.R;

public final class NosLeanbackTvGuideDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout nosLeanbackNowNextChannelLogoContainer;

  @NonNull
  public final TextView nosLeanbackNowNextChannelNamePlaceholder;

  private NosLeanbackTvGuideDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout nosLeanbackNowNextChannelLogoContainer,
      @NonNull TextView nosLeanbackNowNextChannelNamePlaceholder) {
    this.rootView = rootView;
    this.nosLeanbackNowNextChannelLogoContainer = nosLeanbackNowNextChannelLogoContainer;
    this.nosLeanbackNowNextChannelNamePlaceholder = nosLeanbackNowNextChannelNamePlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NosLeanbackTvGuideDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NosLeanbackTvGuideDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds layout params here. Attachment, when asked for, is the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.nos_leanback_tv_guide_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NosLeanbackTvGuideDayBinding bind(@NonNull View rootView) {
    // id is first assigned just before the only possible break, so the error path always has a
    // value to report.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before the missing-view check runs.
      ConstraintLayout nosLeanbackNowNextChannelLogoContainer = (ConstraintLayout) rootView;

      id = R.id.nos_leanback_now_next_channel_name_placeholder;
      TextView nosLeanbackNowNextChannelNamePlaceholder = ViewBindings.findChildViewById(rootView,
          id);
      if (nosLeanbackNowNextChannelNamePlaceholder == null) {
        break missingId;
      }

      return new NosLeanbackTvGuideDayBinding((ConstraintLayout) rootView,
          nosLeanbackNowNextChannelLogoContainer, nosLeanbackNowNextChannelNamePlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
