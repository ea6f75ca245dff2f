package pt.nos.libraries.data_repository.enums;

import serialization.SerializedValue;

/**
 * Each string appears twice, in the annotation and the constructor; keep them identical, or
 * serialized and getValue() strings diverge.
 */
public enum AppDictionaryActionType {
    @SerializedValue("retry")
    RETRY("retry"),
    @SerializedValue("app_settings")
    APP_SETTINGS("app_settings"),
    @SerializedValue("tv_provider_settings")
    TV_PROVIDER_SETTINGS("tv_provider_settings"),
    @SerializedValue("sign_out")
    SIGN_OUT("sign_out"),
    @SerializedValue("nosid_manage_devices")
    NOSID_MANAGE_DEVICES("nosid_manage_devices"),
    @SerializedValue("open_external_link")
    OPEN_EXTERNAL_LINK("open_external_link");

    private final String value;

    AppDictionaryActionType(String s) {
        this.value = s;
    }

    public final String getValue() {
        return value;
    }
}
