/*
 * Shows the episodes under one recordings node, read from the "nodeItem" argument, with a back
 * button and an upper-cased title. The view is inflated from a layout, and the item list is then
 * filled. It uses the node's own sub-items when it has any; otherwise it fetches them and fills
 * the list when the answer arrives. The items are sorted and shown as red episode cards, and their
 * clicks go to the interface set by addGlue. dispose makes any later fetch response be ignored.
 */
package pt.nos.iris.online.topbar.recordings;

import android.graphics.PorterDuff;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.basicElements.cards.CardCatalogLayout;
import pt.nos.iris.online.basicElements.cards.interfaces.CardCatalogInterface;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.recordings.RecordingsWrapper;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class RecordingAggregatorFragment extends Fragment {

    private NodeItem nodeItem;
    private ImageButton backBtn;
    private RelativeLayout containerLayout;
    private ProgressBar spinner;
    private NosTextView titleTextView;
    private List<NodeItem> childItems;
    private CardCatalogLayout catalogLayout;
    private CardCatalogInterface cardCatalogInterface;
    /**
     * Cleared by dispose; the fetch's success path checks it before touching views.
     */
    private boolean isVisible = true;



    /**
     * Sub-items already on the node are shown at once with no request; only an empty or null list
     * triggers a fetch.
     */
    private void getChildItems() {
        if (nodeItem.getSubNodeItems() != null
                && nodeItem.getSubNodeItems().size() > 0) {

            childItems = nodeItem.getSubNodeItems();
            spinner.setVisibility(View.GONE);
            updateItems();

        } else {
            // Until the answer arrives the spinner from the layout stays visible; a non-200 status
            // only hides it.
            new RecordingsWrapper().getChildItems(getContext(), nodeItem.getNodeItemId(), new Callback<NodeItem>() {

                @Override
                public void onResponse(Response<NodeItem> response, Retrofit retrofit) {
                    if(!isVisible)
                    {
                        return;
                    }
                    spinner.setVisibility(View.GONE);

                    if (response.code() == 200) {
                        NodeItem item = response.body();

                        childItems = item.getSubNodeItems();
                        updateItems();
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    spinner.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Must be called before the cards are built, because updateItems passes this listener straight
     * to the card layout.
     */
    public void addGlue(CardCatalogInterface cardCatalogInterface) {
        this.cardCatalogInterface = cardCatalogInterface;
    }

    /**
     * Uses the activity's back handling, so a back-stack entry such as the one added by
     * MainRecordingsFragment.addSubcategory is popped.
     */
    private void goBack() {
        getActivity().onBackPressed();
    }

    public void dispose() {
       isVisible = false;
    }

    /**
     * Sorts the items by ascending sort order, for example 2, 0, 1 becoming 0, 1, 2; an empty or
     * null list adds nothing.
     */
    private void updateItems() {
        if (childItems != null && childItems.size() != 0) {
            Collections.sort(childItems, new Comparator<NodeItem>() {
                @Override
                public int compare(NodeItem n1, NodeItem n2) {
                    return (n1.getSortOrder() > n2.getSortOrder() ? 1 : (n1.getSortOrder() == n2.getSortOrder() ? 0 : -1));
                }

            });
            catalogLayout = new CardCatalogLayout(getContext(), childItems, CardCatalogLayout.CardCatalogType.CARD_CATALOG_RECORDING_EPISODES, cardCatalogInterface, R.color.red);
            containerLayout.addView(catalogLayout);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The key must match the one used by the code that opens this fragment; without
            // arguments nodeItem stays null and onCreateView fails on it.
            nodeItem = (NodeItem) bundle.getSerializable("nodeItem");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_recording_aggregator, container, false);

        backBtn = (ImageButton) v.findViewById(R.id.recording_aggregator_back_button);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        titleTextView = (NosTextView) v.findViewById(R.id.recording_aggregator_title_textview);
        // Needs a non-null title; toUpperCase uses the default locale.
        titleTextView.setText(nodeItem.getTitle().toUpperCase());

        containerLayout = (RelativeLayout) v.findViewById(R.id.recording_aggregator_container_layout);
        spinner = (ProgressBar) v.findViewById(R.id.recording_aggregator_spinner);
        spinner.getIndeterminateDrawable().setColorFilter(androidx.core.content.ContextCompat.getColor(getContext(), R.color.red), PorterDuff.Mode.SRC_IN);

        // Runs after the spinner and container are looked up, because both branches of
        // getChildItems use them.
        getChildItems();

        return v;
    }
}
