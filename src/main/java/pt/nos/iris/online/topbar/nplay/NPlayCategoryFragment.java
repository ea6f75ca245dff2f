/*
 * Shows the category nodes passed in through its arguments and reports which one is tapped.
 * newInstance serialises the list into the bundle and keeps the click listener in a field.
 * onCreate reads the list back, and onCreateView binds it to an NPlayCategoryAdapter. A tap pops
 * the back stack, so this overlay closes, then forwards the node to the listener; the back button
 * only pops.
 */
package pt.nos.iris.online.topbar.nplay;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.topbar.nplay.elements.NPlayCategoryAdapter;
import pt.nos.iris.online.topbar.nplay.interfaces.OnCategoryClickListener;

public class NPlayCategoryFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private static final String TAG = "NPlayCategoryFragment";

    private static final String CATEGORIES = "categories";

    private ImageView nplayCategoryBackButton;
    private ListView categoryList;

    private View view;
    private AppInstance appInstance;

    private NPlayCategoryAdapter adapter;
    private ArrayList<NodeItem> categories;
    private OnCategoryClickListener onCategoryClickListener;

    private void manageActionClick(NodeItem ni) {
        // The pop is queued before any transaction the listener commits, so the overlay is removed
        // and the hidden expanded view shown again before the new screen is pushed.
        getActivity().getSupportFragmentManager().popBackStack();
        if (this.onCategoryClickListener != null) {
            this.onCategoryClickListener.onCategoryClick(ni);
        }
    }

    /**
     * The list lives in the arguments while the listener lives only in a field; when no listener
     * is set, a tap just closes the list.
     */
    public static Fragment newInstance(ArrayList<NodeItem> categories, OnCategoryClickListener onCategoryClickListener) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(CATEGORIES, categories);

        NPlayCategoryFragment fragment = new NPlayCategoryFragment();
        fragment.setArguments(bundle);
        fragment.setOnCategoryClickListener(onCategoryClickListener);
        return fragment;
    }

    @Override
    public void onClick(View view) {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appInstance = (AppInstance) getActivity().getApplication();
        // With no arguments, categories stays null and is passed to the adapter as it is.
        if (this.getArguments() != null) {
            categories = (ArrayList<NodeItem>) this.getArguments().getSerializable(CATEGORIES);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_nplay_category, container, false);

        nplayCategoryBackButton = (ImageView) view.findViewById(R.id.nplayCategoryBackButton);
        nplayCategoryBackButton.setOnClickListener(this);

        categoryList = (ListView) view.findViewById(R.id.categoryList);

        adapter = new NPlayCategoryAdapter(getContext());
        adapter.set(categories);
        categoryList.setAdapter(adapter);
        categoryList.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
        // The tapped item is taken from the adapter at that position and cast to NodeItem.
        NodeItem ni = (NodeItem) parent.getItemAtPosition(i);
        manageActionClick(ni);
    }

    public void setOnCategoryClickListener(OnCategoryClickListener onCategoryClickListener) {
        this.onCategoryClickListener = onCategoryClickListener;
    }
}
