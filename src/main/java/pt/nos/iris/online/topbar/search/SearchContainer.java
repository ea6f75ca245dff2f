/*
 * Turns one Search result into the list of tab fragments for MainSearch. load first adds an "all"
 * tab with the full result list unless exactly one criteria matched, then adds one tab per matched
 * criteria, and passes the list to the listener. Only the criteria tabs fetch their own results
 * later.
 */
package pt.nos.iris.online.topbar.search;

import java.util.ArrayList;
import java.util.List;

import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.search.entities.Search;
import pt.nos.iris.online.topbar.zalveLix.IZalveLixFragment;
import pt.nos.iris.online.topbar.zalveLix.details.BaseZalveLixFragment;
import pt.nos.iris.online.topbar.zalveLix.multicontent.MultiContentFragment;
import pt.nos.iris.online.topbar.search.elements.SearchTabUtils;
import pt.nos.iris.online.topbar.search.interfaces.OnSearchDataLoadListener;

public final class SearchContainer {
    private final int referenceColor;
    private final String searchQuery;

    private List<NodeItem> relatedItems = new ArrayList<NodeItem>();
    /**
     * Each load call appends to this list without clearing it, so loading twice repeats the tabs.
     */
    private List<BaseZalveLixFragment> fragments = new ArrayList<>();
    private List<ArrayList<NodeItem>> searchResultNodeItems;
    private OnSearchDataLoadListener onSearchDataLoadListener;

    public SearchContainer(int referenceColor, String searchQuery) {
        this.referenceColor = referenceColor;
        this.searchQuery = searchQuery;
    }

    public void load(Search searchResults){

       // A null Search returns before the listener is called.
       if(searchResults==null) return;

       //Add "all" tab unless there is exactly one criteria
        if (searchResults.getCriteriaMatch().size() != 1) {
            // For example, criteria ["title","actor"] give three tabs (all, title, actor),
            // ["title"] gives only the title tab, and an empty list gives only the "all" tab.
            IZalveLixFragment multiContentFragment = MultiContentFragment.newInstance((ArrayList<NodeItem>) searchResults.getResults(), referenceColor, searchQuery, true, GAScreen.Screen.SEARCH_RESULT_CATEGORY);
            multiContentFragment.setTabTitle(SearchTabUtils.getTabTitleByCriteria("all"));
            fragments.add((BaseZalveLixFragment) multiContentFragment);
        }

        for (String criteria: searchResults.getCriteriaMatch()){
            //Add one tab per matched criteria
            IZalveLixFragment multiContentFragment = SearchResultMultiContentFragment.newInstance(searchQuery,criteria, referenceColor,GAScreen.Screen.SEARCH_RESULT_CATEGORY);
            multiContentFragment.setTabTitle(SearchTabUtils.getTabTitleByCriteria(criteria));
            fragments.add((BaseZalveLixFragment) multiContentFragment);
        }

        // Called synchronously, so the listener must be set before load is called with a non-null
        // Search.
        onSearchDataLoadListener.onDataLoad(fragments);
    }

    public void setOnSearchDataLoadListener(OnSearchDataLoadListener onSearchDataLoadListener) {
        this.onSearchDataLoadListener = onSearchDataLoadListener;
    }
}
