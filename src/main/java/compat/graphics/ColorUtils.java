package compat.graphics;

import android.graphics.Color;

public abstract class ColorUtils {

    /**
     * A per-thread scratch array, so calculateLuminance avoids allocating on each call and threads
     * never share the buffer.
     */
    public static final ThreadLocal<double[]> TEMP_XYZ = new ThreadLocal<>();

    /**
     * Converts 0-255 RGB into hue in degrees [0,360), saturation and lightness in [0,1], written
     * to hsl[0..2]. Example: (255,0,0) gives 0, 1, 0.5.
     */
    public static void colorToHsl(int red, int green, int blue, float[] hsl) {
        final float r = red / 255f;
        final float g = green / 255f;
        final float b = blue / 255f;

        final float max = Math.max(r, Math.max(g, b));
        final float min = Math.min(r, Math.min(g, b));
        final float deltaMaxMin = max - min;

        float h = 0f;
        float s;
        final float l = (max + min) / 2f;

        // Grey has no hue; this branch also avoids dividing by a zero delta.
        if (max == min) {
            s = h = 0f;
        } else {
            if (max == r) {
                // When red dominates, the result can be negative; it is wrapped after scaling to
                // degrees.
                h = ((g - b) / deltaMaxMin) % 6f;
            } else if (max == g) {
                h = ((b - r) / deltaMaxMin) + 2f;
            } else {
                h = ((r - g) / deltaMaxMin) + 4f;
            }

            // The denominator is zero only when l is 0 or 1, which means black or white, and both
            // take the grey branch.
            s = deltaMaxMin / (1f - Math.abs(2f * l - 1f));
        }

        h = (h * 60f) % 360f;
        // Java % keeps the sign of the dividend, so negative hues are wrapped into [0,360) here.
        if (h < 0) {
            h += 360f;
        }

        // Clamping keeps float rounding from pushing values outside their range.
        hsl[0] = h < 0f ? 0f : Math.min(h, 360f);
        hsl[1] = s < 0f ? 0f : Math.min(s, 1f);
        hsl[2] = l < 0f ? 0f : Math.min(l, 1f);
    }

    /**
     * Converts XYZ with Y on a 0-100 scale to sRGB in three steps: the linear matrix, the sRGB
     * gamma curve, then a clamp to 0-255.
     */
    public static int xyzToColor(double x, double y, double z) {
        double r = (3.2406 * x) + (-1.5372 * y) + (-0.4986 * z);
        double g = (-0.9689 * x) + (1.8758 * y) + (0.0415 * z);
        double b = (0.0557 * x) + (-0.2040 * y) + (1.0570 * z);

        final double power = 1 / 2.4;

        r /= 100;
        g /= 100;
        b /= 100;

        // The sRGB transfer is linear below 0.0031308 and follows a 1/2.4 power curve above it.
        r = (r > 0.0031308) ? (1.055 * Math.pow(r, power) - 0.055) : (12.92 * r);
        g = (g > 0.0031308) ? (1.055 * Math.pow(g, power) - 0.055) : (12.92 * g);
        b = (b > 0.0031308) ? (1.055 * Math.pow(b, power) - 0.055) : (12.92 * b);

        int red = (int) Math.round(r * 255);
        int green = (int) Math.round(g * 255);
        int blue = (int) Math.round(b * 255);
        // Out-of-gamut XYZ produces channels outside 0-255, so they are clamped before packing.
        return Color.rgb(
                red < 0 ? 0 : Math.min(red, 255),
                green < 0 ? 0 : Math.min(green, 255),
                blue < 0 ? 0 : Math.min(blue, 255));
    }

    /**
     * Returns the contrast ratio between {@code foreground} and {@code background}.
     * {@code background} must be opaque.
     */
    public static double calculateContrast(int foreground, int background) {
        if (Color.alpha(background) != 255) {
            throw new IllegalArgumentException("background can not be translucent: #"
                    + Integer.toHexString(background));
        }
        if (Color.alpha(foreground) < 255) {
            // If the foreground is translucent, composite the foreground over the background
            foreground = compositeColors(foreground, background);
        }

        // The +0.05 offset keeps the ratio finite for black, so ratios run from 1 for identical
        // colours to 21 for black on white.
        final double luminance1 = calculateLuminance(foreground) + 0.05;
        final double luminance2 = calculateLuminance(background) + 0.05;

        // Now return the lighter luminance divided by the darker luminance
        return Math.max(luminance1, luminance2) / Math.min(luminance1, luminance2);
    }

