/*
 * Checks Widevine support by creating a MediaDrm for its UUID and releasing it at once, returning
 * false on UnsupportedSchemeException.
 */
package pt.nos.iris.online.utils;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import com.google.android.exoplayer2.C;

public class DRMUtils {
    public static boolean supportsWidevine() {
        try {
                new MediaDrm(C.WIDEVINE_UUID).release();
                return true;
        } catch (UnsupportedSchemeException e) {
            return false;
        }
    }
}
