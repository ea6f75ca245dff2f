/*
 * Holds typed references to the views of the where_to_watch_fragment layout, so callers reach them
 * without repeated id lookups. Either inflate overload builds that layout and hands its root to
 * bind, which looks up each child by id, checks the two required ones and passes everything to the
 * private constructor. Every field is final and set once, so a binding never changes after bind
 * returns it. Callers must null-check every view field except scrollView and versionsContainer
 * before use.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import pt.nos.libraries.commons_views.elements.ThirdLevelNavigationView;
import pt.nos.zalvelix.R;

public final class WhereToWatchFragmentBinding implements ViewBinding {
  /**
   * The root of the bound hierarchy, typed as a plain View, so getRoot offers no layout-specific
   * type.
   */
  @NonNull
  private final View rootView;

  /**
   * Null when the hierarchy has no btn_close child; the same holds for every field marked Nullable
   * here, because bind stores whatever the lookup returns without checking it.
   */
  @Nullable
  public final ImageView btnClose;

  @Nullable
  public final Guideline gdlLandingLogoTop;

  @Nullable
  public final Guideline gdlModalBottom;

  @Nullable
  public final Guideline gdlModalEnd;

  @Nullable
  public final Guideline gdlModalStart;

  @Nullable
  public final Guideline gdlModalTop;

  @Nullable
  public final Guideline gdlOnboardingBodyMarginLeft;

  @Nullable
  public final Guideline gdlOnboardingBodyMarginRight;

  @Nullable
  public final Guideline gdlVersionsEnd;

  @Nullable
  public final Guideline gdlVersionsStart;

  @Nullable
  public final ConstraintLayout rootLayout;

  /**
   * Non-null by construction: bind throws before reaching the constructor when scroll_view is
   * absent.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @Nullable
  public final ThirdLevelNavigationView thirdLevelNavigationView;

  /**
   * Non-null for the same reason as scrollView, guarded by its own check in bind.
   */
  @NonNull
  public final LinearLayout versionsContainer;

  @Nullable
  public final AppBarLayout whereToWatchAppbar;

  @Nullable
  public final TextView whereToWatchTitle;

  @Nullable
  public final MaterialToolbar whereToWatchToolbar;

  /**
   * Stores the views exactly as given; being private, it is reached only through bind, which is
   * where the two required views are checked.
   */
  private WhereToWatchFragmentBinding(@NonNull View rootView, @Nullable ImageView btnClose,
      @Nullable Guideline gdlLandingLogoTop, @Nullable Guideline gdlModalBottom,
      @Nullable Guideline gdlModalEnd, @Nullable Guideline gdlModalStart,
      @Nullable Guideline gdlModalTop, @Nullable Guideline gdlOnboardingBodyMarginLeft,
      @Nullable Guideline gdlOnboardingBodyMarginRight, @Nullable Guideline gdlVersionsEnd,
      @Nullable Guideline gdlVersionsStart, @Nullable ConstraintLayout rootLayout,
      @NonNull NestedScrollView scrollView, @Nullable ThirdLevelNavigationView thirdLevelNavigationView,
      @NonNull LinearLayout versionsContainer, @Nullable AppBarLayout whereToWatchAppbar,
      @Nullable TextView whereToWatchTitle, @Nullable MaterialToolbar whereToWatchToolbar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.gdlLandingLogoTop = gdlLandingLogoTop;
    this.gdlModalBottom = gdlModalBottom;
    this.gdlModalEnd = gdlModalEnd;
    this.gdlModalStart = gdlModalStart;
    this.gdlModalTop = gdlModalTop;
    this.gdlOnboardingBodyMarginLeft = gdlOnboardingBodyMarginLeft;
    this.gdlOnboardingBodyMarginRight = gdlOnboardingBodyMarginRight;
    this.gdlVersionsEnd = gdlVersionsEnd;
    this.gdlVersionsStart = gdlVersionsStart;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.thirdLevelNavigationView = thirdLevelNavigationView;
    this.versionsContainer = versionsContainer;
    this.whereToWatchAppbar = whereToWatchAppbar;
    this.whereToWatchTitle = whereToWatchTitle;
    this.whereToWatchToolbar = whereToWatchToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is detached and its layout params are left to
   * whoever adds it to a container.
   */
  @NonNull
  public static WhereToWatchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhereToWatchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved into params for that parent,
    // while false keeps the inflater from attaching the view itself.
    View root = inflater.inflate(R.layout.where_to_watch_fragment, parent, false);
    // Attaching is done here by hand, so parent must be non-null whenever attachToParent is true,
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every child by id under rootView and either returns a binding or throws a
   * NullPointerException naming the missing required view.
   */
  @NonNull
  public static WhereToWatchFragmentBinding bind(@NonNull View rootView) {
    // Only scroll_view and versions_container are required; the block is left with the id of a missing one.
    int id;
    missingId: {
      // Each lookup first assigns id, so after a break the variable still holds the id that
      // failed; the optional lookups never break out, whatever they return.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);

      id = R.id.gdlLandingLogoTop;
      Guideline gdlLandingLogoTop = ViewBindings.findChildViewById(rootView, id);

      id = R.id.gdl_modal_bottom;
      Guideline gdlModalBottom = ViewBindings.findChildViewById(rootView, id);

      id = R.id.gdl_modal_end;
      Guideline gdlModalEnd = ViewBindings.findChildViewById(rootView, id);

      id = R.id.gdl_modal_start;
      Guideline gdlModalStart = ViewBindings.findChildViewById(rootView, id);

      id = R.id.gdl_modal_top;
      Guideline gdlModalTop = ViewBindings.findChildViewById(rootView, id);

      id = R.id.gdlOnboardingBodyMarginLeft;
      Guideline gdlOnboardingBodyMarginLeft = ViewBindings.findChildViewById(rootView, id);

      id = R.id.gdlOnboardingBodyMarginRight;
      Guideline gdlOnboardingBodyMarginRight = ViewBindings.findChildViewById(rootView, id);

      id = R.id.gdl_versions_end;
      Guideline gdlVersionsEnd = ViewBindings.findChildViewById(rootView, id);

      id = R.id.gdl_versions_start;
      Guideline gdlVersionsStart = ViewBindings.findChildViewById(rootView, id);

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      // If both scroll_view and versions_container are missing, this check fires first, so only
      // scroll_view is named in the error.
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.third_level_navigation_view;
      ThirdLevelNavigationView thirdLevelNavigationView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.versions_container;
      LinearLayout versionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (versionsContainer == null) {
        break missingId;
      }

      id = R.id.where_to_watch_appbar;
      AppBarLayout whereToWatchAppbar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.where_to_watch_title;
      TextView whereToWatchTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.where_to_watch_toolbar;
      MaterialToolbar whereToWatchToolbar = ViewBindings.findChildViewById(rootView, id);

      // Reached only when both required views were found; the optional ones go in as returned,
      // null or not.
      return new WhereToWatchFragmentBinding(rootView, btnClose, gdlLandingLogoTop, gdlModalBottom,
          gdlModalEnd, gdlModalStart, gdlModalTop, gdlOnboardingBodyMarginLeft,
          gdlOnboardingBodyMarginRight, gdlVersionsEnd, gdlVersionsStart, rootLayout, scrollView,
          thirdLevelNavigationView, versionsContainer, whereToWatchAppbar, whereToWatchTitle,
          whereToWatchToolbar);
    }
    // Turns the failed id into its full resource name, so a missing scroll_view yields a message
    // ending in its resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
