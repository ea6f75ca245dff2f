/*
 * Decides support for, and builds a socket adapter for, one of two TLS providers, chosen by the
 * variant value given at construction.
 */
package net.selladex.platform;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLSocket;
import org.conscrypt.Conscrypt;

public final class PlatformAdapterFactory implements SocketAdapterFactory {

    // 0 selects the BouncyCastle adapter, any other value the Conscrypt adapter.
    public final int variant;

    public PlatformAdapterFactory(int variant) {
        this.variant = variant;
    }

    private static boolean isBcSupported(SSLSocket sslSocket) {
        // Both the feature check and the socket's type must hold.
        return platform.BcFeatures.INSTANCE.isEnabled() && sslSocket instanceof BCSSLSocket;
    }

    private static boolean isConscryptSupported(SSLSocket sslSocket) {

        boolean pr = platform.ConscryptFeatureFlags.enabled;
        // True only when platform support is available and the socket is a Conscrypt socket.
        return platform.PlatformFeatures.isAvailable() && Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public boolean isSupported(SSLSocket sslSocket) {


        switch (variant) {
            case 0:
                return isBcSupported(sslSocket);

            default:
                return isConscryptSupported(sslSocket);
        }
    }

    @Override
    public SocketAdapter createAdapter(SSLSocket sslSocket) {

        // The socket is not inspected: variant 0 yields a BcSocketAdapter, and any other value
        // yields a ConscryptSocketAdapter.
        switch (variant) {

            case 0:
                return new BcSocketAdapter();
        }


        return new ConscryptSocketAdapter();
    }
}
