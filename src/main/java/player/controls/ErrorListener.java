/*
 * Callback interface with a single no-argument method, onErrorDismissed.
 */
package player.controls;

public interface ErrorListener {
    void onErrorDismissed();
}
