// Stand-in for the Cast SDK's internal utilities under their minified name: p = null-safe equals.
package seldatix.ye;

import java.util.Objects;

public class a {
    public static boolean p(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
