package android.support.v4.media;

import android.os.Bundle;

/**
 * Shared string-building, hashing and nav-args helpers that the data classes' toString, hashCode
 * and fromBundle call.
 */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    /** One hashCode step: (hash + hash of value, 0 for null) * multiplier. */
    public static int hashStep(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Appends value and suffix and returns the text. */
    public static String endToString(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** A builder holding prefix, value and label. */
    public static StringBuilder beginToString(String prefix, Object value, String label) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(label);
        return sb;
    }

    /** Appends value, label, value and label. */
    public static void appendFields(StringBuilder sb, Object first, String label, Object second, String label2) {
        sb.append(first);
        sb.append(label);
        sb.append(second);
        sb.append(label2);
    }

    /** The three parts joined. */
    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    /** The two parts joined. */
    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    /** Prepares a nav-args bundle for reading with the args class's loader; true when it has the key. */
    public static boolean argsBundleHasKey(Bundle bundle, String name, Class<?> argsClass, String key) {
        if (bundle == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    /** A cast to a type that has no instances in the app: only null passes. */
    public static void castToNothing(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName());
        }
    }

    /** (a - b) * fraction + c, e.g. a width animated from b to a that starts at c. */
    public static float interpolate(float a, float b, float fraction, float c) {
        return (a - b) * fraction + c;
    }
}
