/*
 * One row of the schedule list: either a content entry with the index of its day header, or a
 * loading placeholder with no content and headerId -1.
 */
package pt.nos.iris.online.topbar.channels.elements;

import pt.nos.iris.online.services.entities.Content;
import pt.nos.iris.online.topbar.channels.elements.viewHolder.ContentTime;

public class ContentItem {
    private final Content content;
    /**
     * Index into the adapter's ContentHeader list.
     */
    private final int headerId;
    private final boolean isLoadingItem;
    private final boolean isFirstContentOfDay;

    public ContentItem(Content content, int headerId, boolean isFirstContentOfDay) {
        this.content=content;
        this.headerId=headerId;
        this.isFirstContentOfDay=isFirstContentOfDay;
        this.isLoadingItem=false;
    }

    public ContentItem(ContentTime contentTime) {
        this.content=null;
        this.headerId=-1;
        this.isFirstContentOfDay=false;

        // Only the LOADING state makes a placeholder; any other state gives a non-loading item
        // that still has null content.
        if (contentTime==ContentTime.LOADING) {
            this.isLoadingItem=true;
        }else {
            this.isLoadingItem=false;
        }
    }

    public Content getContent() {
        return content;
    }

    public int getHeaderId() {
        return headerId;
    }

    public boolean isLoadingItem(){
        return isLoadingItem;
    }

    public boolean isFirstContentOfDay() {
        return isFirstContentOfDay;
    }
}
