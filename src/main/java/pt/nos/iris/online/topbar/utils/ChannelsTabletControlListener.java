package pt.nos.iris.online.topbar.utils;

/**
 * ChannelsTabletControlListener interface
 */
public interface ChannelsTabletControlListener {
}
