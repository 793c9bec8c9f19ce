/*
 * Builder for MediaStatusMessage, started from that message's default instance; the token argument
 * is unused.
 */
package seldatix.core;

public final class MediaStatusBuilder extends GeneratedMessageBuilder<MediaStatusMessage, MediaStatusBuilder> implements MessageSource {

    public MediaStatusBuilder(InitToken token) {
        super(MediaStatusMessage.getDefaultInstance());
    }
}
