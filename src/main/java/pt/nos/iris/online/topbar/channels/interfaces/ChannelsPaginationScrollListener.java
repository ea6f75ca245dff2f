/*
 * Pagination callbacks keyed by a ContentTime: one requests more EPG entries, and the other
 * reports whether a load is running.
 */
package pt.nos.iris.online.topbar.channels.interfaces;

import pt.nos.iris.online.topbar.channels.elements.viewHolder.ContentTime;

public interface ChannelsPaginationScrollListener {
    void loadMoreEpg(ContentTime contentTime);
    boolean paginationIsLoading(ContentTime contentTime);
}
