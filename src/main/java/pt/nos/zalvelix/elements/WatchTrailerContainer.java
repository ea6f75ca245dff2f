/*
 * RelativeLayout that inflates the watch-trailer layout into itself and keeps its root container.
 * setupWatchTrailerContainer makes the view visible and routes clicks on that root to a
 * ClickDispatcher built from the given view model with action id 0.
 */
package pt.nos.zalvelix.elements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.zalvelix.listeners.ClickDispatcher;

import pt.nos.zalvelix.ui.ZalveLixViewModel;
import pt.nos.iris.online.R;

public final class WatchTrailerContainer extends RelativeLayout {
    public static final int DEFAULT_INDEX = 0;
    public RelativeLayout rootWatchTrailerContainer;

    public WatchTrailerContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        View view = View.inflate(context, R.layout.watch_trailer_container, this);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(context, R.layou\u2026_trailer_container, this)");
        // Children are looked up only when attributes are present; built in code with null
        // attributes, rootWatchTrailerContainer stays null and setupWatchTrailerContainer throws
        // on it.
        if (attributeSet != null) {
            View findViewById = view.findViewById(R.id.rootWatchTrailerContainer);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.rootWatchTrailerContainer)");
            this.rootWatchTrailerContainer = (RelativeLayout) findViewById;
            View findViewById2 = view.findViewById(R.id.watchTrailerText);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.watchTrailerText)");
            TextView textView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.watchTrailerImage);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.watchTrailerImage)");
            ImageView imageView = (ImageView) findViewById3;
        }
    }

    /**
     * Needs a non-null view model, or the Intrinsics check throws before any view changes.
     */
    public final void setupWatchTrailerContainer(ZalveLixViewModel zalveLixViewModel) {
        Intrinsics.checkNotNullParameter(zalveLixViewModel, "zalveLixViewModel");
        // Visibility is set before the root is checked, so the view is shown even when the
        // uninitialized-property exception follows.
        setVisibility(View.VISIBLE);
        RelativeLayout relativeLayout = this.rootWatchTrailerContainer;
        if (relativeLayout != null) {
            // setOnClickListener replaces any earlier listener, so repeated calls leave exactly
            // one dispatcher on the root.
            relativeLayout.setOnClickListener(new ClickDispatcher(zalveLixViewModel, 0));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rootWatchTrailerContainer");
            throw null;
        }
    }
}
