/*
 * Abstract base for top bar pager pages. onCreateView inflates a shared layout, and manageView
 * binds its scroll view, list, message and progress views. Touches on the list and on the scroll
 * view feed one GestureDetector with this fragment as its listener, so vertical scrolls become
 * goUp or goDown calls and long presses reach the interaction listener. setOnTopBarMoveListener
 * must run before the view is created, because manageView passes its values to the TouchListener.
 * The interaction listener can only be set afterwards. Subclasses swap their content for a message
 * with the empty-response helpers and override refresh.
 */
package pt.nos.iris.online.topbar.utils;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.TouchListener;
import pt.nos.iris.online.utils.Log;

/**
 * The main TopBar Fragment child.
 */
public abstract class TopBarChildFragment extends Fragment implements GestureDetector.OnGestureListener {
    protected View myFragmentView; //The fragment view
    protected ScrollView parentScrollView; //The parent ScrollView
    protected LinearLayout elementsContainer; //The elements container
    protected LinearLayout headContainer;
    protected LinearLayout messageContainer; //The message container

    protected RelativeLayout channelContainer;
    protected RecyclerView mListView;

    private OnTopBarInteractionListener interactionListener;

    protected OnTopBarMoveListener myOnTopBarMoveListener;

    /**
     * Threshold for one onScroll step. It holds a third of the value given to
     * setOnTopBarMoveListener and is zero until then, so any non-zero step would move the bar.
     */
    protected float distance;
    private GestureDetector myGesture;
    private TouchListener touchListener;

    protected FrameLayout paginationPbBot;
    protected ProgressBar paginationPbTop;

    protected String title="";
    /*
    * This method add and empty response message to the screen
    * @param layout The layout to be added
    */
    protected void addEmptyResponseLayout(View layout) {
        // Each call appends another message view; only hideEmptyResponseLayout clears them.
        parentScrollView.setVisibility(View.GONE);
        messageContainer.setVisibility(View.VISIBLE);
        messageContainer.addView(layout);
    }

    /**
     * Null until manageView has run.
     */
    public View.OnTouchListener getOnTouchListener() {
        return touchListener;
    }

    public String getTitle() {
        return title;
    }

    /*
    * This method hides the empty response layout
    */
    protected void hideEmptyResponseLayout() {
        parentScrollView.setVisibility(View.VISIBLE);
        messageContainer.setVisibility(View.GONE);
        // Clearing here keeps the next addEmptyResponseLayout call from stacking a second message.
        messageContainer.removeAllViews();
    }

    protected void manageView() {
        parentScrollView = (ScrollView) myFragmentView.findViewById(R.id.parent);
        elementsContainer = (LinearLayout) myFragmentView.findViewById(R.id.container);
        messageContainer = (LinearLayout) myFragmentView.findViewById(R.id.messageContainer);
        headContainer = (LinearLayout) myFragmentView.findViewById(R.id.headContainer);

        mListView = (RecyclerView) myFragmentView.findViewById(R.id.mlisv);
        // This one detector is shared by both touch listeners below, so a scroll on either view
        // reaches onScroll.
        myGesture = new GestureDetector(getActivity(), this);

        channelContainer = (RelativeLayout) myFragmentView.findViewById(R.id.channelContainer);
        paginationPbTop = (ProgressBar)myFragmentView.findViewById(R.id.paginationPbTop);
        paginationPbBot = (FrameLayout)myFragmentView.findViewById(R.id.paginationPbBotContainer);

        mListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returns the detector's result, which is false because onScroll returns false, so
                // the list still scrolls itself.
                return myGesture.onTouchEvent(motionEvent);
            }
        });

        parentScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return myGesture.onTouchEvent(motionEvent);
            }
        });

        // Takes the move listener and distance held at this moment, so values set later never
        // reach it.
        touchListener = new TouchListener(this.getContext());
        touchListener.setOnTopBarMoveListener(myOnTopBarMoveListener, distance);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        myFragmentView = inflater.inflate(R.layout.fragment_top_bar_child, container, false);
        manageView();
        return myFragmentView;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        // Forwarded only when a listener is set; the MotionEvent itself is not passed on.
        if (interactionListener != null) {
            interactionListener.onLongPress();
        }
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float dx, float dy) {

        // dy is the previous y minus the current y, so a finger moving up gives a positive value.
        // With distance 100, dy 120 calls goUp, dy -120 calls goDown, and anything from -100 to
        // 100 does nothing. The move listener must be non-null once a step passes the threshold.
        Log.d("PAZ", "onScroll dY=" + dy);
        if (dy > distance) {
            Log.d("PAZ", "UP");
            myOnTopBarMoveListener.goUp();
        } else if (dy < -distance) {
            Log.d("PAZ", "DOWN");
            myOnTopBarMoveListener.goDown();
        }
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    //All child classes must implement this if they want to be able to refresh the data
    public void refresh(){

    }

    protected void setOnTopBarInteractionListener(OnTopBarInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
        // touchListener is created in manageView, so this must be called after onCreateView.
        touchListener.setOnTopBarInteractionListener(interactionListener);
    }

    public void setOnTopBarMoveListener(OnTopBarMoveListener myOnTopBarMoveListener, float distance) {
        this.myOnTopBarMoveListener = myOnTopBarMoveListener;
        // For example, 300 gives a threshold of 100.
        this.distance =distance/3;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
