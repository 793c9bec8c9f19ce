/*
 * Sends errors to a static Logger2 under a per-instance tag. setLogger swaps that shared sink for
 * every TaggedLogger at once.
 */
package seldatix.gateway;

import seldatix.annotation.NonNull;

public class TaggedLogger {
    public static Logger2 logger = Logger2.DEFAULT;
    @NonNull
    public final String tag;

    public TaggedLogger(@NonNull String tag) {
        this.tag = tag;
    }

    public static void setLogger(@NonNull Logger2 logger) {
        TaggedLogger.logger = logger;
    }

    public void logError(@NonNull Throwable throwable) {
        String message = throwable.getMessage();
        // A throwable without a message is logged with an empty message rather than null.
        if (message == null) {
            message = "";
        }
        logger.log(tag, message, throwable);
    }
}
