// Stand-in for Play services' Objects helper under its minified name: c = hashCode of the values.
package seldatix.if_;

import java.util.Arrays;

public class w {
    public static int c(Object... values) {
        return Arrays.hashCode(values);
    }
}
