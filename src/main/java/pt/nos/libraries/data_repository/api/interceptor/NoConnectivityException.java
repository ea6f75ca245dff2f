/*
 * IOException for a request blocked by lack of connectivity; its message is always the same fixed
 * text.
 */
package pt.nos.libraries.data_repository.api.interceptor;

import java.io.IOException;

public final class NoConnectivityException extends IOException {
    @Override
    public String getMessage() {
        return "No network available, please check your WiFi or Data connection";
    }
}
