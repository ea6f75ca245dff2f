package pt.nos.iris.online.topbar.utils;

import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pt.nos.iris.online.R;

/**
 * A child to be added to a TopBar fragment element. That has a pull to refresh functionality implemented.
 */
public abstract class TopBarChildPullRefreshFragment extends TopBarChildFragment implements SwipeRefreshLayout.OnRefreshListener{

    /**
     * Both containers route refresh to this fragment, so a pull on either calls refresh.
     */
    protected SwipeRefreshLayout swipeContainer;
    private SwipeRefreshLayout swipeErrorContainer;

    /*
    * This method is responsible to add an empty response layout to the Fragment.
    * @param layout The layout to be added
    */
    @Override
    protected void addEmptyResponseLayout(View layout) {
        // Unlike the base class, existing content and messages are cleared first, so only one
        // message layout shows. The error container is shown so the user can still pull to refresh
        // from this screen.
        parentScrollView.setVisibility(View.GONE);
        swipeContainer.setVisibility(View.GONE);
        messageContainer.setVisibility(View.VISIBLE);
        swipeErrorContainer.setVisibility(View.VISIBLE);
        elementsContainer.removeAllViews();
        messageContainer.removeAllViews();
        messageContainer.addView(layout);
    }

    /**
     * Stops both spinners, since a refresh may have started from either container.
     */
    protected void disableRefreshAnimation(){
        swipeContainer.setRefreshing(false);
        swipeErrorContainer.setRefreshing(false);
    }

    /*
    * This method is responsible to hide the empty response layout
    */
    @Override
    protected void hideEmptyResponseLayout() {
        // Views removed from elementsContainer are not restored; callers must fill it again.
        parentScrollView.setVisibility(View.VISIBLE);
        swipeContainer.setVisibility(View.VISIBLE);
        messageContainer.setVisibility(View.GONE);
        swipeErrorContainer.setVisibility(View.GONE);
        messageContainer.removeAllViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Uses its own layout, which must hold the base ids plus both swipe containers; these are
        // looked up after manageView.
        myFragmentView = inflater.inflate(R.layout.fragment_top_bar_child_pull_refresh, container, false);
        manageView();
        //Manage the swipe layout for pull to refresh
        swipeContainer = (SwipeRefreshLayout) myFragmentView.findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(this);
        swipeErrorContainer = (SwipeRefreshLayout) myFragmentView.findViewById(R.id.swipeErrorContainer);
        swipeErrorContainer.setOnRefreshListener(this);
        swipeContainer.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.light_gray));
        swipeErrorContainer.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.light_gray));

        return myFragmentView;
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    /**
     * res is a colour resource id, applied to both containers alike.
     */
    protected void setSwipeRefreshLayout(int res) {
        swipeContainer.setColorSchemeResources(res);
        swipeErrorContainer.setColorSchemeResources(res);
    }
}
