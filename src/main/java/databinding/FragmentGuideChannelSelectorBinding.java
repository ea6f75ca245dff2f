/*
 * Binds the guide channel selector layout's seven named child views to final fields under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks each id up in a fixed
 * order inside a labelled block. The first missing view breaks out of the block with id still
 * holding its identifier, and the code after the block turns that into a NullPointerException
 * naming the resource. Only when all seven are found does bind cast the root and build the
 * binding, whose fields never change afterwards.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import pt.nos.guide.R;

/**
 * View binding for R.layout.fragment_guide_channel_selector, written as the generated ones are. 
 */
public final class FragmentGuideChannelSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout channelNameLayout;

  @NonNull
  public final TextInputEditText channelNameText;

  @NonNull
  public final ImageView closeGuideSelectorFilter;

  @NonNull
  public final LinearLayout emptyListContainer;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout scrollViewChild;

  private FragmentGuideChannelSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputLayout channelNameLayout, @NonNull TextInputEditText channelNameText, @NonNull ImageView closeGuideSelectorFilter, @NonNull LinearLayout emptyListContainer, @NonNull LinearLayout extraLayout, @NonNull ScrollView scrollView, @NonNull LinearLayout scrollViewChild) {
    this.rootView = rootView;
    this.channelNameLayout = channelNameLayout;
    this.channelNameText = channelNameText;
    this.closeGuideSelectorFilter = closeGuideSelectorFilter;
    this.emptyListContainer = emptyListContainer;
    this.extraLayout = extraLayout;
    this.scrollView = scrollView;
    this.scrollViewChild = scrollViewChild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideChannelSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout gets no layout parameters from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideChannelSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself; attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.fragment_guide_channel_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideChannelSelectorBinding bind(@NonNull View rootView) {
    // Declared outside the block so that its last value survives a break and identifies the view
    // that was not found.
    int id;
    // Each break missingId skips the remaining lookups and the return, landing at the exception
    // after the block.
    missingId: {
      id = R.id.channel_name_layout;
      TextInputLayout channelNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelNameLayout == null) {
        break missingId;
      }

      id = R.id.channel_name_text;
      TextInputEditText channelNameText = ViewBindings.findChildViewById(rootView, id);
      if (channelNameText == null) {
        break missingId;
      }

      id = R.id.close_guide_selector_filter;
      ImageView closeGuideSelectorFilter = ViewBindings.findChildViewById(rootView, id);
      if (closeGuideSelectorFilter == null) {
        break missingId;
      }

      id = R.id.empty_list_container;
      LinearLayout emptyListContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyListContainer == null) {
        break missingId;
      }

      id = R.id.extra_layout;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scroll_view_child;
      LinearLayout scrollViewChild = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewChild == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new FragmentGuideChannelSelectorBinding((ConstraintLayout) rootView, channelNameLayout, channelNameText, closeGuideSelectorFilter, emptyListContainer, extraLayout, scrollView, scrollViewChild);
    }
    // For example, if extra_layout is absent, id still holds R.id.extra_layout and the message
    // ends with its name in package:id/extra_layout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
