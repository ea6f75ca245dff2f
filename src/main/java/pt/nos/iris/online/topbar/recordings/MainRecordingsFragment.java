/*
 * Shows the recordings catalog for one node item as a grid of cards, tinted with a color passed in
 * through the fragment arguments. Child items are fetched once, either when the view is first
 * created or on the first visible hint. Fetched items are sorted and added as a card layout to the
 * container inherited from the superclass. Card clicks come back through the catalog interface: a
 * subcategory opens a RecordingAggregatorFragment and a program opens MainZalveLix. Both are added
 * on top of this hidden fragment and put on the back stack.
 */
package pt.nos.iris.online.topbar.recordings;

import android.graphics.PorterDuff;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pt.nos.iris.online.R;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.basicElements.FTULayout;
import pt.nos.iris.online.basicElements.cards.CardCatalogLayout;
import pt.nos.iris.online.basicElements.cards.interfaces.CardCatalogInterface;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.recordings.RecordingsWrapper;
import pt.nos.iris.online.topbar.zalveLix.MainZalveLix;
import pt.nos.iris.online.topbar.utils.TopBarChildFragment;
import pt.nos.iris.online.utils.Constants;
import pt.nos.iris.online.utils.DownloadHelper;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * The caller must call setNodeItem before any fetch starts, because every fetch and the empty-list
 * check read nodeItem's id.
 */
public class MainRecordingsFragment extends TopBarChildFragment implements CardCatalogInterface {

    /**
     * Bundle key under which newInstance stores the color resource id that onCreateView reads back
     * into refColor.
     */
    public static final String REFERENCE_COLOR_KEY = "REFERENCE_COLOR_KEY";


    /**
     * Set on the first visible hint so that later hint changes never start another fetch.
     */
    private boolean isSTARTED = false;
    private List<NodeItem> childItems;
    private CardCatalogLayout catalogLayout;
    private NodeItem nodeItem;
    /**
     * Holds a color resource id, not a color value; addLoading and the card layout resolve it, and
     * it stays grey when the fragment has no arguments.
     */
    private int refColor = R.color.grey;
    /**
     * Set as soon as a fetch begins, and checked by both callers of getChildItems, so each
     * instance fetches at most once from those paths.
     */
    private boolean isViewShown = false;
    private ProgressBar spinner;


    /**
     * Builds a fresh large indeterminate spinner tinted with refColor and adds it to the container
     * at 100 by 100 pixels, centred.
     */
    private void addLoading() {
        spinner = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleLarge);
        spinner.setIndeterminate(true);
        spinner.getIndeterminateDrawable().setColorFilter(androidx.core.content.ContextCompat.getColor(getContext(), refColor), PorterDuff.Mode.SRC_IN);
        spinner.setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(100, 100);
        params.gravity = Gravity.CENTER;

