/*
 * Serves two pre-draw jobs chosen by constructor. Kind 0 calls p(0) on a CoordinatorLayout before
 * every draw. Kind 1 waits until a ViewSizeResolver reports a usable width and height, hands them
 * to each pending callback once, then unregisters the resolver's listener and empties its callback
 * list. onPreDraw returns true for both kinds, so the draw is never cancelled.
 */
package coordinator;

import android.util.Log;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import viewsize.SizeCallback;
import viewsize.ViewSizeResolver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    public PreDrawListener(ViewSizeResolver resolver) {
        this.kind = 1;
        // Held weakly so the listener does not keep the resolver alive. Once it is collected, each
        // pre-draw just returns true.
        this.target = new WeakReference(resolver);
    }

    public PreDrawListener(CoordinatorLayout coordinatorLayout) {
        this.kind = 0;
        this.target = coordinatorLayout;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        switch (this.kind) {
            case 0:
                ((CoordinatorLayout) this.target).p(0);
                return true;
            default:
                if (Log.isLoggable("ViewTarget", 2)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                ViewSizeResolver resolver = (ViewSizeResolver) ((WeakReference) this.target).get();
                if (resolver != null) {
                    ArrayList arrayList = resolver.callbacks;
                    if (!arrayList.isEmpty()) {
                        int width = resolver.getTargetWidth();
                        int height = resolver.getTargetHeight();
                        // Each side must be positive or Integer.MIN_VALUE. A width of 0 skips this
                        // frame and retries on the next pre-draw, and the listener stays
                        // registered.
                        if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
                            // Iterates a copy, so callbacks that change the list during the loop
                            // do not disturb iteration.
                            Iterator it = new ArrayList(arrayList).iterator();
                            while (it.hasNext()) {
                                ((com.bumptech.glide.request.a_2) ((SizeCallback) it.next())).o(width, height);
                            }
                            ViewTreeObserver viewTreeObserver = resolver.view.getViewTreeObserver();
                            // Removing from a dead observer throws IllegalStateException, hence
                            // the isAlive check.
                            if (viewTreeObserver.isAlive()) {
                                viewTreeObserver.removeOnPreDrawListener(resolver.preDrawListener);
                            }
                            resolver.preDrawListener = null;
                            arrayList.clear();
                        }
                    }
                }
                return true;
        }
    }
}
