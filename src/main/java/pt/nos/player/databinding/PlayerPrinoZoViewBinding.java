/*
 * Wraps the player_impulse_buy_view layout, a ConstraintLayout holding a background image, a
 * message, three buttons and four guidelines, in typed fields. inflate builds the tree and passes
 * its root to bind. bind finds each child by id in declaration order, throws on the first one
 * missing, and only then runs the private constructor.
 */
package pt.nos.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.player.R;

public final class PlayerPrinoZoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Button btnMain;

  @NonNull
  public final Button btnMain2;

  @NonNull
  public final Button btnSecondary;

  /**
   * Guidelines are child views of the ConstraintLayout, so they are looked up and required just
   * like the buttons; a layout without gdl_buttons_top fails bind even though a guideline draws
   * nothing.
   */
  @NonNull
  public final Guideline gdlButtonsTop;

  @NonNull
  public final Guideline gdlMarginEnd;

  @NonNull
  public final Guideline gdlMarginStart;

  @NonNull
  public final Guideline gdlShadowTop;

  @NonNull
  public final TextView message;

  /**
   * Stores bind's results without checking them; bind is the only caller and has already rejected
   * nulls.
   */
  private PlayerPrinoZoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull Button btnMain, @NonNull Button btnMain2,
      @NonNull Button btnSecondary, @NonNull Guideline gdlButtonsTop, @NonNull Guideline gdlMarginEnd,
      @NonNull Guideline gdlMarginStart, @NonNull Guideline gdlShadowTop, @NonNull TextView message) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.btnMain = btnMain;
    this.btnMain2 = btnMain2;
    this.btnSecondary = btnSecondary;
    this.gdlButtonsTop = gdlButtonsTop;
    this.gdlMarginEnd = gdlMarginEnd;
    this.gdlMarginStart = gdlMarginStart;
    this.gdlShadowTop = gdlShadowTop;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerPrinoZoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerPrinoZoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is player_impulse_buy_view, whose name differs from the class;
    // attachToRoot stays false so the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.player_impulse_buy_view, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only at the end, after all lookups, so a root of another
   * type that still holds every child throws ClassCastException rather than the missing-id error.
   */
  @NonNull
  public static PlayerPrinoZoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so a break leaves it naming the first missing view; with
      // both background_image and message absent, the error names background_image.
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.btn_main;
      Button btnMain = ViewBindings.findChildViewById(rootView, id);
      if (btnMain == null) {
        break missingId;
      }

      id = R.id.btn_main_2;
      Button btnMain2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMain2 == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      Button btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.gdl_buttons_top;
      Guideline gdlButtonsTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlButtonsTop == null) {
        break missingId;
      }

      id = R.id.gdl_margin_end;
      Guideline gdlMarginEnd = ViewBindings.findChildViewById(rootView, id);
      if (gdlMarginEnd == null) {
        break missingId;
      }

      id = R.id.gdl_margin_start;
      Guideline gdlMarginStart = ViewBindings.findChildViewById(rootView, id);
      if (gdlMarginStart == null) {
        break missingId;
      }

      id = R.id.gdl_shadow_top;
      Guideline gdlShadowTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlShadowTop == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new PlayerPrinoZoViewBinding((ConstraintLayout) rootView, backgroundImage, btnMain,
          btnMain2, btnSecondary, gdlButtonsTop, gdlMarginEnd, gdlMarginStart, gdlShadowTop,
          message);
    }
    // Builds the message from the full resource name of the failed id, such as
    // <package>:id/btn_main_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
