/*
 * Loads one store node's children the first time the fragment becomes visible to the user, then
 * shows each child as a category row. setUserVisibleHint starts a single StoreWrapper request for
 * the id given through setId. A 200 response goes through initElements, which sorts the children,
 * reports the node title to the update listener, hides the spinner and adds one row per child.
 * Tapping a category opens an NPlayExpandedStoreFragment wired back to this fragment, and tapping
 * an item opens a MainZalveLix screen; both go onto the back stack. The store width and spacing
 * accessors delegate to the application object.
 */
package pt.nos.iris.online.topbar.nplay;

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

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.store.StoreWrapper;
import pt.nos.iris.online.topbar.nplay.interfaces.OnCategoryClickListener;
import pt.nos.iris.online.topbar.nplay.interfaces.OnNPlayUpdateListener;
import pt.nos.iris.online.topbar.zalveLix.MainZalveLix;
import pt.nos.iris.online.topbar.store.StoreInterface;
import pt.nos.iris.online.topbar.store.elements.StoreRootEntry;
import pt.nos.iris.online.topbar.store.interfaces.OnStoreClickListener;
import pt.nos.iris.online.topbar.utils.TopBarChildFragment;
import pt.nos.iris.online.utils.Log;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class MainNPlayStoreFragment extends TopBarChildFragment implements StoreInterface, OnStoreClickListener, OnCategoryClickListener {

    /**
     * Set by the first visible hint that starts the load, so later visibility changes never send a
     * second request; nothing resets it.
     */
    private boolean isSTARTED = false;

    private String id;
    private List<NodeItem> categoryElements;
    private OnNPlayUpdateListener onNPlayUpdateListener;
    private AppInstance appInstance=null;
    private ProgressBar pb;
    /**
     * Node from the last successful load, kept so onCreateView can rebuild the rows when the view
     * is recreated without fetching again.
     */
    private NodeItem loadedNode;

    /**
     * Appends a 100x100 indeterminate spinner centred in elementsContainer; onCreateView adds it
     * before any rows, so it sits above them.
     */
    private void addLoading() {
        pb = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleLarge);
        pb.setIndeterminate(true);
        pb.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams lp_pb = new LinearLayout.LayoutParams(100, 100);
        lp_pb.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        elementsContainer.addView(pb, lp_pb);
    }

    private void initElements(NodeItem ni) {
        // A node with a null or empty child list changes nothing, so the spinner keeps showing and
        // the title is not updated.
        if (ni.getSubNodeItems() == null || ni.getSubNodeItems().size() < 1) {
            return;
        }

        // Sorts the node's own child list in place by ascending sort order, so categoryElements
        // and loadedNode share this order; for example orders 3, 1, 2 become 1, 2, 3, and equal
        // orders compare as 0.
        Collections.sort(ni.getSubNodeItems(), new Comparator<NodeItem>() {
            @Override
            public int compare(NodeItem lhs, NodeItem rhs) {
                return lhs.getSortOrder() > rhs.getSortOrder() ? 1 : lhs.getSortOrder() == rhs.getSortOrder() ? 0 : -1;
            }
        });

        if (onNPlayUpdateListener != null) {
            onNPlayUpdateListener.onTitleUpdate(ni.getTitle());
        }
        // Only sets the spinner to GONE; the view stays in the container, above the rows added
        // next.
        removeLoading();

        categoryElements = ni.getSubNodeItems();
        loadedNode = ni;

        // Each row reports taps to this fragment's onClick and also receives this fragment in
        // init, in the same position where the expanded fragment passes its StoreInterface glue.
        for (NodeItem subNode : ni.getSubNodeItems()) {
            StoreRootEntry itemCategory = new StoreRootEntry(getContext(), R.color.mustard);
            itemCategory.setOnStoreClickListener(this);
            itemCategory.init(subNode.getNodeItemId(), subNode.getTitle(), this);
            elementsContainer.addView(itemCategory);
        }
    }

    private void removeLoading() {
        if (pb != null) {
            pb.setVisibility(View.GONE);
        }
    }

    private void showFTULayout(){

    }

    /**
     * Opens the expanded view for node pc. This fragment serves as its StoreInterface, store click
     * listener and category listener, so taps inside it come back here.
     */
    @Override
    public void expandEntry(String pc) {
        NPlayExpandedStoreFragment fragment = new NPlayExpandedStoreFragment();

        fragment.addGlues(this, this, this);

        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

        Bundle bundle = new Bundle();
        bundle.putString("id", pc);
        bundle.putInt("availableW", StaticClass.catalogWidth());
        bundle.putInt("spaceBetween", getResources().getDimensionPixelSize(R.dimen.card_catalog_spacing));
        // Row limit handed to the expanded view: 6 on tablets, 2 otherwise.
        bundle.putInt("MAX_LINE", ((AppInstance) getActivity().getApplication()).isTab() ? 6 : 2);
        fragment.setArguments(bundle);

        ft.replace(R.id.fragment_container, fragment);
        // Unnamed back-stack entry, so Back returns to the screen being replaced.
        ft.addToBackStack((String) null);
        ft.commit();
    }

    public List<NodeItem> getCategoryElements() {
        return categoryElements;
    }

    @Override
    public void onCategoryClick(NodeItem nodeItem) {
        expandEntry(nodeItem.getNodeItemId());
    }

    @Override
    public void onClick(NodeItem item) {
        MainZalveLix frag;

        frag = MainZalveLix.newInstance(item, R.color.mustard);

        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

        ft.replace(R.id.fragment_container, frag);
        ft.addToBackStack("FRAGMENT_MAIN_PRGORAMME_INFO_KEY_Ue8yLwYhg5");
        ft.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // A recreated view gets a new spinner; if a node was already loaded, initElements runs
        // again at once, which hides that spinner and rebuilds the rows.
        addLoading();
        if (loadedNode != null) {
            initElements(loadedNode);
        }
        return v;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOnNPlayUpdateListener(OnNPlayUpdateListener onNPlayUpdateListener) {
        this.onNPlayUpdateListener = onNPlayUpdateListener;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only the first hint with a visible value starts the fetch; hidden hints and any later
        // ones just pass through to super.
        if (!isSTARTED && isVisibleToUser) {
            Log.d("Start for: " + id);
            isSTARTED = true;

            new StoreWrapper().getChildItems(getContext(), id, new Callback<NodeItem>() {
                @Override
                public void onFailure(Throwable t) {
                    // Error
                    removeLoading();
                }

                @Override
                public void onResponse(Response<NodeItem> response, Retrofit retrofit) {
                    // Any status other than 200, including other 2xx codes, is handled as an
                    // error.
                    if (response.code() == 200) {
                        NodeItem ni = response.body();
                        initElements(ni);
                    } else {
                        removeLoading();
                        if(onNPlayUpdateListener!=null) {
                            onNPlayUpdateListener.showErrorMessage();
                        }
                    }
                }
            });
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public int storeAvailableWidth() {
        if(appInstance==null) appInstance=(AppInstance)getActivity().getApplication();
        return appInstance.storeWidth();
    }

    @Override
    public void storeAvailableWidth(int width) {
        if (appInstance==null) appInstance= (AppInstance)getActivity().getApplication();
        appInstance.storeWidth(width);
    }

    @Override
    public int storeSpaceBetween() {
        if(appInstance==null) appInstance=(AppInstance)getActivity().getApplication();
        return appInstance.storeSpaceBetween();
    }

    @Override
    public void storeSpaceBetween(int value) {
        if (appInstance==null) appInstance=(AppInstance)getActivity().getApplication();
        appInstance.storeSpaceBetween(value);
    }
}
