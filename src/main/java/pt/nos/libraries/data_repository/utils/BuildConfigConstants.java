/*
 * Holds the fixed path segments "watchtogether" and "guia" as compile-time String constants; the
 * private constructor leaves INSTANCE as the only object.
 */
package pt.nos.libraries.data_repository.utils;

public final class BuildConfigConstants {

    public static final BuildConfigConstants INSTANCE = new BuildConfigConstants();

    private BuildConfigConstants() {
    }

    public static final String DEEPLINK_WATCHTOGETHER_PATH_SEGMENT = "watchtogether";

    public static final String DEEPLINK_GUIDE_PATH_SEGMENT = "guia";
}
