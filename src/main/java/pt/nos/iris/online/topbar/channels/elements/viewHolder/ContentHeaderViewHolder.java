/*
 * Shows a schedule header row with two upper-cased texts, a label and a date, taken from a
 * ContentHeader; ButterKnife.bind in the constructor fills both text views, and the date text is
 * built with the item view's context.
 */
package pt.nos.iris.online.topbar.channels.elements.viewHolder;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.topbar.channels.elements.ContentHeader;

public class ContentHeaderViewHolder extends RecyclerView.ViewHolder {
    NosTextView timeName;
    NosTextView timeDate;
    private final Context context;

    public ContentHeaderViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    public void bind(ContentHeader contentHeader) {
        timeName.setText(contentHeader.getTopString().toUpperCase());
        timeDate.setText(contentHeader.getDateString(context).toUpperCase());
    }
}
