// Stand-in for Play services' Preconditions under its minified name: h = checkNotEmpty with a message.
package seldatix.if_;

import android.text.TextUtils;

public class y {
    public static String h(String value, Object message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }
}
