/*
 * Shows the search no-results layout by inflating it into this ConstraintLayout, then looks up its
 * title and message text views and keeps them in public fields.
 */
package pt.nos.catalog.elements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pt.nos.catalog.R;

import kotlin.jvm.internal.Intrinsics;

public final class SearchNoResultsView extends ConstraintLayout {
    public TextView noResultsMessage;

    public TextView noResultsTitle;

    public SearchNoResultsView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        // Passing this as root attaches the layout's children here and returns this view, so the
        // findViewById calls below search those children.
        View view = View.inflate(context, R.layout.search_no_results_view, this);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(context, R.layou…ch_no_results_view, this)");

        // The child lookups happen only when an AttributeSet is supplied, as it is when the view
        // is inflated from XML; with null attrs the layout is still inflated but noResultsTitle
        // and noResultsMessage stay null.
        if (attrs != null) {
            View noResultsImageView = view.findViewById(R.id.no_results_image);
            Intrinsics.checkNotNullExpressionValue(noResultsImageView, "view.findViewById(R.id.no_results_image)");
            ImageView noResultsImage = (ImageView) noResultsImageView;

            View noResultsTitleView = view.findViewById(R.id.no_results_title);
            Intrinsics.checkNotNullExpressionValue(noResultsTitleView, "view.findViewById(R.id.no_results_title)");
            noResultsTitle = (TextView) noResultsTitleView;

            View noResultsMessageView = view.findViewById(R.id.no_results_message);
            Intrinsics.checkNotNullExpressionValue(noResultsMessageView, "view.findViewById(R.id.no_results_message)");
            noResultsMessage = (TextView) noResultsMessageView;
        }
    }
}