        elementsContainer.addView(spinner, params);
    }

    /**
     * Chooses between two endpoints by node id; on a non-200 status or a failure the spinner is
     * only hidden and no cards are added.
     */
    private void getChildItems() {
        isViewShown = true;
        if (isTopRecordingsCategory(nodeItem.getNodeItemId())) {

            // Top-recordings categories go through getTopChildItems, which is given 20 in string
            // form in addition to the node id.
            new RecordingsWrapper().getTopChildItems(getContext(), nodeItem.getNodeItemId(), String.valueOf(20), new Callback<NodeItem>() {
                @Override
                public void onResponse(Response<NodeItem> response, Retrofit retrofit) {

                    removeLoading();

                    if (response.code() == 200) {
                        NodeItem item = response.body();

                        // The response's sub-items become the stored list, which onCreateView
                        // reuses if the view is rebuilt later.
                        childItems = item.getSubNodeItems();
                        updateItems();
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    removeLoading();
                }
            });
        } else {

            new RecordingsWrapper().getChildItems(getContext(), nodeItem.getNodeItemId(), new Callback<NodeItem>() {
                @Override
                public void onResponse(Response<NodeItem> response, Retrofit retrofit) {

                    removeLoading();

                    if (response.code() == 200) {
                        NodeItem item = response.body();

                        childItems = item.getSubNodeItems();
                        updateItems();
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    removeLoading();
                }
            });

        }
    }

    /**
     * Case-insensitive linear search of the constant list; for example "ABC" matches an entry
     * "abc", and an empty list always gives false.
     */
    private boolean isTopRecordingsCategory(String nodeItemId) {
        boolean res = false;
        for (int x = 0; x < Constants.TOP_RECORDINGS_CATEGORY_LIST.size(); x++) {
            if (nodeItemId.equalsIgnoreCase(Constants.TOP_RECORDINGS_CATEGORY_LIST.get(x))) {
                res = true;
                break;
            }
        }
        return res;
    }

    /**
     * Stores the color id in the arguments rather than a field, so the value is still there when
     * the framework recreates the fragment.
     */
    public static MainRecordingsFragment newInstance(int refColor) {
        Bundle args = new Bundle();
        args.putInt(REFERENCE_COLOR_KEY, refColor);

        MainRecordingsFragment fragment = new MainRecordingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only hides the spinner, which stays in the container; it is a no-op if addLoading has not
     * run yet.
     */
    private void removeLoading() {
        if (spinner != null) {
            spinner.setVisibility(View.GONE);
        }
    }

    /**
     * With items present, sorts them and adds one card layout; with none, only the downloads node
     * gets a first-time-use layout, and other nodes show nothing.
     */
    private void updateItems() {
        if (childItems != null && childItems.size() != 0) {
            Collections.sort(childItems, new Comparator<NodeItem>() {
                @Override
                public int compare(NodeItem n1, NodeItem n2) {
                    // Ascending order by getSortOrder; for example, orders 3, 1, 2 end up as 1, 2,
                    // 3.
                    return (n1.getSortOrder() > n2.getSortOrder() ? 1 : (n1.getSortOrder() == n2.getSortOrder() ? 0 : -1));
                }

            });
            catalogLayout = new CardCatalogLayout(getContext(), childItems, CardCatalogLayout.CardCatalogType.CARD_CATALOG_RECORDINGS, this, refColor);

            // Bottom padding equal to the top bar height keeps the last cards from sitting under
            // that bar.
            float titleHeight = getContext().getResources().getDimension(R.dimen.top_bar_height);
            catalogLayout.setPadding(0,0,0, (int)titleHeight);

            elementsContainer.addView(catalogLayout);
        } else {

            if (nodeItem.getNodeItemId().equalsIgnoreCase(DownloadHelper.DOWNLOAD_NODEITEM_ID)) {
                FTULayout FTUDownloadsRecordingsNone = new FTULayout(getContext(), FTULayout.FTULayoutType.FTU_DOWNLOADS_RECORDINGS_NONE);
                elementsContainer.addView(FTUDownloadsRecordingsNone);
            }
        }
    }
    /**
     * Opens the given subcategory in an aggregator fragment; the isBop flag is not read here.
     */
    @Override
    public void addSubcategory(NodeItem nodeItem, boolean isBop) {
        RecordingAggregatorFragment aggregatorFrag = new RecordingAggregatorFragment();
        // Passing this as the glue sends card clicks in the aggregator back to this fragment's
        // addSubcategory and showProgramInfo.
        aggregatorFrag.addGlue(this);

        Bundle extras = new Bundle();
        extras.putSerializable("nodeItem", nodeItem);

        aggregatorFrag.setArguments(extras);

        GAnalytics.createScreenView(GAScreen.Screen.RECORDINGS_AGGREGATOR);

        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

        // Hiding instead of replacing keeps this fragment's view and loaded cards, so going back
        // shows them again without a new fetch.
        transaction.hide(this);

        transaction.add(R.id.fragment_container, aggregatorFrag);
        // Going back pops the transaction, which removes the aggregator and shows this fragment
        // again.
        transaction.addToBackStack((String) null);

        transaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        if (getArguments() != null) {
            // Reads the color before addLoading so that the spinner gets the requested tint.
            refColor = getArguments().getInt(REFERENCE_COLOR_KEY);
        }

        // A new spinner is added on each view creation, since any earlier one belonged to an
        // earlier view.
        addLoading();

        // If a fetch has already started but has not finished, childItems is still null, so this
        // view keeps showing its spinner.
        if(!isViewShown){
            getChildItems();
        } else if (childItems != null) {
            // A new view after a completed fetch is rebuilt from the items already fetched.
            removeLoading();
            updateItems();
        }

        return v;
    }

    public void setNodeItem(NodeItem nodeItem)
    {
        this.nodeItem = nodeItem;
    }

    /**
     * Starts the fetch on the first visible hint only if a context exists; otherwise isSTARTED is
     * still set and the fetch is left to onCreateView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (!isSTARTED) {
            if (isVisibleToUser) {
                isSTARTED = true;
                if(getContext()!=null && !isViewShown) {
                    getChildItems();
                }
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void showProgramInfo(NodeItem nodeItem) {

        // The program view is always tinted red here, whatever refColor holds.
        MainZalveLix zalveLix = MainZalveLix.newInstance(nodeItem, R.color.red);

        GAnalytics.createScreenView(GAScreen.Screen.PROGRAMME_INFO_CONTENT_DETAIL_PERSONAL_RECORDING);

        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

        transaction.hide(this);

        // Replace main content by given fragment
        transaction.add(R.id.fragment_container, zalveLix);
        // A named back stack entry, so this transaction can be found or popped by that name.
        transaction.addToBackStack("FRAGMENT_MAIN_PRGORAMME_INFO_KEY_Ue8yLwYhg5");

        transaction.commit();
    }
}
