/*
 * Static pass-through to ReLinker.loadLibrary with the given context and library name; any failure
 * from ReLinker reaches the caller.
 */
package seldatix.loader;

import android.content.Context;

import com.getkeepsafe.relinker.ReLinker;

/**
 * Loads a native library through ReLinker.
 */
public final class LibraryLoader {
    public static void load(Context context, String name) {
        ReLinker.loadLibrary(context, name);
    }
}
