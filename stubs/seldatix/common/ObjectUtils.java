// Stand-in for Play services' Objects helper under this name: hash of several values.
package seldatix.common;

import java.util.Arrays;

public class ObjectUtils {
    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }
}
