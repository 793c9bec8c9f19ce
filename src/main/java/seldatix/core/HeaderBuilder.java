/*
 * Builder for HeaderMessage that starts from its default instance; the token argument is ignored.
 */
package seldatix.core;

public final class HeaderBuilder extends GeneratedMessageBuilder<HeaderMessage, HeaderBuilder> implements MessageSource {

    public HeaderBuilder(InitToken token) {
        super(HeaderMessage.getDefaultInstance());
    }
}
