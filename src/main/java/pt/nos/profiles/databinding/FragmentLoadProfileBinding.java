/*
 * Wraps the load-profile layout's root and four of its child views in one object, so callers reach
 * them through typed fields instead of repeated lookups. The inflate methods build the view tree
 * and hand its root to bind. bind looks up each required child by ID and either returns a binding
 * with every field set or throws, naming the first ID it could not find.
 */
package pt.nos.profiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.profiles.R;

public final class FragmentLoadProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts whatever view it receives to ConstraintLayout, so a
   * layout with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final Guideline loadProfileAvatarTop;

  @NonNull
  public final TextView profileNameTextView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentLoadProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull Guideline loadProfileAvatarTop, @NonNull TextView profileNameTextView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.loadProfileAvatarTop = loadProfileAvatarTop;
    this.profileNameTextView = profileNameTextView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added afterwards if asked. With
    // attachToRoot true, inflate would return the parent rather than the new root, and bind must
    // search from the root. Passing the parent still lets the inflater build layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_load_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadProfileBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so when a null check breaks out of this
    // block, the code after it reports exactly that view. Lookups run in field order, so only the
    // first missing view is named.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.load_profile_avatar_top;
      Guideline loadProfileAvatarTop = ViewBindings.findChildViewById(rootView, id);
      if (loadProfileAvatarTop == null) {
        break missingId;
      }

      id = R.id.profile_name_text_view;
      TextView profileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTextView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views, which is what lets every field
      // carry @NonNull.
      return new FragmentLoadProfileBinding((ConstraintLayout) rootView, avatar,
          loadProfileAvatarTop, profileNameTextView, progressBar);
    }
    // getResourceName turns the integer into its package:id/name form, so the message names the
    // view as written in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
