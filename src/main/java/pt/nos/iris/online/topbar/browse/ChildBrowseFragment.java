/*
 * Shows the children of one NodeItem as a card catalog, one level below the main browse tab.
 * newInstance packs the node, colour resource and browse-category flag into arguments, which
 * onCreate reads back. onCreateView then calls getChildItems, which picks one data source. Each
 * successful response goes through processResponse into updateItems, which sorts the children and
 * builds a CardCatalogLayout. Responses that arrive after dispose are dropped. Swipe-to-refresh
 * repeats the same source choice. A RefreshTab event or a sync check in onResume reloads browse
 * children, but only for browse categories. EventBus delivery is active only between onStart and
 * onStop.
 */
package pt.nos.iris.online.topbar.browse;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.SystemClock;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.basicElements.cards.CardCatalogLayout;
import pt.nos.iris.online.basicElements.cards.interfaces.CardCatalogInterface;
import pt.nos.iris.online.events.RefreshTab;
import pt.nos.iris.online.services.browse.BrowseWrapper;
import pt.nos.iris.online.services.contents.ContentsWrapper;
import pt.nos.iris.online.services.entities.ContentType;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.entities.NodeItemType;
import pt.nos.iris.online.services.generic.GenericWrapper;
import pt.nos.iris.online.services.recordings.RecordingsWrapper;
import pt.nos.iris.online.services.store.StoreWrapper;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ChildBrowseFragment extends Fragment {

    /**
     * Bundle key for the colour resource id; MainBrowseFragment declares a key with the same text
     * for its own arguments.
     */
    public static final String REFERENCE_COLOR_KEY = "REFERENCE_COLOR_KEY";

    //BASIC VIEWS
    private NosTextView titleTextView;
    private ProgressBar spinner;
    private ImageButton backBtn;
    private RelativeLayout containerLayout;
    private SwipeRefreshLayout swipeContainer;

    //DATA OBJECTs
    private NodeItem nodeItem;
    /**
     * Children currently shown, either taken straight from nodeItem or from a response, and sorted
     * in place by updateItems.
     */
    private List<NodeItem> childItems;

    /**
     * A colour resource id, not a colour value; it goes through ContextCompat.getColor for the
     * spinner and through setColorSchemeResources for the swipe indicator.
     */
    private int refColor;
    private CardCatalogInterface cardCatalogInterface;
    private CardCatalogLayout catalogLayout;
    /**
     * Set in onCreate and after each successful browse response; onResume hands it to the
     * refresh-data manager to decide whether browse data must be reloaded.
     */
    private long lastChannelReadTs;

    //CONTROL FLAGS
    private boolean isVisible = true;
    /**
     * Only when true do the RefreshTab event and the onResume sync check reload data, and both
     * reload through the browse service.
     */
    private boolean isBrowseCategory;
    private boolean isMultiContent = false;

    public ChildBrowseFragment() {
        // Required empty public constructor
    }

    /**
     * Asks the browse service for this node's children by id. Of the five fetch methods, only this
     * one updates lastChannelReadTs on a 200 response.
     */
    private void getBrowseChildren() {

        new BrowseWrapper().getChildItems(getContext(), nodeItem.getNodeItemId(), new Callback<NodeItem>() {
            @Override
            public void onFailure(Throwable t) {
                showEmptyOrErrorMessage();
                spinner.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(Response<NodeItem> response, Retrofit retrofit) {

                // dispose clears isVisible, so a reply that lands after the fragment is dismissed
                // leaves the views untouched.
                if (!isVisible)
                    return;

                spinner.setVisibility(View.GONE);

                // Only status 200 counts as success; any other code empties the container the same
                // way a network failure does.
                if (response.code() == 200) {

                    NodeItem _response = response.body();

                    lastChannelReadTs = System.currentTimeMillis();

                    processResponse(_response);

                } else {
                    showEmptyOrErrorMessage();
                }
            }
        });

    }

    /**
     * Picks the first source that applies, in this order: sub-items already embedded in nodeItem,
     * which need no request; a sub-items nav link fetched as a raw GET; the store service; the
     * recordings service; the browse service; and otherwise the aggregator-nodes endpoint.
     */
    private void getChildItems() {

        // Embedded children are shown synchronously, so they appear before onCreateView has
        // finished.
        if (nodeItem.getSubNodeItems() != null && nodeItem.getSubNodeItems().size() > 0){
            spinner.setVisibility(View.GONE);
            childItems = nodeItem.getSubNodeItems();
            updateItems();
        } else if (nodeItem.hasSubNodeItemsNavLink()) {
            new GenericWrapper().genericGET(nodeItem.getSubNodeItemsNavLink(), new Callback<NodeItem>() {
                @Override
                public void onResponse(Response<NodeItem> response, Retrofit retrofit) {

                    if (!isVisible)
                        return;

                    spinner.setVisibility(View.GONE);

                    if (response.code() == 200) {

                        NodeItem _response = response.body();

                        processResponse(_response);

                    } else {
                        showEmptyOrErrorMessage();
                    }

                }

                @Override
                public void onFailure(Throwable t) {
                    showEmptyOrErrorMessage();
                    spinner.setVisibility(View.GONE);
                }
            });
        } else if (nodeItem.getType() == NodeItemType.VODCATEGORY || (nodeItem.getType() == NodeItemType.CONTENT &&
                (nodeItem.getContent().getType() == ContentType.CONTENTSVOD || nodeItem.getContent().getType() == ContentType.CONTENTBVOD))) {
            // VOD categories, and CONTENT nodes whose content type is CONTENTSVOD or CONTENTBVOD,
            // are loaded from the store service.
            getStoreChildren();
        } else if (nodeItem.getType() == NodeItemType.RECORDINGCATEGORY || nodeItem.getType() == NodeItemType.RECORDINGSSERIESSEASON) {
            // Recording categories and series seasons are loaded from the recordings service.
            getRecordingsChildren();
        } else if (nodeItem.getType() == NodeItemType.BROWSECATEGORY) {
            getBrowseChildren();
        } else {
            // Every node type not matched above falls through to the aggregator-nodes request.
            getNodeItemChildren();
        }
    }

    private void getNodeItemChildren() {

        new ContentsWrapper().getAggregatorNodes(nodeItem.getNodeItemId(), new Callback<NodeItem>() {

            @Override
            public void onFailure(Throwable t) {
                showEmptyOrErrorMessage();
                spinner.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(Response<NodeItem> response, Retrofit retrofit) {

                if (!isVisible)
                    return;
                spinner.setVisibility(View.GONE);
                if (response.code() == 200) {

                    NodeItem _response = response.body();

                    processResponse(_response);

                } else {
                    showEmptyOrErrorMessage();
                }
            }

        });

    }

    private void getRecordingsChildren() {
        new RecordingsWrapper().getChildItems(getContext(), nodeItem.getNodeItemId(), new Callback<NodeItem>() {
            @Override
            public void onFailure(Throwable t) {
                spinner.setVisibility(View.GONE);
                showEmptyOrErrorMessage();
            }

            @Override
            public void onResponse(Response<NodeItem> response, Retrofit retrofit) {

                if (!isVisible)
                    return;

                spinner.setVisibility(View.GONE);


                if (response.code() == 200) {

                    NodeItem _response = response.body();

                    processResponse(_response);

                } else {
                    showEmptyOrErrorMessage();
                }
            }
        });
    }

    private void getStoreChildren() {
        new StoreWrapper().getChildItems(getContext(), nodeItem.getNodeItemId(),
                new Callback<NodeItem>() {
                    @Override
                    public void onFailure(Throwable t) {

                        spinner.setVisibility(View.GONE);
                        showEmptyOrErrorMessage();
                    }

                    @Override
                    public void onResponse(Response<NodeItem> response, Retrofit retrofit) {

                        if (!isVisible)
                            return;

                        spinner.setVisibility(View.GONE);

                        if (response.code() == 200) {

                            NodeItem _response = response.body();

                            processResponse(_response);

                        } else {

                            showEmptyOrErrorMessage();
                        }
                    }
                }
        );
    }

    /**
     * Goes back through the activity. MainBrowseFragment adds this fragment with addToBackStack,
     * so going back shows the hidden parent again.
     */
    private void goBack() {

        getActivity().onBackPressed();

    }

    /**
     * Builds the fragment with its arguments in a Bundle, so the node item must be Serializable.
     * onCreate reads these values back after the fragment is recreated.
     */
    public static ChildBrowseFragment newInstance(NodeItem nodeItem, int referenceColor, boolean isBrowseCategory) {

        ChildBrowseFragment fragment = new ChildBrowseFragment();

        //ADD EXTRAS
        Bundle args = new Bundle();
        args.putInt(REFERENCE_COLOR_KEY, referenceColor);
        args.putSerializable("nodeItem", nodeItem);
        args.putBoolean("isBrowseCategory", isBrowseCategory);

        fragment.setArguments(args);

        return fragment;

    }

    /**
     * Swipe-to-refresh path; it runs the full source choice again, so a node with embedded
     * sub-items just re-sorts and redraws them without a request.
     */
    private void refresh() {
        getChildItems();
    }

    /**
     * Clears the catalog first and always asks the browse service, whatever the node type; its
     * callers only do this when isBrowseCategory is set.
     */
    private void refreshData() {
        containerLayout.removeAllViews();
        getBrowseChildren();
    }

    private void showEmptyOrErrorMessage() {

        containerLayout.removeAllViews();

        // swipeContainer is assigned only after getChildItems runs in onCreateView, so a
        // synchronous or very early result can reach here while it is still null.
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(false);
        }

    }

    /**
     * A null or empty child list takes the empty path. Otherwise the list is sorted, and the
     * container is replaced with a fresh multi-content catalog that reports card actions to
     * cardCatalogInterface.
     */
    private void updateItems() {

        if (childItems == null || childItems.size() == 0) {
            showEmptyOrErrorMessage();
        } else {

            // Sorts in place and ascending by sortOrder; for example, orders 3, 1, 2 become 1, 2,
            // 3. When children came from nodeItem, this reorders nodeItem's own list.
            Collections.sort(childItems, new Comparator<NodeItem>() {
                @Override
                public int compare(NodeItem lhs, NodeItem rhs) {
                    // Equal orders compare as 0, and Collections.sort is stable, so children with
                    // the same sortOrder keep their server order.
                    return lhs.getSortOrder() > rhs.getSortOrder() ? 1 : (lhs.getSortOrder() == rhs.getSortOrder() ? 0 : -1);
                }
            });

            containerLayout.removeAllViews();

            catalogLayout = new CardCatalogLayout(
                    getContext(), childItems,
                    CardCatalogLayout.CardCatalogType.CARD_CATALOG_MULTICONTENT,
                    cardCatalogInterface, refColor);

            containerLayout.addView(catalogLayout);
            isMultiContent = true;

            if (swipeContainer != null) {
                swipeContainer.setRefreshing(false);
            }

        }
    }

    /**
     * Must be called before the catalog is built, or the catalog gets a null interface;
     * MainBrowseFragment passes itself here right after newInstance.
     */
    public void addGlue(CardCatalogInterface cardCatalogInterface) {
        this.cardCatalogInterface = cardCatalogInterface;
    }

    //FRAGMENT IS BEING DISMISS
    public void dispose() {
        // Only stops later successful responses from touching views; onFailure callbacks still
        // run.
        isVisible = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments, nodeItem stays null and onCreateView would fail on its title, so the
        // fragment must come from newInstance.
        Bundle bundleArgs = this.getArguments();
        if (bundleArgs != null) {
            nodeItem = (NodeItem) bundleArgs.getSerializable("nodeItem");
            isBrowseCategory = bundleArgs.getBoolean("isBrowseCategory", false);
            // Falls back to the blue colour resource when no reference colour was passed.
            refColor = bundleArgs.getInt(REFERENCE_COLOR_KEY, R.color.blue);
        }
        // Starts the sync timestamp at creation, so the first onResume compares against the moment
        // the fragment was made.
        lastChannelReadTs = System.currentTimeMillis();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_browse_child, container, false);

        //GET BACK BUTTON
        backBtn = (ImageButton) rootView.findViewById(R.id.browse_child_back_button);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        //GET TITLE
        titleTextView = (NosTextView) rootView.findViewById(R.id.browse_child_title_textview);
        // Title is the node title in upper case; it needs nodeItem with a non-null title.
        titleTextView.setText(nodeItem.getTitle().toUpperCase());

        containerLayout = (RelativeLayout) rootView.findViewById(R.id.browse_child_container_layout);

        //SET LOADING SPINNER
        spinner = (ProgressBar) rootView.findViewById(R.id.browse_child_spinner);
        // Tints the layout's spinner with the reference colour. The spinner must be set before
        // getChildItems, because every fetch path hides it.
        spinner.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), refColor), PorterDuff.Mode.SRC_IN);

        //CALL BROWSE CHILDREN FROM SUPPLIER
        getChildItems();

        //SWIPE REFRESH LAYOUT
        swipeContainer = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeContainer);
        // Setup refresh listener which triggers new data loading
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(refColor);
        swipeContainer.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.light_gray));


        return rootView;

    }

    /**
     * Runs on EventBus events only while registered between onStart and onStop; an id of
     * BROWSE_REFRESH_KEY, in any case, triggers the reload.
     */
    @Subscribe
    public void onMessageEvent(RefreshTab event) {

        //REFRESH BROWSE TAB
        if (event.id.equalsIgnoreCase("BROWSE_REFRESH_KEY")) {
            if (isBrowseCategory) {
                refreshData();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Asks the app-wide refresh-data manager whether the BROWSE_REFRESH_KEY data is stale
        // relative to lastChannelReadTs.
        if (((AppInstance) getActivity().getApplication()).getRefreshDataManager().isSyncNeedeed("BROWSE_REFRESH_KEY", lastChannelReadTs)) {
            if (isBrowseCategory) {
                refreshData();
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);

    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Public entry point shared by every fetch path. It replaces the child list with the
     * response's sub-items; null or empty sub-items end in the empty state.
     */
    public void processResponse(NodeItem response) {

        childItems = response.getSubNodeItems();

        updateItems();

    }
}
