/*
 * Wraps one inflated product-item layout and exposes its child views as typed fields, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind, and a caller can also
 * pass an already inflated view straight to bind. bind looks up each child by id. The button,
 * description, price and title must exist, while the guidelines, the two terms texts and view1 may
 * be absent and then stay null. No field changes after construction.
 */
package pt.nos.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.checkout.R;

public final class PrinoZoProductItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnActivate;

  /**
   * Null when the inflated layout has no child with this id; the same holds for every field marked
   * Nullable here.
   */
  @Nullable
  public final Guideline buttonStart;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final TextView productPrice;

  @Nullable
  public final TextView productTerms;

  @Nullable
  public final TextView productTermsTablet;

  @Nullable
  public final Guideline productTermsTabletEnd;

  @NonNull
  public final TextView productTitle;

  @Nullable
  public final View view1;

  private PrinoZoProductItemBinding(@NonNull View rootView, @NonNull Button btnActivate,
      @Nullable Guideline buttonStart, @NonNull TextView productDescription,
      @NonNull TextView productPrice, @Nullable TextView productTerms,
      @Nullable TextView productTermsTablet, @Nullable Guideline productTermsTabletEnd,
      @NonNull TextView productTitle, @Nullable View view1) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.buttonStart = buttonStart;
    this.productDescription = productDescription;
    this.productPrice = productPrice;
    this.productTerms = productTerms;
    this.productTermsTablet = productTermsTablet;
    this.productTermsTabletEnd = productTermsTabletEnd;
    this.productTitle = productTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrinoZoProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrinoZoProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so bind receives the layout's own root; inflating with attach set
    // would return the parent instead.
    View root = inflater.inflate(R.layout.impulse_buy_product_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrinoZoProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each required lookup stores its id first, so a break carries the right id out; for example,
    // a missing price view leaves id equal to R.id.product_price.
    missingId: {
      id = R.id.btn_activate;
      Button btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      // Optional lookup with no null check and no change to id, so a missing view just becomes
      // null.
      Guideline buttonStart = ViewBindings.findChildViewById(rootView, R.id.button_start);

      id = R.id.product_description;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      TextView productTerms = ViewBindings.findChildViewById(rootView, R.id.product_terms);

      TextView productTermsTablet = ViewBindings.findChildViewById(rootView, R.id.product_terms_tablet);

      Guideline productTermsTabletEnd = ViewBindings.findChildViewById(rootView, R.id.product_terms_tablet_end);

      id = R.id.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);

      // Reached only when all four required views were found.
      return new PrinoZoProductItemBinding(rootView, btnActivate,
          buttonStart, productDescription, productPrice, productTerms, productTermsTablet,
          productTermsTabletEnd, productTitle, view1);
    }
    // Turns the numeric id into its resource name in the package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
