/*
 * Its DEFAULT instance forwards every tag, format and throwable to LogHelper.logError.
 */
package seldatix.gateway;

import androidx.annotation.NonNull;

/**
 * Callback interface receiving logger diagnostics.
 */
public interface Logger2 {

    Logger2 DEFAULT = LogHelper::logError;

    void log(@NonNull String tag, @NonNull String format, @NonNull Throwable tr);
}
