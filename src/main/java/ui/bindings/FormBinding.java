/*
 * Wraps the views of two different layouts in one class, with field types broad enough (View,
 * ViewGroup, Object) to hold either set. The constructor used decides which object each field
 * holds, and getRoot picks the root according to that choice. Callers must cast fields according
 * to variant.
 */
package ui.bindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.ShimmerBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pt.nos.libraries.commons_views.elements.ErrorFullScreenView;

/**
 * Holds the views of one of two layouts; {@link #variant} is 0 for the form layout
 * and 1 for the layout built by the second constructor.
 */
public final class FormBinding implements ViewBinding {
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  /**
   * Typed as Object rather than a view type because the second constructor stores a ShimmerBinding
   * here; verticalContainer is typed Object for the same reason.
   */
  @NonNull
  public final Object formInputLayout;

  @NonNull
  public final View formInputText;

  @NonNull
  public final View formRestartButton;

  @NonNull
  public final ViewGroup formTopContainer;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final View scrollView;

  @NonNull
  public final Object verticalContainer;

  public FormBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout formInputLayout, @NonNull TextInputEditText formInputText,
      @NonNull ImageView formRestartButton, @NonNull LinearLayout formTopContainer,
      @NonNull ConstraintLayout mainContainer, @NonNull ScrollView scrollView,
      @NonNull LinearLayout verticalContainer) {
    this.variant = 0;
    this.rootView = rootView;
    this.formInputLayout = formInputLayout;
    this.formInputText = formInputText;
    this.formRestartButton = formRestartButton;
    this.formTopContainer = formTopContainer;
    this.mainContainer = mainContainer;
    this.scrollView = scrollView;
    this.verticalContainer = verticalContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    // With the first constructor, variant is 0 and the root is the LinearLayout passed as
    // rootView. With the second, variant is 1 and the ConstraintLayout passed as root is returned,
    // because in that variant rootView holds a FragmentContainerView.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return mainContainer;
    }
  }

  /**
   * Maps its arguments onto fields by position, not by name: errorView goes into formTopContainer,
   * the TabLayout into formInputText and the ViewPager2 into formRestartButton. Reading a field by
   * its name in this variant therefore yields an unrelated view type.
   */
  public FormBinding(@NonNull ConstraintLayout root, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ErrorFullScreenView errorView, @NonNull ShimmerBinding firstShimmerBinding,
      @NonNull ShimmerBinding secondShimmerBinding, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager, @NonNull View view) {
    this.variant = 1;
    this.mainContainer = root;
    this.rootView = fragmentContainer;
    this.formTopContainer = errorView;
    this.verticalContainer = firstShimmerBinding;
    this.formInputLayout = secondShimmerBinding;
    this.formInputText = tabLayout;
    this.formRestartButton = viewPager;
    this.scrollView = view;
  }
}
