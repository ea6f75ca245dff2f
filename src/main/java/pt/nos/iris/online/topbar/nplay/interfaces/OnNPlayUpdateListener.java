/*
 * Callback for reporting a load error or a new title.
 */
package pt.nos.iris.online.topbar.nplay.interfaces;

public interface OnNPlayUpdateListener {
    void showErrorMessage();
    void onTitleUpdate(String title);
}
