/*
 * Callback for a list scrolled to its bottom, given a position.
 */
package pt.nos.iris.online.basicElements.interfaces;

public interface OnScrollBottomListener {
    void onScrollBottom(int position);
}
