/*
 * Gives typed access to a dialog layout holding two buttons, a divider and a message text, and
 * returns the LinearLayoutCompat root from getRoot().
 */
package app.views.secondary;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class DialogButtonsBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final MaterialButton buttonOne;

  public final MaterialButton buttonTwo;

  public final View divider;

  public final AppCompatTextView tvDialogMsg;

  /**
   * buttonOne and buttonTwo share the MaterialButton type, so swapping them at the call site
   * compiles but swaps which field refers to which button.
   */
  public DialogButtonsBinding(LinearLayoutCompat rootView, MaterialButton buttonOne,
      MaterialButton buttonTwo, View divider, AppCompatTextView tvDialogMsg) {
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.divider = divider;
    this.tvDialogMsg = tvDialogMsg;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
