/*
 * Shows a list of NodeItems as a grid of posters and opens a follow-up fragment when one is
 * tapped. Arguments from a newInstance factory are read in onCreate, and onCreateView works out
 * the column count. initGrid runs once the container width is known: it sizes the posters,
 * optionally shows a result counter, and adds one poster per item. Each poster routes taps to
 * onClick, which picks an expanded store view, a child aggregator or a detail screen by item type.
 * A non-empty search query is also recorded in the recent-search list.
 */
package pt.nos.iris.online.topbar.zalveLix.multicontent;

import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.basicElements.NosGrid;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.basicElements.interfaces.NodeItemTransformable;
import pt.nos.iris.online.basicElements.posters.EpgAggregatorPoster;
import pt.nos.iris.online.basicElements.posters.EpgPoster;
import pt.nos.iris.online.basicElements.posters.PersonPoster;
import pt.nos.iris.online.basicElements.posters.VodPoster;
import pt.nos.iris.online.services.entities.ContentType;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.entities.NodeItemType;
import pt.nos.iris.online.topbar.zalveLix.MainZalveLix;
import pt.nos.iris.online.topbar.zalveLix.details.BaseZalveLixFragment;
import pt.nos.iris.online.topbar.search.ChildAggregatorFragment;
import pt.nos.iris.online.topbar.search.elements.SearchWordsContainer;
import pt.nos.iris.online.topbar.store.ExpandedStoreFragment;
import pt.nos.iris.online.topbar.store.StoreInterface;
import pt.nos.iris.online.topbar.store.interfaces.OnStoreClickListener;
import pt.nos.iris.online.utils.Constants;
import pt.nos.iris.online.utils.Miscellaneous;
import pt.nos.iris.online.utils.ScreenRelativeMeasures;

public class MultiContentFragment extends BaseZalveLixFragment implements View.OnClickListener, StoreInterface, OnStoreClickListener {

    /**
     * Bundle keys shared by the factories and onCreate; each factory writes under them and
     * onCreate reads them back.
     */
    protected static String NODES_KEY = "NODES";
    protected static String COLOR_KEY = "COLOR_ID";

    private static String NODE_ITEM_KEY = "NODE_ITEM_ID";

    protected int columns;
    protected String searchQuery;
    protected ArrayList<NodeItem> nodeItems;
    protected View view;
    private String title = "";
    private int referenceColor = R.color.grey;

    /**
     * Stays -1 until the container is measured; after that initGrid reuses the stored width for
     * any later view.
     */
    protected int containerWidth = -1;
    /**
     * Read from CUSTOM_ROWS_COUNT_KEY and used as the grid's column count; -1 means the column
     * count comes from the integer resource.
     */
    protected int customRowsCount = -1;

    private boolean isStarted = false;

    protected int marginInPixels;

    protected boolean topCounterVisible;
    protected LinearLayout baseContainer;
    private NosGrid grid;

    protected static String SEARCK_QUERY_KEY = "SEARCK_QUERY_ID";
    protected static String CUSTOM_ROWS_COUNT_KEY = "CUSTOM_ROWS_COUNT_ID";
    protected static String TOP_COUNTER_VISIBILITY_KEY = "TOP_COUNTER_VISIBILITY_ID";
    protected static String GA_STRING_KEY = "GA_STRING";


    private SharedPreferences.Editor sPrefEdit;
    SharedPreferences sPref;
    private static String SHARED_KEY = "LAST_SEARCH";
    private SearchWordsContainer searchWordsContainer;
    private NosTextView multicontentResultText;
    private LinearLayout multicontentResultTextContainer;
    private ScreenRelativeMeasures relativeMeasures;
    protected GAScreen.Screen gAScreen;


    /**
     * True whenever a query was passed to the factory, even an empty string; only a null query
     * means this is not a search.
     */
    public boolean isSearch() {
        return this.searchQuery != null;
    }

