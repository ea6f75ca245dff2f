/*
 * Callback interface with one method that receives a boolean toggle value.
 */
package player.controls;

public interface ToggleListener {
    void onToggle(boolean toggle);
}
