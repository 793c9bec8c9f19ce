/*
 * Builder that starts from CastMessageInfo's default instance; it accepts the token argument but
 * never reads it.
 */
package seldatix.core;

public final class CastMessageInfoBuilder extends GeneratedMessageBuilder<CastMessageInfo, CastMessageInfoBuilder> implements MessageSource {

    public CastMessageInfoBuilder(InitToken token) {
        super(CastMessageInfo.getDefaultInstance());
    }
}
