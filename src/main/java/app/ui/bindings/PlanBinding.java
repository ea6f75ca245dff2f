/*
 * Holds the views of one plan entry: a button and five text views for title, detail, price, hint
 * and footer.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class PlanBinding implements ViewBinding {
    /**
     * Typed as plain View, so the root's layout class is left open to whoever builds the binding.
     */
    public final View root;

    public final Button actionButton;

    public final TextView titleText;

    public final TextView detailText;

    public final TextView priceText;

    public final TextView hintText;

    public final TextView footerText;

    public PlanBinding(View root, Button actionButton,
            TextView titleText, TextView detailText, TextView priceText,
            TextView hintText, TextView footerText) {
        this.root = root;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.detailText = detailText;
        this.priceText = priceText;
        this.hintText = hintText;
        this.footerText = footerText;
    }

    @Override
    public View getRoot() {
        // Returns the untyped root view passed to the constructor.
        return root;
    }
}
