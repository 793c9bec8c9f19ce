/*
 * Subclass of GatewayException that adds no fields, constructors or methods.
 */
package seldatix.gateway;

public class GatewayError extends GatewayException {
}
