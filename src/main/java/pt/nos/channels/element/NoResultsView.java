package pt.nos.channels.element;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.internal.g_2;

import app.res.Ids;
import app.res.Layouts;

public final class NoResultsView extends RelativeLayout {
    public  TextView title;
    public  TextView subtitle;

    /**
     * Title and subtitle are bound only when attrs is non-null.
     */
    public NoResultsView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        g_2.k(context, "context");
         View view = inflate(context, Layouts.filter_channels_no_results, this);
         g_2.j(view, "inflate(context, R.layou\u2026hannels_no_results, this)");
         if(attrs != null) {
             View imageView = view.findViewById(Ids.image);
             g_2.j(imageView, "view.findViewById(R.id.image)");
             ImageView image = (ImageView) imageView;
             View titleView = view.findViewById(Ids.title);
             g_2.j(titleView, "view.findViewById(R.id.title)");
             this.title = (TextView) titleView;
             View subtitleView = view.findViewById(Ids.subtitle);
             g_2.j(subtitleView, "view.findViewById(R.id.subtitle)");
             this.subtitle = (TextView) subtitleView;
         }
    }

    /**
     * Throws when built with null attrs, because title is then unbound. The subtitle has no setter
     * here and is reached only through its public field.
     */
    public final void setTitle(String title) {
        g_2.k(title, "title");
        TextView titleView = this.title;
        if(titleView == null) {
            g_2.m0("title");
            throw null;
        }

        titleView.setText(title);
    }

}
