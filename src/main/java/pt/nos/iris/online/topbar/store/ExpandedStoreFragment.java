/*
 * Shows the children of one store node fetched by id. onCreate reads the id and layout sizes from
 * the arguments, onCreateView binds the views and starts the request, and a 200 reply sets the
 * title and passes the node to populateMe. That method sorts the children and either lists them as
 * expandable category entries or lays them out as a grid of fixed-size posters, MAX_LINE per row.
 * Clicks go through the two callbacks set by addGlues: glue opens a deeper level by id and
 * onStoreClickListener opens a single item. An empty child list, an error status or a failed
 * request hides the spinner and shows the empty message.
 */
package pt.nos.iris.online.topbar.store;

import android.graphics.PorterDuff;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.basicElements.posters.VodPoster;
import pt.nos.iris.online.services.entities.ContentType;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.entities.NodeItemType;
import pt.nos.iris.online.services.store.StoreWrapper;
import pt.nos.iris.online.topbar.store.elements.StoreRootEntry;
import pt.nos.iris.online.topbar.store.interfaces.OnStoreClickListener;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.Miscellaneous;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ExpandedStoreFragment extends Fragment {
    protected String mId = null;
    private View thisView = null;
    protected NosTextView mtitle = null;
    protected NosTextView empty = null;
    protected ProgressBar pb = null;
    protected View scrllView = null;
    protected LinearLayout parentSpace = null;
    protected ImageView back_btn = null;
    private int availableW;
    private int posetrWidth;
    private int posterHeight;
    private int spaceBetween;
    private int MAX_LINE;
    /**
     * Height-to-width factor for posters; calculatePoster multiplies the poster width by it.
     */
    private double POSTER_RATIO = 1.4825581312179565;
    /**
     * Receives expandEntry calls for posters whose item must show child contents; it is set
     * through addGlues and may be null.
     */
    protected StoreInterface glue = null;
    private int refColor = R.color.grey;
    protected OnStoreClickListener onStoreClickListener;

    /* calculate the exact size of a poster */
    private void calculatePoster() {
        // Reserves MAX_LINE + 3 gaps out of the available width and splits the rest evenly with
        // integer division. Example: availableW 1000, spaceBetween 10 and MAX_LINE 6 give (1000 -
        // 90) / 6 = 151 wide and 151 * 1.4826 = 223 high after truncation.
        this.posetrWidth = (this.availableW - (this.spaceBetween * (MAX_LINE + 3))) / MAX_LINE;
        this.posterHeight = (int) (((double) this.posetrWidth) * POSTER_RATIO);
    }

    /**
     * Builds one poster sized by the last calculatePoster call and tags it with the node item id,
     * which the click handler reads back as the id to expand. Returns null once the fragment is
     * detached from its activity.
     */
    private VodPoster generatePoster(NodeItem it, boolean mustExpand) {
        if (getActivity() == null)
            return null;

        FragmentActivity context = getActivity();
        VodPoster poster = new VodPoster(context, it, this.posetrWidth, this.posterHeight);
        poster.setTag(it.getNodeItemId());
        poster.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                VodPoster hi = (VodPoster) v;
                String tag = v.getTag().toString();
                Log.d("- " + tag);
                // Items that must show their child contents open a deeper level through glue, and
                // every other item goes to the click listener. Either callback is skipped when it
                // is unset.
                if (Miscellaneous.mustShowChildContents(hi.getNodeItem())) {
                    Log.d("MUST EXPAND!");
                    if (ExpandedStoreFragment.this.glue != null) {
                        ExpandedStoreFragment.this.glue.expandEntry(tag);
                    }
                } else {
                    Log.d("Program Info 2.");

                    if (onStoreClickListener != null){
                        onStoreClickListener.onClick(hi.getNodeItem());
                    }
                }
            }
        });
        return poster;
    }

    /**
     * Makes a horizontal, centered row (wrap-content width, match-parent height, 9 px top margin)
     * for populateExpanded to fill with posters. Returns null while detached.
     */
    private LinearLayout generateRow() {
        if (getActivity() == null) {
            return null;
        }
        LinearLayout row = new LinearLayout(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -1);
        params.topMargin = 9;
        params.gravity = 17;
        row.setOrientation(0);
        row.setGravity(17);
        row.setLayoutParams(params);
        return row;
    }

    /**
     * calculatePoster must run before populateMe so that poster sizes are set before any row is
     * built.
     */
    private void getAvailableSpace(NodeItem it) {
        calculatePoster();
        populateMe(it);
    }

    public void addGlues(StoreInterface _i, OnStoreClickListener newOnStoreClickListener) {
        this.glue = _i;
        this.onStoreClickListener = newOnStoreClickListener;
    }

    protected void emulateBack() {
        if (getActivity() == null)
            return;

        getActivity().onBackPressed();
    }

    /**
     * An item counts as a category when its type is VODCATEGORY, it carries no content, or its
     * content type is CONTENTSVOD or CONTENTBVOD. populateMe uses this to choose between the list
     * layout and the grid.
     */
    protected boolean isItemCategory(NodeItem it) {
        return it.getType().equals(NodeItemType.VODCATEGORY) ||
                it.getContent() == null ||
                it.getContent().getType().equals(ContentType.CONTENTSVOD) ||
                it.getContent().getType().equals(ContentType.CONTENTBVOD);
    }

    /**
     * The reply handler writes into mtitle and the layout, so this must run only after
     * onCreateView has bound those views. A status other than 200 or a failed request shows the
     * empty state.
     */
    protected void makeNetworkCall() {
        new StoreWrapper().getChildItems(getActivity(), this.mId, new Callback<NodeItem>() {
            public void onResponse(Response<NodeItem> response, Retrofit retrofit) {
                if (response.code() == 200) {
                    NodeItem act = response.body();
                    mtitle.setText(act.getTitle());
                    getAvailableSpace(act);
                } else
                    setEmpty();
            }

            public void onFailure(Throwable t) {
                setEmpty();
            }
        });
    }

    /**
     * Without arguments the fields keep their defaults. expandEntry in MainStoreFragment supplies
     * all five keys read here.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        if (bundle != null) {
            this.mId = bundle.getString("id");
            this.availableW = bundle.getInt("availableW");
            this.spaceBetween = bundle.getInt("spaceBetween");
            this.MAX_LINE = bundle.getInt("MAX_LINE");
            this.refColor = bundle.getInt("REFERENCE_COLOR_KEY");
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View layout = inflater.inflate(R.layout.store_expand_entry, container, false);
        this.mtitle = (NosTextView) layout.findViewById(R.id.title);
        this.empty = (NosTextView) layout.findViewById(R.id.empty);
        this.pb = (ProgressBar) layout.findViewById(R.id.pb);
        // Tints the indeterminate spinner turquoise; it stays visible until populateMe or setEmpty
        // hides it.
        this.pb.getIndeterminateDrawable().setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.turquoise), PorterDuff.Mode.SRC_IN);
        this.scrllView = (ScrollView) layout.findViewById(R.id.parent);
        this.parentSpace = (LinearLayout) layout.findViewById(R.id.parentContainer);


        this.back_btn = (ImageView) layout.findViewById(R.id.back_click);
        this.back_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                emulateBack();
            }
        });
        // The request starts only after every view above is bound, because its callbacks write
        // into them.
        makeNetworkCall();
        return layout;
    }

    /**
     * Adds one StoreRootEntry per item, each wired to the same glue and click listener so nested
     * expansions and item clicks reach the same handlers. Items are skipped while the fragment is
     * detached.
     */
    protected void populateAllCtg(List<NodeItem> items) {
        for (NodeItem it : items) {
            if (getActivity()!=null) {
                StoreRootEntry entry = new StoreRootEntry(getActivity());
                entry.setOnStoreClickListener(onStoreClickListener);
                entry.init(it.getNodeItemId(), it.getTitle(), this.glue);
                this.parentSpace.addView(entry);
            }
        }
    }

    /**
     * Fills rows left to right: i walks the children and j counts posters in the current row,
     * restarting at 0 for each new row. Example: 8 children with MAX_LINE 6 give one row of 6 and
     * one row of 2.
     */
    protected void populateExpanded(List<NodeItem> children) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.posetrWidth, this.posterHeight);
        int i = 0;
        int  j = 0;
        while ( i< children.size()) {
            LinearLayout row = generateRow();
            if (row != null) {
                 j = 0;
                while ( j<MAX_LINE && i<children.size()) {
                    NodeItem item = children.get(i);
                    Log.d("getBootstrap node: " + i);
                    params = new LinearLayout.LayoutParams(this.posetrWidth, this.posterHeight);


                    // Only the first poster of a row has no left margin, so a row of n posters has
                    // n - 1 gaps of spaceBetween.
                    if (j == 0) {
                        Log.d("PAZ", "STEP == 0");
                        params.leftMargin = 0;

                    }
                    else {

                        params.leftMargin = this.spaceBetween;
                    }


                    VodPoster poster = generatePoster(item, isItemCategory(item));
                    row.addView(poster, params);
                    j++;
                    i++;
                }
                this.parentSpace.addView(row);
            }
        }
        Log.d("There are: " + children.size());
    }

    /**
     * Sorting works on this copy, leaving the node's own list in its order. allCatg is cleared as
     * soon as one child is not a category, and a null or empty child list ends in setEmpty.
     */
    protected void populateMe(NodeItem myChildren) {
        List<NodeItem> remap = new ArrayList();
        boolean allCatg = true;
        if (myChildren.getSubNodeItems() != null) {
            for (NodeItem it2 : myChildren.getSubNodeItems()) {
                remap.add(it2);
                if (!isItemCategory(it2)) {
                    allCatg = false;
                }
            }
        }
        Log.d("For: " + this.mId + " there are: " + remap.size() + " contents");
        if (remap.isEmpty()) {
            setEmpty();
            return;
        }
        // 8 is GONE and 0 is VISIBLE: the spinner is swapped for the scroll view before any
        // content is added.
        this.pb.setVisibility(8);
        this.scrllView.setVisibility(0);
        // Orders children by ascending sortOrder, and equal values compare as 0.
        Collections.sort(remap, new Comparator<NodeItem>() {
            public int compare(NodeItem a, NodeItem b) {
                return a.getSortOrder() > b.getSortOrder() ? 1 : a.getSortOrder() == b.getSortOrder() ? 0 : -1;
            }
        });
        if (allCatg) {
            Log.d("all catg!!!");
            populateAllCtg(remap);
        } else {
            Log.d("Normal expand.");
            populateExpanded(remap);
        }
    }

    /**
     * This can be reached from a network callback, so pb is null-checked, while empty must already
     * be bound by onCreateView.
     */
    protected void setEmpty() {
        if (this.pb != null) {
            this.pb.setVisibility(8);
        }
        this.empty.setVisibility(0);
    }
}
