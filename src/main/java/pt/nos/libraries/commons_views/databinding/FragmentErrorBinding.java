/*
 * Binds the error screen layout to typed fields: two buttons, four Guidelines, a QR-code
 * ImageView, three TextViews and the root itself. inflate creates the tree from
 * R.layout.fragment_error and passes it to bind, which looks up each child by ID and constructs
 * the binding only once every lookup succeeds. A missing view surfaces as a NullPointerException
 * naming its resource ID.
 */
package pt.nos.libraries.commons_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.libraries.commons_views.R;
import pt.nos.libraries.commons_views.leanback.NosLeanbackButton;

/**
 * Holds references only and creates no views of its own; every field is set once in the
 * constructor.
 */
public final class FragmentErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NosLeanbackButton btnPrimary;

  @NonNull
  public final NosLeanbackButton btnSecondary;

  @NonNull
  public final Guideline gdlCenterMargin;

  @NonNull
  public final Guideline gdlStartBg;

  @NonNull
  public final Guideline gdlStartMargin;

  @NonNull
  public final Guideline gdlTopMargin;

  @NonNull
  public final ImageView imgHelpQrCode;

  /**
   * Points at the same object as rootView, because bind fills it from the cast root rather than
   * from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtHelpDescription;

  @NonNull
  public final TextView txtTitle;

  private FragmentErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull NosLeanbackButton btnPrimary, @NonNull NosLeanbackButton btnSecondary,
      @NonNull Guideline gdlCenterMargin, @NonNull Guideline gdlStartBg,
      @NonNull Guideline gdlStartMargin, @NonNull Guideline gdlTopMargin,
      @NonNull ImageView imgHelpQrCode, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView txtDescription, @NonNull TextView txtHelpDescription,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.gdlCenterMargin = gdlCenterMargin;
    this.gdlStartBg = gdlStartBg;
    this.gdlStartMargin = gdlStartMargin;
    this.gdlTopMargin = gdlTopMargin;
    this.imgHelpQrCode = imgHelpQrCode;
    this.rootContainer = rootContainer;
    this.txtDescription = txtDescription;
    this.txtHelpDescription = txtHelpDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is detached and the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attaching is wanted. The parent is still passed so
    // the root's layout_ attributes become parameters of the parent's kind before addView runs.
    View root = inflater.inflate(R.layout.fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from btnPrimary to txtTitle and stop at the first null, so only
    // one missing view is reported even if several are absent.
    missingId: {
      id = R.id.btnPrimary;
      NosLeanbackButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btnSecondary;
      NosLeanbackButton btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.gdlCenterMargin;
      Guideline gdlCenterMargin = ViewBindings.findChildViewById(rootView, id);
      if (gdlCenterMargin == null) {
        break missingId;
      }

      id = R.id.gdlStartBg;
      Guideline gdlStartBg = ViewBindings.findChildViewById(rootView, id);
      if (gdlStartBg == null) {
        break missingId;
      }

      id = R.id.gdlStartMargin;
      Guideline gdlStartMargin = ViewBindings.findChildViewById(rootView, id);
      if (gdlStartMargin == null) {
        break missingId;
      }

      id = R.id.gdlTopMargin;
      Guideline gdlTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (gdlTopMargin == null) {
        break missingId;
      }

      id = R.id.imgHelpQrCode;
      ImageView imgHelpQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgHelpQrCode == null) {
        break missingId;
      }

      // The root itself fills this field, so id is not updated and no lookup can fail at this
      // step. The cast throws ClassCastException if the layout's root is of another type.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtHelpDescription;
      TextView txtHelpDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentErrorBinding((ConstraintLayout) rootView, btnPrimary, btnSecondary,
          gdlCenterMargin, gdlStartBg, gdlStartMargin, gdlTopMargin, imgHelpQrCode, rootContainer,
          txtDescription, txtHelpDescription, txtTitle);
    }
    // id still holds the ID set just before the failed lookup; for example, a layout without
    // txtHelpDescription produces a message ending in id/txtHelpDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
