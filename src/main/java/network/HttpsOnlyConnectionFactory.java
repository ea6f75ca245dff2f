/*
 * Connection builder for the AppAuth library that opens only https connections, with 60-second
 * connect and read timeouts and redirects turned off, shared through one INSTANCE.
 */
package network;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import net.openid.appauth.Preconditions;
import net.openid.appauth.connectivity.ConnectionBuilder;

public final class HttpsOnlyConnectionFactory implements ConnectionBuilder {
    public static final HttpsOnlyConnectionFactory INSTANCE;
    public static final int CONNECT_TIMEOUT_MS;
    public static final int READ_TIMEOUT_MS;

    static {
        INSTANCE = new HttpsOnlyConnectionFactory();
        // Sixty seconds is 60000 ms, well within int range for the cast.
        CONNECT_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(60L);
        READ_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(60L);
    }

    @Override
    public final HttpURLConnection openConnection(Uri uri) throws IOException {
        if (uri == null) {
            throw new NullPointerException("url must not be null");
        }
        // The scheme test is case-sensitive, so a URI written with an upper-case HTTPS scheme is
        // rejected as well.
        Preconditions.checkArgument("https".equals(uri.getScheme()), "only https connections are permitted");
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        httpURLConnection.setConnectTimeout(CONNECT_TIMEOUT_MS);
        httpURLConnection.setReadTimeout(READ_TIMEOUT_MS);
        // A redirect response goes back to the caller instead of being followed to a location that
        // never passed the https check.
        httpURLConnection.setInstanceFollowRedirects(false);
        return httpURLConnection;
    }
}
