/*
 * Callback fired when a repeat action is clicked.
 */
package pt.nos.iris.online.basicElements.interfaces;

public interface OnRepeatListener {
    void OnRepeatClick();
}
