package seldatix.gateway;

/**
 * Settings for new SDK scopes.
 */
public interface SdkSettings {
}
