/*
 * ConstraintLayout that inflates the providers_container layout into itself and exposes the logo
 * list, the more-info block and its text as public fields for callers to fill and wire; it has no
 * behaviour of its own.
 */
package pt.nos.zalvelix.elements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.iris.online.R;

public final class ProvidersContainer extends ConstraintLayout {
    public RecyclerView providersLogoList;
    public RelativeLayout moreProviderInfo;
    public TextView moreProviderInfoText;

    public ProvidersContainer(Context context, AttributeSet attributeSet) {
        // Passes 0 as the default style attribute; the context must be non-null or the Intrinsics
        // check throws.
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        View view = View.inflate(context, R.layout.providers_container, this);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(context, R.layou\u2026roviders_container, this)");
        // Children are looked up only when attributes are present, as when inflated from XML;
        // built in code with null attributes, all three fields stay null.
        if (attributeSet != null) {
            // Each lookup fails through the Intrinsics check if its id is missing from the layout,
            // and each cast fails if the id belongs to a different view type.
            View findViewById = view.findViewById(R.id.available_in_text);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.available_in_text)");
            TextView textView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.providers_logo_list);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.providers_logo_list)");
            this.providersLogoList = (RecyclerView) findViewById2;
            View findViewById3 = view.findViewById(R.id.more_provider_info);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.more_provider_info)");
            this.moreProviderInfo = (RelativeLayout) findViewById3;
            View findViewById4 = view.findViewById(R.id.more_provider_info_text);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.more_provider_info_text)");
            this.moreProviderInfoText = (TextView) findViewById4;
        }
    }
}
