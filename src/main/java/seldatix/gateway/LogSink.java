/*
 * Abstracts log output. log takes a level, an optional throwable, a tag and a printf-style
 * message, and rotateFile lets a file-backed sink name the next file.
 */
package seldatix.gateway;

import android.util.Log;

import java.io.File;
import java.util.Locale;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;

/**
 * Where {@link Logger} writes. The message is a format string for the args.
 */
public interface LogSink {

    /** Writes to android.util.Log. */
    LogSink DEFAULT = (level, t, tag, message, args) -> {
        // Formatting runs only when args are given, so a message with a bare percent sign prints
        // as it is; Locale.ENGLISH makes numbers format the same on every device.
        String text = args == null || args.length == 0 ? message : String.format(Locale.ENGLISH, message, args);
        // The stack trace follows the text on later lines, in the same println call.
        Log.println(level, tag, t == null ? text : text + "\n" + Log.getStackTraceString(t));
    };

    void log(int level, @Nullable Throwable t, @NonNull String tag, @NonNull String message, @Nullable Object... args);

    /** The file to go on logging into; null when this sink does not rotate files. */
    @Nullable
    default File rotateFile(@NonNull File file) {
        return null;
    }
}
