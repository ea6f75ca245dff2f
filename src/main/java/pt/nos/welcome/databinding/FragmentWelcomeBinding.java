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

import pt.nos.libraries.commons_views.elements.ErrorFullScreenView;
import pt.nos.libraries.commons_views.elements.NosButtonWithLoader;
import pt.nos.welcome.R;

public final class FragmentWelcomeBinding implements ViewBinding {
  /**
   * The outer layout, obtained by casting the root in bind; main is a separate child found by id,
   * not this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLoginEmail;

  /**
   * Typed as NosButtonWithLoader from the shared views library, so the btnLoginMobileNumber child
   * must be that class; any other class fails with ClassCastException during bind.
   */
  @NonNull
  public final NosButtonWithLoader btnLoginMobileNumber;

  /** The full-screen error with its retry button, shown in place of main. */
  @NonNull
  public final ErrorFullScreenView errorView;

  /**
   * The four Guideline fields are positioning anchors that bind requires like any other child.
   */
  @NonNull
  public final Guideline gdlLandingButtonEnd;

  @NonNull
  public final Guideline gdlLandingButtonStart;

  @NonNull
  public final Guideline gdlLandingLoginTop;

  @NonNull
  public final Guideline gdlLandingLogoTop;

  @NonNull
  public final ImageView imgLandingLogo;

  /**
   * The landing content (logo, buttons, texts); hidden while the error view shows.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView txtCopyright;

  @NonNull
  public final TextView txtRegisterHelp;

  /**
   * Only bind calls this, after checking every view. The argument order in that call must match
   * this list, because the four Guidelines and three TextViews share types and a swap would still
   * compile.
   */
  private FragmentWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLoginEmail,
      @NonNull NosButtonWithLoader btnLoginMobileNumber, @NonNull ErrorFullScreenView errorView,
      @NonNull Guideline gdlLandingButtonEnd,
      @NonNull Guideline gdlLandingButtonStart, @NonNull Guideline gdlLandingLoginTop,
      @NonNull Guideline gdlLandingLogoTop, @NonNull ImageView imgLandingLogo,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar,
      @NonNull TextView register, @NonNull TextView txtCopyright,
      @NonNull TextView txtRegisterHelp) {
    this.rootView = rootView;
    this.btnLoginEmail = btnLoginEmail;
    this.btnLoginMobileNumber = btnLoginMobileNumber;
    this.errorView = errorView;
    this.gdlLandingButtonEnd = gdlLandingButtonEnd;
    this.gdlLandingButtonStart = gdlLandingButtonStart;
    this.gdlLandingLoginTop = gdlLandingLoginTop;
    this.gdlLandingLogoTop = gdlLandingLogoTop;
    this.imgLandingLogo = imgLandingLogo;
    this.main = main;
    this.progressBar = progressBar;
    this.register = register;
    this.txtCopyright = txtCopyright;
    this.txtRegisterHelp = txtRegisterHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and has no container layout parameters; the
   * caller must attach getRoot itself.
   */
  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation, and attaching is done afterward
   * by hand. attachToParent as true therefore needs a non-null parent for parent.addView.
   */
  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child inside the labeled block and returns a binding only when all
   * thirteen are found. A null lookup breaks out with id naming that child, and the code after the
   * block reports it.
   */
  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Example: if btnLoginEmail, btnLoginMobileNumber and errorView are found but
    // gdlLandingButtonEnd is not, id equals R.id.gdlLandingButtonEnd at the break, and the
    // exception names that resource.
    missingId: {
      id = R.id.btnLoginEmail;
      Button btnLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginEmail == null) {
        break missingId;
      }

      id = R.id.btnLoginMobileNumber;
      NosButtonWithLoader btnLoginMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginMobileNumber == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorFullScreenView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.gdlLandingButtonEnd;
      Guideline gdlLandingButtonEnd = ViewBindings.findChildViewById(rootView, id);
      if (gdlLandingButtonEnd == null) {
        break missingId;
      }

      id = R.id.gdlLandingButtonStart;
      Guideline gdlLandingButtonStart = ViewBindings.findChildViewById(rootView, id);
      if (gdlLandingButtonStart == null) {
        break missingId;
      }

      id = R.id.gdlLandingLoginTop;
      Guideline gdlLandingLoginTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlLandingLoginTop == null) {
        break missingId;
      }

      id = R.id.gdlLandingLogoTop;
      Guideline gdlLandingLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlLandingLogoTop == null) {
        break missingId;
      }

      id = R.id.imgLandingLogo;
      ImageView imgLandingLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLandingLogo == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.txtCopyright;
      TextView txtCopyright = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyright == null) {
        break missingId;
      }

      id = R.id.txtRegisterHelp;
      TextView txtRegisterHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterHelp == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast throws ClassCastException if the root
      // itself is not a ConstraintLayout.
      return new FragmentWelcomeBinding((ConstraintLayout) rootView, btnLoginEmail,
          btnLoginMobileNumber, errorView, gdlLandingButtonEnd, gdlLandingButtonStart, gdlLandingLoginTop,
          gdlLandingLogoTop, imgLandingLogo, main, progressBar, register, txtCopyright, txtRegisterHelp);
    }
    // Turns the failed id into its full package:type/entry resource name, so the unchecked
    // exception reports exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
