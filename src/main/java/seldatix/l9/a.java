package seldatix.l9;

/**
 * Identity under its minified name.
 */
public final class a {
    public static <T> T f(T value) {
        return value;
    }
}
