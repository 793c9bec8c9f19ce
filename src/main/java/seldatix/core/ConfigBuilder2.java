/*
 * Builder for ConfigMessage that starts from its default instance; the InitToken constructor
 * ignores its argument.
 */
package seldatix.core;

public final class ConfigBuilder2 extends GeneratedMessageBuilder<ConfigMessage, ConfigBuilder2> implements MessageLike {
    public ConfigBuilder2() {
        super(ConfigMessage.getDefaultInstance());
    }

    public ConfigBuilder2(InitToken token) {
        super(ConfigMessage.getDefaultInstance());
    }
}
