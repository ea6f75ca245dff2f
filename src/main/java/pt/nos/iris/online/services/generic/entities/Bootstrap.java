/*
 * Gson model of the bootstrap configuration: client id, app name and state, OAuth2, analytics,
 * streaming, a service list and named custom settings. getService and getCustomSetting scan their
 * lists for the first case-insensitive name match and return null when nothing matches. The typed
 * accessors build on getCustomSetting: each parses the setting's string value and falls back to a
 * Constants default, or to a fixed value, when the setting is absent. Parse failures are not
 * caught, so a non-numeric value in a numeric setting throws NumberFormatException.
 */
package pt.nos.iris.online.services.generic.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import pt.nos.iris.online.utils.Constants;

public class Bootstrap {

    @Expose
    @SerializedName("analytics")
    private Analytics analytics;
    @Expose
    @SerializedName("app.client.id")
    private String appClientId;
    @Expose
    @SerializedName("app.name")
    private String appName;
    @Expose
    @SerializedName("app.state")
    private AppState appState;
    @Expose
    @SerializedName("bootstrap.version")
    private String bootstrapVersion;
    /**
     * Both lists start empty, so when the JSON omits them the lookups return null instead of
     * failing.
     */
    @Expose
    @SerializedName("custom.settings")
    private List<CustomSetting> customSettings = new ArrayList<>();
    @Expose
    @SerializedName("oauth2")
    private Oauth2 oauth2;
    @Expose
    @SerializedName("services")
    private List<Service> services = new ArrayList<>();
    @Expose
    @SerializedName("streaming")
    private Streaming streaming;

