/*
 * Binds the shimmer_live_channel_card_layout, a ConstraintLayout that holds fifteen placeholder
 * views: seven lower labels, one top label and seven image blocks. Each field is typed as plain
 * View, so the lookups accept any view class carrying the matching ID. Bind checks all fifteen IDs
 * in the order the fields are declared and stops at the first one that is absent. It then throws,
 * naming that ID. A binding is therefore built only when every placeholder exists, and the
 * instance then holds each one as a final field for callers to show, hide or animate.
 */
package pt.nos.libraries.commons_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.libraries.commons_views.R;

public final class ShimmerLiveChannelCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first of seven lower-label placeholders, suffixed Down through Down7; all seven are
   * required and none may be null on an instance.
   */
  @NonNull
  public final View shimmerlabelDown;

  @NonNull
  public final View shimmerlabelDown2;

  @NonNull
  public final View shimmerlabelDown3;

  @NonNull
  public final View shimmerlabelDown4;

  @NonNull
  public final View shimmerlabelDown5;

  @NonNull
  public final View shimmerlabelDown6;

  @NonNull
  public final View shimmerlabelDown7;

  /**
   * The single top-label placeholder, checked after all seven lower labels.
   */
  @NonNull
  public final View shimmerlabelTop;

  /**
   * The first of seven image placeholders, Image through Image7, looked up last in bind.
   */
  @NonNull
  public final View shimmerw118h90Image;

  @NonNull
  public final View shimmerw118h90Image2;

  @NonNull
  public final View shimmerw118h90Image3;

  @NonNull
  public final View shimmerw118h90Image4;

  @NonNull
  public final View shimmerw118h90Image5;

  @NonNull
  public final View shimmerw118h90Image6;

  @NonNull
  public final View shimmerw118h90Image7;

  /**
   * The parameter order must match the argument order in bind, because every argument has the same
   * View type. A swap would still compile but would store views in the wrong fields.
   */
  private ShimmerLiveChannelCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View shimmerlabelDown, @NonNull View shimmerlabelDown2,
      @NonNull View shimmerlabelDown3, @NonNull View shimmerlabelDown4,
      @NonNull View shimmerlabelDown5, @NonNull View shimmerlabelDown6,
      @NonNull View shimmerlabelDown7, @NonNull View shimmerlabelTop,
      @NonNull View shimmerw118h90Image, @NonNull View shimmerw118h90Image2,
      @NonNull View shimmerw118h90Image3, @NonNull View shimmerw118h90Image4,
      @NonNull View shimmerw118h90Image5, @NonNull View shimmerw118h90Image6,
      @NonNull View shimmerw118h90Image7) {
    this.rootView = rootView;
    this.shimmerlabelDown = shimmerlabelDown;
    this.shimmerlabelDown2 = shimmerlabelDown2;
    this.shimmerlabelDown3 = shimmerlabelDown3;
    this.shimmerlabelDown4 = shimmerlabelDown4;
    this.shimmerlabelDown5 = shimmerlabelDown5;
    this.shimmerlabelDown6 = shimmerlabelDown6;
    this.shimmerlabelDown7 = shimmerlabelDown7;
    this.shimmerlabelTop = shimmerlabelTop;
    this.shimmerw118h90Image = shimmerw118h90Image;
    this.shimmerw118h90Image2 = shimmerw118h90Image2;
    this.shimmerw118h90Image3 = shimmerw118h90Image3;
    this.shimmerw118h90Image4 = shimmerw118h90Image4;
    this.shimmerw118h90Image5 = shimmerw118h90Image5;
    this.shimmerw118h90Image6 = shimmerw118h90Image6;
    this.shimmerw118h90Image7 = shimmerw118h90Image7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLiveChannelCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLiveChannelCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true, the view is added by hand
    // and parent must not be null.
    View root = inflater.inflate(R.layout.shimmer_live_channel_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLiveChannelCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. A missing view therefore leaves id pointing at it. For
    // example, if shimmerlabelDown3 is absent, the first two lookups succeed, the third breaks
    // out, and the message names shimmerlabelDown3. The remaining twelve are never searched.
    missingId: {
      id = R.id.shimmerlabelDown;
      View shimmerlabelDown = ViewBindings.findChildViewById(rootView, id);
      if (shimmerlabelDown == null) {
        break missingId;
      }

      id = R.id.shimmerlabelDown2;
      View shimmerlabelDown2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerlabelDown2 == null) {
        break missingId;
      }

      id = R.id.shimmerlabelDown3;
      View shimmerlabelDown3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerlabelDown3 == null) {
        break missingId;
      }

      id = R.id.shimmerlabelDown4;
      View shimmerlabelDown4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerlabelDown4 == null) {
        break missingId;
      }

      id = R.id.shimmerlabelDown5;
      View shimmerlabelDown5 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerlabelDown5 == null) {
        break missingId;
      }

      id = R.id.shimmerlabelDown6;
      View shimmerlabelDown6 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerlabelDown6 == null) {
        break missingId;
      }

      id = R.id.shimmerlabelDown7;
      View shimmerlabelDown7 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerlabelDown7 == null) {
        break missingId;
      }

      // The top label comes after the lower ones, so a layout that lacks both a lower label and
      // the top label reports the lower one.
      id = R.id.shimmerlabelTop;
      View shimmerlabelTop = ViewBindings.findChildViewById(rootView, id);
      if (shimmerlabelTop == null) {
        break missingId;
      }

      id = R.id.shimmerw118h90Image;
      View shimmerw118h90Image = ViewBindings.findChildViewById(rootView, id);
      if (shimmerw118h90Image == null) {
        break missingId;
      }

      id = R.id.shimmerw118h90Image2;
      View shimmerw118h90Image2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerw118h90Image2 == null) {
        break missingId;
      }

      id = R.id.shimmerw118h90Image3;
      View shimmerw118h90Image3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerw118h90Image3 == null) {
        break missingId;
      }

      id = R.id.shimmerw118h90Image4;
      View shimmerw118h90Image4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerw118h90Image4 == null) {
        break missingId;
      }

      id = R.id.shimmerw118h90Image5;
      View shimmerw118h90Image5 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerw118h90Image5 == null) {
        break missingId;
      }

      id = R.id.shimmerw118h90Image6;
      View shimmerw118h90Image6 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerw118h90Image6 == null) {
        break missingId;
      }

      // This is the last check; passing it means all fifteen views were found.
      id = R.id.shimmerw118h90Image7;
      View shimmerw118h90Image7 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerw118h90Image7 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout, and the arguments follow the
      // constructor's parameter order exactly.
      return new ShimmerLiveChannelCardLayoutBinding((ConstraintLayout) rootView, shimmerlabelDown,
          shimmerlabelDown2, shimmerlabelDown3, shimmerlabelDown4, shimmerlabelDown5,
          shimmerlabelDown6, shimmerlabelDown7, shimmerlabelTop, shimmerw118h90Image,
          shimmerw118h90Image2, shimmerw118h90Image3, shimmerw118h90Image4, shimmerw118h90Image5,
          shimmerw118h90Image6, shimmerw118h90Image7);
    }
    // Reached only through a break above, so id always holds the ID of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
