package seldatix.gateway;

/**
 * The network part of the VPN config.
 */
public class NetworkConfig {

    /** Called before the config is handed on; this config needs no preparing. */
    public void prepare() {
    }
}
