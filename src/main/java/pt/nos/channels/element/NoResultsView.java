/*
 * Inflates a "no results" layout for the channel filter and keeps its title and subtitle text
 * views. Callers change the title text through setTitle.
 */
package pt.nos.channels.element;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.iris.online.R;

public final class NoResultsView extends RelativeLayout {
    public  TextView title;
    public  TextView subtitle;

    /**
     * The third super argument, 0, applies no default style attribute from the theme.
     */
    public NoResultsView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
         View view = inflate(context, R.layout.filter_channels_no_results, this);
         Intrinsics.checkNotNullExpressionValue(view, "inflate(context, R.layou\u2026hannels_no_results, this)");
         // Child views are looked up only when attrs is present. When a NoResultsView is built in
         // code with null attrs, title stays null and setTitle throws.
         if(attrs != null) {
             View imageView = view.findViewById(R.id.image);
             Intrinsics.checkNotNullExpressionValue(imageView, "view.findViewById(R.id.image)");
             ImageView image = (ImageView) imageView;
             View titleView = view.findViewById(R.id.title);
             Intrinsics.checkNotNullExpressionValue(titleView, "view.findViewById(R.id.title)");
             // Each cast throws ClassCastException if the layout uses another view type under that
             // id.
             this.title = (TextView) titleView;
             View subtitleView = view.findViewById(R.id.subtitle);
             Intrinsics.checkNotNullExpressionValue(subtitleView, "view.findViewById(R.id.subtitle)");
             this.subtitle = (TextView) subtitleView;
         }
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        TextView titleView = this.title;
        // Fails with UninitializedPropertyAccessException named "title" instead of a
        // NullPointerException from setText.
        if(titleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }

        titleView.setText(title);
    }

}
