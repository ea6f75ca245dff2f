/*
 * Binds a day-grouped list of schedule entries to a RecyclerView with sticky day headers; each
 * ContentItem points by headerId into the ContentHeader list. The adapter tracks nowIndex, the
 * position of the live entry, and binds the entries just before it, at it and just after it as
 * BEFORE, NOW and AFTER. Binding a row near nowIndex rescans forward for the live entry and
 * reports any move to the OnNowPositionListener, which ChannelsScrollListener implements. Loading
 * placeholder rows can be inserted at either end while more entries are fetched and removed
 * afterwards, and add or refreshLists put the fetched data in place.
 */
package pt.nos.iris.online.topbar.channels.elements;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.text.ParseException;
import java.util.ArrayList;

import pt.nos.iris.online.R;
import pt.nos.iris.online.topbar.channels.elements.viewHolder.ContentHeaderViewHolder;
import pt.nos.iris.online.topbar.channels.elements.viewHolder.ContentItemViewHolder;
import pt.nos.iris.online.topbar.channels.elements.viewHolder.ContentTime;
import pt.nos.iris.online.topbar.channels.interfaces.MainChannelsTopBarInterface;
import pt.nos.iris.online.topbar.channels.interfaces.OnNowPositionListener;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.Miscellaneous;

public class ChannelsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter<ContentHeaderViewHolder> {
    private ArrayList<ContentHeader> contentHeaders;
    private ArrayList<ContentItem> contentItems;

    private final Context context;

    private final LayoutInflater mInflater;
    private final int width;
    private final int height;

    private final boolean isChannelPlaybackEnabled;

    private final float ratio=1.5106384f;

    /**
     * Position of the live entry in contentItems; it is set through setNowIndex and only ever
     * moved forward by refreshNowIndex.
     */
    private int nowIndex;

    private final OnNowPositionListener onNowPositionListener;

    private final MainChannelsTopBarInterface mainChannelsTopBarInterface;

    public ChannelsRecyclerAdapter(Context context, int width, ArrayList<ContentHeader> contentHeaders, ArrayList<ContentItem> contentItems, MainChannelsTopBarInterface mainChannelsTopBarInterface,OnNowPositionListener onNowPositionListener,boolean isChannelPlaybackEnabled) {
        this.mInflater = LayoutInflater.from(context);
        this.contentHeaders = contentHeaders;
        this.contentItems = contentItems;

        this.width = width;
        // Height comes from the given width and the ratio, rounded: a width of 300 gives 300 /
        // 1.5106384 ≈ 198.59, so 199.
        this.height = Math.round(width/ratio);

        this.context =context;
        this.mainChannelsTopBarInterface=mainChannelsTopBarInterface;
        this.onNowPositionListener=onNowPositionListener;
        this.isChannelPlaybackEnabled = isChannelPlaybackEnabled;
    }

