/*
 * Where the visible rows lie relative to the live entry.
 */
package pt.nos.iris.online.topbar.channels.elements;

public enum ChannelsNowTextState {
     BEFORE, AFTER, NOW 
    }
