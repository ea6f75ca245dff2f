/*
 * Defines one no-argument callback, which RoundRectRevealListener calls when a reveal animation
 * ends without being cancelled.
 */
package app.resources4;

public interface CompletionListener {
    void onComplete();
}
