// Stand-in for Play services' feature flag under its minified name: a = define(source, key, default); holds the default.
package seldatix.yf;

public class a<T> {
    public final String key;
    public final T defaultValue;

    private a(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static <T> a<T> a(int source, String key, T defaultValue) {
        return new a<>(key, defaultValue);
    }
}
