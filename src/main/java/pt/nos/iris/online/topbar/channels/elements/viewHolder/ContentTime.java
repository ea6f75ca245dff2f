/*
 * Selects which layout ContentItemViewHolder shows and its relative-time label.
 */
package pt.nos.iris.online.topbar.channels.elements.viewHolder;

public enum ContentTime {
    NONE, LOADING, BEFORE, NOW, AFTER
}
