/*
 * Inflates a category label and a channel RecyclerView into this RelativeLayout and exposes them
 * through getters and setters. The constructor attaches the layout to this view, looks up both
 * children and stores them through the setters, so the getters return them once construction has
 * finished.
 */
package categories;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.iris.online.R;

public final class CategoryChannelView extends RelativeLayout {
    public RecyclerView channelList;
    public TextView category;


    public CategoryChannelView(Context context) {
        super(context, null, 0);
        View view = View.inflate(context, R.layout.category_and_channel_list_item, this);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(context, R.layou…_channel_list_item, this)");
        // Each lookup result is null-checked before the cast; a missing id throws, and a child of
        // the wrong type fails the cast.
        View categoryView = view.findViewById(R.id.category);
        Intrinsics.checkNotNullExpressionValue(categoryView, "view.findViewById(R.id.category)");
        setCategory((TextView) categoryView);
        View channelListView = view.findViewById(R.id.channel_list);
        Intrinsics.checkNotNullExpressionValue(channelListView, "view.findViewById(R.id.channel_list)");
        setChannelList((RecyclerView) channelListView);
    }


    public final void setCategory(TextView textView) {
        // Both setters reject null, so each field is either unset or holds a view.
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.category = textView;
    }


    public final void setChannelList(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        this.channelList = recyclerView;
    }


    public final TextView getCategory() {
        TextView textView = this.category;
        // Throws UninitializedPropertyAccessException while the field is still null; the trailing
        // throw null never runs because that call always throws.
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("category");
        throw null;
    }


    public final RecyclerView getChannelList() {
        RecyclerView recyclerView = this.channelList;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("channelList");
        throw null;
    }
}
