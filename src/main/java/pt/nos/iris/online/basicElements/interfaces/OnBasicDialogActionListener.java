/*
 * Single callback for a dialog's only button.
 */
package pt.nos.iris.online.basicElements.interfaces;

public interface OnBasicDialogActionListener {
    void onButtonClick();
}
