/*
 * DRM platforms for analytics, each reported through getValue() as its lowercase name.
 */
package pt.nos.libraries.analytics.enums;

public enum DrmPlatform {
    DRM_TODAY("drm_today"),
    DORSAFEN("dorsafen");

    private final String value;

    DrmPlatform(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
