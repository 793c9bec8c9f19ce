/*
 * Builder for OptionsMessage, started from that message's default instance; the token argument is
 * unused.
 */
package seldatix.core;

public final class OptionsBuilder extends GeneratedMessageBuilder<OptionsMessage, OptionsBuilder> implements MessageSource {

    public OptionsBuilder(InitToken token) {
        super(OptionsMessage.getDefaultInstance());
    }
}
