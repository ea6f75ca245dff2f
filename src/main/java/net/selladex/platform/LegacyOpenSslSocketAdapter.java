/*
 * Passes only the socket class to the base adapter; the other two constructor arguments are
 * ignored.
 */
package net.selladex.platform;

public final class LegacyOpenSslSocketAdapter extends okhttp3.internal.platform.android.AndroidSocketAdapter {
    public LegacyOpenSslSocketAdapter(Class sslSocketClass, Class sslSocketFactoryClass, Class paramClass) {
        super(sslSocketClass);
    }
}
