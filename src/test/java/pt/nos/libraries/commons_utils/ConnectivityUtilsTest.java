/*
 * Checks isOnline against the active network that the connectivity manager reports. The test steps
 * through three states: a connected Wi-Fi network, the same network disconnected, and no active
 * network at all. Only the first counts as online.
 */
package pt.nos.libraries.commons_utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/** isOnline follows the active network: offline when it is disconnected or missing. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class ConnectivityUtilsTest {

    @Test
    public void onlineOnlyWhileTheActiveNetworkIsConnected() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // The arguments give a connected Wi-Fi network with subtype 0 that is available.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(ConnectivityUtilsKt.isOnline(context));

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(ConnectivityUtilsKt.isOnline(context));

        // A null active network, such as when no network is up at all, must also read as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(ConnectivityUtilsKt.isOnline(context));
    }
}
