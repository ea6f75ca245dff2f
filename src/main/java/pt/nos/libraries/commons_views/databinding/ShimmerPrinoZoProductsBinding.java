/*
 * Binds the shimmer_impulse_buy_products layout to a LinearLayout root and up to eight children:
 * five placeholder Views and three Guidelines. No child is required here. Bind looks up each ID on
 * its own, and any that is absent stays null in its field. The exception path used by the other
 * bindings is not reached. Callers must null-check every child field before use, though the root
 * itself is always present.
 */
package pt.nos.libraries.commons_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.libraries.commons_views.R;

public final class ShimmerPrinoZoProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nullable, like every child field here, because bind stores whatever the lookup returns,
   * including null.
   */
  @Nullable
  public final Guideline buttonStart;

  @Nullable
  public final View view1;

  @Nullable
  public final Guideline view1End;

  @Nullable
  public final View view2;

  @Nullable
  public final View view3;

  @Nullable
  public final View view4;

  @Nullable
  public final View view5;

  @Nullable
  public final Guideline view5End;

  private ShimmerPrinoZoProductsBinding(@NonNull LinearLayout rootView,
      @Nullable Guideline buttonStart, @Nullable View view1, @Nullable Guideline view1End,
      @Nullable View view2, @Nullable View view3, @Nullable View view4, @Nullable View view5,
      @Nullable Guideline view5End) {
    this.rootView = rootView;
    this.buttonStart = buttonStart;
    this.view1 = view1;
    this.view1End = view1End;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view5End = view5End;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPrinoZoProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPrinoZoProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated here is shimmer_impulse_buy_products; the root has to be a
    // LinearLayout for bind's cast to succeed.
    View root = inflater.inflate(R.layout.shimmer_impulse_buy_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPrinoZoProductsBinding bind(@NonNull View rootView) {
    // All child views are optional in this layout, so missing ones are passed as null.
    Guideline buttonStart = ViewBindings.findChildViewById(rootView, R.id.button_start);
    // The lookups do not depend on one another, so a missing view1 still leaves view2 through
    // view5End to be found normally.
    View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
    Guideline view1End = ViewBindings.findChildViewById(rootView, R.id.view1_end);
    View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
    View view3 = ViewBindings.findChildViewById(rootView, R.id.view3);
    View view4 = ViewBindings.findChildViewById(rootView, R.id.view4);
    View view5 = ViewBindings.findChildViewById(rootView, R.id.view5);
    Guideline view5End = ViewBindings.findChildViewById(rootView, R.id.view5_end);

    // The root cast is the only step in bind that can throw; missing children never cause an
    // exception.
    return new ShimmerPrinoZoProductsBinding((LinearLayout) rootView, buttonStart, view1,
        view1End, view2, view3, view4, view5, view5End);
  }
}
