/*
 * Both methods have empty bodies, so calling them in any order, or any number of times, changes
 * nothing.
 */
package seldatix.helper;

import android.content.Context;

/**
 * Paired set-up and release calls around the hub screen; nothing is held between them.
 */
public class AppHelper {

    public static void configure(Context context, boolean enabled) {
    }

    public static void release() {
    }
}
