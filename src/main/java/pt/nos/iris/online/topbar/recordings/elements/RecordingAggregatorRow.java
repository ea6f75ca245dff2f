/*
 * Builds one checkable row for an item inside a recording aggregator, showing a season/episode
 * label and a date taken from the item's content. The three-argument constructor fills the texts
 * once from the NodeItem and keeps it for getNodeItem; the other constructors only inflate the
 * layout. Selection is held both in the isSelected flag and in the CheckBox, and select, unSelect
 * and toggleSelection always change both together. enableSelectionMode and disableSelectionMode
 * only show or hide the box and leave the selection state untouched.
 */
package pt.nos.iris.online.topbar.recordings.elements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.text.ParseException;
import java.util.Date;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.services.entities.Content;
import pt.nos.iris.online.services.entities.Metadata;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.utils.DataToString;

public class RecordingAggregatorRow extends LinearLayout {

    // Objects
    private LayoutInflater inflater;
    private View view;
    private CheckBox checkRecord;
    private NosTextView rowText;
    private NosTextView dateText;

    // DataHolders
    private boolean isSelected = false;
    private NodeItem nodeItem;

    public RecordingAggregatorRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RecordingAggregatorRow(Context context) {
        super(context);
        initView(context);
    }

    public RecordingAggregatorRow(Context context, NodeItem nodeItem) {
        super(context);
        initView(context);
        this.nodeItem = nodeItem;
        try {
            if (nodeItem.getContent() != null) {
                Content c = nodeItem.getContent();
                if (c.getMetadata() != null) {
                    Metadata m = c.getMetadata();
                    // The label is set only when both numbers are positive. Season 2 episode 5 is
                    // formatted, but season 0 or episode 0 leaves the text from the layout.
                    if (m.getSeason() > 0 && m.getEpisode() > 0) {
                        rowText.setText(context.getString(R.string.season_episode, m.getSeason(), m.getEpisode()));
                    }
                }
                if (c.getUtcDateTimeStart() != null) {
                    // A start time that fails to parse throws ParseException, which is caught
                    // below. The date text then keeps its layout value, while any season label
                    // already set stays.
                    Date d = DataToString.tranformJSDateInJavaDate(c.getUtcDateTimeStart());
                    dateText.setText(DataToString.getMonthDescription(getContext(), d));
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void initView(Context context) {
        inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        view = inflater.inflate(R.layout.aggregator_recording_row, this);

        checkRecord = (CheckBox) view.findViewById(R.id.checkRecord);
        rowText = (NosTextView) view.findViewById(R.id.rowText);
        dateText = (NosTextView) view.findViewById(R.id.dateText);
    }

    public void disableSelectionMode() {
        // findViewById returns null when the inflated layout lacks the id, and these checks skip
        // the visibility change in that case.
        if (checkRecord != null) {
            checkRecord.setVisibility(View.GONE);
        }

    }

    public void enableSelectionMode() {
        if (checkRecord != null) {
            checkRecord.setVisibility(View.VISIBLE);
        }
    }

    public NodeItem getNodeItem() {
        return nodeItem;
    }

    public void select() {
        isSelected = true;
        checkRecord.setChecked(true);
    }

    /**
     * Flips the flag and returns the new state, so an unselected row returns true and shows a
     * checked box.
     */
    public boolean toggleSelection() {
        isSelected = !isSelected;
        checkRecord.setChecked(isSelected);
        return isSelected;
    }

    public void unSelect() {
        isSelected = false;
        checkRecord.setChecked(false);
    }
}
