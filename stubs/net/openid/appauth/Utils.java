// Stand-in for the forked AppAuth build (not served): only the members the app calls.
// (Public here, as the fork had it; the served classes of this package also call these members.)
package net.openid.appauth;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Utils {
    private Utils() {
    }

    public static String readInputStream(InputStream in) throws IOException {
        if (in == null) {
            throw new IOException("no input stream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    public static void closeQuietly(InputStream in) {
        if (in == null) {
            return;
        }
        try {
            in.close();
        } catch (IOException ignored) {
        }
    }
}
