/*
 * Exposes one shared instance with no fields through INSTANCE.
 */
package seldatix.gateway;

/**
 * The layer's logging settings; {@link LogHelper} loads them with itself.
 */
public final class LogSettings {
    public static final LogSettings INSTANCE = new LogSettings();
}
