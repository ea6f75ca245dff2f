package app.player.clicks;

/**
 * Stateless, so every instance behaves the same and one can be shared.
 */
public final class EmptyRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        // does nothing on purpose
    }
}
