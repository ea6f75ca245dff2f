/*
 * Runs a search-as-you-type screen for tablets: typing more than two characters, pressing the
 * keyboard search action or tapping a stored recent query all set the shared SEARCH_QUERY and post
 * one Handler runnable. That runnable shows a loading overlay and then fills the container with
 * results or an empty view. Offline it shows the downloaded-items search straight away; online it
 * calls SearchWrapper and drops any response that arrives after the screen is destroyed or after
 * the query has changed. A single FrameLayout container is swapped between the recent-query panel,
 * the loading overlay, the empty view and the results fragment.
 */
package pt.nos.iris.online.topbar;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.services.search.SearchWrapper;
import pt.nos.iris.online.services.search.entities.Search;
import pt.nos.iris.online.topbar.search.MainSearch;
import pt.nos.iris.online.topbar.search.elements.SearchWordsContainer;
import pt.nos.iris.online.topbar.utils.TopBarFragmentActivity;
import pt.nos.iris.online.utils.DownloadHelper;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.offline.OfflineOrchestrator;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Activity para a pesquisa.
 */
public class SearchActivityTablet extends TopBarFragmentActivity {

    private Typeface myTypefaceBold             = null;
    EditText search_view                        = null;
    SharedPreferences sPref                     = null;
    SharedPreferences.Editor sPrefEdit          = null;
    Handler dynamicFetchContentsHandler         = null;

    private SearchWordsContainer searchWordsContainer;


