/*
 * Tagged logging front end in which each Logger holds a tag and passes the Android log level, an
 * optional Throwable, the tag, a message and its arguments to one LogSink. debug, info, warn,
 * error and verbose pass a null Throwable, while errorFrom and warnFrom pass the throwable with an
 * empty message.
 */
package seldatix.gateway;

import android.util.Log;

import java.io.File;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;

public final class Logger {

    /**
     * Static and shared by every Logger, and read on each call, so setSink redirects loggers
     * created earlier too.
     */
    public static LogSink sink = LogSink.DEFAULT;

    @NonNull
    public final String tag;

    @NonNull
    public static Logger forClass(@NonNull Class<?> clazz) {
        // getSimpleName drops the package, and for an anonymous class it is empty, which gives an
        // empty tag.
        return new Logger(clazz.getSimpleName());
    }

    @NonNull
    public static Logger forTag(@NonNull String tag) {
        return new Logger(tag);
    }

    public static void setSink(@NonNull LogSink impl) {
        sink = impl;
    }

    public Logger(@NonNull String tag) {
        this.tag = tag;
    }

    public void debug(@NonNull String message, @Nullable Object... args) {
        logDebug(null, message, args);
    }

    public void logDebug(@Nullable Throwable t, @NonNull String message, @Nullable Object... args) {
        sink.log(Log.DEBUG, t, tag, message, args);
    }

    public void error(@NonNull String message, @Nullable Object... args) {
        logError(null, message, args);
    }

    public void errorFrom(@NonNull Throwable t) {
        logError(t, "");
    }

    public void logError(@Nullable Throwable t, @NonNull String message, @Nullable Object... args) {
        sink.log(Log.ERROR, t, tag, message, args);
    }

    /**
     * Delegates to the current sink, and may return null.
     */
    @Nullable
    public File rotateFile(@NonNull File file) {
        return sink.rotateFile(file);
    }

    public void info(@NonNull String message, @Nullable Object... args) {
        logInfo(null, message, args);
    }

    public void logInfo(@Nullable Throwable t, @NonNull String message, @Nullable Object... args) {
        sink.log(Log.INFO, t, tag, message, args);
    }

    public void verbose(@NonNull String message, @Nullable Object... args) {
        logVerbose(null, message, args);
    }

    public void logVerbose(@Nullable Throwable t, @NonNull String message, @Nullable Object... args) {
        sink.log(Log.VERBOSE, t, tag, message, args);
    }

    public void warn(@NonNull String message, @Nullable Object... args) {
        logWarn(null, message, args);
    }

    public void warnFrom(@NonNull Throwable t) {
        logWarn(t, "");
    }

    public void logWarn(@Nullable Throwable t, @NonNull String message, @Nullable Object... args) {
        sink.log(Log.WARN, t, tag, message, args);
    }

}
