/*
 * Static helpers that sanitize numeric report values and turn bundles and maps into JSON text.
 * Each numeric helper returns its input only when the value is usable, and otherwise the supplied
 * fallback. The static block also builds one b_2 and three lazily created values.
 */
package com.npaw.youbora.lib6;

import android.os.Bundle;

import com.google.gson.b_2;

import java.util.Map;

import lazy.LazyValue;

import app.media.MediaCodecSupport;

import mediautil.MediaUtils;

import org.json.JSONObject;

public abstract class a_2 {
    public static final b_2 a;
    public static final LazyValue b;
    public static final LazyValue c;
    public static final LazyValue d;

    static {
        new MediaCodecSupport();
        a = new b_2();
        b = kotlin.a_2.d(YouboraUtil$Companion$requestThread$2.a);
        c = kotlin.a_2.d(YouboraUtil$Companion$requestHandler$2.a);
        d = kotlin.a_2.d(YouboraUtil$Companion$stripProtocolPattern$2.a);
    }

    public static final Double a(Double value, Double fallback) {
        // Example: -1.0, NaN, infinities, Double.MAX_VALUE and -Double.MAX_VALUE give fallback,
        // while 0.0 and 2.5 are returned.
        if (value != null) {
            double number = value.doubleValue();
            double abs = Math.abs(number);
            // Only finite, non-negative values replace the fallback
            if (abs != Double.MAX_VALUE && !Double.isInfinite(abs) && !Double.isNaN(abs) && number >= 0.0) {
                return number;
            }
        }
        return fallback;
    }

    public static final Integer b(Integer value, Integer fallback) {
        if (value != null) {
            int number = value.intValue();
            // Only the type's two extremes give the fallback. Any other value, negative ones
            // included, is kept.
            if (number != Integer.MAX_VALUE && number != Integer.MIN_VALUE) {
                return number;
            }
        }
        return fallback;
    }

    public static final Long c(Long value, Long fallback) {
        if (value != null) {
            long number = value.longValue();
            if (number != Long.MAX_VALUE && number != Long.MIN_VALUE) {
                return number;
            }
        }
        return fallback;
    }

    /**
     * A null bundle or map gives null, not empty JSON text.
     */
    public static final String d(Bundle bundle) {
        return bundle == null ? null : MediaUtils.bundleToJson(bundle).toString();
    }

    public static final String e(Map map) {
        if (map != null) {
            return new JSONObject(map).toString();
        }
        return null;
    }
}
