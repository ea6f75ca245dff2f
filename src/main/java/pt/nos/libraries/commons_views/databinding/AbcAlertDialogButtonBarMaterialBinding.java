/*
 * Binds the alert dialog button bar layout, whose root is a ScrollView, to typed fields for its
 * three buttons and a spacer view. Callers either inflate the layout through an inflate overload,
 * which hands the new root to bind, or pass an already inflated root straight to bind. bind looks
 * up each required view by id and returns a binding holding all of them, or throws naming the
 * first id it could not find.
 */
package pt.nos.libraries.commons_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.libraries.commons_views.R;

public final class AbcAlertDialogButtonBarMaterialBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  /**
   * Same object as getRoot returns, because bind casts the root view itself instead of searching
   * for a child.
   */
  @NonNull
  public final ScrollView buttonPanel;

  @NonNull
  public final View spacer;

  private AbcAlertDialogButtonBarMaterialBinding(@NonNull ScrollView rootView,
      @NonNull Button button1, @NonNull Button button2, @NonNull Button button3,
      @NonNull ScrollView buttonPanel, @NonNull View spacer) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.buttonPanel = buttonPanel;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AbcAlertDialogButtonBarMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbcAlertDialogButtonBarMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout parameters and the inflated view,
    // not the parent, is returned; attaching happens next. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.abc_alert_dialog_button_bar_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbcAlertDialogButtonBarMaterialBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so breaking out of this block leaves the
    // first missing view's id for the error message below.
    missingId: {
      id = android.R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = android.R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = android.R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      ScrollView buttonPanel = (ScrollView) rootView;

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      return new AbcAlertDialogButtonBarMaterialBinding((ScrollView) rootView, button1, button2,
          button3, buttonPanel, spacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
