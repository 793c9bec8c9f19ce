/*
 * Abstract RouteMatcher base with no members of its own; subclasses supply all the matching
 * behavior.
 */
package seldatix.gateway;

public abstract class AbstractGateway implements RouteMatcher {

}
