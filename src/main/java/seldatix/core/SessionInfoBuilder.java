/*
 * Builder for SessionInfoMessage, started from that message's default instance; the token argument
 * is unused.
 */
package seldatix.core;

public final class SessionInfoBuilder extends GeneratedMessageBuilder<SessionInfoMessage, SessionInfoBuilder> implements MessageSource {

    public SessionInfoBuilder(InitToken token) {
        super(SessionInfoMessage.getDefaultInstance());
    }
}
