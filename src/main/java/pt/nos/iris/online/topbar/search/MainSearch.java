/*
 * Shows search results as swipeable tabs. newInstance packs the Search, the colour and the query
 * into the fragment arguments. onCreate reads the Search and the query, and onCreateView reads the
 * colour, builds a SearchContainer with this fragment as its listener and calls load. load calls
 * onDataLoad back before onCreateView returns, and onDataLoad fills the pager adapter and binds
 * the tab strip.
 */
package pt.nos.iris.online.topbar.search;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import pt.nos.iris.online.R;
import pt.nos.iris.online.services.search.entities.Search;
import pt.nos.iris.online.topbar.control.PagerSlidingTabStrip;
import pt.nos.iris.online.topbar.zalveLix.ZalveLixFragmentPagerAdapter;
import pt.nos.iris.online.topbar.zalveLix.details.BaseZalveLixFragment;
import pt.nos.iris.online.topbar.search.interfaces.OnSearchDataLoadListener;

public class MainSearch extends Fragment implements OnSearchDataLoadListener {

    private PagerSlidingTabStrip tabsStrip;
    private static final String SEARCH_KEY = "SEARCH";
    private static final String COLOR_KEY = "COLOR";
    private static final String SEARCH_QUERY = "SEARCH_QUERY";

    private SearchContainer searchContainer;

    private ZalveLixFragmentPagerAdapter pageAdapter;
    private Search searchResults;
    private int referenceColor;
    private String searchQuery;
    private View view;

    /**
     * New instance main search.
     *
     * @param search the search
     * @return the main search
     */
    public static MainSearch newInstance(Search search, int color, String searchQuery) {
        MainSearch fragment = new MainSearch();
        Bundle args = new Bundle();
        args.putSerializable(SEARCH_KEY, search);
        args.putInt(COLOR_KEY, color);
        args.putString(SEARCH_QUERY, searchQuery);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            searchResults = (Search) getArguments().getSerializable(SEARCH_KEY);
            searchQuery = getArguments().getString(SEARCH_QUERY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view must be stored before load runs, because onDataLoad looks up the pager through
        // this field.
        view = inflater.inflate(R.layout.fragment_main_search, container, false);
        referenceColor = getArguments().getInt(COLOR_KEY);
        searchContainer = new SearchContainer(referenceColor, searchQuery);
        searchContainer.setOnSearchDataLoadListener(this);
        tabsStrip = (PagerSlidingTabStrip) view.findViewById(R.id.searchTabs);
        tabsStrip.setIndicatorColorResource(R.color.yellow);
        // Uses the child fragment manager because the tab pages are nested inside this fragment.
        pageAdapter = new ZalveLixFragmentPagerAdapter(getChildFragmentManager());
        // With a non-null Search this calls onDataLoad at once. With null nothing is set on the
        // pager and no tabs appear.
        searchContainer.load(searchResults);
        return view;
    }

    @Override
    public void onDataLoad(List<BaseZalveLixFragment> fragments) {
        // Reads the stored view, because getView() stays null until onCreateView has returned.
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.searchViewPager);
        pageAdapter.setPages(fragments);
        viewPager.setAdapter(pageAdapter);
        // The strip is bound after the pager has its adapter so it can read the pages.
        tabsStrip.setViewPager(viewPager);
    }

}
