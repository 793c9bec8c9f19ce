/*
 * Builder for RangeMessage, started from that message's default instance; the token argument is
 * unused.
 */
package seldatix.core;

public final class RangeMessageBuilder extends GeneratedMessageBuilder<RangeMessage, RangeMessageBuilder> implements MessageSource {

    public RangeMessageBuilder(InitToken token) {
        super(RangeMessage.getDefaultInstance());
    }
}
