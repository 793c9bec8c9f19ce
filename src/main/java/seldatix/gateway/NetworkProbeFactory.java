package seldatix.gateway;

/**
 * Makes the network probe; the probe is a {@link Session}.
 */
public interface NetworkProbeFactory extends SessionFactory {
}
