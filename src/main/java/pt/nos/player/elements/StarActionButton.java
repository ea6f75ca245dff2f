/*
 * Shows a clickable icon and label whose content comes from a StarActionState, which is either an
 * ActionItem or a SwitchableItem holding activated and deactivated variants. setState resolves the
 * given state against the view's context, stores it, applies the activated flag and then
 * refreshes; the overridden invalidate picks the item to show from the stored state and the
 * current activated flag and copies its icon and text into the bound views. The updating flag
 * decides which path refreshes on an activated change: setActivated during setState,
 * dispatchSetActivated at other times.
 */
package pt.nos.player.elements;

import pt.nos.player.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;


import app.ui.participant.ListItemBinding;

import app.player.clicks.ActionClickListener;
import app.player.clicks.ActionItem;
import app.player.clicks.StarActionState;
import app.player.clicks.SwitchableItem;
import app.player.clicks.TextActionItem;

public class StarActionButton extends LinearLayout {
    public static final int $stable = 0;
    public final ListItemBinding binding;
    /**
     * Created when the fields are initialised, before the constructor body runs, so it already
     * exists when the constructor attaches it to the inflated row.
     */
    public final View.OnClickListener clickListener = new ActionClickListener(this, 2);
    public StarActionState state;
    public boolean updating;

    public StarActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        // Inflated without attaching and then added by hand; the click listener goes on this
        // inflated row, not on the outer layout.
        View childView = LayoutInflater.from(getContext()).inflate(R.layout.star_action_button, this, false);
        addView(childView);
        int id = R.id.image_view;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(childView, id);
        if (imageView != null) {
            id = R.id.text_view;
            TextView textView = (TextView) ViewBindings.findChildViewById(childView, id);
            if (textView != null) {
                LinearLayout linearLayout = (LinearLayout) childView;
                this.binding = new ListItemBinding(linearLayout, imageView, textView);
                linearLayout.setOnClickListener(this.getListener());
                return;
            }
        }
        // Reached only if the image or text view is missing; id still holds the one that failed,
        // and the message carries its resource name.
        String name = childView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public final View.OnClickListener getListener() {
        return this.clickListener;
    }

    /**
     * A SwitchableItem is rebuilt from both resolved variants. If either variant resolves to null,
     * or the state is of neither known type (null included), the stored state becomes null and the
     * button shows no icon and no text.
     */
    public final void setState(StarActionState newState, boolean isActivated) {
        StarActionState state;
        this.updating = true;

        if (newState instanceof ActionItem) {
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "this.context");
            state = ((ActionItem) newState).resolve(context);
        } else if (newState instanceof SwitchableItem) {
            SwitchableItem item = (SwitchableItem) newState;
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "this.context");
            TextActionItem activated = item.activated.resolve(context);
            Context ctx2 = this.getContext();
            Intrinsics.checkNotNullExpressionValue(ctx2, "this.context");
            TextActionItem deactivated = item.deactivated.resolve(ctx2);
            if (activated != null && deactivated != null) {
                state = new SwitchableItem(activated, deactivated);
            } else {
                state = null;
            }
        } else {
            state = null;
        }

        // The closing invalidate refreshes the views even when the activated flag already had the
        // value of isActivated.
        this.state = state;
        this.setActivated(isActivated);
        this.updating = false;
        this.invalidate();
    }

    @Override
    public final void dispatchSetActivated(boolean isActivated) {
        super.dispatchSetActivated(isActivated);
        if (!this.updating) {
            this.invalidate();
        }

    }

    @Override
    public final void invalidate() {
        // Overriding invalidate makes every refresh request re-resolve the item, so the icon and
        // text follow both state and isActivated; a null item clears the icon and the label.
        TextActionItem item = StarActionButton_resolveDisplay(this);
        ImageView imageView = (ImageView) this.binding.secondaryView;
        imageView.setImageDrawable(item != null ? item.icon : null);
        String text = item != null ? item.text : null;
        this.binding.label.setText(text);
        super.invalidate();
    }

    @Override
    public void setActivated(boolean isActivated) {
        super.setActivated(isActivated);
        // Outside of setState the refresh is left to dispatchSetActivated
        if (this.updating) {
            this.invalidate();
        }

    }

    /**
     * An ActionItem is resolved directly; a SwitchableItem gives its activated variant when the
     * button is activated and its deactivated variant otherwise, both resolved against the
     * button's context. Any other state, or null, gives null. Example: an activated button with a
     * SwitchableItem shows item1.activated.
     */
    public static final TextActionItem StarActionButton_resolveDisplay(StarActionButton button) {
        TextActionItem item = null;
        StarActionState state = button.state;
        if (state instanceof ActionItem) {
            Context context = button.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "this.context");
            item = ((ActionItem) state).resolve(context);
        } else if (state instanceof SwitchableItem) {
            SwitchableItem item1 = (SwitchableItem) state;
            Context context = button.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "this.context");
            boolean activated = button.isActivated();
            if (activated) {
                item = item1.activated.resolve(context);
            } else {
                item = item1.deactivated.resolve(context);
            }
        }

        return item;
    }
}
