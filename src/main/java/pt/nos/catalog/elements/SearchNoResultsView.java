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

    /**
     * The child views are looked up only when attrs is non-null. A view built without attributes
     * keeps noResultsTitle and noResultsMessage null.
     */
    public SearchNoResultsView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        // The layout is inflated into this view in every case, whatever attrs holds.
        View view = View.inflate(context, R.layout.search_no_results_view, this);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(context, R.layou…ch_no_results_view, this)");

        if (attrs != null) {
            View findViewById = view.findViewById(R.id.no_results_image);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.no_results_image)");
            ImageView mNoResultsImage = (ImageView) findViewById;

            View findViewById2 = view.findViewById(R.id.no_results_title);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.no_results_title)");
            noResultsTitle = (TextView) findViewById2;

            View findViewById3 = view.findViewById(R.id.no_results_message);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.no_results_message)");
            noResultsMessage = (TextView) findViewById3;
        }
    }
}
