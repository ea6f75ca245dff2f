/*
 * Watches a RecyclerView of schedule rows for two purposes. On each scroll state change it works
 * out whether the live entry at nowPosition is on screen, below the visible rows or above them,
 * and passes the resulting ChannelsNowTextState to updateNowButton. On every scroll it checks
 * whether the view is near the top or the bottom and asks the pagination listener to load older or
 * newer entries. nowPosition comes from onPositionChanged, as an OnNowPositionListener, or from
 * setNowIndex, and the trigger positions widen the zones that start loading.
 */
package pt.nos.iris.online.topbar.channels.elements;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pt.nos.iris.online.topbar.channels.elements.viewHolder.ContentTime;
import pt.nos.iris.online.topbar.channels.interfaces.ChannelsPaginationScrollListener;
import pt.nos.iris.online.topbar.channels.interfaces.MainChannelsTopBarInterface;
import pt.nos.iris.online.topbar.channels.interfaces.OnNowPositionListener;
import pt.nos.iris.online.utils.Log;

public class ChannelsScrollListener extends RecyclerView.OnScrollListener implements OnNowPositionListener {
    private static final String TAG = ChannelsScrollListener.class.getSimpleName();

    private final LinearLayoutManager linearLayoutManager;

    private ChannelsNowTextState channelsNowTextState;
    private final MainChannelsTopBarInterface mainChannelsTopBarInterface;

    ChannelsPaginationScrollListener paginationScrollListener;

    private int nowPosition;
    /**
     * -1 means no trigger is set, so only reaching position 0 requests older entries.
     */
    private int topTriggerPosition=-1;
    /**
     * -1 means no trigger is set, so only reaching the last row requests newer entries.
     */
    private int botTriggerPosition=-1;

    public ChannelsScrollListener(ChannelsNowTextState channelsNowTextState, LinearLayoutManager linearLayoutManager, MainChannelsTopBarInterface mainChannelsTopBarInterface, ChannelsPaginationScrollListener paginationScrollListener) {
        this.channelsNowTextState = channelsNowTextState;
        this.linearLayoutManager = linearLayoutManager;
        this.mainChannelsTopBarInterface=mainChannelsTopBarInterface;
        this.paginationScrollListener=paginationScrollListener;
    }

    @Override
    public void onPositionChanged(int nowPosition) {
        Log.d(TAG,"onPositionChanged = "+nowPosition);
        this.nowPosition=nowPosition;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView,int newState) {
        super.onScrollStateChanged(recyclerView,newState);

        //check which items are visible
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();

        //check where the current event is relative to the visible items
        if (firstVisibleItemPosition<=nowPosition&&lastVisibleItemPosition>=nowPosition){
            if (!channelsNowTextState.equals(ChannelsNowTextState.NOW)){
                channelsNowTextState=ChannelsNowTextState.NOW;
                Log.d(TAG,"NOW is visible");
            }

        }else if(lastVisibleItemPosition<nowPosition){
            if (!channelsNowTextState.equals(ChannelsNowTextState.BEFORE)) {
                channelsNowTextState = ChannelsNowTextState.BEFORE;
                Log.d(TAG, "BEFORE is visible");
            }
        }else if(firstVisibleItemPosition>nowPosition){
            if (!channelsNowTextState.equals(ChannelsNowTextState.AFTER)) {
                channelsNowTextState = ChannelsNowTextState.AFTER;
                Log.d(TAG, "AFTER is visible");
            }
        }
        // Called on every state change, even when the computed state is the same as before.
        mainChannelsTopBarInterface.updateNowButton(channelsNowTextState);

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int totalItemCount = linearLayoutManager.getItemCount();
        int visibleItemCount = linearLayoutManager.getChildCount();
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();

        ContentTime currTime= ContentTime.NONE;

        // request older content near the top, newer content near the bottom
        if (firstVisibleItemPosition == 0 ) {
            currTime=ContentTime.BEFORE;
        } else if (topTriggerPosition != -1 && firstVisibleItemPosition < topTriggerPosition) {
            currTime=ContentTime.BEFORE;
        } else if (lastVisibleItemPosition + 1== totalItemCount) {
            currTime=ContentTime.AFTER;
        } else if (botTriggerPosition != -1 && lastVisibleItemPosition > botTriggerPosition) {
            currTime=ContentTime.AFTER;
        } else {
            currTime=ContentTime.NONE;
        }

        Log.d("epgdebug","totalItemCount = "+totalItemCount+" ; visibleItemCount = "+visibleItemCount+" ; firstVisibleItemPosition "+firstVisibleItemPosition+" ; lastVisibleItemPosition "+lastVisibleItemPosition+" ; isLoading = "+paginationScrollListener.paginationIsLoading(currTime)+" ; currTime = "+currTime.name());

        // Skips the request while the pagination listener reports a load already running in that
        // direction.
        if (!paginationScrollListener.paginationIsLoading(currTime) &&currTime!= ContentTime.NONE) {
            paginationScrollListener.loadMoreEpg(currTime);
        }

    }

    public void setNowIndex(int nowPosition) {
        this.nowPosition=nowPosition;
    }

    public void setTopTriggerPosition(int topTriggerPosition) {
        this.topTriggerPosition=topTriggerPosition;
    }

    public void setBotTriggerPosition(int botTriggerPosition) {
        this.botTriggerPosition=botTriggerPosition;
    }
}
