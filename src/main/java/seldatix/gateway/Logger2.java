package seldatix.gateway;

import seldatix.f.l0;

/**
 * Callback interface receiving logger diagnostics.
 */
public interface Logger2 {

    /**
     * Default instance that forwards every call to LogHelper.logError.
     */
    Logger2 DEFAULT = LogHelper::logError;

    void log(@l0 String tag, @l0 String format, @l0 Throwable tr);
}