    /**
     * Android recreates fragments through this public no-argument constructor, so all state must
     * travel in the arguments Bundle.
     */
    public MultiContentFragment() {

    }

    private boolean isTab() {
        return ((AppInstance) getActivity().getApplication()).isTab();
    }

    public static MultiContentFragment newInstance(String nodeItemId, int color) {
        MultiContentFragment fragment = new MultiContentFragment();
        Bundle args = new Bundle();
        args.putString(NODE_ITEM_KEY, nodeItemId);
        args.putInt(COLOR_KEY, color);
        args.putBoolean(TOP_COUNTER_VISIBILITY_KEY, false);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The analytics screen is stored only when non-null; otherwise onCreate reads null back and
     * setMenuVisibility sends nothing.
     */
    public static MultiContentFragment newInstance(ArrayList<NodeItem> nodeItems, int color, String searchQuery, boolean topCounter, GAScreen.Screen s) {
        MultiContentFragment fragment = new MultiContentFragment();
        Bundle args = new Bundle();
        args.putSerializable(NODES_KEY, nodeItems);
        args.putInt(COLOR_KEY, color);
        args.putBoolean(TOP_COUNTER_VISIBILITY_KEY, topCounter);
        args.putString(SEARCK_QUERY_KEY, searchQuery);
        if (s != null) {
            args.putSerializable(GA_STRING_KEY, s);
        }
        fragment.setArguments(args);
        return fragment;
    }

    public static MultiContentFragment newInstance(ArrayList<NodeItem> nodeItems, int color) {
        return MultiContentFragment.newInstance(nodeItems, color, null, false, null);
    }

    /**
     * The rowCount value ends up as the column count in onCreateView, overriding the resource
     * default.
     */
    public static MultiContentFragment newInstance(ArrayList<NodeItem> nodeItems, int color, int rowCount) {
        MultiContentFragment fragment = new MultiContentFragment();
        Bundle args = new Bundle();
        args.putSerializable(NODES_KEY, nodeItems);
        args.putInt(COLOR_KEY, color);
        args.putBoolean(TOP_COUNTER_VISIBILITY_KEY, false);
        args.putString(SEARCK_QUERY_KEY, null);
        args.putInt(CUSTOM_ROWS_COUNT_KEY, rowCount);
        fragment.setArguments(args);
        return fragment;
    }

    public static MultiContentFragment newInstance(ArrayList<NodeItem> nodeItems, int color, GAScreen.Screen s) {
        return MultiContentFragment.newInstance(nodeItems, color, null, false, s);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.relativeMeasures = new ScreenRelativeMeasures(getContext());
        this.searchWordsContainer = new SearchWordsContainer(getActivity());
        // Check if arguments passed to the fragment
        if (getArguments() != null) {
            // Without a NODES entry this is null, and initGrid then adds no posters.
            this.nodeItems = (ArrayList<NodeItem>) getArguments().getSerializable(NODES_KEY);
            this.referenceColor = getArguments().getInt(COLOR_KEY);
            this.topCounterVisible = getArguments().getBoolean(TOP_COUNTER_VISIBILITY_KEY);
            this.searchQuery = getArguments().getString(SEARCK_QUERY_KEY, null);
            // Defaults to -1 when the factory did not set a count, which selects the resource
            // column count.
            this.customRowsCount = getArguments().getInt(CUSTOM_ROWS_COUNT_KEY, -1);
            this.gAScreen = (GAScreen.Screen) getArguments().getSerializable(GA_STRING_KEY);
        }
        if (Constants.PICASSO_DEBUG) {
            Picasso.with(getContext()).setLoggingEnabled(true);
            Picasso.with(getContext()).setIndicatorsEnabled(true);
        }
        this.isStarted = true;
    }

    /**
     * Series, series-season and recording series-season items always open a child listing; other
     * types defer to Miscellaneous.mustShowChildContents.
     */
    private boolean checkIfMustShowChildContents(NodeItem item) {
        if (item.getType().equals(NodeItemType.SERIESSEASON) || item.getType().equals(NodeItemType.SERIES) || item.getType().equals(NodeItemType.RECORDINGSSERIESSEASON)) {
            return true;
        }
        return Miscellaneous.mustShowChildContents(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        this.view = inflater.inflate(R.layout.fragment_multicontent, container, false);
        this.baseContainer = (LinearLayout) this.view.findViewById(R.id.baseContainer);
        this.marginInPixels = (int) getResources().getDimension(R.dimen.programme_info_multiscontent_margin);

        // Example: with no custom count the integer resource gives the columns; newInstance(items,
        // color, 3) gives 3 columns.
        this.columns = this.customRowsCount == -1 ? getContext().getResources().getInteger(R.integer.programm_info_columns) : this.customRowsCount;
        // Width is 0 before layout, so the first time through the grid build is posted to run
        // after the container has been laid out and measured.
        if (this.containerWidth == -1) {
            this.baseContainer.post(new Runnable() {
                @Override
                public void run() {
                    MultiContentFragment.this.containerWidth = MultiContentFragment.this.baseContainer.getWidth();
                    MultiContentFragment.this.initGrid(MultiContentFragment.this.containerWidth, MultiContentFragment.this.marginInPixels, MultiContentFragment.this.columns);
                }
            });

        } else {
            initGrid(this.containerWidth, this.marginInPixels, this.columns);
        }
        return this.view;
    }

    /**
     * Builds the poster for one item, or returns null for a null or unhandled type; initGrid skips
     * null results. EPG and personal-recording content and series aggregators get the shorter
     * epgHeight, while VOD, person and category posters get the full height.
     */
    private View manageView(int width, int height, int epgHeight, NodeItem ni) {

        if (ni.getType() == null) {
            return null;
        }
        if (ni.getType().equals(NodeItemType.CONTENT)) {
            if (ni.getContent().getType().equals(ContentType.CONTENTEPG) || ni.getContent().getType().equals(ContentType.CONTENTPERSONALRECORDING)) {
                return new EpgPoster(getContext(), ni, width, epgHeight);
            }
            return new VodPoster(getContext(), ni, width, height);

        } else if (ni.getType().equals(NodeItemType.PERSON)) {
            return new PersonPoster(getContext(), ni, width, height);
        } else if (ni.getType().equals(NodeItemType.SERIESSEASON) || ni.getType().equals(NodeItemType.SERIES) || ni.getType().equals(NodeItemType.RECORDINGSSERIESSEASON)) {
            return new EpgAggregatorPoster(getContext(), ni, width, epgHeight);
        } else if (ni.getType().equals(NodeItemType.VODCATEGORY) || ni.getType().equals(NodeItemType.VODSERIESSEASON)) {
            return new VodPoster(getContext(), ni, width, height);
        }
        // Unhandled types are logged and yield no poster.
        Log.w("PAZ", ni.getType().toString());


        return null;
    }

    /**
     * Splits the width into equal columns after one margin on each side and between columns: 1000
     * px, 10 px margin and 4 columns give (1000 - 50) / 4 = 237.5 px.
     */
    private float getPieceWidth(float width, int margin, int columns) {
        return (width - (margin * (columns + 1))) / columns;
    }

    protected void initGrid(int containerWidth, int margin, int columns) {
        float pieceWidth = getPieceWidth(containerWidth, margin, columns);
        // Relates the piece width to 344 so that getNewMeasure(510) yields the poster height in
        // the same proportion.
        this.relativeMeasures.setRelationFactor(pieceWidth, 344);
        float elementHeight = this.relativeMeasures.getNewMeasure(510);
        // Two short posters plus one margin fill one regular height: an element height of 350 and
        // a margin of 10 give 170.
        float epgH = (elementHeight - margin) / 2;
        this.multicontentResultText = (NosTextView) this.view.findViewById(R.id.multicontentResultText);
        this.multicontentResultTextContainer = (LinearLayout) this.view.findViewById(R.id.multicontentResultTextContainer)
        ;
        // The counter shows the item count, with the singular string when there is exactly one
        // item; it assumes nodeItems is non-null whenever the counter is enabled.
        if (this.topCounterVisible && getContext() != null) {
            int ids = R.string.multicontent_result_more;
            this.multicontentResultTextContainer.setVisibility(View.VISIBLE);
            if (this.nodeItems.size() == 1) {
                ids = R.string.multicontent_result_one;
            }
            this.multicontentResultText.setText(" " + getString(ids, this.nodeItems.size()));

        }
        Log.d("ETIDO", "ETIDOgetContext(): " + getContext());

        // The posted runnable can fire after the fragment has detached, when getContext() is null,
        // so no grid is built then.
        if (getContext() != null) {
            this.grid = new NosGrid(getContext(), columns, margin, (int) pieceWidth);
            this.baseContainer.addView(this.grid);
            if (this.nodeItems != null && this.nodeItems.size() > 0) {
                for (NodeItem ni : this.nodeItems) {
                    View wrapper = manageView((int) pieceWidth, (int) elementHeight, (int) epgH, ni);
                    if (wrapper != null) {
                        // Each poster reports taps to onClick(View), which reads the item back
                        // from the view.
                        wrapper.setOnClickListener(this);
                        this.grid.addView(wrapper);
                    }
                }

            }
        }

    }


    @Override
    public void onClick(View v) {

        // Relies on every clicked view implementing NodeItemTransformable; any other view makes
        // this cast throw ClassCastException.
        NodeItemTransformable wrap = (NodeItemTransformable) v;
        NodeItem ni = wrap.getNodeItem();

        Fragment myFrag;
        if (this.searchQuery != null) {
            // Empty queries are not stored as recent searches.
            if (!this.searchQuery.equals("")) {
                addToLastSearch(this.searchQuery);
            }
        }
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_out, android.R.anim.fade_in);
        if (checkIfMustShowChildContents(ni)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("nodeItem", ni);

            // SVOD content and VOD categories open an expanded store view keyed by node id, and
            // this replaces the bundle that held the node item. Other child-listing items get the
            // whole item and colour in a ChildAggregatorFragment.
            if ((ni.getType().equals(NodeItemType.CONTENT) && ni.getContent().getType().equals(ContentType.CONTENTSVOD))
                    || ni.getType().equals(NodeItemType.VODCATEGORY)) {
                myFrag = new ExpandedStoreFragment();
                ((ExpandedStoreFragment) myFrag).addGlues(this, this);

                bundle = new Bundle();
                bundle.putString("id", ni.getNodeItemId());
                bundle.putInt("availableW", StaticClass.catalogWidth());
                bundle.putInt("spaceBetween", getResources().getDimensionPixelSize(R.dimen.card_catalog_spacing));
                // A tablet shows up to 6 lines, other devices 2.
                bundle.putInt("MAX_LINE", isTab() ? 6 : 2);
                bundle.putInt("REFERENCE_COLOR_KEY", this.referenceColor);
            } else {
                myFrag = new ChildAggregatorFragment();
                bundle.putInt("referenceColor", this.referenceColor);
            }
            myFrag.setArguments(bundle);
        } else {
            // Items without child contents open the detail screen directly.
            myFrag = MainZalveLix.newInstance(ni, this.referenceColor);
        }
        // add rather than replace keeps this grid underneath, so popping the back stack returns to
        // it unchanged.
        fragmentTransaction.add(R.id.fragment_container, myFrag);
        fragmentTransaction.addToBackStack("FRAGMENT_MAIN_PRGORAMME_INFO_KEY_Ue8yLwYhg5");
        // Allows the commit even after the activity has saved its state; in that case the
        // transaction may be lost on restore instead of throwing.
        fragmentTransaction.commitAllowingStateLoss();

    }

    private void addToLastSearch(String text) {

        this.searchWordsContainer.addToLastSearch(text);
    }

    private ArrayList<String> convertToArray(String value) {
        // Splits a stored string back into words; for example "a§b" becomes ["a", "b"]. Trailing
        // empty pieces are dropped by String.split, and an empty input yields one empty string.
        ArrayList<String> items = new ArrayList<String>(Arrays.asList(value.split("§")));
        return items;
    }

    /**
     * Inverse of convertToArray: the separator goes before every item but the first, so ["a", "b"]
     * becomes "a§b" and an empty list becomes "".
     */
    private String convertToString(ArrayList<String> items) {
        StringBuilder sb = new StringBuilder();
        String separator = "";
        for (String item : items) {
            sb.append(separator);
            sb.append(item);
            separator = "§";
        }
        return sb.toString();
    }

    /**
     * Store callback: opens the detail screen for the tapped item over this fragment, without the
     * child-content routing that onClick(View) applies.
     */
    @Override
    public void onClick(NodeItem item) {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_out, android.R.anim.fade_in);
        Fragment myFrag = MainZalveLix.newInstance(item, this.referenceColor);
        fragmentTransaction.add(R.id.fragment_container, myFrag);
        fragmentTransaction.addToBackStack((String) null);
        fragmentTransaction.commitAllowingStateLoss();

    }

    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {
        super.setMenuVisibility(isVisibleToUser);
        // A screen view is sent only when the fragment becomes visible and a screen was provided.
        // Any exception from analytics is caught and ignored, so the visibility change still
        // completes.
        if (isVisibleToUser) {
            try {
                if (this.gAScreen != null) {
                    GAnalytics.createScreenView(this.gAScreen);

                }
            } catch (Exception e) {
            }
        }
    }

