/*
 * Final ValueMap for DeviceInfoFourthEnum that declares no members of its own.
 */
package seldatix.core;

public final class ProtoParser implements ValueMap<DeviceInfoFourthEnum> {
}
