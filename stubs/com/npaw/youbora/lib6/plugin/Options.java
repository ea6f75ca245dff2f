// Stand-in for NPAW Youbora lib6 (not served here): only the members the app calls. Nothing is sent: the plugin records the events it would report.
package com.npaw.youbora.lib6.plugin;

import android.os.Bundle;

import java.util.ArrayList;

/** The plugin's settings: account, app, device and content data sent with each event. */
public class Options {
    private boolean enabled = true;
    private boolean autoStart = true;
    private String accountCode;
    private Boolean contentIsLive;
    private String networkConnectionType;
    private String deviceRooted;
    private String appName;
    private String appReleaseVersion;
    private Bundle contentMetadata = new Bundle();
    private ArrayList<String> pendingMetadata;
    private String contentCdnNode;
    /**
     * The host starts as null in this stub, whereas the library's Options starts it at the
     * library's default collection host.
     */
    private String host;

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isAutoStart() { return autoStart; }
    public void setAutoStart(boolean autoStart) { this.autoStart = autoStart; }
    public String getAccountCode() { return accountCode; }
    public void setAccountCode(String accountCode) { this.accountCode = accountCode; }
    public Boolean getContentIsLive() { return contentIsLive; }
    public void setContentIsLive(Boolean contentIsLive) { this.contentIsLive = contentIsLive; }
    public String getNetworkConnectionType() { return networkConnectionType; }
    public void setNetworkConnectionType(String type) { this.networkConnectionType = type; }
    public String getDeviceRooted() { return deviceRooted; }
    public void setDeviceRooted(String deviceRooted) { this.deviceRooted = deviceRooted; }
    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }
    public String getAppReleaseVersion() { return appReleaseVersion; }
    public void setAppReleaseVersion(String version) { this.appReleaseVersion = version; }
    public Bundle getContentMetadata() { return contentMetadata; }
    public void setContentMetadata(Bundle contentMetadata) { this.contentMetadata = contentMetadata; }
    /** Metadata keys (e.g. "content.customDimension.7") whose values are sent later, not at start. */
    public ArrayList<String> getPendingMetadata() { return pendingMetadata; }
    public void setPendingMetadata(ArrayList<String> pendingMetadata) { this.pendingMetadata = pendingMetadata; }
    public String getContentCdnNode() { return contentCdnNode; }
    public void setContentCdnNode(String contentCdnNode) { this.contentCdnNode = contentCdnNode; }
    public String getHost() { return host; }
    public void setHost(String host) { this.host = host; }

    // content data set by the player for each play (resource, type, id, title, channel)
    private String contentResource;
    private String contentType;
    private String contentId;
    private String contentTitle;
    private String contentChannel;
    public String getContentResource() { return contentResource; }
    public void setContentResource(String contentResource) { this.contentResource = contentResource; }
    public String getContentType() { return contentType; }
    public void setContentType(String contentType) { this.contentType = contentType; }
    public String getContentId() { return contentId; }
    public void setContentId(String contentId) { this.contentId = contentId; }
    public String getContentTitle() { return contentTitle; }
    public void setContentTitle(String contentTitle) { this.contentTitle = contentTitle; }
    public String getContentChannel() { return contentChannel; }
    public void setContentChannel(String contentChannel) { this.contentChannel = contentChannel; }
}
