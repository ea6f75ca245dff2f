/*
 * Holds the views of a guide item layout (an icon, a title and a subtitle inside a LinearLayout)
 * and exposes that layout as the binding's root.
 */
package app.guide.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class GuideItemBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public final ImageView icon;

    public final TextView title;

    public final TextView subtitle;

    public GuideItemBinding(LinearLayout rootView,
                            ImageView icon,
                            TextView title,
                            TextView subtitle) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public View getRoot() {
        // Returns the same LinearLayout that was passed to the constructor.
        return rootView;
    }
}
