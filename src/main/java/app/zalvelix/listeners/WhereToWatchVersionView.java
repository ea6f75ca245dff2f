/*
 * Builds a where-to-watch list item by inflating its layout into this RelativeLayout and keeping
 * references to the version title text and version list inside it. The constructor stores both
 * views through the setters, so after construction the getters return the views found in the
 * layout.
 */
package app.zalvelix.listeners;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.iris.online.R;

public final class WhereToWatchVersionView extends RelativeLayout {
    public TextView versionTitle;

    public RecyclerView versionList;

    public WhereToWatchVersionView(Context context) {
        super(context, null, 0);
        // Passing this as root attaches the inflated children to this view, and the call returns
        // this view, so the lookups below search those children.
        View view = View.inflate(context, R.layout.where_to_watch_list_item, this);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(context, R.layou\u2026to_watch_list_item, this)");
        View versionTitleView = view.findViewById(R.id.version_title);
        Intrinsics.checkNotNullExpressionValue(versionTitleView, "view.findViewById(R.id.version_title)");
        setVersionTitle((TextView) versionTitleView);
        View versionListView = view.findViewById(R.id.version_list);
        Intrinsics.checkNotNullExpressionValue(versionListView, "view.findViewById(R.id.version_list)");
        setVersionList((RecyclerView) versionListView);
    }


    /**
     * Rejects null, so this setter can never leave the field in the state the getter reports as
     * uninitialized.
     */
    public final void setVersionList(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        this.versionList = recyclerView;
    }

    public final void setVersionTitle(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.versionTitle = textView;
    }

    /**
     * Throws an uninitialized-property exception naming versionList when the field is null, rather
     * than returning null.
     */
    public final RecyclerView getVersionList() {
        RecyclerView recyclerView = this.versionList;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("versionList");
        throw null;
    }

    /**
     * Same pattern as getVersionList: a null field throws naming versionTitle.
     */
    public final TextView getVersionTitle() {
        TextView textView = this.versionTitle;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("versionTitle");
        throw null;
    }
}
