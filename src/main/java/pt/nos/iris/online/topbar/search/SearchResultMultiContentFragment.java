/*
 * A MultiContentFragment tab for one search criteria that fetches its own results. onCreate reads
 * the criteria and the query from the arguments. onCreateView inflates the layout, reads the
 * margin and column count from resources, waits until the container width is known and then calls
 * drawGrid. drawGrid asks SearchWrapper for results when nodeItems is null, otherwise it goes
 * straight to the inherited initGrid.
 */
package pt.nos.iris.online.topbar.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

import pt.nos.iris.online.R;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.search.SearchWrapper;
import pt.nos.iris.online.services.search.entities.Search;
import pt.nos.iris.online.topbar.zalveLix.multicontent.MultiContentFragment;
import pt.nos.iris.online.utils.Log;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class SearchResultMultiContentFragment extends MultiContentFragment {

    private static String CRITERIA_KEY =  "CRITERIA";
    private  String criteria;

    /**
     * Needs containerWidth, marginInPixels and columns to be set first; only onCreateView calls
     * it, after setting them.
     */
    private void drawGrid(){

        //No items yet: fetch the results for this criteria
        if(this.nodeItems==null){
            SearchWrapper usd = new SearchWrapper();
            usd.search(getContext(),  searchQuery, criteria,      new Callback<Search>() {
                @Override
                public void onResponse(Response<Search> response, Retrofit retrofit) {
                    // On failure or an unsuccessful response nothing is drawn and nodeItems stays
                    // null, so the next drawGrid call asks again.
                    if (response.isSuccess()) {
                        Search searchResults = response.body();
                        nodeItems = (ArrayList<NodeItem>) searchResults.getResults();
                        // Set before initGrid so the grid uses them; for example, 12 results give
                        // customRowsCount 12.
                        topCounterVisible = true;
                        customRowsCount = nodeItems.size();
                        initGrid(containerWidth, marginInPixels, columns);
                    }
                }
                @Override
                public void onFailure(Throwable t) { }
            });
        }
        else {
            // Items already set, as when the view is rebuilt, are drawn without a new request.
            initGrid(containerWidth, marginInPixels, columns);
        }

    }


    public static SearchResultMultiContentFragment newInstance( String searchQuery, String criteria, int color, GAScreen.Screen gaString){
        SearchResultMultiContentFragment mFragment = new SearchResultMultiContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SEARCK_QUERY_KEY, searchQuery);
        bundle.putString(CRITERIA_KEY, criteria);
        bundle.putInt(COLOR_KEY, color);
        // The counter starts hidden and is turned on when results arrive in drawGrid.
        bundle.putBoolean(TOP_COUNTER_VISIBILITY_KEY, false);
        bundle.putString(SEARCK_QUERY_KEY, searchQuery);

		// The analytics screen is stored only when one is given.
		if(gaString!=null)bundle.putSerializable(GA_STRING_KEY,gaString);


        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            criteria = getArguments().getString(CRITERIA_KEY, null);
            searchQuery = getArguments().getString (SEARCK_QUERY_KEY, null);
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_multicontent, container, false);
        baseContainer = (LinearLayout) view.findViewById(R.id.baseContainer);
        // getDimension returns float pixels and the cast truncates, so 12.75 becomes 12.
        marginInPixels = (int)getResources().getDimension(R.dimen.programme_info_multiscontent_margin);
        Log.i("PAZ", "marginInPixels = " + marginInPixels);
        columns = getContext().getResources().getInteger(R.integer.programm_info_columns);
        Log.i("PAZ", "columns = " + columns);


        // Width unknown until the container is laid out
        if (containerWidth == -1) {
            baseContainer.post(new Runnable() {
                @Override
                public void run() {
                    containerWidth = baseContainer.getWidth();
                    drawGrid();
                }
            });
        }else{
            // A width recorded earlier lets the grid be drawn at once.
            drawGrid();
        }

        return view;
    }



}
