/*
 * Pairs a NodeItem with a UserDownloadItem. The constructor sets both, the setters can replace
 * either later, and neither path checks for null.
 */
package pt.nos.iris.online.services.entities;

import pt.nos.iris.online.services.offline.entities.UserDownloadItem;

public class UserOfflineItem {
    private NodeItem nodeItem;
    private UserDownloadItem userDownloadItem;

    public UserOfflineItem(NodeItem nodeItem, UserDownloadItem userDownloadItem) {
        this.nodeItem = nodeItem;
        this.userDownloadItem = userDownloadItem;
    }

    public NodeItem getNodeItem() {
        return nodeItem;
    }

    public UserDownloadItem getUserDownloadItem() {
        return userDownloadItem;
    }

    public void setNodeItem(NodeItem nodeItem) {
        this.nodeItem = nodeItem;
    }

    public void setUserDownloadItem(UserDownloadItem userDownloadItem) {
        this.userDownloadItem = userDownloadItem;
    }
}
