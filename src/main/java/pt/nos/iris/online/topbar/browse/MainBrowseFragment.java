/*
 * Top-bar browse tab that shows a node's children as a sorted card catalog and opens deeper levels
 * on top of itself. Loading is lazy: the first time setUserVisibleHint reports the tab visible, or
 * when the view is created after that, fetchData runs. getChildItems prefers a sub-items nav link
 * over the node id and marks the view as shown. A retry from the empty layout or a pull-to-refresh
 * loads again. As the card catalog interface, this fragment also handles taps from
 * ChildBrowseFragment catalogs: it hides itself and adds a subcategory or MainZalveLix fragment to
 * the back stack.
 */
package pt.nos.iris.online.topbar.browse;

import android.graphics.PorterDuff;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pt.nos.iris.online.R;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.basicElements.EmptyLayout;
import pt.nos.iris.online.basicElements.FTULayout;
import pt.nos.iris.online.basicElements.cards.CardCatalogLayout;
import pt.nos.iris.online.basicElements.cards.interfaces.CardCatalogInterface;
import pt.nos.iris.online.basicElements.interfaces.OnRepeatListener;
import pt.nos.iris.online.services.browse.BrowseWrapper;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.entities.NodeItemType;
import pt.nos.iris.online.services.generic.GenericWrapper;
import pt.nos.iris.online.topbar.zalveLix.MainZalveLix;
import pt.nos.iris.online.topbar.utils.TopBarChildPullRefreshFragment;
import pt.nos.iris.online.utils.DownloadHelper;
import pt.nos.iris.online.utils.Log;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class MainBrowseFragment extends TopBarChildPullRefreshFragment implements CardCatalogInterface, OnRepeatListener {
    public static final String REFERENCE_COLOR_KEY = "REFERENCE_COLOR_KEY";
    private static final String TAG = MainBrowseFragment.class.getSimpleName();
    /**
     * Becomes true once getChildItems or updateItems runs. It keeps the visibility and
     * view-creation triggers from loading twice, and it lets fetchData reuse embedded sub-items on
     * later calls.
     */
    protected boolean isViewShown = false;
    private CardCatalogLayout catalogLayout;
    private ProgressBar spinner;
    private NodeItem nodeItem;
    private String subNodeItemsNavLink;
    private List<NodeItem> childItems;
    /**
     * Latches after the first visible hint, so only that first hint can start a load; later hints
     * only log the screen view.
     */
    private boolean isSTARTED = false;
    /**
     * Colour resource id, grey unless the arguments carry a reference colour.
     */
    private int refColor = R.color.grey;
    /**
     * Only ever set to true, by the first visible hint. onCreateView reads it to load when the tab
     * became visible before its view existed.
     */
    private boolean isVisibleToUser = false;

    public MainBrowseFragment() {
        // Required empty public constructor
    }

    /**
     * Each call appends a new 100x100 px centred large spinner to elementsContainer. The field
     * keeps only the newest one, which is the one removeLoading hides.
     */
    private void addLoading() {

        spinner = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleLarge);
        spinner.setIndeterminate(true);
        spinner.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), refColor), PorterDuff.Mode.SRC_IN);
        spinner.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams showLoadSpinnerLayoutParams = new LinearLayout.LayoutParams(100, 100);
        showLoadSpinnerLayoutParams.gravity = Gravity.CENTER;

        elementsContainer.addView(spinner, showLoadSpinnerLayoutParams);

    }

    /**
     * Reuses nodeItem's embedded sub-items only after the view has been shown once, for example on
     * a retry. The very first call always goes to getChildItems, because isViewShown is still
     * false.
     */
    private void fetchData() {
        Log.d(TAG, title + " -> fetchData - isViewShown: " + isViewShown);

        if (isViewShown && nodeItem != null && nodeItem.getSubNodeItems() != null && nodeItem.getSubNodeItems().size() > 0) {
            childItems = nodeItem.getSubNodeItems();
            removeLoading();
            updateItems();
        } else {
            getChildItems();
        }
    }

    /**
     * With no context, nothing happens and isViewShown stays false. If neither a nav link nor a
     * node item is set, no request is made.
     */
    private void getChildItems() {

        Log.d(TAG, title + " -> getChildItems");

        if (getContext() == null)
            return;

        isViewShown = true;

        // A nav link takes priority over the node id, and its response replaces nodeItem itself,
        // not just the child list.
        if (subNodeItemsNavLink != null) {

            Log.d(TAG, title + " -> getChildItems -> WITH SUBNAVLINK");

            new GenericWrapper()
                    .genericGET(subNodeItemsNavLink, new Callback<NodeItem>() {

                        @Override
                        public void onFailure(Throwable t) {
                            showEmptyAndRepeatMessage();
                        }

                        @Override
                        public void onResponse(Response<NodeItem> response, Retrofit retrofit) {

                            removeLoading();

                            // Success here means any 2xx response (isSuccess). A null body after a
                            // success only removes the loading spinner.
                            if (response.isSuccess() && getContext() != null) {
                                NodeItem _response = response.body();

                                if (_response != null) {

                                    nodeItem = _response;
                                    childItems = nodeItem.getSubNodeItems();

                                    updateItems();
                                }

                            } else if (getContext() != null) {

                                showEmptyAndRepeatMessage();

                            }

                        }


                    });


        } else if (nodeItem != null) {

            // Browse-service path: only the sub-items are taken from the response, and nodeItem
            // stays as it was.
            Log.d(TAG, title + " -> getChildItems -> WITH GETCHILD");

            new BrowseWrapper()
                    .getChildItems(getContext(),
                            nodeItem.getNodeItemId(), new Callback<NodeItem>() {

                                @Override
                                public void onFailure(Throwable t) {
                                    showEmptyAndRepeatMessage();
                                }

                                @Override
                                public void onResponse(Response<NodeItem> response, Retrofit retrofit) {

                                    removeLoading();

                                    if (getContext() != null) {

                                        if (response.isSuccess()) {

                                            NodeItem _response = response.body();

                                            if (_response == null) return;
                                            childItems = _response.getSubNodeItems();

                                            updateItems();
                                        } else {

                                            showEmptyAndRepeatMessage();

                                        }
                                    }

                                }


                            });

        }

    }

    public static MainBrowseFragment newInstance(int referenceColor) {

        MainBrowseFragment fragment = new MainBrowseFragment();

        Bundle args = new Bundle();
        args.putInt(REFERENCE_COLOR_KEY, referenceColor);
        fragment.setArguments(args);

        return fragment;

    }

    private void removeLoading() {
        if (spinner != null)
            spinner.setVisibility(View.GONE);
    }

    /**
     * Passes this fragment as the retry listener, so tapping retry on the empty layout calls
     * OnRepeatClick. Exceptions from building or adding the layout are logged and swallowed.
     */
    private void showEmptyAndRepeatMessage() {
        try {
            addEmptyResponseLayout(new EmptyLayout(getContext(), this));
            disableRefreshAnimation();
        } catch (Exception e) {
            Log.e("Exception on showEmptyAndRepeatMessage " + title + " Exception message: " + e.getLocalizedMessage());
        }
    }

    /**
     * Chooses one of three displays. With no children, it shows the downloads first-time-use
     * layout for the downloads node, or else the empty/retry layout. With a single PLACEHOLDER
     * child, it shows a first-time-use layout built from that child. Otherwise it shows a sorted
     * multi-content catalog. Every branch stops the pull-to-refresh animation.
     */
    private void updateItems() {

        Log.d(TAG, title + " -> updateItems");

        isViewShown = true;

        hideEmptyResponseLayout();

        RelativeLayout relativeLayout = null;

        if (childItems == null || childItems.size() == 0) {

            // nodeItem must be non-null here; on the nav-link path it was just replaced by the
            // response.
            if(nodeItem.getNodeItemId().equalsIgnoreCase(DownloadHelper.DOWNLOAD_NODEITEM_ID)){
                elementsContainer.removeAllViews();
                elementsContainer.addView(new FTULayout(getContext(), FTULayout.FTULayoutType.FTU_DOWNLOADS_MYTV));
            }else {
                showEmptyAndRepeatMessage();
            }


            disableRefreshAnimation();

        } else if (childItems.size() == 1 && childItems.get(0).getType().equals(NodeItemType.PLACEHOLDER)) {

            elementsContainer.removeAllViews();
            relativeLayout = new FTULayout(getContext(), FTULayout.FTULayoutType.FTU_DOWNLOADS_MYTV, childItems.get(0));

            elementsContainer.addView(relativeLayout);
            disableRefreshAnimation();

        } else {

            // Sorts the list in place, ascending by sortOrder, with equal orders keeping their
            // order; for example, 2, 2, 1 becomes 1, 2, 2.
            Collections.sort(childItems, new Comparator<NodeItem>() {
                @Override
                public int compare(NodeItem lhs, NodeItem rhs) {
                    return lhs.getSortOrder() > rhs.getSortOrder() ? 1 : (lhs.getSortOrder() == rhs.getSortOrder() ? 0 : -1);
                }
            });

            elementsContainer.removeAllViews();

            catalogLayout = new CardCatalogLayout(
                    getContext(), childItems,
                    CardCatalogLayout.CardCatalogType.CARD_CATALOG_MULTICONTENT,
                    this, refColor);

            // Bottom padding equal to the top-bar height keeps the last cards from ending under
            // the bar.
            catalogLayout.setPadding(0,0,0,(int) getContext().getResources().getDimension(R.dimen.top_bar_height));

            elementsContainer.addView(catalogLayout);

            disableRefreshAnimation();

        }

    }

    @Override
    public void OnRepeatClick() {

        // With a nav link, clearing nodeItem makes fetchData skip cached sub-items and the retry
        // relies on subNodeItemsNavLink. Without one, nodeItem is kept so the retry can reload it.
        if (subNodeItemsNavLink != null) nodeItem = null;

        // Hides the empty layout and shows a new spinner before reloading, so the retry shows
        // progress.
        hideEmptyResponseLayout();
        addLoading();

        fetchData();

    }

    /**
     * Builds the child with the same reference colour and attaches this fragment as its card
     * interface, so taps in the child catalog come back here and stack further levels above.
     */
    @Override
    public void addSubcategory(NodeItem nodeItem, boolean isBrowseCategory) {
        ChildBrowseFragment fragment = ChildBrowseFragment.newInstance(nodeItem, refColor, isBrowseCategory);
        fragment.addGlue(this);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Hides instead of replacing, so this fragment keeps its views and loaded catalog while
        // the child is on top; back on the stack shows it again.
        transaction.hide(this);
        transaction.add(
                R.id.fragment_container,
                fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Sends a browse-category screen view to analytics each time the tab becomes visible.
     */
    protected void createScreenView() {
        GAnalytics.createScreenView(GAScreen.Screen.BROWSE_CATEGORY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = super.onCreateView(inflater, container, savedInstanceState);

        //GET PARAMETERS THAT MIGHT COME INSIDE THE BUNDLE
        if (getArguments() != null) {
            // Reads 0 as the colour resource when the arguments lack the key.
            refColor = getArguments().getInt(REFERENCE_COLOR_KEY);
        }

        addLoading();

        // Covers a tab made visible before its view existed: setUserVisibleHint could not fetch
        // then, so the load starts here.
        if (!isViewShown && isVisibleToUser) {
            fetchData();
        }

        setSwipeRefreshLayout(refColor);

        return rootView;

    }

    @Override
    public void onDestroy() {

        Log.d(TAG, title + " -> onDestroy");
        // Resets isViewShown, so the next fetchData goes to getChildItems instead of reusing
        // embedded sub-items.
        isViewShown = false;

        super.onDestroy();
    }

    /**
     * A long press shows the inherited header container.
     */
    @Override
    public void onLongPress(MotionEvent event) {
        headContainer.setVisibility(View.VISIBLE);
    }

    //Pull To Refresh Callback
    @Override
    public void refresh() {
        // Pull-to-refresh always makes a network request through getChildItems, skipping
        // fetchData's embedded sub-items.
        super.refresh();
        getChildItems();
    }

    /**
     * Caller-supplied node; set it before the tab becomes visible, because the first load reads
     * it.
     */
    public void setNodeItem(NodeItem nodeItem) {
        this.nodeItem = nodeItem;
    }

    /**
     * When set, it overrides nodeItem as the source for every load and retry.
     */
    public void setSubNodeItemsNavLink(String subNodeItemsNavLink) {
        this.subNodeItemsNavLink = subNodeItemsNavLink;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        Log.d(TAG, title + " -> setUserVisibleHint isVisibleToUser = " + isVisibleToUser);

        if (isVisibleToUser)
            createScreenView();

        // The first visible hint records visibility and loads only if a context exists. Without
        // one, onCreateView does the load later using the stored flag.
        if (!isSTARTED && isVisibleToUser) {

            this.isVisibleToUser = isVisibleToUser;
            isSTARTED = true;

            if (getContext() != null && !isViewShown) {
                fetchData();
            }

        }

        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void showProgramInfo(NodeItem nodeItem) {

        // Opens MainZalveLix for the tapped node with the same reference colour, stacked the same
        // way as subcategories but under a named back-stack entry.
        MainZalveLix fragment = MainZalveLix.newInstance(nodeItem, refColor);

        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();

        String _tag = "FRAGMENT_MAIN_PRGORAMME_INFO_KEY_Ue8yLwYhg5";
        fragmentTransaction.hide(this);
        fragmentTransaction.add(
                R.id.fragment_container,
                fragment);
        fragmentTransaction.addToBackStack(_tag);
        fragmentTransaction.commit();

    }

}
