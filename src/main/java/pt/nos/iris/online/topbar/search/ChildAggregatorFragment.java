/*
 * Shows a titled grid of the child nodes of one NodeItem passed in the fragment arguments, with a
 * back button that hands control to the activity's back handling. onCreate reads the node and
 * colour from the arguments. onCreateView builds the views and then either shows the node's own
 * sub-items or, for BVOD content, asks StoreWrapper for the node and shows the sub-items of the
 * answer. updateItems sorts the children and adds a CardCatalogLayout that reports card taps back
 * to this fragment. showProgramInfo then swaps this screen for a MainZalveLix screen on the back
 * stack, and dispose makes any later store answer be ignored.
 */
package pt.nos.iris.online.topbar.search;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.basicElements.cards.CardCatalogLayout;
import pt.nos.iris.online.basicElements.cards.interfaces.CardCatalogInterface;
import pt.nos.iris.online.services.entities.ContentType;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.store.StoreWrapper;
import pt.nos.iris.online.topbar.zalveLix.MainZalveLix;
import pt.nos.iris.online.utils.Log;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ChildAggregatorFragment extends Fragment implements CardCatalogInterface {

    private NosTextView titleTextView;
    private ImageView backBtn;
    private RelativeLayout containerLayout;
    private NodeItem nodeItem;
    private List<NodeItem> childItems;
    private int referenceColor;
    private CardCatalogLayout catalogLayout;
    private CardCatalogInterface cardCatalogInterface;
    private ProgressBar spinner;

    /**
     * Starts true and is cleared only by dispose; the store callback reads it before touching any
     * views.
     */
    private boolean isVisible = true;

    /**
     * Delegates to the activity, so an entry this fragment put on the back stack is popped like a
     * hardware back press.
     */
    private void goBack() {
        getActivity().onBackPressed();
    }

    private boolean isTab(){
        // The cast assumes the application object is an AppInstance; any other application class
        // throws ClassCastException here.
        AppInstance appInstance = (AppInstance) getActivity().getApplication();
        return appInstance.isTab();
    }

    private void updateItems() {
        // With a null or empty list nothing is added. Each call adds a new catalog without
        // removing earlier ones, and containerLayout must already be set by onCreateView.
        if(childItems != null && childItems.size() != 0){
            // Sort children by ascending sort order
            Collections.sort(childItems,
                    new Comparator<NodeItem>() {
                        @Override
                        public int compare(NodeItem itemA, NodeItem itemB) {
                            // Three-way comparison in ascending order, so sort orders 3 and 1 give
                            // 1 and the item with order 1 comes first. Collections.sort reorders
                            // the list in place, which is the node's own sub-item list.
                            return (itemA.getSortOrder()) > (itemB.getSortOrder()) ? 1 : ((itemA.getSortOrder()) == (itemB.getSortOrder()) ? 0 : -1);
                        }
                    }
            );
            // Passing this as the card interface routes card taps to showProgramInfo.
            catalogLayout = new CardCatalogLayout(this.getContext(), childItems, CardCatalogLayout.CardCatalogType.CARD_CATALOG_MULTICONTENT, this, referenceColor);
            containerLayout.addView(catalogLayout);
        }
    }

    /**
     * Only clears the visibility flag; views are left as they are and a store answer arriving
     * after it is dropped.
     */
    public void dispose(){
        isVisible = false;
    }

    @Override
    public void addSubcategory(NodeItem item, boolean flag) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            Bundle bundle = getArguments();
            if(bundle != null){
                // Without arguments, nodeItem stays null and referenceColor stays 0.
                nodeItem = (NodeItem) bundle.getSerializable("nodeItem");
                referenceColor = bundle.getInt("referenceColor");
                // Starting children come from the node itself; for BVOD content onCreateView
                // replaces them with the store's answer.
                childItems = nodeItem.getSubNodeItems();
            }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_aggregator_child, container,
                false);

        backBtn = (ImageView) view.findViewById(R.id.browse_child_back_button);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        titleTextView = (NosTextView) view.findViewById(R.id.browse_child_title_textview);
        // toUpperCase() with no locale uses the device's default locale.
        titleTextView.setText(nodeItem.getTitle().toUpperCase());
        containerLayout = (RelativeLayout) view.findViewById(R.id.browse_child_container_layout);

        spinner = (ProgressBar) view.findViewById(R.id.browse_child_spinner);
        // The spinner is hidden and nothing here shows it again.
        spinner.setVisibility(View.GONE);

        // BVOD content has its children fetched from the store
        if(nodeItem != null && nodeItem.getContent() != null && nodeItem.getContent().getType() != null &&
            nodeItem.getContent().getType().equals(ContentType.CONTENTBVOD)){

            StoreWrapper sW = new StoreWrapper();
            // The callback runs after onCreateView has returned. A failure or unsuccessful
            // response leaves the container empty; one arriving once the fragment has left its
            // screen is dropped.
            sW.getChildItems(getContext(), nodeItem.getNodeItemId(), new Callback<NodeItem>() {
                @Override
                public void onResponse(Response<NodeItem> response, Retrofit retrofit) {
                    // isAdded() drops answers that arrive once the fragment is detached, and
                    // isSuccess() drops non-2xx responses.
                    if(response.isSuccess() && isVisible && isAdded()){
                        NodeItem obj = response.body();
                        childItems = obj.getSubNodeItems();
                        updateItems();
                    }
                }

                @Override
                public void onFailure(Throwable t) {

                }
            });
        }else{
            // Non-BVOD nodes are drawn at once from the sub-items read in onCreate.
            updateItems();
        }

        return view;
    }

    @Override
    public void showProgramInfo(NodeItem nodeItem) {
        Log.d("PAZ", nodeItem.getTitle());
        MainZalveLix zalveLix = MainZalveLix.newInstance(nodeItem, referenceColor);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // The transaction removes this fragment and puts the programme screen into
        // fragment_container. The back-stack entry lets a back press restore this grid.
        transaction.remove(this);
        transaction.replace(R.id.fragment_container, zalveLix);
        transaction.addToBackStack("FRAGMENT_MAIN_PRGORAMME_INFO_KEY_Ue8yLwYhg5");
        transaction.commit();
    }
}
