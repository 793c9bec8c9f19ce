/*
 * Builder for SettingsMessage, started from that message's default instance; the token argument is
 * unused.
 */
package seldatix.core;

public final class SettingsBuilder extends GeneratedMessageBuilder<SettingsMessage, SettingsBuilder> implements MessageSource {

    public SettingsBuilder(InitToken token) {
        super(SettingsMessage.getDefaultInstance());
    }
}
