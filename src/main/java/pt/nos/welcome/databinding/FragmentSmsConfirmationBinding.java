/*
 * Holds typed references to the views of the fragment_sms_confirmation layout that bind requires,
 * so callers reach the back and confirm buttons, the SMS code view, the error and retry texts and
 * the progress bar without their own lookups. Callers get an instance from inflate, which inflates
 * the layout and passes its root to bind, or by calling bind directly on a root already inflated
 * from that layout. bind looks up twenty-three children in a fixed order and builds the instance
 * only when every one is found. Otherwise it throws, naming the first id that is missing. The
 * fields are final and set once by the private constructor.
 */
package pt.nos.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.welcome.R;
import pt.nos.welcome.elements.SmsConfirmationView;

public final class FragmentSmsConfirmationBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot; bind casts the given root to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button btnConfirm;

  /**
   * The twelve Guideline fields are layout anchors that bind requires like any other child, so a
   * missing guideline fails binding just as a missing button would.
   */
  @NonNull
  public final Guideline gdlBtnTop;

  @NonNull
  public final Guideline gdlButtonEnd;

  @NonNull
  public final Guideline gdlButtonStart;

  @NonNull
  public final Guideline gdlImageTop;

  @NonNull
  public final Guideline gdlInputBoxTop;

  @NonNull
  public final Guideline gdlSmsConfirmationViewEnd;

  @NonNull
  public final Guideline gdlSmsConfirmationViewStart;

  @NonNull
  public final Guideline gdlSubTitleTop;

  @NonNull
  public final Guideline gdlTextEnd;

  @NonNull
  public final Guideline gdlTextStart;

  @NonNull
  public final Guideline gdlTitleTop;

  @NonNull
  public final Guideline gdlretrySmsTop;

  @NonNull
  public final ImageView imgLandingLogo;

  @NonNull
  public final TextView noSms;

  /**
   * Typed as the app's own SmsConfirmationView, so the child with id nos_sms_confirmation_view
   * must be that class or a subclass; the generic lookup in bind casts on assignment, and any
   * other class fails there with ClassCastException.
   */
  @NonNull
  public final SmsConfirmationView nosSmsConfirmationView;

  @NonNull
  public final TextView numberErrorMessage;

  @NonNull
  public final TextView passwordlessLoginSubtitle;

  @NonNull
  public final TextView passwordlessLoginTitle;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView retrySms;

  /**
   * A nested ConstraintLayout found by id lookup, separate from rootView, which comes from casting
   * the root passed to bind.
   */
  @NonNull
  public final ConstraintLayout retrySmsContainer;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * first. The argument order in that call must match this list: many parameters share a type,
   * such as the twelve Guidelines, so a swap would still compile.
   */
  private FragmentSmsConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull Button btnConfirm, @NonNull Guideline gdlBtnTop, @NonNull Guideline gdlButtonEnd,
      @NonNull Guideline gdlButtonStart, @NonNull Guideline gdlImageTop,
      @NonNull Guideline gdlInputBoxTop, @NonNull Guideline gdlSmsConfirmationViewEnd,
      @NonNull Guideline gdlSmsConfirmationViewStart, @NonNull Guideline gdlSubTitleTop,
      @NonNull Guideline gdlTextEnd, @NonNull Guideline gdlTextStart, @NonNull Guideline gdlTitleTop,
      @NonNull Guideline gdlretrySmsTop, @NonNull ImageView imgLandingLogo, @NonNull TextView noSms,
      @NonNull SmsConfirmationView nosSmsConfirmationView, @NonNull TextView numberErrorMessage,
      @NonNull TextView passwordlessLoginSubtitle, @NonNull TextView passwordlessLoginTitle,
      @NonNull ProgressBar pbLoading, @NonNull TextView retrySms,
      @NonNull ConstraintLayout retrySmsContainer) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnConfirm = btnConfirm;
    this.gdlBtnTop = gdlBtnTop;
    this.gdlButtonEnd = gdlButtonEnd;
    this.gdlButtonStart = gdlButtonStart;
    this.gdlImageTop = gdlImageTop;
    this.gdlInputBoxTop = gdlInputBoxTop;
    this.gdlSmsConfirmationViewEnd = gdlSmsConfirmationViewEnd;
    this.gdlSmsConfirmationViewStart = gdlSmsConfirmationViewStart;
    this.gdlSubTitleTop = gdlSubTitleTop;
    this.gdlTextEnd = gdlTextEnd;
    this.gdlTextStart = gdlTextStart;
    this.gdlTitleTop = gdlTitleTop;
    this.gdlretrySmsTop = gdlretrySmsTop;
    this.imgLandingLogo = imgLandingLogo;
    this.noSms = noSms;
    this.nosSmsConfirmationView = nosSmsConfirmationView;
    this.numberErrorMessage = numberErrorMessage;
    this.passwordlessLoginSubtitle = passwordlessLoginSubtitle;
    this.passwordlessLoginTitle = passwordlessLoginTitle;
    this.pbLoading = pbLoading;
    this.retrySms = retrySms;
    this.retrySmsContainer = retrySmsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentSmsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attaching, so the parent only supplies layout
   * parameters for the root; the root is then added by hand and bound. Passing attachToParent as
   * true needs a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static FragmentSmsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sms_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view stays a local inside the labeled block, and the block returns a new binding
   * only after all twenty-three lookups are non-null. The first null lookup breaks out with id
   * still holding that child's id, which the code after the block turns into an exception.
   */
  @NonNull
  public static FragmentSmsConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that whichever check breaks, it names the failed view.
    // Example: if backBtn and btnConfirm are found but gdlBtnTop is not, the break leaves id equal
    // to R.id.gdlBtnTop, and the message names that resource.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.gdlBtnTop;
      Guideline gdlBtnTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlBtnTop == null) {
        break missingId;
      }

      id = R.id.gdlButtonEnd;
      Guideline gdlButtonEnd = ViewBindings.findChildViewById(rootView, id);
      if (gdlButtonEnd == null) {
        break missingId;
      }

      id = R.id.gdlButtonStart;
      Guideline gdlButtonStart = ViewBindings.findChildViewById(rootView, id);
      if (gdlButtonStart == null) {
        break missingId;
      }

      id = R.id.gdlImageTop;
      Guideline gdlImageTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlImageTop == null) {
        break missingId;
      }

      id = R.id.gdlInputBoxTop;
      Guideline gdlInputBoxTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlInputBoxTop == null) {
        break missingId;
      }

      id = R.id.gdlSmsConfirmationViewEnd;
      Guideline gdlSmsConfirmationViewEnd = ViewBindings.findChildViewById(rootView, id);
      if (gdlSmsConfirmationViewEnd == null) {
        break missingId;
      }

      id = R.id.gdlSmsConfirmationViewStart;
      Guideline gdlSmsConfirmationViewStart = ViewBindings.findChildViewById(rootView, id);
      if (gdlSmsConfirmationViewStart == null) {
        break missingId;
      }

      id = R.id.gdlSubTitleTop;
      Guideline gdlSubTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlSubTitleTop == null) {
        break missingId;
      }

      id = R.id.gdlTextEnd;
      Guideline gdlTextEnd = ViewBindings.findChildViewById(rootView, id);
      if (gdlTextEnd == null) {
        break missingId;
      }

      id = R.id.gdlTextStart;
      Guideline gdlTextStart = ViewBindings.findChildViewById(rootView, id);
      if (gdlTextStart == null) {
        break missingId;
      }

      id = R.id.gdlTitleTop;
      Guideline gdlTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlTitleTop == null) {
        break missingId;
      }

      id = R.id.gdlretrySmsTop;
      Guideline gdlretrySmsTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlretrySmsTop == null) {
        break missingId;
      }

      id = R.id.imgLandingLogo;
      ImageView imgLandingLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLandingLogo == null) {
        break missingId;
      }

      id = R.id.no_sms;
      TextView noSms = ViewBindings.findChildViewById(rootView, id);
      if (noSms == null) {
        break missingId;
      }

      id = R.id.nos_sms_confirmation_view;
      SmsConfirmationView nosSmsConfirmationView = ViewBindings.findChildViewById(rootView, id);
      if (nosSmsConfirmationView == null) {
        break missingId;
      }

      id = R.id.number_error_message;
      TextView numberErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (numberErrorMessage == null) {
        break missingId;
      }

      id = R.id.passwordless_login_subtitle;
      TextView passwordlessLoginSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordlessLoginSubtitle == null) {
        break missingId;
      }

      id = R.id.passwordless_login_title;
      TextView passwordlessLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordlessLoginTitle == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.retry_sms;
      TextView retrySms = ViewBindings.findChildViewById(rootView, id);
      if (retrySms == null) {
        break missingId;
      }

      id = R.id.retry_sms_container;
      ConstraintLayout retrySmsContainer = ViewBindings.findChildViewById(rootView, id);
      if (retrySmsContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; if the root itself is not a ConstraintLayout,
      // this cast throws ClassCastException instead of the missing-view error.
      return new FragmentSmsConfirmationBinding((ConstraintLayout) rootView, backBtn, btnConfirm,
          gdlBtnTop, gdlButtonEnd, gdlButtonStart, gdlImageTop, gdlInputBoxTop,
          gdlSmsConfirmationViewEnd, gdlSmsConfirmationViewStart, gdlSubTitleTop, gdlTextEnd,
          gdlTextStart, gdlTitleTop, gdlretrySmsTop, imgLandingLogo, noSms, nosSmsConfirmationView,
          numberErrorMessage, passwordlessLoginSubtitle, passwordlessLoginTitle, pbLoading, retrySms,
          retrySmsContainer);
    }
    // getResourceName returns the full package:type/entry name of the failed id, so the message
    // identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so a layout lacking a required view fails at bind time with the id in the
    // message, not later at a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
