/*
 * Runs the DAS SDK under Robolectric with MediaDrm's native methods handled by MediaDrmStandIn, so
 * its crypto runs in the JVM. The test imports a key into the session of freshly fetched
 * authentication data. It then round-trips one block through encrypt/decrypt and sign/verify, and
 * expects a sign on the session kept from an earlier fetch to fail with error code 500.
 */
package com.dorsafen.das.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import drm.MediaDrmStandIn;

import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** DAS crypto on the session of the latest authentication data: keys imported, then encrypt/decrypt and sign/verify; an older session is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = MediaDrmStandIn.class)
public class DasTest {
    /**
     * Releases the instance obtained through Das.instance() so the next test does not reuse it.
     */
    @After
    public void release() {
        Das.releaseInstance();
    }

    @Test
    public void cryptoRunsOnTheLatestSessionOnly() throws Exception {
        DasApi das = Das.instance();
        // getAuthenticationData is called twice. The session from the first call is kept as the
        // older one, and keys go only into the second call's session.
        ClientSession old = das.getAuthenticationData().getAuthSession();
        AuthenticationData auth = das.getAuthenticationData();
        das.importKeys(auth.getAuthSession(), Util.ba2b64(new byte[32]));
        UUID key = UUID.randomUUID();
        byte[] iv = new byte[16];
        // Sixteen ASCII bytes are exactly one AES block, which the AES/CBC/NoPadding cipher in
        // MediaDrmStandIn needs, because its input length must be a multiple of 16.
        byte[] payload = "sixteen byte blk".getBytes();

        byte[] encrypted = das.encrypt(auth.getAuthSession(), key, iv, payload);
        assertArrayEquals(payload, das.decrypt(auth.getAuthSession(), key, iv, encrypted));
        byte[] signature = das.sign(auth.getAuthSession(), key, payload);
        assertTrue(das.verify(auth.getAuthSession(), key, payload, signature));
        // Signing on the older session must throw DasClientException carrying error code 500, not
        // return a signature.
        try {
            das.sign(old, key, payload);
            fail("an older session signed");
        } catch (DasClientException e) {
            assertEquals(500, e.getErrorCode());
        }
    }
}
