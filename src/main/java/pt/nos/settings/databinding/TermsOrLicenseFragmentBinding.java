/*
 * Binds the views of the terms_or_license_fragment layout to final fields in the same way: inflate
 * builds the tree and passes it to bind. bind resolves eight child IDs in a fixed order, throws on
 * the first one missing, and only then calls the private constructor. The root must be a
 * ConstraintLayout, and unlike the settings layout it is exposed only through getRoot.
 */
package pt.nos.settings.databinding;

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

import pt.nos.settings.R;

public final class TermsOrLicenseFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Guideline gdlAllSettingsEnd;

  @NonNull
  public final Guideline gdlAllSettingsStart;

  @NonNull
  public final View spaceFromTop;

  @NonNull
  public final TextView termsOrLicenseText;

  @NonNull
  public final TextView termsOrLicenseTitle;

  @NonNull
  public final ConstraintLayout topBarContainer;

  /**
   * Private, so only bind creates instances; the two ImageView and the two Guideline parameters
   * share types, so their order must match the call in bind.
   */
  private TermsOrLicenseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnClose, @NonNull Guideline gdlAllSettingsEnd,
      @NonNull Guideline gdlAllSettingsStart, @NonNull View spaceFromTop,
      @NonNull TextView termsOrLicenseText, @NonNull TextView termsOrLicenseTitle,
      @NonNull ConstraintLayout topBarContainer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.gdlAllSettingsEnd = gdlAllSettingsEnd;
    this.gdlAllSettingsStart = gdlAllSettingsStart;
    this.spaceFromTop = spaceFromTop;
    this.termsOrLicenseText = termsOrLicenseText;
    this.termsOrLicenseTitle = termsOrLicenseTitle;
    this.topBarContainer = topBarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsOrLicenseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsOrLicenseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only supplies LayoutParams, and the addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.terms_or_license_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsOrLicenseFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. For
    // example, without btn_back no further lookup runs and the message names btn_back.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.gdl_all_settings_end;
      Guideline gdlAllSettingsEnd = ViewBindings.findChildViewById(rootView, id);
      if (gdlAllSettingsEnd == null) {
        break missingId;
      }

      id = R.id.gdl_all_settings_start;
      Guideline gdlAllSettingsStart = ViewBindings.findChildViewById(rootView, id);
      if (gdlAllSettingsStart == null) {
        break missingId;
      }

      id = R.id.space_from_top;
      View spaceFromTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceFromTop == null) {
        break missingId;
      }

      id = R.id.terms_or_license_text;
      TextView termsOrLicenseText = ViewBindings.findChildViewById(rootView, id);
      if (termsOrLicenseText == null) {
        break missingId;
      }

      id = R.id.terms_or_license_title;
      TextView termsOrLicenseTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsOrLicenseTitle == null) {
        break missingId;
      }

      id = R.id.top_bar_container;
      ConstraintLayout topBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBarContainer == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout root other than ConstraintLayout throws
      // ClassCastException here, after all eight lookups have succeeded.
      return new TermsOrLicenseFragmentBinding((ConstraintLayout) rootView, btnBack, btnClose,
          gdlAllSettingsEnd, gdlAllSettingsStart, spaceFromTop, termsOrLicenseText,
          termsOrLicenseTitle, topBarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When called from inflate with attachToParent true, this throws after the view has already
    // been added to parent, because the lookups run after addView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
