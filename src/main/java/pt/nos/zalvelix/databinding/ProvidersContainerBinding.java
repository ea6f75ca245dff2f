/*
 * Binds the providers_container layout: a ConstraintLayout root with an "available in" text, a
 * RelativeLayout for more provider information and its text, a RecyclerView for provider logos and
 * a bottom spacing view. inflate produces the root and hands it to bind, which looks up the five
 * children by id in a fixed order and builds the binding only when every one exists, so the fields
 * are never null on a returned instance. The RecyclerView is only located here; no adapter or
 * layout manager is set by this code.
 */
package pt.nos.zalvelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.zalvelix.R;

public final class ProvidersContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableInText;

  @NonNull
  public final RelativeLayout moreProviderInfo;

  @NonNull
  public final TextView moreProviderInfoText;

  /**
   * Only located by bind; setting an adapter and a layout manager is left to whoever holds the
   * binding.
   */
  @NonNull
  public final RecyclerView providersLogoList;

  @NonNull
  public final View spacingBottom;

  private ProvidersContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableInText, @NonNull RelativeLayout moreProviderInfo,
      @NonNull TextView moreProviderInfoText, @NonNull RecyclerView providersLogoList,
      @NonNull View spacingBottom) {
    this.rootView = rootView;
    this.availableInText = availableInText;
    this.moreProviderInfo = moreProviderInfo;
    this.moreProviderInfoText = moreProviderInfoText;
    this.providersLogoList = providersLogoList;
    this.spacingBottom = spacingBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout attributes are not
   * turned into layout params until the view is added somewhere.
   */
  @NonNull
  public static ProvidersContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProvidersContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.providers_container, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProvidersContainerBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.available_in_text;
      TextView availableInText = ViewBindings.findChildViewById(rootView, id);
      if (availableInText == null) {
        break missingId;
      }

      id = R.id.more_provider_info;
      RelativeLayout moreProviderInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreProviderInfo == null) {
        break missingId;
      }

      id = R.id.more_provider_info_text;
      TextView moreProviderInfoText = ViewBindings.findChildViewById(rootView, id);
      if (moreProviderInfoText == null) {
        break missingId;
      }

      id = R.id.providers_logo_list;
      RecyclerView providersLogoList = ViewBindings.findChildViewById(rootView, id);
      if (providersLogoList == null) {
        break missingId;
      }

      id = R.id.spacing_bottom;
      View spacingBottom = ViewBindings.findChildViewById(rootView, id);
      if (spacingBottom == null) {
        break missingId;
      }

      return new ProvidersContainerBinding((ConstraintLayout) rootView, availableInText,
          moreProviderInfo, moreProviderInfoText, providersLogoList, spacingBottom);
    }
    // Reports the first lookup that failed; with more_provider_info_text and spacing_bottom both
    // missing, the message names more_provider_info_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
