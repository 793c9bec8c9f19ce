/*
 * Every mode lookup returns UNSET whatever the context, and decode and resolve return their value
 * argument unchanged. Callers comparing these strings therefore get the same value for all three
 * modes.
 */
package seldatix.util;

import android.content.Context;

/**
 * The flow-mode names compared with k's E and F. The code keeps them hidden and they are not in
 * this tree, so every mode is the same placeholder, which matches no configured mode; the flows
 * then take their default branch. Nothing here decodes anything.
 */
public class FlowKeys {
    public static final String UNSET = "<unset>";

    public static String splashMode(Context context) {
        return UNSET;
    }

    public static String alternateMode(Context context) {
        return UNSET;
    }

    public static String bothMode(Context context) {
        return UNSET;
    }

    public static String decode(String value) {
        return value;
    }

    public static String resolve(Context context, String value) {
        return value;
    }
}
