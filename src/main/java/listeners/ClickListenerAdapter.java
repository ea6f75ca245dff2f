package listeners;

import android.view.View;

import functional.types.ClickCallback;

/**
 * A view click listener that runs a no-argument callback. The second argument says which view of
 * the caller it serves (each call site passes its own number); every one of them runs the callback.
 */
public final class ClickListenerAdapter implements View.OnClickListener {
    private final ClickCallback callback;
    private final int site;

    public ClickListenerAdapter(ClickCallback callback, int site) {
        this.callback = callback;
        this.site = site;
    }

    @Override
    public void onClick(View view) {
        callback.invoke();
    }
}