    // ExpandedStoreFragment: Start------------------------------------

    @Override
    public void expandEntry(String id) {
        // Uses the same bundle keys and line limits as the store branch of onClick(View), with
        // this fragment as both glue callbacks.
        ExpandedStoreFragment expandedStoreFragment = new ExpandedStoreFragment();
        expandedStoreFragment.addGlues(this, this);
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("availableW", StaticClass.catalogWidth());
        bundle.putInt("spaceBetween", getResources().getDimensionPixelSize(R.dimen.card_catalog_spacing));
        bundle.putInt("MAX_LINE", isTab() ? 6 : 2);
        bundle.putInt("REFERENCE_COLOR_KEY", this.referenceColor);
        expandedStoreFragment.setArguments(bundle);
        // Unlike onClick, this replaces the container content, and plain commit throws
        // IllegalStateException if called after the activity saved its state.
        fragmentTransaction.replace(R.id.fragment_container, expandedStoreFragment);
        fragmentTransaction.addToBackStack((String) null);
        fragmentTransaction.commit();
    }

    /**
     * Not used in this class
     */
    @Override
    public int storeAvailableWidth() {
        return 0;
    }

    /**
     * Not used in this class
     */
    @Override
    public void storeAvailableWidth(int i) {
    }

    /**
     * Not used in this class
     */
    @Override
    public int storeSpaceBetween() {
        return 0;
    }

    /**
     * Not used in this class
     */
    @Override
    public void storeSpaceBetween(int i) {
    }

    /**
     * Sets the tab title for the fragment
     *
     * @param title the title for the tab
     */
    @Override
    public void setTabTitle(String title) {
        // Stored in tabTitle, which getTabTitle returns.
        this.tabTitle = title;
    }

    /**
     * Gets the tab title for the fragment
     *
     * @return fragment's tab title
     */
    @Override
    public String getTabTitle() {
        return this.tabTitle;
    }

    // ExpandedStoreFragment: End------------------------------------
}
