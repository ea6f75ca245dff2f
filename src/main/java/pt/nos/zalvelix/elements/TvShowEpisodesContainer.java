/*
 * LinearLayout that inflates the TV-show episodes layout into itself and exposes the episode list,
 * the more-episodes container and its arrow as public fields for callers to fill and wire; it has
 * no behaviour of its own.
 */
package pt.nos.zalvelix.elements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.iris.online.R;

public final class TvShowEpisodesContainer extends LinearLayout {
    public static final int DEFAULT_INDEX = 0;
    public RecyclerView tvShowEpisodesList;
    public ConstraintLayout tvShowMoreEpisodesContainer;
    public ImageView arrowMore;

    public TvShowEpisodesContainer(Context context, AttributeSet attributeSet) {
        // Passes 0 as the default style attribute; the context must be non-null or the Intrinsics
        // check throws.
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        View view = View.inflate(context, R.layout.tv_show_episodes_container, this);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(context, R.layou\u2026episodes_container, this)");
        // Children are looked up only when attributes are present, as when inflated from XML;
        // built in code with null attributes, the three fields stay null. Each lookup fails
        // through the Intrinsics check if its id is missing, and each cast fails if the id holds
        // another view type.
        if (attributeSet != null) {
            View findViewById = view.findViewById(R.id.tv_episodes_title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tv_episodes_title)");
            TextView textView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.tv_show_episodes_list);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.tv_show_episodes_list)");
            this.tvShowEpisodesList = (RecyclerView) findViewById2;
            View findViewById3 = view.findViewById(R.id.tv_show_more_episodes_container);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.t\u2026_more_episodes_container)");
            this.tvShowMoreEpisodesContainer = (ConstraintLayout) findViewById3;
            View findViewById4 = view.findViewById(R.id.arrow_more);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.arrow_more)");
            this.arrowMore = (ImageView) findViewById4;
        }
    }
}
