/*
 * Checks the JSON custom data that the cast manager builds for a playback request. DRM user fields
 * go under "drmtoday", and the licence URL sits under "drm", keyed by the Widevine key system.
 * Null arguments, such as the second one here, produce no key at all. The test calls the static
 * builder directly and runs without a Robolectric runner.
 */
package pt.nos.iris.online.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

/** The old version's cast custom data: DRM fields nested by provider, absent values left out. */
public class CastManagerTest {

    @Test
    public void customDataNestsTheDrmFieldsAndLeavesNullsOut() throws Exception {
        // The second argument is null, and the assertion on "sessionId" below shows that it maps
        // to that key, which is then left out.
        JSONObject data = CastManager.getCustomDataJSON("u1", null, "merchant", "prod", "http://127.0.0.1/licence", true);

        JSONObject drmToday = data.getJSONObject("drmtoday");
        assertEquals("u1", drmToday.getString("userId"));
        assertFalse(drmToday.has("sessionId"));
        // The licence URL is stored under "com.widevine.alpha", the key system name, inside the
        // "drm" object.
        assertEquals("http://127.0.0.1/licence", data.getJSONObject("drm").getString("com.widevine.alpha"));
        assertTrue(data.getBoolean("drmProtected"));
    }
}
