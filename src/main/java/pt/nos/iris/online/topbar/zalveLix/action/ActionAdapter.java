/*
 * Feeds a list of actions into an Android list widget, showing each action's name in upper case in
 * a single text row. The whole list is swapped through set, which asks the widget to redraw, and
 * rows are recycled with a holder kept in each row's tag.
 */
package pt.nos.iris.online.topbar.zalveLix.action;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.services.entities.Action;

public class ActionAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts empty, so the widget shows no rows until set is called.
     */
    private List<Action> actions = new ArrayList<>();

    public ActionAdapter(Context mContext) {
        context = mContext;
    }

    @Override
    public int getCount() {
        return actions.size();
    }

    @Override
    public Action getItem(int i) {
        return actions.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change whenever set replaces the list.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        NosTextView actionView;

        // A recycled row already carries its holder in the tag, so the lookup by id runs only once
        // per inflated row.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.row_adapter_action, viewGroup, false);

            actionView = (NosTextView) view.findViewById(R.id.rowActionText);

            view.setTag(new ViewHolder(actionView));

        }
        else {
            actionView = ((ViewHolder) view.getTag()).actionView;
        }

        actionView.setText( getItem(position).getName().toUpperCase() );

        return view;
    }


    /**
     * Keeps the given list itself, not a copy; it must not be null, since getCount calls size on
     * it.
     */
    public void set(List<Action> actions) {
        this.actions = actions;

        notifyDataSetChanged();
    }

    private static class ViewHolder {

        public final NosTextView actionView;

        public ViewHolder(NosTextView actionView) {
            this.actionView = actionView;
        }

    }
}
