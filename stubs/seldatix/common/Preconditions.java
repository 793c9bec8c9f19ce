// Stand-in for Play services' Preconditions under the cast name: the project's Checks plus the main-thread check.
package seldatix.common;

import android.os.Looper;

public class Preconditions extends seldatix.util.Checks {
    public static void checkMainThread(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
