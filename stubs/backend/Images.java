// Stand-in for the app's image server ("Mage") and image links: not the real service. Every image is
// a placeholder PNG: one solid colour with one simple shape, both picked from the image's name.
package backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

final class Images {
    private static final Pattern SIZE = Pattern.compile("(\\d{2,4})x(\\d{2,4})");
    private static final Map<String, byte[]> CACHE = new ConcurrentHashMap<>();

    private Images() {}

    /** name picks colour and shape; profile (e.g. "VOD_240x360") picks the size, else 320x180. */
    static BackendServer.Resp png(String name, String profile) {
        int w = 320, h = 180;
        Matcher m = SIZE.matcher(profile != null ? profile : name);
        if (m.find()) { w = Math.min(2048, Integer.parseInt(m.group(1))); h = Math.min(2048, Integer.parseInt(m.group(2))); }
        String key = name + "|" + w + "x" + h;
        int fw = w, fh = h;
        byte[] b = CACHE.computeIfAbsent(key, k -> draw(name, fw, fh));
        BackendServer.Resp r = BackendServer.Resp.bytes("image/png", b);
        r.headers.put("Cache-Control", "max-age=86400");
        return r;
    }

    private static byte[] draw(String name, int w, int h) {
        System.setProperty("java.awt.headless", "true");
        int hash = name.hashCode();
        // dark and saturated, the shape a little lighter: the app's light texts read over either, and
        // the colour the app takes from the art (Palette's dark vibrant swatch) stays dark
        float hue = ((hash >>> 8) & 0xff) / 255f;
        Color bg = Color.getHSBColor(hue, 0.75f, 0.3f);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(bg);
        g.fillRect(0, 0, w, h);
        g.setColor(Color.getHSBColor(hue, 0.65f, 0.45f));
        int s = Math.min(w, h) / 2;
        switch (Math.floorMod(hash, 3)) {
            case 0: g.fillOval((w - s) / 2, (h - s) / 2, s, s); break;
            case 1: g.fillRect((w - s) / 2, (h - s) / 2, s, s); break;
            default: g.fillPolygon(new int[] {w / 2, (w + s) / 2, (w - s) / 2}, new int[] {(h - s) / 2, (h + s) / 2, (h + s) / 2}, 3);
        }
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
