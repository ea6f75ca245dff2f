/*
 * Expanded store view for one node that lists the node's children as rows and, when every child is
 * a category, offers a button that picks a category from an overlay list. addGlues must run before
 * the fragment is shown, since it supplies the StoreInterface and the store and category listeners
 * that populateAllCtg and onCategoryClick use. onCreateView binds the inherited view fields,
 * starts the inherited network load and sets up the back and list buttons. populateMe handles the
 * loaded node, and category picks from the overlay come back through onCategoryClick and are
 * forwarded outward.
 */
package pt.nos.iris.online.topbar.nplay;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.topbar.nplay.interfaces.OnCategoryClickListener;
import pt.nos.iris.online.topbar.store.ExpandedStoreFragment;
import pt.nos.iris.online.topbar.store.StoreInterface;
import pt.nos.iris.online.topbar.store.elements.StoreRootEntry;
import pt.nos.iris.online.topbar.store.interfaces.OnStoreClickListener;
import pt.nos.iris.online.utils.Log;

public class NPlayExpandedStoreFragment extends ExpandedStoreFragment implements OnCategoryClickListener {
    private ImageView listButton;
    /**
     * Set only when populateMe finds every child to be a category; until then the list button does
     * nothing.
     */
    private ArrayList<NodeItem> categoryList;
    private OnCategoryClickListener onCategoryClickListener;

    private boolean showBackButton;

    /**
     * Hides this fragment instead of replacing it, so its rows stay in place; popping the entry
     * removes the overlay and shows this fragment again, with fades used both ways.
     */
    private void showList() {
        Fragment fragment = NPlayCategoryFragment.newInstance(categoryList, this);
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
        fragmentTransaction.hide(this);
        fragmentTransaction.add(R.id.fragment_container, fragment);
        fragmentTransaction.addToBackStack((String) null);
        fragmentTransaction.commit();
    }

    public void addGlues(StoreInterface link, OnStoreClickListener onStoreClickListener, OnCategoryClickListener onCategoryClickListener) {
        // glue and onStoreClickListener are fields of the parent class; populateAllCtg hands both
        // to every row.
        this.glue = link;
        this.onStoreClickListener = onStoreClickListener;
        this.onCategoryClickListener = onCategoryClickListener;
    }

    @Override
    public void onCategoryClick(NodeItem nodeItem) {
        if (this.onCategoryClickListener != null) {
            this.onCategoryClickListener.onCategoryClick(nodeItem);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Defaults to true when the key is absent, as in the bundle built by
            // MainNPlayStoreFragment.expandEntry; with no bundle at all the field stays false and
            // the back button is hidden.
            showBackButton = bundle.getBoolean("showBackButton", true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View activityView = inflater.inflate(R.layout.nplay_store_expand_entry, container, false);
        mtitle = (NosTextView) activityView.findViewById(R.id.title);
        empty = (NosTextView) activityView.findViewById(R.id.empty);
        pb = (ProgressBar) activityView.findViewById(R.id.pb);
        scrllView = activityView.findViewById(R.id.parent);
        parentSpace = (LinearLayout) activityView.findViewById(R.id.parentContainer);

        back_btn = (ImageView) activityView.findViewById(R.id.back_click);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emulateBack();
            }
        });

        makeNetworkCall();
        if (!showBackButton) {
            back_btn.setVisibility(View.GONE);
        }

        listButton = (ImageView) activityView.findViewById(R.id.list_button);
        // Shown from the start; populateMe hides it again when any child is not a category.
        listButton.setVisibility(View.VISIBLE);
        listButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (categoryList != null) {
                    showList();
                }

            }
        });
        return activityView;
    }

    @Override
    protected void populateAllCtg(List<NodeItem> listNI) {
        for (NodeItem ni : listNI) {
            StoreRootEntry ce = new StoreRootEntry(getContext(), R.color.mustard);
            ce.setOnStoreClickListener(onStoreClickListener);
            ce.init(ni.getNodeItemId(), ni.getTitle(), glue);
            parentSpace.addView(ce);
        }
    }

    @Override
    protected void populateMe(NodeItem ni) {
        // Takes every child unfiltered; isAllCtg stays true only if isItemCategory accepts each
        // one.
        ArrayList<NodeItem> goodToShow = new ArrayList<>();

        boolean isAllCtg = true;

        for (NodeItem nodeItem : ni.getSubNodeItems()) {
            goodToShow.add(nodeItem);
            if (!isItemCategory(nodeItem)) {
                isAllCtg = false;
            }
        }

        // With no children it shows the empty state and returns early.
        if (goodToShow.isEmpty()) {
            setEmpty();
            return;
        } else {
            Log.d("For: " + mId + " there are: " + goodToShow.size() + " contents");
        }

        if (goodToShow.size() < 1) {
            setEmpty();
        } else {
            // Replaces the spinner with the scroll view that holds the rows.
            pb.setVisibility(View.GONE);
            scrllView.setVisibility(View.VISIBLE);
        }

        // Sorted before either branch, so rows and categoryList both follow ascending sort order;
        // for example orders 5, 2, 2 give 2, 2, 5, with the two 2s kept in their first order
        // because the sort is stable.
        Collections.sort(goodToShow, new Comparator<NodeItem>() {
            @Override
            public int compare(NodeItem lhs, NodeItem rhs) {
                return lhs.getSortOrder() > rhs.getSortOrder() ? 1 : lhs.getSortOrder() == rhs.getSortOrder() ? 0 : -1;
            }
        });

        // One non-category child sends the node to the inherited expanded layout and hides the
        // list button; otherwise the children become rows in parentSpace, and the same sorted list
        // backs the category overlay.
        if (isAllCtg) {
            Log.d("all catg!!!");
            populateAllCtg(goodToShow);
            categoryList = goodToShow;
            listButton.setVisibility(View.VISIBLE);
        } else {
            Log.d("Normal expand.");
            populateExpanded(goodToShow);
            listButton.setVisibility(View.GONE);
        }
    }
}
