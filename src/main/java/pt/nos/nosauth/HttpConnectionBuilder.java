package pt.nos.nosauth;

import android.net.Uri;

import androidx.annotation.NonNull;

import net.openid.appauth.connectivity.ConnectionBuilder;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

/**
 * AppAuth connection builder that opens http as well as https endpoints (AppAuth's default one
 * refuses http). NOSAuth uses it when the endpoints it is set up with are http.
 */
public final class HttpConnectionBuilder implements ConnectionBuilder {

    public static final HttpConnectionBuilder INSTANCE = new HttpConnectionBuilder();

    private static final int TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(15);

    private HttpConnectionBuilder() {
    }

    @NonNull
    @Override
    public HttpURLConnection openConnection(@NonNull Uri uri) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(uri.toString()).openConnection();
        conn.setConnectTimeout(TIMEOUT_MS);
        conn.setReadTimeout(TIMEOUT_MS);
        conn.setInstanceFollowRedirects(false);
        return conn;
    }
}