    /**
     * Uses the search field's window token, so search_view must already be set by onCreate.
     */
    private void dismissKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(search_view.getWindowToken(), 0);
    }

    /**
     * Fills up to five fixed slots of the recent-searches layout. If there are more stored words,
     * only the first five are shown; if there are fewer, the extra slots keep their layout text.
     * With no stored words, the container is left as it is.
     */
    private void showLastQueries(){

        List<String> listQueries = searchWordsContainer.loadSearchWordList();
        int tab_last_searches[] = { R.id.seacrh1, R.id.seacrh2, R.id.seacrh3, R.id.seacrh4, R.id.seacrh5};

        if (listQueries.size() == 0){
           return;
        }

        View view = getLayoutInflater().inflate(R.layout.last_searches_tablet, null);

        final int listQueriesSize = listQueries.size();
        final int lastSearchesSize = tab_last_searches.length;

        for (int i = 0; i < Math.min(lastSearchesSize, listQueriesSize) ; i++) {
            NosTextView searchWord = (NosTextView) view.findViewById(tab_last_searches[i]);
            searchWord.setText(listQueries.get(i));

            // Each listener reads the text back from the clicked view rather than capturing the
            // loop index, so it always searches exactly what the slot displays.
            searchWord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    NosTextView nosTextView = (NosTextView) view;
                    String wordToSearch = nosTextView.getText().toString();

                    lastQueryClick(wordToSearch);

                }
            });
        }

        // On each call with stored words, whatever the container showed, including earlier
        // results, is replaced by the recent-query panel.
        FrameLayout container = (FrameLayout) findViewById(R.id.search_fragment_container);
        container.removeAllViews();
        container.addView(view);
    }

    /**
     * setText fires afterTextChanged, which for text longer than two characters schedules a
     * delayed fetch of the upper-cased text. Removing callbacks right after cancels that fetch, so
     * only the immediate post with the original casing runs. For example, tapping "news" sets the
     * field to "NEWS" but searches "news" at once.
     */
    private void lastQueryClick(String queryString){

        search_view.setText(queryString.toUpperCase());
        dynamicFetchContentsHandler.removeCallbacks(dynamicFetchContents);
        SEARCH_QUERY = queryString;
        dynamicFetchContentsHandler.post(dynamicFetchContents);
    }


    /**
     * Empty or null text is ignored. The editor listener has already cancelled any pending delayed
     * fetch, so a typed "ab" plus the search key runs at once even though it is too short for
     * typing alone to trigger a search.
     */
    private void searchClick(String fav) {

            if(fav != null && fav.length() >= 1){
                SEARCH_QUERY = fav;
                dynamicFetchContentsHandler.post(dynamicFetchContents);
            }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a bootstrap, the app's launch activity is restarted with CLEAR_TOP and setup
        // stops here, leaving the fields null.
        if (StaticClass.getMyBootstrap() == null) {
            Context baseContext = getBaseContext();
            Intent i = baseContext.getPackageManager()
                    .getLaunchIntentForPackage(baseContext.getPackageName());
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            startActivity(i);
            return;
        }

        setContentView(R.layout.search_activity_tablet);

        searchWordsContainer          = new SearchWordsContainer(this);
        dynamicFetchContentsHandler   = new Handler();
        sPref    = getPreferences(Context.MODE_PRIVATE);
        sPrefEdit = sPref.edit();

        myTypefaceBold       = Typeface.createFromAsset(this.getAssets(), "AzoSans-Bold.otf");
        search_view = (EditText)findViewById(R.id.search_view);
        search_view.setTypeface(myTypefaceBold);
        // mutate() gives this field its own background drawable, so the yellow tint does not
        // spread to other views sharing the same drawable state.
        search_view.getBackground().mutate().setColorFilter(getResources().getColor(R.color.yellow),
                PorterDuff.Mode.SRC_ATOP);

        search_view.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int action, KeyEvent event) {
                if (action == EditorInfo.IME_ACTION_SEARCH)
                {
                    dynamicFetchContentsHandler.removeCallbacks(dynamicFetchContents);
                    searchClick(v.getText().toString());
                    return true;
                }
                return false;
            }
        });
        search_view.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable editable) {

                // Three or more characters restart the 1.5 s debounce; shorter text only cancels a
                // pending fetch and leaves the current view alone.
                if(editable.length() > 2){
                    newDinamicQuery(editable.toString());
                } else {
                    dynamicFetchContentsHandler.removeCallbacks(dynamicFetchContents);
                }
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        dismissKeyboard();
    }

    @Override
    protected void onDestroy() {
        // A query still waiting out its delay is dropped with the screen. The handler is unset
        // when onCreate finished early for want of a bootstrap.
        if (dynamicFetchContentsHandler != null)
            dynamicFetchContentsHandler.removeCallbacks(dynamicFetchContents);
        super.onDestroy();
    }

    /**
     * Read when the runnable runs; a response is shown only while the screen is alive and this
     * still holds the query that response was asked for.
     */
    String SEARCH_QUERY = "";
    /**
     * The same Runnable instance is posted everywhere so that removeCallbacks can cancel it. At
     * most one run is pending at a time, because every post is preceded by a removal, except in
     * searchClick.
     */
    Runnable dynamicFetchContents = new Runnable() {

        @Override
        public void run() {
            // The query is captured when the run starts. The callbacks compare it with
            // SEARCH_QUERY to spot a newer query typed during the request.
            final String query = SEARCH_QUERY;
            showLoadingSearch();

            Log.d("SATR SEACRH FOR: " + SEARCH_QUERY);
            // Check network state
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean isOffline = DownloadHelper.isOffline(cm, getApplicationContext());

            if (isOffline) {
                // Offline, the network is skipped and the downloads search item is shown whatever
                // text was typed.
                Search search = DownloadHelper.getSearchItem(DownloadHelper.DOWNLOAD_NODEITEM_ID);
                showSearchResults(search);
                GAnalytics.createScreenView(GAScreen.Screen.SEARCH_RESULTS);

            } else {

                SearchWrapper searchWrapper = new SearchWrapper();
                Callback<Search> searchCallback = new Callback<Search>() {
                    @Override
                    public void onResponse(Response<Search> response, Retrofit retrofit) {
                        // A 200 response with zero results, a non-200 response and a failure all
                        // end in the empty view. Stale responses are dropped without changing the
                        // screen.
                        if (isDestroyed() || !query.equals(SEARCH_QUERY)) return;
                        if (response.code() == 200) {
                            Search search = response.body();

                            if(search.getTotalResults()>0){
                                Log.d("TotalResults: " + search.getTotalResults());
                                //Pesquisa para ativar ou nao o tab dos downloads
                                manageOfflineSearch(search, query);
                                showSearchResults(search);
                                return;
                            }
                        }
                        showNoResults();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (isDestroyed() || !query.equals(SEARCH_QUERY)) return;
                        showNoResults();
                    }
                };
                searchWrapper.search(getApplicationContext(), query, "all", "Content,Content/Metadata", searchCallback);
            }

        }
    };

    /**
     * Debounce: each keystroke cancels the pending run and reschedules it. Typing "abc" and then
     * "abcd" within 1500 ms fetches only "abcd".
     */
    private void newDinamicQuery(String query){
        dynamicFetchContentsHandler.removeCallbacks(dynamicFetchContents);
        SEARCH_QUERY = query;
        dynamicFetchContentsHandler.postDelayed(dynamicFetchContents, FETCH_DELAY);
    }

    /**
     * Changes the response object in place before it is shown. When local downloads match the
     * query, the downloads node id is appended to the criteria list, and that list is created if
     * the response had none.
     */
    private void manageOfflineSearch(Search search, String query) {
        /*
        Se algum dos items da pesquisa está como download no dispositivo, altera-se os resultados da pesquisa acrescentando a cataegoria de downloads como identificador
         */
        if (OfflineOrchestrator.getReadOnlyInstance(getApplicationContext()).hasElementsInSearch(query)) {
            if (search.getCriteriaMatch() == null) {
                search.setCriteriaMatch(new ArrayList<>(1));
            }
            search.getCriteriaMatch().add(DownloadHelper.DOWNLOAD_NODEITEM_ID);

        }
    }

    private final int FETCH_DELAY = 1500;
    /**
     * The overlay is clickable, so it takes touches that would otherwise reach views behind it
     * while the request runs.
     */
    private void showLoadingSearch() {
        dismissKeyboard();

        RelativeLayout loadingScreen = new RelativeLayout(this);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,  RelativeLayout.LayoutParams.MATCH_PARENT);
        loadingScreen.setLayoutParams(lp);
        loadingScreen.setClickable(true);
        loadingScreen.setBackgroundColor(Color.BLACK);
        loadingScreen.setGravity(Gravity.CENTER);
        ProgressBar pb = new ProgressBar(this, null, android.R.attr.progressBarStyleLarge);
        pb.setIndeterminate(true);
        pb.getIndeterminateDrawable().setColorFilter(androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.yellow), PorterDuff.Mode.SRC_IN);
        loadingScreen.addView(pb);
        FrameLayout container = (FrameLayout) findViewById(R.id.search_fragment_container);
        container.removeAllViews();
        container.addView(loadingScreen);
    }

    private void showNoResults(){
        Log.d("NO results!");

        View view = getLayoutInflater().inflate(R.layout.search_empty_tablet, null);
        FrameLayout container = (FrameLayout) findViewById(R.id.search_fragment_container);
        container.removeAllViews();
        container.addView(view);
    }

    /**
     * The container's plain views are removed first because replace() only swaps fragments. Commit
     * allows state loss because this can run from an async callback after onSaveInstanceState.
     */
    private void showSearchResults(Search search){
        GAnalytics.createScreenView(GAScreen.Screen.SEARCH_RESULT_CATEGORY);
        FrameLayout container = (FrameLayout) findViewById(R.id.search_fragment_container);
        container.removeAllViews();
        // SEARCH_QUERY is read here, not the captured query. On the online path the staleness
        // check has already made sure they match.
        MainSearch searchFragment = MainSearch.newInstance(search, R.color.yellow, SEARCH_QUERY);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.search_fragment_container, searchFragment);
        transaction.commitAllowingStateLoss();
    }



    @Override
    protected void onResume() {
        super.onResume();
        GAnalytics.createScreenView(GAScreen.Screen.SEARCH);
        showLastQueries();
        Log.d("On resume");
    }





    /**
     * Clearing after super discards everything the superclass wrote, including view and fragment
     * state, so a recreated screen starts empty.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.clear();
    }



}
