/*
 * Builder for StreamSettingsMessage, started from that message's default instance; the token
 * argument is ignored.
 */
package seldatix.core;

public final class StreamSettingsBuilder extends GeneratedMessageBuilder<StreamSettingsMessage, StreamSettingsBuilder> implements MessageSource {

    public StreamSettingsBuilder(InitToken token) {
        super(StreamSettingsMessage.getDefaultInstance());
    }
}
