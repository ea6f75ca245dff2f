/*
 * Callback interface that receives a single boolean result through onResult.
 */
package app.logging;

public interface BooleanCallback {
    void onResult(boolean value);
}
