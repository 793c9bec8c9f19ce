package seldatix.gateway;

/**
 * {@link ServiceFactory} under the name the tracker config uses.
 */
public interface RouteMatcherFactory extends ServiceFactory {
}
