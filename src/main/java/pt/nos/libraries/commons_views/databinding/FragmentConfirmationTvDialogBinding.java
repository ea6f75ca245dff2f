/*
 * Binds the confirmation dialog layout by inflating it or taking an existing view tree, then
 * finding a container, two NosLeanbackButton views and a title TextView by ID and exposing them as
 * final fields. Both inflate overloads end in bind, which either returns a fully populated binding
 * or throws, so callers never receive a partial one.
 */
package pt.nos.libraries.commons_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.libraries.commons_views.R;
import pt.nos.libraries.commons_views.leanback.NosLeanbackButton;

public final class FragmentConfirmationTvDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionDialogListContainer;

  @NonNull
  public final NosLeanbackButton dialogAbortBtn;

  @NonNull
  public final NosLeanbackButton dialogConfirmBtn;

  @NonNull
  public final TextView dialogTitleTxt;

  private FragmentConfirmationTvDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionDialogListContainer,
      @NonNull NosLeanbackButton dialogAbortBtn, @NonNull NosLeanbackButton dialogConfirmBtn,
      @NonNull TextView dialogTitleTxt) {
    this.rootView = rootView;
    this.actionDialogListContainer = actionDialogListContainer;
    this.dialogAbortBtn = dialogAbortBtn;
    this.dialogConfirmBtn = dialogConfirmBtn;
    this.dialogTitleTxt = dialogTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmationTvDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets layout parameters from it, then attaches
   * by hand. When attachToParent is true the parent must be non-null, because addView is called on
   * it.
   */
  @NonNull
  public static FragmentConfirmationTvDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirmation_tv_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmationTvDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of this block leaves id
    // naming the first missing view in this order.
    missingId: {
      id = R.id.action_dialog_list_container;
      ConstraintLayout actionDialogListContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionDialogListContainer == null) {
        break missingId;
      }

      id = R.id.dialog_abort_btn;
      NosLeanbackButton dialogAbortBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogAbortBtn == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_btn;
      NosLeanbackButton dialogConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmBtn == null) {
        break missingId;
      }

      id = R.id.dialog_title_txt;
      TextView dialogTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTxt == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new FragmentConfirmationTvDialogBinding((ConstraintLayout) rootView,
          actionDialogListContainer, dialogAbortBtn, dialogConfirmBtn, dialogTitleTxt);
    }
    // getResourceName gives the package:type/entry form; for example, a missing title yields a
    // message ending in id/dialog_title_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
