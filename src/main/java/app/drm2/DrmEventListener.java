package app.drm2;

import android.media.MediaDrm;

import com.dorsafen.das.sdk.DasLog;

public final class DrmEventListener implements MediaDrm.OnEventListener {
	@Override
	public final void onEvent(MediaDrm drm, byte[] sessionId, int event, int extra, byte[] data) {

		// Provisioning goes to the tagged log. Key-required, key-expired and vendor events go
		// through DasLog.logDebug, and all other events are ignored.
		if(event == MediaDrm.EVENT_PROVISION_REQUIRED) {
			DasLog.logWarn("DasImpl", "Provisioning is required");
		} else {
			String message;
			if(event == MediaDrm.EVENT_KEY_REQUIRED) {
				message = "MediaDrm event: Key required";
			} else if(event == MediaDrm.EVENT_KEY_EXPIRED) {
				message = "MediaDrm event: Key expired";
			} else if(event == MediaDrm.EVENT_VENDOR_DEFINED) {
				message = "MediaDrm event: Vendor defined: " + event;
			} else {
				return;
			}
			DasLog.logDebug(message);
		}
	}

}
