/*
 * Gson model of the app-state block: build version, maintenance flag, store id,
 * update-notification recurrence, update-required flag and upgrade URL. The dotted JSON keys map
 * onto fields through SerializedName, and the accessors do no checking.
 */
package pt.nos.iris.online.services.generic.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppState {

    /**
     * Primitive long, so a missing "app.build.version" reads as 0.
     */
    @Expose
    @SerializedName("app.build.version")
    private long appBuildVersion;
    /**
     * Both booleans default to false when their keys are absent, so missing data reads as no
     * maintenance mode and no required update.
     */
    @Expose
    @SerializedName("app.maintenance.mode")
    private boolean appMaintenanceMode;
    @Expose
    @SerializedName("app.store.id")
    private String appStoreId;
    /**
     * Primitive int, 0 when absent; its unit is not defined here.
     */
    @Expose
    @SerializedName("app.update.notification.recurrence")
    private int appUpdateNotificationRecurrence;
    @Expose
    @SerializedName("app.update.required")
    private boolean appUpdateRequired;
    @Expose
    @SerializedName("app.upgrade.url")
    private String appUpgradeUrl;

    public long getAppBuildVersion() {
        return appBuildVersion;
    }

    public boolean getAppMaintenanceMode() {
        return appMaintenanceMode;
    }

    public String getAppStoreId() {
        return appStoreId;
    }

    public int getAppUpdateNotificationRecurrence() {
        return appUpdateNotificationRecurrence;
    }

    public boolean getAppUpdateRequired() {
        return appUpdateRequired;
    }

    public String getAppUpgradeUrl() {
        return appUpgradeUrl;
    }

    public void setAppBuildVersion(long appBuildVersion) {
        this.appBuildVersion = appBuildVersion;
    }

    public void setAppMaintenanceMode(boolean appMaintenanceMode) {
        this.appMaintenanceMode = appMaintenanceMode;
    }

    public void setAppStoreId(String appStoreId) {
        this.appStoreId = appStoreId;
    }

    public void setAppUpdateNotificationRecurrence(int appUpdateNotificationRecurrence) {
        this.appUpdateNotificationRecurrence = appUpdateNotificationRecurrence;
    }

    public void setAppUpdateRequired(boolean appUpdateRequired) {
        this.appUpdateRequired = appUpdateRequired;
    }

    public void setAppUpgradeUrl(String appUpgradeUrl) {
        this.appUpgradeUrl = appUpgradeUrl;
    }

}
