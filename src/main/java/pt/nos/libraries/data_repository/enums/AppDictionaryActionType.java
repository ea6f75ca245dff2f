/*
 * Action types that Gson reads by their snake_case names. Each constant also carries the same
 * string as its value, for callers that need the raw name outside Gson.
 */
package pt.nos.libraries.data_repository.enums;

import com.google.gson.annotations.SerializedName;

public enum AppDictionaryActionType {
    @SerializedName("retry")
    RETRY("retry"),
    @SerializedName("app_settings")
    APP_SETTINGS("app_settings"),
    @SerializedName("tv_provider_settings")
    TV_PROVIDER_SETTINGS("tv_provider_settings"),
    @SerializedName("sign_out")
    SIGN_OUT("sign_out"),
    @SerializedName("nosid_manage_devices")
    NOSID_MANAGE_DEVICES("nosid_manage_devices"),
    @SerializedName("open_external_link")
    OPEN_EXTERNAL_LINK("open_external_link");

    private final String value;

    AppDictionaryActionType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
