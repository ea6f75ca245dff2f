package app.whatsnew.ui;

import da.f_2;
import da.i_2;

/**
 * For callers that need a listener but should not react to anything.
 */
public final class NoOpListener implements i_2 {
    @Override
    public final void a(f_2 animationState, int i) {
        // Intentionally does nothing
    }
}
