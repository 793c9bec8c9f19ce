/*
 * Final class with no declared members or behaviour.
 */
package seldatix.gateway;

public final class SdkMarker {
}
