/*
 * Binds a pair of TextViews in which the first is itself the root, so getRoot() returns that text
 * view and the second is reached only through secondaryText.
 */
package app.ui.participant;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {

    public final TextView root;

    public final TextView secondaryText;

    public TextPairBinding(TextView root, TextView secondaryText) {
        this.root = root;
        this.secondaryText = secondaryText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
