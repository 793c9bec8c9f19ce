/*
 * Four public static platform names that are compared against to select AdMob, plus a load hook.
 * The fields are mutable statics, so any assignment is seen across the whole app.
 */
package seldatix.admob;

import android.app.Activity;

/**
 * The platform names that select AdMob. Their values are not in this tree, so these placeholders
 * are distinct and match no configured platform.
 */
public class AdmobKeys {
    public static String firstKey = "<unset:1>";
    public static String secondKey = "<unset:2>";
    public static String thirdKey = "<unset:3>";
    public static String fourthKey = "<unset:4>";

    /** Runs before fourthKey is read; the placeholder needs nothing loaded. */
    public static void load(Activity activity) {
    }
}
