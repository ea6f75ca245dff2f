// Stand-in for androidx.mediarouter (not served here): only the members the app calls. No route is ever found.
package androidx.mediarouter.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/** The Cast button: a plain button reading "Transmitir"; a click opens the route chooser (no route is ever selected). */
public class MediaRouteButton extends Button {
    static final String CHOOSER_FRAGMENT_TAG = "android.support.v7.mediarouter:MediaRouteChooserDialogFragment";

    private MediaRouteDialogFactory dialogFactory = MediaRouteDialogFactory.getDefault();
    private Drawable remoteIndicator;

    public MediaRouteButton(Context context) {
        super(context);
        setText("Transmitir");
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Transmitir");
    }

    public MediaRouteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setText("Transmitir");
    }

    public MediaRouteDialogFactory getDialogFactory() {
        return dialogFactory;
    }

    public void setDialogFactory(MediaRouteDialogFactory factory) {
        if (factory == null) {
            throw new IllegalArgumentException("factory must not be null");
        }
        dialogFactory = factory;
    }

    /** The icon drawn beside the label. */
    public void setRemoteIndicatorDrawable(Drawable drawable) {
        remoteIndicator = drawable;
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public Drawable getRemoteIndicatorDrawable() {
        return remoteIndicator;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        return showDialog() || handled;
    }

    /** Shows the chooser dialog in the hosting FragmentActivity; false when there is none. */
    public boolean showDialog() {
        FragmentActivity activity = activity();
        if (activity == null) {
            return false;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.isStateSaved() || fm.findFragmentByTag(CHOOSER_FRAGMENT_TAG) != null) {
            return false;
        }
        dialogFactory.onCreateChooserDialogFragment().show(fm, CHOOSER_FRAGMENT_TAG);
        return true;
    }

    private FragmentActivity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
