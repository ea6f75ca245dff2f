/*
 * Guide channel selector view that inflates its layout into itself and caches its root, icon and
 * channel-name text. The constructor binds these through the null-rejecting setters, and the
 * getters throw if binding was skipped because attrs was null. setupGuideSelector fills in the
 * name, and the boolean setSelectorImage overload swaps the icon between the expanded and
 * collapsed states. Both therefore need a selector created with attributes.
 */
package pt.nos.libraries.commons_views.elements;

import pt.nos.iris.online.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;


import app.resources4.DrawableRes;
import app.resources4.LayoutResources;
import app.resources4.ViewIds;

public final class GuideSelector extends ConstraintLayout {
    public TextView channelName;
    public ConstraintLayout guideSelectorRoot;
    public ImageView selectorImage;

    /**
     * The third argument of 0 means no default style attribute is applied.
     */
    public GuideSelector(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        // Inflated with this selector as parent, so the returned view is the selector itself.
        View view = View.inflate(context, LayoutResources.guide_channel_selector_item, this);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(context, R.layou\u2026nnel_selector_item, this)");

        // Children are bound only when attrs is non-null; otherwise each getter, and every method
        // using one, throws.
        if (attrs != null) {

            View findViewById = view.findViewById(ViewIds.guide_selector_root);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.guide_selector_root)");
            setGuideSelectorRoot((ConstraintLayout)findViewById);

            findViewById = view.findViewById(ViewIds.selector_image);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.selector_image)");
            setSelectorImage((ImageView) findViewById);

            findViewById = view.findViewById(ViewIds.channel_name);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.channel_name)");
            setChannelName((TextView)findViewById);
        }


    }

    /**
     * Setters reject null and replace only the cached reference, leaving the view hierarchy as it
     * is.
     */
    public final void setGuideSelectorRoot(ConstraintLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "<set-?>");
        this.guideSelectorRoot = layout;
    }

    public final void setSelectorImage(ImageView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.selectorImage = view;
    }

    public final void setChannelName(TextView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.channelName = view;
    }

    /**
     * Returns the bound child, or throws UninitializedPropertyAccessException naming the field;
     * the throw null is never reached.
     */
    public final ConstraintLayout getGuideSelectorRoot() {
        ConstraintLayout layout = this.guideSelectorRoot;
        if (layout != null) {
            return layout;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("guideSelectorRoot");
            throw null;
        }
    }

    public final ImageView getSelectorImage() {
        ImageView view = this.selectorImage;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("selectorImage");
            throw null;
        }
    }

    public final TextView getChannelName() {
        TextView view = this.channelName;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("channelName");
            throw null;
        }
    }

    /**
     * A null name leaves the current text unchanged. A non-null name needs channelName bound, or
     * getChannelName throws.
     */
    public final void setupGuideSelector(String channelName) {
        if (channelName != null) {
            getChannelName().setText(channelName);
        }
    }

    /**
     * Overload of the view setter that picks an icon. true shows the close-guide icon and false
     * shows the guide selector icon. It throws if selectorImage was never bound.
     */
    public final void setSelectorImage(boolean isExpanded) {
        int imgRes = isExpanded ? DrawableRes.ic_close_guide_selector : DrawableRes.ic_guide_selector;
        getSelectorImage().setImageResource(imgRes);
    }
}
