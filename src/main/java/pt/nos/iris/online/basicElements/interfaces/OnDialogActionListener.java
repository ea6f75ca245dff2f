/*
 * Callbacks for a dialog's yes and no choices.
 */
package pt.nos.iris.online.basicElements.interfaces;

public interface OnDialogActionListener {
    void onYesClick();
    void onNoClick();
}
