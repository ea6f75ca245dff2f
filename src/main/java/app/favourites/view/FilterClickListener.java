/*
 * Click listener that runs a stored callback on every click.
 */
package app.favourites.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import functional.types.ClickCallback;

import pt.nos.channels.element.FilterChannelElement;

public final class FilterClickListener implements View.OnClickListener {
    /**
     * Both modes take the same path, so the value does not change behaviour.
     */
    public final int mode;
    public final ClickCallback clickListener;

    public FilterClickListener(ClickCallback clickCallback, int mode) {
        this.mode = mode;
        // Stored as given; a null callback is only caught at click time by the check below.
        this.clickListener = clickCallback;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ClickCallback clickCallback = this.clickListener;
        // Either branch checks the captured callback for null, which throws if it is missing, then
        // invokes it once.
        switch (mode) {
            case 0: {
                int styleAttr = FilterChannelElement.DEFAULT_STYLE_ATTR;
                Intrinsics.checkNotNullParameter(clickCallback, "$clickListener");
                clickCallback.invoke();
                return;
            }
            default: {
                int styleAttr = FilterChannelElement.DEFAULT_STYLE_ATTR;
                Intrinsics.checkNotNullParameter(clickCallback, "$clickListener");
                clickCallback.invoke();
                return;
            }
        }
    }
}