    /**
     * Named like its type, this is the only setter for streaming.
     */
    public void Streaming(Streaming streaming) {
        this.streaming = streaming;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public String getAppClientId() {
        return appClientId;
    }

    public String getAppName() {
        return appName;
    }

    public AppState getAppState() {
        return appState;
    }

    public String getBootstrapVersion() {
        return bootstrapVersion;
    }

    /**
     * "S4CH" matches a setting named "s4ch"; only the first match is returned, and a stored
     * setting with a null name causes a NullPointerException.
     */
    public CustomSetting getCustomSetting(String customSettingName) {
        for (CustomSetting customSetting : this.customSettings) {
            if (customSetting.getName().equalsIgnoreCase(customSettingName)) {
                return customSetting;
            }
        }

        return null;
    }

    public List<CustomSetting> getCustomSettings() {
        return customSettings;
    }

    /**
     * Without "s4ch" this returns defaultHeartRateFrequency; otherwise it parses the value and
     * caps it at maxHeartRateFrequency. For example, "30" gives 30 when the maximum is larger.
     * Only an upper bound is applied, so a negative value passes through.
     */
    public int getHeartRateFrequency() {
        int frequency;
        CustomSetting s4ch = getCustomSetting("s4ch");
        if (s4ch == null) {
            frequency = Constants.defaultHeartRateFrequency;
        } else
            frequency = Math.min(Integer.parseInt(s4ch.getValue()),
                    Constants.maxHeartRateFrequency);

        return frequency;
    }

    /**
     * Returns "" when the setting is absent; otherwise it returns the value exactly as stored.
     */
    public String getNPlayAppPackageName() {
        String playerPackage = "";
        CustomSetting window = getCustomSetting("nplay_store_app_id");
        if (window == null) {
            playerPackage = "";
        } else
            playerPackage = window.getValue();   // Represents the package name of the app
        return playerPackage;
    }

    public String getNplayContentId() {
        String nPlayContentId;
        CustomSetting window = getCustomSetting("nplay_content_id");
        if (window == null) {
            nPlayContentId = Constants.DEFAULT_NPLAY_CONTENT_ID;
        } else
            nPlayContentId = window.getValue();

        return nPlayContentId;
    }

    public Oauth2 getOauth2() {
        return oauth2;
    }

    /**
     * Parsed with Long.parseLong and not capped; falls back to LIVE_RESIDUAL_BUFFER when absent.
     */
    public long getPlayerLiveResidualBuffer() {
        long buffer;
        CustomSetting s4ch = getCustomSetting("player_live_residual_buffer");
        if (s4ch == null) {
            buffer = Constants.LIVE_RESIDUAL_BUFFER;
        } else
            buffer = Long.parseLong(s4ch.getValue());

        return buffer;
    }

    /**
     * Same pattern as getPlayerLiveResidualBuffer, with TRIGGER_BUFFER_GOOD as the fallback.
     */
    public long getPlayerTriggerBufferGood() {
        long buffer;
        CustomSetting s4ch = getCustomSetting("player_trigger_buffer_good");
        if (s4ch == null) {
            buffer = Constants.TRIGGER_BUFFER_GOOD;
        } else
            buffer = Long.parseLong(s4ch.getValue());

        return buffer;
    }

    /**
     * Returns the first service whose name matches case-insensitively, or null; genericGET in
     * GenericWrapper depends on "ottnextgen" being present.
     */
    public Service getService(String serviceName) {
        for (Service service : this.services) {
            if (service.getName().equalsIgnoreCase(serviceName)) {
                return service;
            }
        }
        return null;
    }

    public List<Service> getServices() {
        return services;
    }

    public Streaming getStreaming() {
        return streaming;
    }

    /**
     * Returns null when the setting is absent, so callers must check before using the URL.
     */
    public String getWelcomeScreenMessagesURL() {

        CustomSetting customSetting = getCustomSetting("welcome_messages_url");
        if (customSetting != null) {
            return customSetting.getValue();
        } else
            return null;
    }

    /**
     * True only when streaming and its Widevine block exist and both the find and replace paths
     * are non-null and non-empty. Short-circuit evaluation keeps the later calls from hitting
     * null.
     */
    public boolean hasStreamingDashReplaceData() {
        return !(getStreaming() == null || getStreaming().getWidevine() == null) && !(getStreaming().getWidevine().getPathTransformationFind() == null || getStreaming().getWidevine().getPathTransformationReplace() == null) && !(getStreaming().getWidevine().getPathTransformationFind().isEmpty() || getStreaming().getWidevine().getPathTransformationReplace().isEmpty());
    }

    /**
     * The same test as the DASH check, applied to the AES block.
     */
    public boolean hasStreamingHLSReplaceData() {
        return !(getStreaming() == null || getStreaming().getAes() == null) && !(getStreaming().getAes().getPathTransformationFind() == null || getStreaming().getAes().getPathTransformationReplace() == null) && !(getStreaming().getAes().getPathTransformationFind().isEmpty() || getStreaming().getAes().getPathTransformationReplace().isEmpty());
    }

    /**
     * Boolean.valueOf yields true only for "true" in any letter case, so "1" or "yes" gives false;
     * an absent setting also gives false.
     */
    public boolean isLiveDash() {
        boolean isLiveDash;
        CustomSetting customSetting = getCustomSetting("lsd");
        if (customSetting == null) {
            isLiveDash = false;
        } else
            isLiveDash = Boolean.valueOf(customSetting.getValue());

        return isLiveDash;
    }

    /**
     * Uses the same parsing rule, with DEFAULT_NPLAY_OPEN_APP as the value when the setting is
     * absent.
     */
    public boolean openNPlayApp() {
        boolean openNPlayApp;
        CustomSetting window = getCustomSetting("nplay_app_exists");
        if (window == null) {
            openNPlayApp = Constants.DEFAULT_NPLAY_OPEN_APP;
        } else
            openNPlayApp = Boolean.valueOf(window.getValue());

        return openNPlayApp;
    }

    public void setAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

    public void setAppClientId(String appClientId) {
        this.appClientId = appClientId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppState(AppState appState) {
        this.appState = appState;
    }

    public void setBootstrapVersion(String bootstrapVersion) {
        this.bootstrapVersion = bootstrapVersion;
    }

    public void setCustomSettings(List<CustomSetting> customSettings) {
        this.customSettings = customSettings;
    }

    public void setOauth2(Oauth2 oauth2) {
        this.oauth2 = oauth2;
    }

    public void setServices(List<Service> services) {
        this.services = services;
    }

}
