/*
 * Shows the top level of one store category whose id comes from setId. Loading starts from
 * setUserVisibleHint once the page becomes visible with a context, or from onCreateView when the
 * page was already marked visible, and isViewShown keeps a second trigger from firing while a load
 * is active. getChildItems fetches the node, and initElements turns its children into entries or
 * shows a placeholder for the downloads node. As StoreInterface the fragment opens deeper levels
 * in an ExpandedStoreFragment and keeps layout sizes on the application object. As
 * OnStoreClickListener it opens a single item's screen, and both kinds of navigation push onto the
 * back stack.
 */
package pt.nos.iris.online.topbar.store;

import android.graphics.PorterDuff;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.basicElements.FTULayout;
import pt.nos.iris.online.services.entities.ContentType;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.entities.NodeItemType;
import pt.nos.iris.online.services.store.StoreWrapper;
import pt.nos.iris.online.topbar.zalveLix.MainZalveLix;
import pt.nos.iris.online.topbar.store.elements.SVODStoreRootEntry;
import pt.nos.iris.online.topbar.store.elements.StoreRootEntry;
import pt.nos.iris.online.topbar.store.interfaces.OnStoreClickListener;
import pt.nos.iris.online.topbar.utils.TopBarChildFragment;
import pt.nos.iris.online.utils.DownloadHelper;
import pt.nos.iris.online.utils.Log;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class MainStoreFragment extends TopBarChildFragment implements StoreInterface,  OnStoreClickListener {
    private String id;
    private ProgressBar pb;
    /**
     * Set once the first visible-hint load has started, so later hints do not start another.
     */
    private boolean isSTARTED =false;
    private AppInstance appInstance = null;
    /**
     * Argument key for the spinner tint; newInstance writes it and expandEntry passes it on.
     */
    public static final String REFERENCE_COLOR_KEY = "REFERENCE_COLOR_KEY";
    private static final String TAG = "MainStoreFragment";

    private int refColor = R.color.grey;
    /**
     * True from the start of a load until onDestroy. It guards both load triggers and gates
     * refresh.
     */
    private boolean isViewShown = false;
    /**
     * Recorded by setUserVisibleHint so that onCreateView can start the load when the hint arrived
     * before a context existed.
     */
    private boolean isVisibleToUser = false;

    /**
     * Appends a large spinner tinted with refColor to elementsContainer, so refColor must already
     * be read from the arguments.
     */
    private void addLoading() {
        pb = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleLarge);
        pb.setIndeterminate(true);
        pb.getIndeterminateDrawable().setColorFilter(androidx.core.content.ContextCompat.getColor(getContext(), refColor), PorterDuff.Mode.SRC_IN);
        pb.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(100, 100);
        params.gravity = 17;
        elementsContainer.addView(pb, params);
    }

    private void createStoreRootEntry(NodeItem item) {
        StoreRootEntry store = new StoreRootEntry(getContext());
        store.setOnStoreClickListener(this);
        store.init(item.getNodeItemId(), item.getTitle(), this);
        elementsContainer.addView(store);
    }

    /**
     * With at least one child, this sorts the children in place by ascending sortOrder, hides the
     * spinner and picks a layout. A node that is not a VODCATEGORY, or whose children pass
     * showExpanded, gets one StoreRootEntry per child; otherwise a single SVODStoreRootEntry
     * stands for the whole node. With no children, only the downloads node gets its placeholder
     * layout.
     */
    private void initElements(NodeItem nodeItem){
        if (nodeItem.getSubNodeItems()!=null && nodeItem.getSubNodeItems().size()>=1) {
            Collections.sort(nodeItem.getSubNodeItems(), new Comparator<NodeItem>() {
                public int compare(NodeItem a, NodeItem b) {
                    return a.getSortOrder() > b.getSortOrder() ? 1 : a.getSortOrder() == b.getSortOrder() ? 0 : -1;
                }
            });

            removeLoading();

            if (!nodeItem.getType().equals(NodeItemType.VODCATEGORY) || showExpanded(nodeItem.getSubNodeItems())) {
                /* first time we add entries */
                initStoreRootEntry(nodeItem.getSubNodeItems());
            } else {
                SVODStoreRootEntry store = new SVODStoreRootEntry(getContext());
                store.setOnStoreClickListener(this);
                store.init(nodeItem.getNodeItemId(), nodeItem.getTitle(), this);
                elementsContainer.addView(store);
            }
        }
        else if (id.equalsIgnoreCase(DownloadHelper.DOWNLOAD_NODEITEM_ID)) {
            removeLoading();
            FTULayout noElements = new FTULayout(getContext(), FTULayout.FTULayoutType.FTU_DOWNLOADS_STORE_NONE);
            elementsContainer.addView(noElements);
        }
    }

    private void initStoreRootEntry(List<NodeItem> items) {
        for (NodeItem it : items) {
            createStoreRootEntry(it);
        }
    }

    public static MainStoreFragment newInstance(int referenceColor){
        MainStoreFragment storeFragment = new MainStoreFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REFERENCE_COLOR_KEY, referenceColor);
        storeFragment.setArguments(bundle);
        return storeFragment;
    }


    private void removeLoading(){
        if (pb!=null)
            pb.setVisibility(View.GONE);
    }

    /**
     * True only when each item is a VODCATEGORY, or a CONTENT item of type CONTENTSVOD or
     * CONTENTBVOD whose personal settings report it as subscribed. Example: a category plus a
     * subscribed SVOD item gives true, and adding one unsubscribed item gives false.
     */
    private boolean showExpanded(List<NodeItem> items) {

        for (NodeItem item : items) {
            if (item.getType() != NodeItemType.VODCATEGORY) {
                if (item.getType() == NodeItemType.CONTENT && (item.getContent().getType() == ContentType.CONTENTSVOD || item.getContent().getType() == ContentType.CONTENTBVOD) && item.getContent().getPersonalSettings().isIsSubscribed()) {
                    continue;
                }
                return false;
            }
        }
        return true;

    }

    /**
     * Opens the node with this id in a new ExpandedStoreFragment that reports back to this
     * fragment for both deeper expansions and item clicks. Rows hold 6 posters when the
     * application reports a tablet and 2 otherwise. The replacement is added to the back stack so
     * that Back returns here.
     */
    @Override
    public void expandEntry(String id) {
        ExpandedStoreFragment expandedStoreFragment = new ExpandedStoreFragment();
        expandedStoreFragment.addGlues(this, this);
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putInt("availableW", StaticClass.catalogWidth());
        args.putInt("spaceBetween", getResources().getDimensionPixelSize(R.dimen.card_catalog_spacing));
        args.putInt("MAX_LINE", (((AppInstance) getActivity().getApplication()).isTab()) ? 6 : 2);
        args.putInt(REFERENCE_COLOR_KEY, refColor);

        args.putInt(REFERENCE_COLOR_KEY, refColor);
        expandedStoreFragment.setArguments(args);
        ft.replace(R.id.fragment_container, expandedStoreFragment);
        ft.addToBackStack((String) null);
        ft.commit();
    }

    /**
     * The width and spacing accessors keep their values on the application object, so every store
     * fragment reads and writes the same numbers.
     */
    @Override
    public int storeAvailableWidth() {
        return ((AppInstance) getActivity().getApplication()).storeWidth();
    }

    @Override
    public void storeAvailableWidth(int w) {
        ((AppInstance) getActivity().getApplication()).storeWidth(w);
    }

    @Override
    public int storeSpaceBetween() {
        return ((AppInstance) getActivity().getApplication()).storeSpaceBetween();
    }

    @Override
    public void storeSpaceBetween(int w) {
        ((AppInstance) getActivity().getApplication()).storeSpaceBetween(w);
    }

    /**
     * isViewShown is set before the request, so other triggers do not start a second load. A
     * failure or a non-200 reply hides the spinner; a reply arriving once the fragment has left
     * its screen, or once its view has been made again (which loads anew), is ignored.
     */
    protected void getChildItems() {
        if (getContext() != null) {
            isViewShown = true;
            final LinearLayout container = elementsContainer;
            StoreWrapper wrapper = new StoreWrapper();
            Log.d("PAZ", "getChildItems before -> " + id);
            // Requests the id set by setId, so setId must be called before any load.
            wrapper.getChildItems(getContext(), id, new Callback<NodeItem>() {
                @Override
                public void onResponse(Response<NodeItem> response, Retrofit retrofit) {
                    if (response.code() == 200 && isAdded() && container == elementsContainer) {
                        NodeItem info = response.body();
                        initElements(info);
                    } else if (response.code() != 200) {
                        removeLoading();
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
     * Opens the clicked item in a MainZalveLix screen tinted turquoise, replacing this fragment
     * and adding the change to the back stack. Nothing happens while the fragment is detached.
     */
    @Override
    public void onClick(NodeItem nodeItem) {
        MainZalveLix storeContentFragment = MainZalveLix.newInstance(nodeItem, R.color.turquoise);
        if (getActivity() != null) {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, storeContentFragment);
            fragmentTransaction.addToBackStack("FRAGMENT_MAIN_PRGORAMME_INFO_KEY_Ue8yLwYhg5");
            fragmentTransaction.commit();
        }
    }

    /**
     * Each new view gets a fresh spinner. The load starts here only when the page was already
     * visible and no load is active.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Read before addLoading, which tints the spinner with refColor.
        if (getArguments() != null)
            refColor = getArguments().getInt(REFERENCE_COLOR_KEY);
        addLoading();

        if (!isViewShown && isVisibleToUser) {
            Log.d("PAZ", "onCreateView::getChildItems");
            getChildItems();
        }


        return view;
    }

    /**
     * Clearing isViewShown lets the next trigger load again and stops refresh from firing.
     */
    @Override
    public void onDestroy() {

        Log.d(TAG, title +" -> onDestroy");
        isViewShown = false;
        super.onDestroy();
    }

    /**
     * Reloads only for the ids "vodcategory.personal@purchases" and DOWNLOAD_NODEITEM_ID, and only
     * after a load has begun. The old entries are removed and the request runs again.
     */
    @Override
    public void refresh() {

        if ((id.equalsIgnoreCase("vodcategory.personal@purchases") || id.equalsIgnoreCase(DownloadHelper.DOWNLOAD_NODEITEM_ID)) && isViewShown) {
            super.refresh();

            Log.d("PAZ", "refresh -> " + id +  " - isViewShown: " + isViewShown);
            if (elementsContainer != null) {
                elementsContainer.removeAllViews();
            }

            Log.d("PAZ", "refresh::getChildItems");
            getChildItems();
        }
    }

    /**
     * Must be called before the first load, because getChildItems requests this id and
     * initElements compares it, neither with a null check.
     */
    public void setId(String originalId) {
        id = originalId;
    }

    /**
     * Records an analytics screen view each time the page becomes visible. Any exception from
     * analytics is swallowed so that the visibility change still completes.
     */
    @Override
    public void setMenuVisibility(boolean visible) {
        if (visible){
            try {
                GAnalytics.createScreenView(GAScreen.Screen.STORE_CATEGORY);
            } catch (Exception e) { }
        }
        super.setMenuVisibility(visible);
    }

    /**
     * Only the first visible hint counts. If no context exists yet, isSTARTED stays false and
     * isVisibleToUser is kept, so onCreateView starts the load instead. Exceptions are swallowed
     * before the superclass call.
     */
    @Override
    public void setUserVisibleHint(boolean isVisible) {
        try {
            if (!isSTARTED && isVisible) {
                this.isVisibleToUser = isVisible;
                Log.d("Start for: " + id);
                if (getContext() != null && !isViewShown) {
                    isSTARTED = true;
                    Log.d("PAZ", "setUserVisibleHint::getChildItems");
                    getChildItems();
                }
            }
        } catch (Exception e) {}
        super.setUserVisibleHint(isVisible);
    }

}
