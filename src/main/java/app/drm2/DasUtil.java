/*
 * Declares a static dispatch hook over a DasApi, string and key request.
 */
package app.drm2;

import com.dorsafen.das.sdk.DasApi;

public abstract class DasUtil {
	public static void dispatch(DasApi dasApi, String str, byte[] keyRequest) {
	}
}
