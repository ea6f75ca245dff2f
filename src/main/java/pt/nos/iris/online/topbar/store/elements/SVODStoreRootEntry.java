/*
 * Shows a store node's children as a grid of posters that grows downward with no fixed row limit,
 * where the base entry keeps only two rows. init inflates the SVOD layout, binds the empty label,
 * the progress bar and parentContainer, and then starts the same child-items request as the base
 * class. The base callback sizes the posters and calls the overridden populateMe. That method
 * sorts the children and fills rows of up to MAX_LINE posters each.
 */
package pt.nos.iris.online.topbar.store.elements;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.topbar.store.StoreInterface;
import pt.nos.iris.online.utils.Log;

public class SVODStoreRootEntry extends StoreRootEntry {
    /**
     * Vertical holder from the inflated layout that receives every generated row. It is set in
     * init and read only by populateMe, so init has to run first.
     */
    private LinearLayout parentContainer = null;

    public SVODStoreRootEntry(Context context) {
        super(context);
    }

    public SVODStoreRootEntry(Context context, int newColor) {
        super(context, newColor);
    }

    public SVODStoreRootEntry(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVODStoreRootEntry(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Builds one empty horizontal row: wrap-content wide, match-parent tall and left aligned. A
     * top margin of 9 raw pixels separates it from the row above. Returns null when no context was
     * stored.
     */
    private LinearLayout generateRow() {
        if (mctx == null) {
            return null;
        }

        LinearLayout lineLayout = new LinearLayout(mctx);
        LinearLayout.LayoutParams parmsLine = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        parmsLine.topMargin = 9;
        parmsLine.gravity = Gravity.LEFT;
        lineLayout.setOrientation(LinearLayout.HORIZONTAL);
        lineLayout.setGravity(Gravity.LEFT);
        lineLayout.setLayoutParams(parmsLine);

        return lineLayout;
    }

    /**
     * Follows the same sequence as the base init but inflates the SVOD layout. MAX_LINE is 6
     * posters per row on a tablet and 2 otherwise, and it must be set before the reply triggers
     * poster sizing. The request starts last, so every view lookup is done before the callback can
     * touch pb, empty or parentContainer.
     */
    @Override
    public void init(String nodeId, String title, StoreInterface glue) {
        this.glue = glue;
        MAX_LINE = ((AppInstance) mctx.getApplicationContext()).isTab() ? 6 : 2;
        this.mId = nodeId;

        LayoutInflater mInflater = (LayoutInflater) mctx.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.svod_store_root_entry, this);

        empty = (NosTextView) findViewById(R.id.empty);

        pb = (ProgressBar) findViewById(R.id.pb);
        pb.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.turquoise), PorterDuff.Mode.SRC_IN);

        parentContainer = (LinearLayout) findViewById(R.id.parentContainer);

        makeNetworkCall();
    }

    @Override
    protected void populateMe(NodeItem nodeItem) {
        List<NodeItem> nodeItems = nodeItem.getSubNodeItems();

        if ((nodeItems == null) || (nodeItems.size() < 1)) { // show empty text
            setEmpty();
            return;
        }

        pb.setVisibility(GONE);

        // Sorts the list from the response in place, ascending by sort order. Collections.sort is
        // stable, so children with equal orders keep the order they arrived in.
        Collections.sort(nodeItems, new Comparator<NodeItem>() {

            @Override
            public int compare(NodeItem o1, NodeItem o2) {
                return (o1.getSortOrder() > o2.getSortOrder()) ? 1 : ((o1.getSortOrder() == o2.getSortOrder()) ? 0 : -1);
            }
        });

        LinearLayout.LayoutParams parmsCard = new LinearLayout.LayoutParams(posetrWidth, posterHeight);
        LinearLayout.LayoutParams parmsCard_Margin = new LinearLayout.LayoutParams(posetrWidth, posterHeight);
        parmsCard_Margin.setMargins(spaceBetween, 0, 0, 0);

        LinearLayout lineLayout = null;
        int currIndex = 0;
        LinearLayout.LayoutParams parmsCurr = new LinearLayout.LayoutParams(posetrWidth, posterHeight);

        // Each outer pass emits one row, and the inner loop puts up to MAX_LINE posters into it;
        // both loops share currIndex. With 5 children on a phone (MAX_LINE 2), the rows hold items
        // 0-1, 2-3 and 4.
        while (currIndex < nodeItems.size()) {
            lineLayout = generateRow();

            if (lineLayout != null) {

                // Add a line
                int step = 0;
                while (step < MAX_LINE && currIndex < nodeItems.size()) {
                    final NodeItem currNode = nodeItems.get(currIndex);
                    Log.d("getBootstrap node: " + currIndex);
                    parmsCurr = new LinearLayout.LayoutParams(posetrWidth, posterHeight);
                    // The first poster of each row sits flush left, and later ones get
                    // spaceBetween to their left, the gaps counted in the base poster-width
                    // calculation.
                    if (step == 0) {
                        Log.d("PAZ", "STEP == 0");
                        parmsCurr.leftMargin = 0;
                    } else {
                        parmsCurr.leftMargin = spaceBetween;
                    }

                    lineLayout.addView(generatePoster(currNode, isItemCategory(currNode)), parmsCurr);

                    step++;
                    currIndex++;
                }

                parentContainer.addView(lineLayout);
            }
        }

        Log.d("There are: " + nodeItems.size());
    }
}
