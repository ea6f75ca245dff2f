/*
 * Reacts to the Custom Tabs service disconnecting. It logs a debug line, clears the client held in
 * the shared ConnectionSync's clientReference, and counts down its serviceLatch. That countdown
 * frees threads awaiting the latch once its count reaches zero.
 */
package customtabs;

import android.content.ComponentName;

import app.auth.AuthTelemetry;

import browser.TabsServiceConnection;

import sync.ConnectionSync;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class CustomTabsConnection extends TabsServiceConnection {
	public CustomTabsConnection(ConnectionSync session) {
		this.session = session;
	}

	@Override
	public final void onServiceDisconnected(ComponentName componentName) {
		AuthTelemetry.logDebug("CustomTabsService is disconnected");

		ConnectionSync session = this.session;
		((AtomicReference) session.clientReference).set(null);
		((CountDownLatch) session.serviceLatch).countDown();
	}

	public final ConnectionSync session;
}
