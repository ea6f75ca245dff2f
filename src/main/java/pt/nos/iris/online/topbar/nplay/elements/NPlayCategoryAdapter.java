/*
 * Shows each category NodeItem as one row holding its title in upper case. The list starts empty
 * and is replaced whole by set, which also tells attached views to redraw. getView reuses recycled
 * rows through a holder kept in the view tag, so the text view is looked up only when a row is
 * first inflated.
 */
package pt.nos.iris.online.topbar.nplay.elements;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.services.entities.NodeItem;

public class NPlayCategoryAdapter extends BaseAdapter {
    private Context context;
    private List<NodeItem> categories = new ArrayList<>();

    public NPlayCategoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public NodeItem getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across set calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        NosTextView text_category;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.row_adapter_action, parent, false);
            text_category = (NosTextView) convertView.findViewById(R.id.rowActionText);
            convertView.setTag(new ViewHolder(text_category));
        } else {
            vh = (ViewHolder) convertView.getTag();
            text_category = vh.actionView;
        }

        NodeItem category = getItem(position);
        // getTitle must be non-null here or this throws; toUpperCase uses the default locale.
        text_category.setText(category.getTitle().toUpperCase());
        return convertView;
    }

    public void set(List<NodeItem> categories) {
        // The given list is kept, not copied, so later changes to it show only after another
        // notifyDataSetChanged.
        this.categories = categories;
        notifyDataSetChanged();
    }

    private static class ViewHolder {
        public final NosTextView actionView;

        public ViewHolder(NosTextView actionView) {
            this.actionView = actionView;
        }
    }
}