    /**
     * Calculates the relative luminance of a color.
     *
     * @param color the ARGB color to calculate relative luminance for
     * @return the relative luminance from 0.0 (all black) to 1.0 (all white).
     */
    public static double calculateLuminance(int color) {
        // The scratch array for this thread is created lazily on first use.
        double[] result = TEMP_XYZ.get();
        if (result == null) {
            result = new double[3];
            TEMP_XYZ.set(result);
        }
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        if (result.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }

        double sr = r / 255.0;
        // Removes the sRGB gamma per channel: c/12.92 below 0.04045, otherwise
        // ((c+0.055)/1.055)^2.4.
        sr = sr < 0.04045 ? sr / 12.92 : Math.pow((sr + 0.055) / 1.055, 2.4);
        double sg = g / 255.0;
        sg = sg < 0.04045 ? sg / 12.92 : Math.pow((sg + 0.055) / 1.055, 2.4);
        double sb = b / 255.0;
        sb = sb < 0.04045 ? sb / 12.92 : Math.pow((sb + 0.055) / 1.055, 2.4);

        result[0] = 100 * (sr * 0.4124 + sg * 0.3576 + sb * 0.1805);
        result[1] = 100 * (sr * 0.2126 + sg * 0.7152 + sb * 0.0722);
        result[2] = 100 * (sr * 0.0193 + sg * 0.1192 + sb * 0.9505);
        // Luminance is the Y component
        return result[1] / 100;
    }

    /**
     * Composite two potentially translucent colors over each other and returns the result.
     */
    public static int compositeColors(int foreground, int background) {
        final int bgAlpha = Color.alpha(background);
        final int fgAlpha = Color.alpha(foreground);
        // Combined alpha is 1-(1-bg)(1-fg) in 0-255 units. Example: both 128 gives
        // 255-(127*127/255)=255-63=192.
        final int a = 0xFF - (((0xFF - bgAlpha) * (0xFF - fgAlpha)) / 0xFF);

        final int r = compositeComponent(Color.red(foreground), fgAlpha,
                Color.red(background), bgAlpha, a);
        final int g = compositeComponent(Color.green(foreground), fgAlpha,
                Color.green(background), bgAlpha, a);
        final int b = compositeComponent(Color.blue(foreground), fgAlpha,
                Color.blue(background), bgAlpha, a);

        return Color.argb(a, r, g, b);
    }

    public static int compositeComponent(int fgC, int fgA, int bgC, int bgA, int a) {
        // A fully transparent result returns 0 instead of dividing by zero.
        if (a == 0) return 0;
        // The foreground is weighted by its alpha and the background by its alpha times the
        // foreground's remaining coverage; the sum is normalised by the result alpha.
        return ((0xFF * fgC * fgA) + (bgC * bgA * (0xFF - fgA))) / (a * 0xFF);
    }

    /**
     * Set the alpha component of {@code color} to be {@code alpha}.
     */
    public static int setAlphaComponent(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // Keeps the RGB bits and replaces the top byte; alpha is already range-checked, so the
        // shift cannot spill.
        return (color & 0x00ffffff) | (alpha << 24);
    }

    /**
     * Returns the lowest alpha for {@code foreground} over {@code background} that still reaches
     * {@code minContrastRatio}, found by a binary search of at most 11 steps. If the foreground
     * cannot reach the ratio even at full opacity, -1 is returned.
     *
     * @param foreground The foreground color.
     * @param background The background color which must not be transparent
     * @param minContrastRatio the minimum contrast ratio value
     */
    public static int calculateMinAlphaForContrast(int foreground, float minContrastRatio, int background) {
        if (Color.alpha(background) != 255) {
            throw new IllegalArgumentException("background can not be translucent: #"
                    + Integer.toHexString(background));
        }

        // Start with a foreground with a fully opaque alpha.
        final int testForeground = setAlphaComponent(foreground, 255);
        final double testRatio = calculateContrast(testForeground, background);
        if (testRatio < minContrastRatio) {
            // Fully opaque foreground does not meet the minimum required contrast ratio.
            return -1;
        }

        // maxAlpha always meets the ratio: 255 was checked above, and maxAlpha only moves to
        // passing values.
        int numIterations = 0;
        int minAlpha = 0;
        int maxAlpha = 255;
        int testAlpha;

        // Each step roughly halves the 0-255 gap, so a gap of 1 is reached in about 8 steps,
        // before the 11-step cap.
        while (numIterations <= 10 && (maxAlpha - minAlpha) > 1) {
            testAlpha = (minAlpha + maxAlpha) / 2;
            final int testColor = setAlphaComponent(foreground, testAlpha);
            if (calculateContrast(testColor, background) < minContrastRatio) {
                minAlpha = testAlpha;
            } else {
                maxAlpha = testAlpha;
            }
            numIterations++;
        }
        return maxAlpha;
    }
}
