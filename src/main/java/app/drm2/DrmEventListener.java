package app.drm2;

import android.media.MediaDrm;
import android.support.v4.media.e_2;

import com.dorsafen.das.sdk.c_2;

public final class DrmEventListener implements MediaDrm.OnEventListener {
	@Override
	public final void onEvent(MediaDrm drm, byte[] sessionId, int event, int extra, byte[] data) {

		// Provisioning goes to the tagged log. Key-required, key-expired and vendor events go
		// through c_2.e, and all other events are ignored.
		if(event == MediaDrm.EVENT_PROVISION_REQUIRED) {
			c_2.f("DasImpl", "Provisioning is required");
		} else {
			String message;
			if(event == MediaDrm.EVENT_KEY_REQUIRED) {
				message = "MediaDrm event: Key required";
			} else if(event == MediaDrm.EVENT_KEY_EXPIRED) {
				message = "MediaDrm event: Key expired";
			} else if(event == MediaDrm.EVENT_VENDOR_DEFINED) {
				message = e_2.d("MediaDrm event: Vendor defined: ", event);
			} else {
				return;
			}
			c_2.e(message);
		}
	}

}
