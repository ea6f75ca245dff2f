/*
 * Displays one store category as a titled block of poster rows fetched from the store service.
 * init inflates the layout, binds the views, picks posters per row from the device type and calls
 * makeNetworkCall. A 200 reply goes to getAvailableSpace, which reads the catalog width and
 * spacing, sizes posters in calculatePoster and hands the node to populateMe. A poster click
 * either asks the StoreInterface glue to expand that node or passes it to the
 * OnStoreClickListener, and the see-more button expands this entry. Failed or empty replies hide
 * the spinner and show the empty label.
 */
package pt.nos.iris.online.topbar.store.elements;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.basicElements.NosButton;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.basicElements.posters.VodPoster;
import pt.nos.iris.online.services.entities.ContentType;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.entities.NodeItemType;
import pt.nos.iris.online.services.store.StoreWrapper;
import pt.nos.iris.online.topbar.store.StoreInterface;
import pt.nos.iris.online.topbar.store.interfaces.OnStoreClickListener;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.Miscellaneous;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class StoreRootEntry extends LinearLayout {
    /**
     * -1 means no override; any other value is used as a color resource id for the title.
     */
    private int newColor = -1;

    protected NosTextView mTitle;
    protected LinearLayout line1 = null;
    protected LinearLayout line2 = null;
    private NosButton seeMore = null;
    protected NosTextView empty = null;
    /**
     * Posters per row, set in init: 6 on tablets and 2 otherwise. The base layout has two rows, so
     * it shows at most 2 * MAX_LINE posters.
     */
    protected int MAX_LINE;
    /**
     * Height-to-width factor applied to the poster width in calculatePoster.
     */
    private double POSTER_RATIO = 1.4825581312179565;
    protected int posterHeight;
    /**
     * Poster width in pixels, derived in calculatePoster and read by subclasses for their layout
     * params.
     */
    protected int posetrWidth;
    private int availableW;
    protected int spaceBetween;
    protected ProgressBar pb = null;
    protected String mId = null;
    protected StoreInterface glue = null;
    protected Context mctx;

    private OnStoreClickListener onStoreClickListener;

    public StoreRootEntry(Context context) {
        super(context);
        mctx = context;
    }

    public StoreRootEntry(Context context, int newColor) {
        super(context);

        mctx = context;
        this.newColor = newColor;
    }

    public StoreRootEntry(Context context, AttributeSet attrs) {
        super(context, attrs);
        mctx = context;
    }

    public StoreRootEntry(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mctx = context;
    }

    /**
     * Divides the width left after MAX_LINE + 3 gaps evenly among MAX_LINE posters, using integer
     * division, then scales the height by POSTER_RATIO. For example, with availableW 1000,
     * spaceBetween 10 and MAX_LINE 2, posters are (1000 - 50) / 2 = 475 wide and (int)(475 *
     * 1.48256) = 704 tall. With MAX_LINE 6 they are 910 / 6 = 151 wide and 223 tall.
     */
    private void calculatePoster() {
        posetrWidth = ((availableW - (spaceBetween * (MAX_LINE + 3))) / MAX_LINE);
        posterHeight = ((int) (posetrWidth * POSTER_RATIO));
    }

    private void expandSeeMore(String parent) {
        Log.d("see more: " + parent);
        if (glue != null)
            glue.expandEntry(parent);
    }

    /**
     * Reads the sizing inputs, then sizes the posters and populates. When both width and spacing
     * are positive, it populates at once and returns. Otherwise it passes any positive value to
     * glue and falls through to size and populate with whatever values were read.
     */
    private void getAvailableSpace(NodeItem nodeItem) {
        try {
            availableW = StaticClass.catalogWidth();
            spaceBetween = getResources().getDimensionPixelSize(R.dimen.card_catalog_spacing);

            if ((availableW > 0) && (spaceBetween > 0)) {
                calculatePoster();
                populateMe(nodeItem);

                return;
            }

            if (availableW > 0) {
                glue.storeAvailableWidth(availableW);
            }
            if (spaceBetween > 0) {
                glue.storeSpaceBetween(spaceBetween);
            }
        } catch (Exception e) {
            // An exception raised while both values are positive, including one thrown from
            // populateMe in the early path, is rethrown unchecked. Otherwise it is swallowed, and
            // the lines below still size the posters and populate.
            if ((availableW > 0) && (spaceBetween > 0)) {
                throw new RuntimeException(e);
            }
            // fall back to the sizes known so far
        }

        calculatePoster();
        populateMe(nodeItem);
    }

    /**
     * Creates a poster with the current poster dimensions, tagged with the node id. A click is
     * routed by Miscellaneous.mustShowChildContents on the poster's own node. Expandable nodes go
     * to glue.expandEntry with the id, and others go to onStoreClickListener. If the chosen target
     * is null, the click does nothing.
     */
    protected VodPoster generatePoster(final NodeItem nodeItem, Boolean isFolder) {
        VodPoster pster = new VodPoster(mctx, nodeItem, posetrWidth, posterHeight);
        pster.setTag(nodeItem.getNodeItemId());

        pster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VodPoster poster = (VodPoster) v;
                String currentId = poster.getNodeItem().getNodeItemId();
                Log.d("- " + currentId);
                boolean isExpandable = Miscellaneous.mustShowChildContents(poster.getNodeItem());

                if (isExpandable) {
                    Log.d("MUST EXPAND!");
                    if (glue != null) {
                        glue.expandEntry(currentId);
                    }
                } else {
                    Log.d("Program Info screen.");
                    if (onStoreClickListener != null) {
                        onStoreClickListener.onClick(poster.getNodeItem());
                    }
                }
            }
        });

        return pster;
    }

    /**
     * Must run once before the entry is used. It binds every view that populateMe and setEmpty
     * touch, and calls makeNetworkCall last so the reply can't arrive before the views are bound.
     * title must be non-null, since it is upper-cased.
     */
    public void init(String nodeId, String title, StoreInterface glue) {
        this.glue = glue;
        MAX_LINE = ((AppInstance) mctx.getApplicationContext()).isTab() ? 6 : 2;
        this.mId = nodeId;

        LayoutInflater mInflater = (LayoutInflater) mctx.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.store_root_entry, this);

        empty = (NosTextView) findViewById(R.id.empty);

        pb = (ProgressBar) findViewById(R.id.pb);
        pb.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.turquoise), PorterDuff.Mode.SRC_IN);

        line1 = (LinearLayout) findViewById(R.id.row_1);
        line2 = (LinearLayout) findViewById(R.id.row_2);
        seeMore = (NosButton) findViewById(R.id.more);
        seeMore.setMainText(getResources().getString(R.string.see_more));
        // The button carries this entry's node id as its tag, and the click handler reads it back
        // to expand this node.
        seeMore.setTag(this.mId);
        seeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandSeeMore(v.getTag().toString());
            }
        });
        mTitle = (NosTextView) findViewById(R.id.title);
        mTitle.setText(title.toUpperCase());
        // getColor resolves newColor as a color resource id.
        if (newColor != -1)
            mTitle.setTextColor(getResources().getColor(newColor));

        makeNetworkCall();
    }

    /**
     * True for VOD categories, for nodes without content, and for content typed CONTENTSVOD or
     * CONTENTBVOD. Any other content counts as a single item.
     */
    protected boolean isItemCategory(NodeItem nodeItem) {
        if ((nodeItem.getType().equals(NodeItemType.VODCATEGORY)) || (nodeItem.getContent() == null)
                || (nodeItem.getContent().getType().equals(ContentType.CONTENTSVOD))
                || (nodeItem.getContent().getType().equals(ContentType.CONTENTBVOD))) {

            return true;
        }

        return false;
    }

    /**
     * Requests the children of mId. Only HTTP 200 leads to layout; any other status, or a
     * transport failure, shows the empty state instead.
     */
    protected void makeNetworkCall() {
        StoreWrapper sw = new StoreWrapper();
        sw.getChildItems(getContext(), mId, new Callback<NodeItem>() {
            @Override
            public void onResponse(Response<NodeItem> response, Retrofit retrofit) {
                if (response.code() == 200) {
                    NodeItem nodeItem = response.body();
                    getAvailableSpace(nodeItem);
                } else {
                    setEmpty();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                setEmpty();
            }
        });
    }

    protected void populateMe(NodeItem nodeItem) {
        List<NodeItem> nodeItems = nodeItem.getSubNodeItems();

        if ((nodeItems == null) || (nodeItems.size() < 1)) { // show empty text
            setEmpty();
            return;
        }

        pb.setVisibility(GONE);

        // Sorts the response's list in place, ascending by sort order. The sort is stable, so
        // equal orders keep the order they arrived in.
        Collections.sort(nodeItems, new Comparator<NodeItem>() {

            @Override
            public int compare(NodeItem o1, NodeItem o2) {
                return (o1.getSortOrder() > o2.getSortOrder()) ? 1 : ((o1.getSortOrder() == o2.getSortOrder()) ? 0 : -1);
            }
        });

        // More children than the two rows can hold make the see-more button visible. For example,
        // 5 children on a phone exceed 2 * 2 = 4: items 0-1 fill row one, items 2-3 fill row two,
        // and item 4 is not shown here.
        int maximum = (MAX_LINE * 2);
        if (nodeItems.size() > maximum) {
            seeMore.setVisibility(VISIBLE);
        }

        // parmsCard has no margin and is used for the first poster of a row. parmsCard_Margin adds
        // spaceBetween to the left of every later poster.
        LinearLayout.LayoutParams parmsCard = new LinearLayout.LayoutParams(posetrWidth, posterHeight);
        LinearLayout.LayoutParams parmsCard_Margin = new LinearLayout.LayoutParams(posetrWidth, posterHeight);
        parmsCard_Margin.setMargins(spaceBetween, 0, 0, 0);

        int currIndex = 0;
        for (; currIndex < MAX_LINE; currIndex++) {
            if (currIndex >= nodeItems.size()) {
                break;
            }

            NodeItem currNode = nodeItems.get(currIndex);
            if (currIndex == 0) {
                line1.addView(generatePoster(currNode, isItemCategory(currNode)), parmsCard);
            } else {
                line1.addView(generatePoster(currNode, isItemCategory(currNode)), parmsCard_Margin);
            }
        }

        // currIndex carries on from the first loop, so row two starts at index MAX_LINE, and that
        // first poster takes the margin-free params.
        for (; currIndex < (MAX_LINE * 2); currIndex++) {
            if (currIndex >= nodeItems.size()) {
                break;
            }

            NodeItem currNode = nodeItems.get(currIndex);
            if (currIndex == MAX_LINE) {
                line2.addView(generatePoster(currNode, isItemCategory(currNode)), parmsCard);
            } else {
                line2.addView(generatePoster(currNode, isItemCategory(currNode)), parmsCard_Margin);
            }
        }
    }

    /**
     * Hides the spinner if it is bound and shows the empty label. empty is bound only in init, so
     * this relies on init having run.
     */
    protected void setEmpty() {
        if (pb != null) {
            pb.setVisibility(GONE);
        }


        empty.setVisibility(VISIBLE);
    }

    public void setOnStoreClickListener(OnStoreClickListener onStoreClickListener) {
        this.onStoreClickListener = onStoreClickListener;
    }
}