    // Inflates the row layout from xml when needed
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.channels_simple_entry, parent, false);

        return new ContentItemViewHolder(context,view,width,height,mainChannelsTopBarInterface);
    }

    // Inflates the day header layout from xml when needed
    @Override
    public ContentHeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.channels_day_item, parent, false);
        return new ContentHeaderViewHolder(view);
    }

    // Binds the content item to its row
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Only rows within one position of nowIndex trigger a rescan, so binding rows far from the
        // live entry skips the check.
        if (position>=getBeforeIndex() && position<=getAfterIndex()){
            refreshNowIndex();
        }

        // Loading rows have no content, so they are bound with the LOADING state instead of a
        // state derived from their position.
        if (contentItems.get(position).isLoadingItem()) {
            ContentItemViewHolder contentItemViewHolder = (ContentItemViewHolder) holder;
            contentItemViewHolder.bind(contentItems.get(position),ContentTime.LOADING,isChannelPlaybackEnabled);
        } else {
            ContentItemViewHolder contentItemViewHolder= (ContentItemViewHolder) holder;
            contentItemViewHolder.bind(contentItems.get(position),getContentTime(position),isChannelPlaybackEnabled);
        }
    }

    @Override
    public void onBindHeaderViewHolder(ContentHeaderViewHolder holder, int position) {
        // Loading rows carry headerId -1, which is not an index into contentHeaders, so no header
        // is bound for them.
        if (!contentItems.get(position).isLoadingItem()) {
            int headerId = contentItems.get(position).getHeaderId();
            holder.bind(contentHeaders.get(headerId));
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return contentItems.size();
    }

    @Override
    public long getHeaderId(int position) {
        // Items with the same headerId share one sticky header; -1 is returned when there is no
        // item to read a header from.
        if (contentItems!=null && contentItems.get(position)!=null && contentItems.size()!=0) {
            return contentItems.get(position).getHeaderId();
        }else{
            return -1;
        }
    }

    public void add(ArrayList<ContentHeader> contentHeaders, ArrayList<ContentItem> contentItems) {
        // Items are appended at the end while the header list is replaced whole, so the new header
        // list has to cover the headerIds of both old and new items. Neither this method nor
        // refreshLists calls a notify method.
        this.contentItems.addAll(contentItems);
        this.contentHeaders= contentHeaders;

        Log.d("epgdebug","refreshLists contentItems size: "+contentItems.size()+" refreshLists contentHeaders  size: "+contentHeaders.size());
    }

    public void refreshLists(ArrayList<ContentHeader> contentHeaders, ArrayList<ContentItem> contentItems) {
        // Replaces both lists by reference and leaves nowIndex as it was.
        this.contentItems = contentItems;
        this.contentHeaders = contentHeaders;

        Log.d("epgdebug","refreshLists contentItems size: "+contentItems.size()+" refreshLists contentHeaders  size: "+contentHeaders.size());
    }

    public void addLoading(ContentTime contentTime) {
        Log.d("epgdebug","addLoading: "+contentTime);
        if (contentTime==ContentTime.BEFORE){
            // Inserting at the top moves every existing item down by one position.
            contentItems.add(0,new ContentItem(ContentTime.LOADING));
            notifyItemInserted(0);
        }else if(contentTime==ContentTime.AFTER){
            contentItems.add(new ContentItem(ContentTime.LOADING));
            notifyItemInserted(contentItems.size()-1);
        }
    }

    public void removeLoading(ContentTime contentTime) {
        // Removes the placeholder only if that end of the list still holds one.
        if (contentTime==ContentTime.BEFORE && contentItems.get(0).isLoadingItem()){
            contentItems.remove(0);
            notifyItemRemoved(0);
        }else if(contentTime==ContentTime.AFTER && contentItems.get(contentItems.size()-1).isLoadingItem()){
            contentItems.remove(contentItems.size()-1);
            // After the removal the size equals the removed index: 21 items lose index 20, leaving
            // a size of 20, which is the position reported.
            notifyItemRemoved(contentItems.size());
        }
    }

    public int getAfterIndex() {
        return nowIndex+1;
    }
    public int getBeforeIndex() {
        return nowIndex-1;
    }

    public int getNowEventPosition(){
        refreshNowIndex();
        return nowIndex;
    }

    // Moves nowIndex forward to the first live event and notifies the listener if it changed
    private void refreshNowIndex(){
        try {
            // Scans from nowIndex to the end and stops at the first live entry; an entry before
            // nowIndex is never chosen, and nowIndex stays unchanged if none is live.
            for (int i=nowIndex;i<contentItems.size();i++){
                if (Miscellaneous.isLiveEvent(contentItems.get(i).getContent())){
                    if (i!=nowIndex){
                        nowIndex =i;
                        onNowPositionListener.onPositionChanged(nowIndex);
                    }
                    break;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private ContentTime getContentTime(int position) {
        // With nowIndex 10, position 9 is BEFORE, 10 is NOW, 11 is AFTER and any other position is
        // NONE.
        ContentTime contentTime=ContentTime.NONE;
        if (position==getBeforeIndex()){
            contentTime=ContentTime.BEFORE;
        }else if (position==nowIndex){
            contentTime=ContentTime.NOW;
        }else if (position==getAfterIndex()){
            contentTime=ContentTime.AFTER;
        }
        return contentTime;
    }

    public void setNowIndex(int nowIndex) {
        this.nowIndex = nowIndex;
    }
}
