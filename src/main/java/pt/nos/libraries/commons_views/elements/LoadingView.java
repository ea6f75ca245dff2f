/*
 * Shows a loading text and, while visible, keeps every touch for itself. The constructor inflates
 * the layout as a child, checks that its text view exists and wraps both in a LayoutWrapper. show
 * lets a caller configure the view and then makes it visible.
 */
package pt.nos.libraries.commons_views.elements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import app.resources4.ViewIds;
import app.resources4.LayoutResources;

import functional.types.ErrorConsumer;

import bindings.LayoutWrapper;

public final class LoadingView extends FrameLayout {
    public final LayoutWrapper binding;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // attachToRoot is false, so the returned view is the inflated root itself, and addView
        // then attaches it.
        View inflate = LayoutInflater.from(context).inflate(LayoutResources.view_loading, this, false);
        addView(inflate);
        int viewLoadingTextId = ViewIds.view_loading_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, viewLoadingTextId);
        if (textView != null) {
            this.binding = new LayoutWrapper((LinearLayoutCompat) inflate, textView, 1);
        } else {
            String missingId = inflate.getResources().getResourceName(viewLoadingTextId);
            // Construction fails at once when the layout lacks the text view, and the message
            // names the missing id's resource.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    public final void show(ErrorConsumer builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The builder runs before the view becomes visible, so its changes are in place when the
        // view appears.
        builder.invoke(this);
        setVisibility(View.VISIBLE);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch unless the view is INVISIBLE. For example, while it is VISIBLE,
        // taps never reach the views underneath.
        return getVisibility() != View.INVISIBLE || super.onTouchEvent(event);
    }
}
