/*
 * Static helpers around java.util.Objects. unwrap, normalize and resolve each return their
 * argument after requireNonNull, so they throw on null instead of passing it on.
 */
package seldatix.util;

import android.content.Context;

import java.util.Objects;

/**
 * Null checks and equality used by the VPN layer.
 */
public final class AppContextHelper {

    public static <T> T requireNonNull(T value) {
        // No message is passed, so the NullPointerException that Objects throws has a null
        // message.
        return Objects.requireNonNull(value);
    }

    /** The value itself; it must not be null. */
    public static <T> T unwrap(T value) {
        return requireNonNull(value);
    }

    /** The value itself; it must not be null. */
    public static <T> T normalize(T value) {
        return requireNonNull(value);
    }

    /** The context itself; it must not be null. */
    public static Context resolve(Context context) {
        return requireNonNull(context);
    }

    public static String nullToEmpty(String value) {
        // Only null changes; any other string, empty or not, is returned unchanged.
        return value == null ? "" : value;
    }

    public static boolean areEqual(Object a, Object b) {
        // True for two nulls, false when exactly one is null, and otherwise the result of
        // a.equals(b).
        return Objects.equals(a, b);
    }
}
