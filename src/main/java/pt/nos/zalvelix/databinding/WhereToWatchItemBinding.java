/*
 * Binds the where_to_watch_item layout, whose root is a ConstraintLayout, to eleven typed view
 * fields that are all non-null once built. inflate creates the hierarchy and calls bind, which
 * looks up each child by id in a fixed order and stops at the first missing one with a
 * NullPointerException naming it. A caller receives a binding only after every lookup has
 * succeeded, so no field needs a null check.
 */
package pt.nos.zalvelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.zalvelix.R;

public final class WhereToWatchItemBinding implements ViewBinding {
  /**
   * Same object as rootLayout; both come from the view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final TextView actionName;

  @NonNull
  public final TextView actionPrice;

  @NonNull
  public final TextView metadata;

  @NonNull
  public final LinearLayout metadataContainer;

  @NonNull
  public final TextView promoClaim;

  @NonNull
  public final ConstraintLayout providerContainer;

  @NonNull
  public final ImageView providerLogo;

  @NonNull
  public final TextView providerName;

  /**
   * Not looked up by id: it is the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View spacingBottom;

  /**
   * Private, so every instance passes through bind and all of its checks.
   */
  private WhereToWatchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull TextView actionName,
      @NonNull TextView actionPrice, @NonNull TextView metadata,
      @NonNull LinearLayout metadataContainer, @NonNull TextView promoClaim,
      @NonNull ConstraintLayout providerContainer, @NonNull ImageView providerLogo,
      @NonNull TextView providerName, @NonNull ConstraintLayout rootLayout,
      @NonNull View spacingBottom) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.actionName = actionName;
    this.actionPrice = actionPrice;
    this.metadata = metadata;
    this.metadataContainer = metadataContainer;
    this.promoClaim = promoClaim;
    this.providerContainer = providerContainer;
    this.providerLogo = providerLogo;
    this.providerName = providerName;
    this.rootLayout = rootLayout;
    this.spacingBottom = spacingBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhereToWatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhereToWatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout attributes are resolved against parent, but adding it to parent happens
    // only below and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.where_to_watch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children in declaration order; with action_name and provider_logo both
   * missing, the error names action_name, because its check comes first.
   */
  @NonNull
  public static WhereToWatchItemBinding bind(@NonNull View rootView) {
    // The block is left with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_container;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.action_name;
      TextView actionName = ViewBindings.findChildViewById(rootView, id);
      if (actionName == null) {
        break missingId;
      }

      id = R.id.action_price;
      TextView actionPrice = ViewBindings.findChildViewById(rootView, id);
      if (actionPrice == null) {
        break missingId;
      }

      id = R.id.metadata;
      TextView metadata = ViewBindings.findChildViewById(rootView, id);
      if (metadata == null) {
        break missingId;
      }

      id = R.id.metadata_container;
      LinearLayout metadataContainer = ViewBindings.findChildViewById(rootView, id);
      if (metadataContainer == null) {
        break missingId;
      }

      id = R.id.promo_claim;
      TextView promoClaim = ViewBindings.findChildViewById(rootView, id);
      if (promoClaim == null) {
        break missingId;
      }

      id = R.id.provider_container;
      ConstraintLayout providerContainer = ViewBindings.findChildViewById(rootView, id);
      if (providerContainer == null) {
        break missingId;
      }

      id = R.id.provider_logo;
      ImageView providerLogo = ViewBindings.findChildViewById(rootView, id);
      if (providerLogo == null) {
        break missingId;
      }

      id = R.id.provider_name;
      TextView providerName = ViewBindings.findChildViewById(rootView, id);
      if (providerName == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a ConstraintLayout, and that
      // happens before spacing_bottom is even looked up.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.spacing_bottom;
      View spacingBottom = ViewBindings.findChildViewById(rootView, id);
      if (spacingBottom == null) {
        break missingId;
      }

      // Casts rootView again for the root field, so getRoot and rootLayout return one and the same
      // object.
      return new WhereToWatchItemBinding((ConstraintLayout) rootView, actionContainer, actionName,
          actionPrice, metadata, metadataContainer, promoClaim, providerContainer, providerLogo,
          providerName, rootLayout, spacingBottom);
    }
    // id still holds the value assigned just before the break, which is the missing view's id, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
