/*
 * Wraps the inflated hero_actions_container layout, a ConstraintLayout root holding five Guideline
 * views and three Button views, and exposes each of them as a final field. Callers either inflate
 * the layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated view straight to bind. bind resolves every child by its resource id and builds the
 * object only when all of them are found, so a caller that holds an instance can use every field
 * without null checks. getRoot returns the same view that was passed to bind.
 */
package pt.nos.zalvelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.zalvelix.R;

public final class HeroActionsContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gdlMainHeroBtn2OrSecondaryEnd;

  @NonNull
  public final Guideline gdlMainHeroBtn2OrSecondaryStart;

  @NonNull
  public final Guideline gdlMainHeroBtnEnd;

  @NonNull
  public final Guideline gdlMainHeroBtnEndTablet;

  @NonNull
  public final Guideline gdlMainHeroBtnStart;

  @NonNull
  public final Button mainHeroActionBtn1;

  @NonNull
  public final Button mainHeroActionBtn2;

  /**
   * Holds the same object as rootView: bind casts the root itself into this field rather than
   * looking it up by id.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final Button secondaryHeroActionBtn;

  /**
   * Private, so instances come only from bind, which has already checked that no looked-up view is
   * null.
   */
  private HeroActionsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gdlMainHeroBtn2OrSecondaryEnd,
      @NonNull Guideline gdlMainHeroBtn2OrSecondaryStart, @NonNull Guideline gdlMainHeroBtnEnd,
      @NonNull Guideline gdlMainHeroBtnEndTablet, @NonNull Guideline gdlMainHeroBtnStart,
      @NonNull Button mainHeroActionBtn1, @NonNull Button mainHeroActionBtn2,
      @NonNull ConstraintLayout rootConstraintLayout, @NonNull Button secondaryHeroActionBtn) {
    this.rootView = rootView;
    this.gdlMainHeroBtn2OrSecondaryEnd = gdlMainHeroBtn2OrSecondaryEnd;
    this.gdlMainHeroBtn2OrSecondaryStart = gdlMainHeroBtn2OrSecondaryStart;
    this.gdlMainHeroBtnEnd = gdlMainHeroBtnEnd;
    this.gdlMainHeroBtnEndTablet = gdlMainHeroBtnEndTablet;
    this.gdlMainHeroBtnStart = gdlMainHeroBtnStart;
    this.mainHeroActionBtn1 = mainHeroActionBtn1;
    this.mainHeroActionBtn2 = mainHeroActionBtn2;
    this.rootConstraintLayout = rootConstraintLayout;
    this.secondaryHeroActionBtn = secondaryHeroActionBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot to a view hierarchy
   * itself.
   */
  @NonNull
  public static HeroActionsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeroActionsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root rather
    // than the parent; a given parent still lets the inflater build layout params that suit it,
    // and attaching is left to addView below.
    View root = inflater.inflate(R.layout.hero_actions_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeroActionsContainerBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    // Labelled block: any failed lookup breaks out to the error path after it, while success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.gdl_main_hero_btn2_or_secondary_end;
      Guideline gdlMainHeroBtn2OrSecondaryEnd = ViewBindings.findChildViewById(rootView, id);
      if (gdlMainHeroBtn2OrSecondaryEnd == null) {
        break missingId;
      }

      id = R.id.gdl_main_hero_btn2_or_secondary_start;
      Guideline gdlMainHeroBtn2OrSecondaryStart = ViewBindings.findChildViewById(rootView, id);
      if (gdlMainHeroBtn2OrSecondaryStart == null) {
        break missingId;
      }

      id = R.id.gdl_main_hero_btn_end;
      Guideline gdlMainHeroBtnEnd = ViewBindings.findChildViewById(rootView, id);
      if (gdlMainHeroBtnEnd == null) {
        break missingId;
      }

      id = R.id.gdl_main_hero_btn_end_tablet;
      Guideline gdlMainHeroBtnEndTablet = ViewBindings.findChildViewById(rootView, id);
      if (gdlMainHeroBtnEndTablet == null) {
        break missingId;
      }

      id = R.id.gdl_main_hero_btn_start;
      Guideline gdlMainHeroBtnStart = ViewBindings.findChildViewById(rootView, id);
      if (gdlMainHeroBtnStart == null) {
        break missingId;
      }

      id = R.id.main_hero_action_btn1;
      Button mainHeroActionBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (mainHeroActionBtn1 == null) {
        break missingId;
      }

      id = R.id.main_hero_action_btn2;
      Button mainHeroActionBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (mainHeroActionBtn2 == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a ConstraintLayout raises
      // ClassCastException here, after the first seven lookups have already succeeded.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.secondary_hero_action_btn;
      Button secondaryHeroActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondaryHeroActionBtn == null) {
        break missingId;
      }

      return new HeroActionsContainerBinding((ConstraintLayout) rootView,
          gdlMainHeroBtn2OrSecondaryEnd, gdlMainHeroBtn2OrSecondaryStart, gdlMainHeroBtnEnd,
          gdlMainHeroBtnEndTablet, gdlMainHeroBtnStart, mainHeroActionBtn1, mainHeroActionBtn2,
          rootConstraintLayout, secondaryHeroActionBtn);
    }
    // id still holds the value set just before the failing lookup; for example, if
    // gdl_main_hero_btn_end and main_hero_action_btn1 were both absent, only
    // gdl_main_hero_btn_end, checked earlier, would be named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
